/*
 * Holds a countdown configuration (round count, per-round interval and first-round interval) and
 * makes it Parcelable, so CREATOR can rebuild it through the protected Parcel constructor.
 */
package com.beltato.xylive.tools.time;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 数据信息 -> 配置
 */
public class TimeCfgInfo implements Parcelable {
    public int delayCount;//总倒计时次数
    public int delayTime;//每次倒计时时间 xxx(ms)
    public int firDelayTime;//首次倒计时时间(ms)

    /**
     * Arguments come in the order delayTime, delayCount, firDelayTime, which is not the order the
     * fields are declared in.
     */
    public TimeCfgInfo(int delayTime, int delayCount, int firDelayTime) {
        this.delayTime = delayTime;
        this.delayCount = delayCount;
        this.firDelayTime = firDelayTime;
    }

    public static final Creator<TimeCfgInfo> CREATOR = new Creator<TimeCfgInfo>() {
        @Override
        public TimeCfgInfo createFromParcel(Parcel source) {
            return new TimeCfgInfo(source);
        }

        @Override
        public TimeCfgInfo[] newArray(int size) {
            return new TimeCfgInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor below; changing
        // only one side swaps values on read.
        dest.writeInt(this.delayTime);
        dest.writeInt(this.delayCount);
        dest.writeInt(this.firDelayTime);
    }

    protected TimeCfgInfo(Parcel in) {
        this.delayTime = in.readInt();
        this.delayCount = in.readInt();
        this.firDelayTime = in.readInt();
    }
}
