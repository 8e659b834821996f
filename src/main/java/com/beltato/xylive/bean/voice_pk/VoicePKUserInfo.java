/*
 * Extends BaseUserInfo with one double and two strings and carries the combined data through a
 * Parcel. writeToParcel writes the base fields first and then StarShine, RoomName and RoomImage.
 * The Parcel constructor reads the base fields through super(in) before these three, which keeps
 * both sides aligned.
 */
package com.beltato.xylive.bean.voice_pk;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.BaseUserInfo;

public class VoicePKUserInfo extends BaseUserInfo implements Parcelable {
    public double StarShine;
    public String RoomName;

    public String RoomImage;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(this.StarShine);
        dest.writeString(this.RoomName);
        dest.writeString(this.RoomImage);
    }

    /**
     * Reads only the three subclass fields and none of the BaseUserInfo part. It lines up
     * correctly only with a parcel already positioned just past the base data.
     */
    public void readFromParcel(Parcel source) {
        this.StarShine = source.readDouble();
        this.RoomName = source.readString();
        this.RoomImage = source.readString();
    }

    protected VoicePKUserInfo(Parcel in) {
        super(in);
        this.StarShine = in.readDouble();
        this.RoomName = in.readString();
        this.RoomImage = in.readString();
    }

    public VoicePKUserInfo() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VoicePKUserInfo> CREATOR = new Creator<VoicePKUserInfo>() {
        @Override
        public VoicePKUserInfo createFromParcel(Parcel source) {
            return new VoicePKUserInfo(source);
        }

        @Override
        public VoicePKUserInfo[] newArray(int size) {
            return new VoicePKUserInfo[size];
        }
    };
}
