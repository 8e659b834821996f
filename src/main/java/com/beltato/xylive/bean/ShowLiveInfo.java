/*
 * Bundles a live flag with the room and user objects that go with it, and parcels all three in one
 * fixed order.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

//主播是否在播
public class ShowLiveInfo implements Parcelable {

    public boolean IsLive;
    public HotLiveRoomInfo LiveInfo;
    public BaseUserInfo LiveUserInfo;

    public ShowLiveInfo() {
    }

    protected ShowLiveInfo(Parcel in) {
        IsLive = in.readByte() != 0;
        LiveInfo = in.readParcelable(HotLiveRoomInfo.class.getClassLoader());
        // The declared type is BaseUserInfo, but readParcelable restores whatever concrete class
        // was written, provided this class loader can load it. For example, a RoomUserInfo comes
        // back as a RoomUserInfo.
        LiveUserInfo = in.readParcelable(BaseUserInfo.class.getClassLoader());
    }

    public static final Creator<ShowLiveInfo> CREATOR = new Creator<ShowLiveInfo>() {
        @Override
        public ShowLiveInfo createFromParcel(Parcel in) {
            return new ShowLiveInfo(in);
        }

        @Override
        public ShowLiveInfo[] newArray(int size) {
            return new ShowLiveInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (IsLive ? 1 : 0));
        dest.writeParcelable(LiveInfo, flags);
        dest.writeParcelable(LiveUserInfo, flags);
    }
}
