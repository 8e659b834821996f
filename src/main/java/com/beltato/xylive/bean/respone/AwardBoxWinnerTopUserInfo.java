/*
 * Wraps one scrolling notice string, WinMsg, and moves it through a Parcel.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 滚动通知实体类
 */
public class AwardBoxWinnerTopUserInfo implements Parcelable {
    /**
     * 滚动消息
     */
    public String WinMsg;

    public AwardBoxWinnerTopUserInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // WinMsg is the only field written and read, so the constructor takes exactly one string;
        // a null message comes back null.
        dest.writeString(this.WinMsg);
    }

    protected AwardBoxWinnerTopUserInfo(Parcel in) {
        this.WinMsg = in.readString();
    }

    /**
     * CREATOR must be public, static and named CREATOR for Android to rebuild the object.
     */
    public static final Parcelable.Creator<AwardBoxWinnerTopUserInfo> CREATOR = new Parcelable.Creator<AwardBoxWinnerTopUserInfo>() {
        @Override
        public AwardBoxWinnerTopUserInfo createFromParcel(Parcel source) {
            return new AwardBoxWinnerTopUserInfo(source);
        }

        @Override
        public AwardBoxWinnerTopUserInfo[] newArray(int size) {
            return new AwardBoxWinnerTopUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
