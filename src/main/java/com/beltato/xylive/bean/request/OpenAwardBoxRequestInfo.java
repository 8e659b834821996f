/*
 * Requests opening a reward box identified by BoxID for a user or a visitor token. writeToParcel
 * puts UserID, AccessToken and BoxID in the parcel in that order. The protected constructor reads
 * them back in the same order, and CREATOR uses that constructor.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * 打开宝箱
 */

public class OpenAwardBoxRequestInfo extends BaseRequestValueInfo{
    public long UserID;
    public String AccessToken; //游客AccessToken
    public long BoxID; //宝箱Id

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.BoxID);
    }

    public OpenAwardBoxRequestInfo() {
    }

    /**
     * Reads the long, string, long sequence that writeToParcel produces, and the types must match
     * position by position.
     */
    protected OpenAwardBoxRequestInfo(Parcel in) {
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.BoxID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OpenAwardBoxRequestInfo> CREATOR = new Creator<OpenAwardBoxRequestInfo>() {
        @Override
        public OpenAwardBoxRequestInfo createFromParcel(Parcel source) {
            return new OpenAwardBoxRequestInfo(source);
        }

        @Override
        public OpenAwardBoxRequestInfo[] newArray(int size) {
            return new OpenAwardBoxRequestInfo[size];
        }
    };
}
