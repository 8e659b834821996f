/*
 * Returns the live id and the host user id after a live update, parceled as two longs with the
 * live id first.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 更新直播结果对象
 */

public class LivePauseUpdateResultInfo implements Parcelable{


    /**
     * 直播ID 与 userID 做NBC 得出房间号
     */
    public long LiveID;

    /**
     * 主播UserID
     */
    public long LiveUserID;
    
    public LivePauseUpdateResultInfo() {
    }

    protected LivePauseUpdateResultInfo(Parcel in) {
        // Both fields are longs, so swapping these two reads would raise no error at runtime and
        // would silently exchange the ids. That is why this order must match writeToParcel
        // exactly.
        LiveID = in.readLong();
        LiveUserID = in.readLong();
    }

    public static final Creator<LivePauseUpdateResultInfo> CREATOR = new Creator<LivePauseUpdateResultInfo>() {
        @Override
        public LivePauseUpdateResultInfo createFromParcel(Parcel in) {
            return new LivePauseUpdateResultInfo(in);
        }

        @Override
        public LivePauseUpdateResultInfo[] newArray(int size) {
            return new LivePauseUpdateResultInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(LiveID);
        dest.writeLong(LiveUserID);
    }
    
}
