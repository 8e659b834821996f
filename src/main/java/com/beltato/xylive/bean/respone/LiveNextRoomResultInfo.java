/*
 * Holds the details of the next live room to switch to: target URL, host id, live mode, prior
 * contribution value, host name and photo. It flattens them to a Parcel as string, long, int,
 * long, string, string. The Parcel constructor must read the six fields in exactly that order,
 * because a Parcel stores no field names.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 下一间直播对象
 */

public class LiveNextRoomResultInfo implements Parcelable{

    /**
     * 下一间直播地址 LiveID 和房间号可以算 不过房间号是HEX
     */
    public String NewLiveUrl;

    public long LiveUserID;

    //直播方式
    public int LiveType;

    //原直播的贡献值
    public long UserLiang;
    /**
     * 主播名字
     */
    public String UserName;
    /**
     * 主播头像
     */
    public String UserPhoto;

    public LiveNextRoomResultInfo() {
    }

    protected LiveNextRoomResultInfo(Parcel in) {
        NewLiveUrl = in.readString();
        // Each read advances the Parcel by the width of its type, so reading this long as an int
        // would shift every later field.
        LiveUserID = in.readLong();
        LiveType = in.readInt();
        UserLiang = in.readLong();
        UserName = in.readString();
        UserPhoto = in.readString();
    }

    public static final Creator<LiveNextRoomResultInfo> CREATOR = new Creator<LiveNextRoomResultInfo>() {
        @Override
        public LiveNextRoomResultInfo createFromParcel(Parcel in) {
            return new LiveNextRoomResultInfo(in);
        }

        @Override
        public LiveNextRoomResultInfo[] newArray(int size) {
            return new LiveNextRoomResultInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(NewLiveUrl);
        dest.writeLong(LiveUserID);
        dest.writeInt(LiveType);
        dest.writeLong(UserLiang);
        dest.writeString(UserName);
        dest.writeString(UserPhoto);
    }
}
