/*
 * Pairs a numeric page code with a display name and passes both through a Parcel, long first then
 * string. Equality compares the code alone.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IndexDefaultPageInfo implements Parcelable{

    public long pageCode;
    public String pageName;

    public IndexDefaultPageInfo() {
    }

    /**
     * Convenience constructor that sets both fields at once. The no-arg constructor leaves the
     * code at 0 and the name null.
     */
    public IndexDefaultPageInfo(long pageCode, String pageName) {
        this.pageCode = pageCode;
        this.pageName = pageName;
    }

    protected IndexDefaultPageInfo(Parcel in) {
        this.pageCode = in.readLong();
        this.pageName = in.readString();
    }

    public static final Creator<IndexDefaultPageInfo> CREATOR = new Creator<IndexDefaultPageInfo>() {
        @Override
        public IndexDefaultPageInfo createFromParcel(Parcel in) {
            return new IndexDefaultPageInfo(in);
        }

        @Override
        public IndexDefaultPageInfo[] newArray(int size) {
            return new IndexDefaultPageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(pageCode);
        dest.writeString(pageName);
    }

    @Override
    public boolean equals(Object o) {
        IndexDefaultPageInfo other = (IndexDefaultPageInfo) o;
        return pageCode == other.pageCode;
    }
}
