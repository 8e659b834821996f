/*
 * A package-private Parcelable with no fields.
 */
package com.beltato.xylive.bean.cdn;

import android.os.Parcel;
import android.os.Parcelable;

class CDNBYSResultItemInfo implements Parcelable {

    public CDNBYSResultItemInfo() {}
    @Override
    public int describeContents() { return 0;}
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
    protected CDNBYSResultItemInfo(Parcel in) {  }
    public static final Creator<CDNBYSResultItemInfo> CREATOR = new Creator<CDNBYSResultItemInfo>() {
        @Override
        public CDNBYSResultItemInfo createFromParcel(Parcel source) { return new CDNBYSResultItemInfo(source);}
        @Override
        public CDNBYSResultItemInfo[] newArray(int size) {
            return new CDNBYSResultItemInfo[size];
        }};
}
