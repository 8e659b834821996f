/*
 * Links a numeric PageCode to an OpenUrl and parcels both, the long first. Equality depends only
 * on PageCode, so two entries with the same code but different URLs count as equal.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class AppOpenPageUrlInfo implements Parcelable {
    /**
     * PageCode
     * Id
     */
    public long PageCode;
    /**
     * OpenUrl
     * 链接
     */
    public String OpenUrl;

    public AppOpenPageUrlInfo() {
    }

    /**
     * Leaves OpenUrl null; because equals compares only PageCode, this instance equals any entry
     * that has the same code.
     */
    public AppOpenPageUrlInfo(long pageCode) {
        this.PageCode = pageCode;
    }

    protected AppOpenPageUrlInfo(Parcel in) {
        this.PageCode = in.readLong();
        this.OpenUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.PageCode);
        dest.writeString(this.OpenUrl);
    }

    @Override
    public boolean equals(Object obj) {
        // An AppOpenPageUrlInfo matches on PageCode alone, so codes 5 and 5 are equal whatever
        // their URLs. Any other object, and null, falls back to Object's identity check, which
        // returns false for them.
        if (obj != null && obj instanceof AppOpenPageUrlInfo)
            return ((AppOpenPageUrlInfo) obj).PageCode == this.PageCode;
        return super.equals(obj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppOpenPageUrlInfo> CREATOR = new Creator<AppOpenPageUrlInfo>() {
        @Override
        public AppOpenPageUrlInfo createFromParcel(Parcel in) {
            return new AppOpenPageUrlInfo(in);
        }

        @Override
        public AppOpenPageUrlInfo[] newArray(int size) {
            return new AppOpenPageUrlInfo[size];
        }
    };
}
