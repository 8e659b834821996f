/*
 * Holds voice-mic settings whose JSON keys are mapped by Gson annotations, and passes them between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * field order, since Parcel reads values back by position.
 */
package com.beltato.xylive.bean.mic_config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MicVoiceConfig implements Parcelable{
    /**
     * Gson reads this from either "VoiceSwitch" or "VideoVoiceSwitch"; serialising writes
     * "VoiceSwitch".
     */
    @SerializedName(value = "VoiceSwitch",alternate = "VideoVoiceSwitch" )
    public boolean VoiceSwitch;
    public List<Long> LiveRoomWhiteList;//房间开启语音的白名单
    public List<Long> LiveRoomBlackList;//房间关闭语音的黑名单
    /**
     * The primary JSON key is "VoicdeLevelLimit" as spelled here, and "VideoVoiceLevelLimit" is
     * accepted as an alternate.
     */
    @SerializedName(value = "VoicdeLevelLimit",alternate = "VideoVoiceLevelLimit" )
    public int VoiceLevelLimit;//等级开启限制
    public int VideoVoiceLiveLevelLimit;// 针对主播的情况最小等级
    public int VideoVoiceCount;// 语音连麦数量

    public MicVoiceConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as one byte, 1 or 0, and is read back as true for any non-zero
        // byte.
        dest.writeByte(this.VoiceSwitch ? (byte) 1 : (byte) 0);
        dest.writeList(this.LiveRoomWhiteList);
        dest.writeList(this.LiveRoomBlackList);
        dest.writeInt(this.VoiceLevelLimit);
        dest.writeInt(this.VideoVoiceLiveLevelLimit);
        dest.writeInt(this.VideoVoiceCount);
    }

    protected MicVoiceConfig(Parcel in) {
        this.VoiceSwitch = in.readByte() != 0;
        // Each list is created before readList fills it, so a list written as null comes back
        // empty rather than null.
        this.LiveRoomWhiteList = new ArrayList<Long>();
        in.readList(this.LiveRoomWhiteList, Long.class.getClassLoader());
        this.LiveRoomBlackList = new ArrayList<Long>();
        in.readList(this.LiveRoomBlackList, Long.class.getClassLoader());
        this.VoiceLevelLimit = in.readInt();
        this.VideoVoiceLiveLevelLimit = in.readInt();
        this.VideoVoiceCount = in.readInt();
    }

    public static final Creator<MicVoiceConfig> CREATOR = new Creator<MicVoiceConfig>() {
        @Override
        public MicVoiceConfig createFromParcel(Parcel source) {
            return new MicVoiceConfig(source);
        }

        @Override
        public MicVoiceConfig[] newArray(int size) {
            return new MicVoiceConfig[size];
        }
    };
}
