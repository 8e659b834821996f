/*
 * Links a user face to a GIF resource ID and a face URL. It parcels both values and counts two
 * faces as equal when their resource IDs match.
 */
package com.beltato.xylive.bean.renou;

import android.os.Parcel;
import android.os.Parcelable;

public class ViUserFaceInfo implements Parcelable {

    /**
     * VIFaceGifResourceID : 2
     */

    public String FaceUrl;
    public long VIFaceGifResourceID;


    public ViUserFaceInfo() {
    }

    @Override
    public boolean equals(Object obj) {
        // Rejects null before the type check.
        if(obj==null)return false;
        if(obj instanceof ViUserFaceInfo){
            // Ignores FaceUrl, so faces with resource ID 2 match even when their URLs differ.
            return ((ViUserFaceInfo) obj).VIFaceGifResourceID==this.VIFaceGifResourceID;
        }
        // For other types this identity comparison returns false.
        return super.equals(obj);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.FaceUrl);
        dest.writeLong(this.VIFaceGifResourceID);
    }

    protected ViUserFaceInfo(Parcel in) {
        this.FaceUrl = in.readString();
        this.VIFaceGifResourceID = in.readLong();
    }

    public static final Creator<ViUserFaceInfo> CREATOR = new Creator<ViUserFaceInfo>() {
        @Override
        public ViUserFaceInfo createFromParcel(Parcel source) {
            return new ViUserFaceInfo(source);
        }

        @Override
        public ViUserFaceInfo[] newArray(int size) {
            return new ViUserFaceInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
