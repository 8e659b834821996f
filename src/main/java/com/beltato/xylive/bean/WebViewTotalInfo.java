/*
 * Groups three WebViewTitleInfo slots, left, center and right, and parcels them together; each
 * slot is written by its own writeToParcel inside this object's payload.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewTotalInfo implements Parcelable {
    public WebViewTitleInfo leftInfo;
    public WebViewTitleInfo centerInfo;
    public WebViewTitleInfo rightInfo;

    public WebViewTotalInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The left, center, right order here must match the constructor's reads, because nothing
        // in the Parcel labels which slot a value belongs to; any slot may be null.
        dest.writeParcelable(this.leftInfo, flags);
        dest.writeParcelable(this.centerInfo, flags);
        dest.writeParcelable(this.rightInfo, flags);
    }

    protected WebViewTotalInfo(Parcel in) {
        this.leftInfo = in.readParcelable(WebViewTitleInfo.class.getClassLoader());
        this.centerInfo = in.readParcelable(WebViewTitleInfo.class.getClassLoader());
        this.rightInfo = in.readParcelable(WebViewTitleInfo.class.getClassLoader());
    }

    public static final Creator<WebViewTotalInfo> CREATOR = new Creator<WebViewTotalInfo>() {
        @Override
        public WebViewTotalInfo createFromParcel(Parcel source) {
            return new WebViewTotalInfo(source);
        }

        @Override
        public WebViewTotalInfo[] newArray(int size) {
            return new WebViewTotalInfo[size];
        }
    };
}
