/*
 * Extends CDNPushInfo with a pull type code, which is appended after the parent's fields in the
 * Parcel.
 */
package com.beltato.xylive.bean.cdn;

import android.os.Parcel;

public class CDNPullInfo extends CDNPushInfo {

    public int PullType;

    public CDNPullInfo() { }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's int and string go first and PullType goes last. The constructor calls
        // super(in) before reading PullType so that it keeps the same order.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.PullType);
    }

    protected CDNPullInfo(Parcel in) {
        super(in);
        this.PullType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CDNPullInfo> CREATOR = new Creator<CDNPullInfo>() {
        @Override
        public CDNPullInfo createFromParcel(Parcel source) {
            return new CDNPullInfo(source);
        }

        @Override
        public CDNPullInfo[] newArray(int size) {
            return new CDNPullInfo[size];
        }
    };
}
