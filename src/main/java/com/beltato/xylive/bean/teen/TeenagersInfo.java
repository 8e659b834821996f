/*
 * Keeps the teenager-mode state (a showedTime, whether the mode is on, and a pwd) and lets it be
 * parceled. The mode starts as on, and takeInverse flips it each time it is called.
 */
package com.beltato.xylive.bean.teen;

import android.os.Parcel;
import android.os.Parcelable;

public class TeenagersInfo implements Parcelable {
    public long showedTime;
    public boolean isOpen = true;
    public String pwd;

    public TeenagersInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.showedTime);
        // The flag is stored as one byte, 1 or 0, and the reader treats any nonzero byte as true,
        // so the two sides agree.
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
        dest.writeString(this.pwd);
    }

    protected TeenagersInfo(Parcel in) {
        this.showedTime = in.readLong();
        this.isOpen = in.readByte() != 0;
        this.pwd = in.readString();
    }

    public static final Parcelable.Creator<TeenagersInfo> CREATOR = new Parcelable.Creator<TeenagersInfo>() {
        @Override
        public TeenagersInfo createFromParcel(Parcel source) {
            return new TeenagersInfo(source);
        }

        @Override
        public TeenagersInfo[] newArray(int size) {
            return new TeenagersInfo[size];
        }
    };

    /**
     * 取反：是否开启青少年模式
     */
    public void takeInverse() {
        isOpen = !isOpen;
    }
}
