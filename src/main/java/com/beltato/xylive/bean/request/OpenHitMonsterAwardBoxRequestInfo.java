/*
 * Requests opening a reward box for a user in the scene chosen by ScencID, and parcels the
 * request. writeToParcel writes AccessToken, UserID and ScencID in that order, and the protected
 * constructor reads them back in the same order for CREATOR.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * 打开宝箱
 */

public class OpenHitMonsterAwardBoxRequestInfo extends BaseRequestValueInfo{
        public String AccessToken;
        public long UserID;
        public long ScencID;//18,传入 OnGetSpriteBoxList获取的SceneID列表的List对象的SceneID


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.ScencID);
    }

    public OpenHitMonsterAwardBoxRequestInfo() {
    }

    /**
     * The string is read first and then the two longs, matching the write order. Reading UserID
     * first would take string data as a long.
     */
    protected OpenHitMonsterAwardBoxRequestInfo(Parcel in) {
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.ScencID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OpenHitMonsterAwardBoxRequestInfo> CREATOR = new Creator<OpenHitMonsterAwardBoxRequestInfo>() {
        @Override
        public OpenHitMonsterAwardBoxRequestInfo createFromParcel(Parcel source) {
            return new OpenHitMonsterAwardBoxRequestInfo(source);
        }

        @Override
        public OpenHitMonsterAwardBoxRequestInfo[] newArray(int size) {
            return new OpenHitMonsterAwardBoxRequestInfo[size];
        }
    };
}
