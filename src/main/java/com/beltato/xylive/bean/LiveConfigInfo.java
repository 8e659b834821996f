/*
 * Carries stream settings: several ints, a push setting string, a scenario int and a voice mode
 * flag. They move through a Parcel in the order Long, Width, FrameRate, BitRate, MinCacheValue,
 * MaxCacheValue, AndroidPushSetting, SWScenario, IsSWVoiceLive. That order differs from the order
 * the fields are declared in, so read and write must follow this sequence rather than the field
 * list.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveConfigInfo implements Parcelable {

    public int Long;
    public int FrameRate;
    public int Width;
    public int BitRate;
    public int MaxCacheValue;
    public int MinCacheValue;
    /**
     * 推流等级
     */
    public String AndroidPushSetting;

    /**
     * 是否启用电声模式
     */
    public boolean IsSWVoiceLive;

    /**
     * 手机场景(0,1,2,3)
     */
    public int SWScenario;

    public LiveConfigInfo() {
    }

    /**
     * Width is read before FrameRate and MinCacheValue before MaxCacheValue, exactly as
     * writeToParcel writes them. Matching declaration order instead would swap those pairs.
     */
    protected LiveConfigInfo(Parcel in) {
        this.Long = in.readInt();
        this.Width = in.readInt();
        this.FrameRate = in.readInt();
        this.BitRate = in.readInt();
        this.MinCacheValue = in.readInt();
        this.MaxCacheValue = in.readInt();
        this.AndroidPushSetting = in.readString();
        this.SWScenario = in.readInt();
        // Any nonzero byte reads as true, so the 1 written for true and any other nonzero value
        // both restore the flag.
        this.IsSWVoiceLive = in.readByte() != 0;
    }

    public static final Creator<LiveConfigInfo> CREATOR = new Creator<LiveConfigInfo>() {
        @Override
        public LiveConfigInfo createFromParcel(Parcel in) {
            return new LiveConfigInfo(in);
        }

        @Override
        public LiveConfigInfo[] newArray(int size) {
            return new LiveConfigInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Long);
        dest.writeInt(this.Width);
        dest.writeInt(this.FrameRate);
        dest.writeInt(this.BitRate);
        dest.writeInt(this.MinCacheValue);
        dest.writeInt(this.MaxCacheValue);
        dest.writeString(this.AndroidPushSetting);
        dest.writeInt(this.SWScenario);
        // The boolean is written last, as one byte holding 1 or 0, because Parcel has no direct
        // boolean field write here.
        dest.writeByte((byte) (IsSWVoiceLive ? 1 : 0));
    }
}
