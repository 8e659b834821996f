/*
 * Holds three integer settings and carries them through a Parcel in the order UserZFBSwitch,
 * UserAwardType, UserAwardValue. The Parcel constructor reads them back in that order, and CREATOR
 * rebuilds instances with it.
 */
package com.beltato.xylive.bean.yxmsg;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthSetting implements Parcelable {
    public int UserZFBSwitch;
    public int UserAwardType;
    public int UserAwardValue;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.UserZFBSwitch);
        dest.writeInt(this.UserAwardType);
        dest.writeInt(this.UserAwardValue);
    }

    /**
     * All three fields start at 0 until a caller sets them.
     */
    public AuthSetting() {
    }

    protected AuthSetting(Parcel in) {
        this.UserZFBSwitch = in.readInt();
        this.UserAwardType = in.readInt();
        this.UserAwardValue = in.readInt();
    }

    public static final Creator<AuthSetting> CREATOR = new Creator<AuthSetting>() {
        @Override
        public AuthSetting createFromParcel(Parcel source) {
            return new AuthSetting(source);
        }

        @Override
        public AuthSetting[] newArray(int size) {
            return new AuthSetting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
