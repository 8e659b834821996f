/*
 * Holds a host user ID with the sharer's ID and share type, which it writes to and reads from an
 * Android Parcel as long, long, int; it also holds a live record ID, a follow flag, a share code
 * and a share source.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public  class LiveUserIdReqInfo  extends BaseRequestValueInfo {
    public long LiveUserID;// 主播用户ID
    public long ShareUserID;// 分享人userId
    public int ShareType;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.ShareUserID);
        dest.writeInt(this.ShareType);
    }

    public LiveUserIdReqInfo() {
    }

    /**
     * Reads LiveUserID, ShareUserID and ShareType in the order writeToParcel writes them.
     */
    protected LiveUserIdReqInfo(Parcel in) {
        this.LiveUserID = in.readLong();
        this.ShareUserID = in.readLong();
        this.ShareType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LiveUserIdReqInfo> CREATOR = new Parcelable.Creator<LiveUserIdReqInfo>() {
        @Override
        public LiveUserIdReqInfo createFromParcel(Parcel source) {
            return new LiveUserIdReqInfo(source);
        }

        @Override
        public LiveUserIdReqInfo[] newArray(int size) {
            return new LiveUserIdReqInfo[size];
        }
    };

    public long LiveID;// 直播记录ID
    public int IsF;// 是否已关注
    public String ShareCode;// 分享码
    public String Source;// 分享源
}
