/*
 * Holds the IM messages of a booked-room opening response: one IMMsg and a P2PIMMsgs list.
 * writeToParcel writes the single message first and the list second, and the protected constructor
 * reads them in that same order.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

import java.util.List;

public class DMOpenBookGameRoomRespInfo implements Parcelable{
    public IMMsgDataInfo IMMsg;
    public List<IMMsgDataInfo> P2PIMMsgs;


    protected DMOpenBookGameRoomRespInfo(Parcel in) {
        IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
        // The list uses typed calls, so elements carry no class names and are all rebuilt with
        // IMMsgDataInfo.CREATOR, unlike the single message above, which goes through
        // readParcelable.
        P2PIMMsgs = in.createTypedArrayList(IMMsgDataInfo.CREATOR);
    }

    public static final Creator<DMOpenBookGameRoomRespInfo> CREATOR = new Creator<DMOpenBookGameRoomRespInfo>() {
        @Override
        public DMOpenBookGameRoomRespInfo createFromParcel(Parcel in) {
            return new DMOpenBookGameRoomRespInfo(in);
        }

        @Override
        public DMOpenBookGameRoomRespInfo[] newArray(int size) {
            return new DMOpenBookGameRoomRespInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(IMMsg, flags);
        dest.writeTypedList(P2PIMMsgs);
    }
}
