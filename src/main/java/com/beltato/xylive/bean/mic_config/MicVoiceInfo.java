/*
 * Carries one voice-mic participant's identity, profile and link state, parceled field by field.
 * The Parcel constructor reads in exactly the order writeToParcel writes: two longs, a string, an
 * int, two strings, three ints and a string.
 */
package com.beltato.xylive.bean.mic_config;

import android.os.Parcel;
import android.os.Parcelable;

public class MicVoiceInfo implements Parcelable {
    public long VoiceUserID;//用户ID
    public long VoiceUserLiang;//用户靓号
    public String VoiceUserName;//用户名
    public int VoiceUserLevel;//用户等级
    public String VoiceUserPhoto;//用户头像
    public String VoiceUserPhotoSmall;//用户头像小图
    public int VoiceStatus;//语音状态
    public int localVoiceType;//游客连麦状态
    public int VoiceModel;//连麦频道
    public String SessionID;//频道号

    /**
     * Two entries are equal when their VoiceUserID values match; name, status and channel fields
     * are ignored, so a List lookup finds a user by ID alone.
     */
    @Override
    public boolean equals(Object obj) {
        MicVoiceInfo user = (MicVoiceInfo) obj;
        return VoiceUserID == user.VoiceUserID;
    }

    public MicVoiceInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.VoiceUserID);
        dest.writeLong(this.VoiceUserLiang);
        // writeString accepts null, so a missing name, photo or SessionID comes back as null after
        // the round trip.
        dest.writeString(this.VoiceUserName);
        dest.writeInt(this.VoiceUserLevel);
        dest.writeString(this.VoiceUserPhoto);
        dest.writeString(this.VoiceUserPhotoSmall);
        dest.writeInt(this.VoiceStatus);
        dest.writeInt(this.localVoiceType);
        dest.writeInt(this.VoiceModel);
        dest.writeString(this.SessionID);
    }

    /**
     * Any field that is changed, added or reordered here must be mirrored in writeToParcel, or
     * every later value is read from the wrong position.
     */
    protected MicVoiceInfo(Parcel in) {
        this.VoiceUserID = in.readLong();
        this.VoiceUserLiang = in.readLong();
        this.VoiceUserName = in.readString();
        this.VoiceUserLevel = in.readInt();
        this.VoiceUserPhoto = in.readString();
        this.VoiceUserPhotoSmall = in.readString();
        this.VoiceStatus = in.readInt();
        this.localVoiceType = in.readInt();
        this.VoiceModel = in.readInt();
        this.SessionID = in.readString();
    }

    public static final Creator<MicVoiceInfo> CREATOR = new Creator<MicVoiceInfo>() {
        @Override
        public MicVoiceInfo createFromParcel(Parcel source) {
            return new MicVoiceInfo(source);
        }

        @Override
        public MicVoiceInfo[] newArray(int size) {
            return new MicVoiceInfo[size];
        }
    };
}
