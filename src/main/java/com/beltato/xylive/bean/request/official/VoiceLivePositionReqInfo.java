/*
 * Carries a request about one position in a live room, whose settings are held in a nested
 * PowerInfo object. writeToParcel writes the token, user, room and position, then Power as a
 * nested parcelable. The Parcel constructor, through CREATOR, reads them in the same order.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseRequestValueInfo;
import com.beltato.xylive.bean.respone.official.PowerInfo;

/**
 * @ClassName: VoiceLivePositionReqInfo
 * @Description: 麦位锁定请求
 */
public class VoiceLivePositionReqInfo extends BaseRequestValueInfo {

    /**
     * 授权码
     */
    public String AccessToken;
    //
    /// 用户ID
    //
    public long UserID;
    //
    /// 直播间用户ID
    //
    public long LiveUserID;
    //
    /// 麦序位置
    //
    public int Position;
    //
    /// 权限设置
    //
    public PowerInfo Power;
    public VoiceLivePositionReqInfo()
    {

    }
    protected VoiceLivePositionReqInfo(Parcel in) {
        AccessToken = in.readString();
        UserID = in.readLong();
        LiveUserID = in.readLong();
        Position = in.readInt();
        // readParcelable needs PowerInfo's class loader to find the class whose name
        // writeParcelable stored, so it can use that class's CREATOR.
        Power = in.readParcelable(PowerInfo.class.getClassLoader());
    }

    public static final Creator<VoiceLivePositionReqInfo> CREATOR = new Creator<VoiceLivePositionReqInfo>() {
        @Override
        public VoiceLivePositionReqInfo createFromParcel(Parcel in) {
            return new VoiceLivePositionReqInfo(in);
        }

        @Override
        public VoiceLivePositionReqInfo[] newArray(int size) {
            return new VoiceLivePositionReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AccessToken);
        dest.writeLong(UserID);
        dest.writeLong(LiveUserID);
        dest.writeInt(Position);
        // Forwards the incoming flags so the nested PowerInfo is written under the same conditions
        // as this object.
        dest.writeParcelable(Power, flags);
    }
}
