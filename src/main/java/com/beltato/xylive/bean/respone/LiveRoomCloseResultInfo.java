/*
 * Summarizes a finished live session: duration text, popularity, the old and new charm figures,
 * and the share count. Each field is parceled in declaration order. The deprecated int charm
 * fields are still written and read next to their double replacements, so removing them means
 * editing writeToParcel and the Parcel constructor together.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播关闭
 */

public class LiveRoomCloseResultInfo implements Parcelable{

    /**
     * 直播时长
     */
    public String LiveTime;
    /**
     * 人气
     */
    public int LivePopularity;
    /**
     * 流量  已停用 请使用 新的对象 不然数值会超出范围 最大走 Integer
     */
    @Deprecated
    public int LiveCharm;
    /**
     * 新的流量 double
     */
    public double NewLiveCharm;
    /**
     * 其他流量 已停用 请使用 新的对象 不然数值会超出范围 最大走 Integer
     */
    @Deprecated
    public int LiveOtherCharm;
    /**
     * 新的其他流量 double
     */
    public double NewLiveOtherCharm;
    /**
     * 分享次数
     */
    public int LiveShare;

    public LiveRoomCloseResultInfo() {
    }

    protected LiveRoomCloseResultInfo(Parcel in) {
        LiveTime = in.readString();
        LivePopularity = in.readInt();
        // If LiveCharm were removed here but still written, NewLiveCharm would be read from the
        // old int's position and every later field would shift.
        LiveCharm = in.readInt();
        NewLiveCharm = in.readDouble();
        LiveOtherCharm = in.readInt();
        NewLiveOtherCharm = in.readDouble();
        // LiveShare is last on both sides, so new fields can be appended after it without
        // disturbing existing positions.
        LiveShare = in.readInt();
    }

    public static final Creator<LiveRoomCloseResultInfo> CREATOR = new Creator<LiveRoomCloseResultInfo>() {
        @Override
        public LiveRoomCloseResultInfo createFromParcel(Parcel in) {
            return new LiveRoomCloseResultInfo(in);
        }

        @Override
        public LiveRoomCloseResultInfo[] newArray(int size) {
            return new LiveRoomCloseResultInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(LiveTime);
        dest.writeInt(LivePopularity);
        dest.writeInt(LiveCharm);
        dest.writeDouble(NewLiveCharm);
        dest.writeInt(LiveOtherCharm);
        dest.writeDouble(NewLiveOtherCharm);
        dest.writeInt(LiveShare);
    }
}
