/*
 * Holds an opening ad's type, media url, play time and jump target, and copies them through a
 * Parcel. writeToParcel alternates ints and strings in a fixed order, and the protected
 * constructor reads them back one for one.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 开场广告
 */

public class WelcomeAdInfo implements Parcelable {

    public int AdType;
    public String AdUrl;
    public int PlayTime;
    public String JumpUrl;
    public int JumpType;
    public String JumpTitle;

    public WelcomeAdInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three int and string pairs follow one another; reading a string where an int was written
        // would corrupt the rest, so a new field must go at the same position in both methods.
        dest.writeInt(this.AdType);
        dest.writeString(this.AdUrl);
        dest.writeInt(this.PlayTime);
        dest.writeString(this.JumpUrl);
        dest.writeInt(this.JumpType);
        dest.writeString(this.JumpTitle);
    }

    protected WelcomeAdInfo(Parcel in) {
        this.AdType = in.readInt();
        this.AdUrl = in.readString();
        this.PlayTime = in.readInt();
        this.JumpUrl = in.readString();
        this.JumpType = in.readInt();
        this.JumpTitle = in.readString();
    }

    public static final Creator<WelcomeAdInfo> CREATOR = new Creator<WelcomeAdInfo>() {
        @Override
        public WelcomeAdInfo createFromParcel(Parcel source) {
            return new WelcomeAdInfo(source);
        }

        @Override
        public WelcomeAdInfo[] newArray(int size) {
            return new WelcomeAdInfo[size];
        }
    };
}
