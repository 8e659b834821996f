/*
 * Parcelable request to enter a live room, carrying the viewer's ID and token, the host's user ID,
 * the live ID, password, room type, the previous live and family IDs, and MFC.
 * LiveRoomNextRequestInfo extends this class and appends its own field after these, so this layout
 * is also the front of that subclass's parcel.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public  class LiveRoomEnterRequestInfo extends BaseRequestValueInfo {
    public String AccessToken;
    public long UserID;// 用户ID
    public long LiveUserID;// 主播用户ID
    public long LiveID;// 直播ID
    public String EnterPassword;// 房间密码
    public int LiveType;// 直播房间类型
    public long PreLiveID;
    public long PreFamilyID;
    public String MFC;

    public static final Parcelable.Creator<LiveRoomEnterRequestInfo> CREATOR = new Parcelable.Creator<LiveRoomEnterRequestInfo>() {
        @Override
        public LiveRoomEnterRequestInfo createFromParcel(Parcel source) {
            return new LiveRoomEnterRequestInfo(source);
        }

        @Override
        public LiveRoomEnterRequestInfo[] newArray(int size) {
            return new LiveRoomEnterRequestInfo[size];
        }
    };

    public LiveRoomEnterRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.LiveID);
        dest.writeString(this.EnterPassword);
        dest.writeInt(this.LiveType);
        dest.writeLong(this.PreLiveID);
        dest.writeLong(this.PreFamilyID);
        dest.writeString(this.MFC);
    }

    /**
     * Reads the base class data, then the nine fields in the order writeToParcel writes them;
     * changing only one side breaks both this class and its subclass.
     */
    protected LiveRoomEnterRequestInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.LiveUserID = in.readLong();
        this.LiveID = in.readLong();
        this.EnterPassword = in.readString();
        this.LiveType = in.readInt();
        this.PreLiveID = in.readLong();
        this.PreFamilyID = in.readLong();
        this.MFC = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
