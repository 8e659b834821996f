/*
 * Wraps a single url string so it can be passed through a Parcel; writeToParcel writes it and the
 * protected constructor reads it back.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewInfo implements Parcelable {
    public String url;

    public WebViewInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null url is written as a null string and restored as null.
        dest.writeString(this.url);
    }

    protected WebViewInfo(Parcel in) {
        this.url = in.readString();
    }

    public static final Creator<WebViewInfo> CREATOR = new Creator<WebViewInfo>() {
        @Override
        public WebViewInfo createFromParcel(Parcel source) {
            return new WebViewInfo(source);
        }

        @Override
        public WebViewInfo[] newArray(int size) {
            return new WebViewInfo[size];
        }
    };
}
