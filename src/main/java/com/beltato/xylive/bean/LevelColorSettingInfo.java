/*
 * Ties two level bounds to three display strings: a colour, a background and a background image
 * code. The object is parceled as two ints followed by three strings, and the protected
 * constructor reads them back in that exact order.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LevelColorSettingInfo implements Parcelable{

    /**
     * The two level bounds are the first two ints in the parcel. The class places no constraint on
     * their relative order, so callers decide how a level is matched against them.
     */
    public int StartLevel;
    public int EndLevel;
    public String LevelColor;
    public String LevelBackground;
    public String LevelBackgroundImgCode;

    public LevelColorSettingInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.StartLevel);
        dest.writeInt(this.EndLevel);
        dest.writeString(this.LevelColor);
        dest.writeString(this.LevelBackground);
        dest.writeString(this.LevelBackgroundImgCode);
    }

    /**
     * Read order must match writeToParcel: StartLevel, EndLevel, then the three strings.
     */
    protected LevelColorSettingInfo(Parcel in) {
        this.StartLevel = in.readInt();
        this.EndLevel = in.readInt();
        this.LevelColor = in.readString();
        this.LevelBackground = in.readString();
        this.LevelBackgroundImgCode = in.readString();
    }

    public static final Parcelable.Creator<LevelColorSettingInfo> CREATOR = new Parcelable.Creator<LevelColorSettingInfo>() {
        @Override
        public LevelColorSettingInfo createFromParcel(Parcel source) {
            return new LevelColorSettingInfo(source);
        }

        @Override
        public LevelColorSettingInfo[] newArray(int size) {
            return new LevelColorSettingInfo[size];
        }
    };
}
