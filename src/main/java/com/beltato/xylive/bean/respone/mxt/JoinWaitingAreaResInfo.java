/*
 * Response to joining the waiting area: room info, a pay-required flag and an IM message, passed
 * through a Parcel. The protected constructor reads exactly what writeToParcel writes, in the same
 * order.
 */
package com.beltato.xylive.bean.respone.mxt;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfo;

public class JoinWaitingAreaResInfo implements Parcelable {
    public FullScreenTeamRoomInfo ScreenTeamRoomInfo;
    /**
     * 是否需要支付
     */
    public boolean NeedPay;
    /**
     * IM消息
     */
    public IMMsgDataInfo IMMsg;

    protected JoinWaitingAreaResInfo(Parcel in) {
        // The order is room info, then IM message, then the NeedPay byte, which differs from the
        // declaration order. Each nested object is resolved with its own class's loader and comes
        // back null if null was written.
        ScreenTeamRoomInfo = in.readParcelable(FullScreenTeamRoomInfo.class.getClassLoader());
        IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
        NeedPay = in.readByte() != 0;
    }

    public static final Creator<JoinWaitingAreaResInfo> CREATOR = new Creator<JoinWaitingAreaResInfo>() {
        @Override
        public JoinWaitingAreaResInfo createFromParcel(Parcel in) {
            return new JoinWaitingAreaResInfo(in);
        }

        @Override
        public JoinWaitingAreaResInfo[] newArray(int size) {
            return new JoinWaitingAreaResInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(ScreenTeamRoomInfo, flags);
        dest.writeParcelable(IMMsg, flags);
        dest.writeByte((byte) (NeedPay ? 1 : 0));
    }
}
