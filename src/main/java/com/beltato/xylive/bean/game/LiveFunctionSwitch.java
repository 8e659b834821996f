/*
 * Pairs a live room function code with an open flag and parcels both as two ints, BusCode first.
 * IsOpen is an int rather than a boolean, so callers compare it with a number; this class itself
 * does not fix which number means open.
 */
package com.beltato.xylive.bean.game;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *    直播间 功能 开启或  关闭
 */
public class LiveFunctionSwitch implements Parcelable {
    /**
     *   开启 和 关闭 的信息
     */
    public int BusCode;
    /**
     *  状态 False:关闭，True:开启
     */
    public int IsOpen;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.BusCode);
        dest.writeInt(this.IsOpen);
    }

    protected LiveFunctionSwitch(Parcel in) {
        this.BusCode = in.readInt();
        this.IsOpen = in.readInt();
    }

    public static final Creator<LiveFunctionSwitch> CREATOR = new Creator<LiveFunctionSwitch>() {
        @Override
        public LiveFunctionSwitch createFromParcel(Parcel source) {
            return new LiveFunctionSwitch(source);
        }

        @Override
        public LiveFunctionSwitch[] newArray(int size) {
            return new LiveFunctionSwitch[size];
        }
    };
}
