/*
 * Describes one title slot for a web view, with a type, a json string, a visibility flag and a
 * title, and serializes them through a Parcel in that field order.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewTitleInfo implements Parcelable {
    public int type;
    public String json;
    public boolean isVisible;
    public String title;

    public WebViewTitleInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.json);
        // isVisible is written as one byte, 1 or 0, and the constructor treats any nonzero byte as
        // true.
        dest.writeByte(this.isVisible ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
    }

    protected WebViewTitleInfo(Parcel in) {
        this.type = in.readInt();
        this.json = in.readString();
        this.isVisible = in.readByte() != 0;
        this.title = in.readString();
    }

    public static final Creator<WebViewTitleInfo> CREATOR = new Creator<WebViewTitleInfo>() {
        @Override
        public WebViewTitleInfo createFromParcel(Parcel source) {
            return new WebViewTitleInfo(source);
        }

        @Override
        public WebViewTitleInfo[] newArray(int size) {
            return new WebViewTitleInfo[size];
        }
    };
}
