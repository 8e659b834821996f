/*
 * Parcels a user-space result together with a flag for whether that space is the viewer's own. The
 * Parcel constructor reads the UserSpaceResultInfo first and the flag second, mirroring
 * writeToParcel.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class JsCallZonePhotoResponseInfo implements Parcelable {

    public JsCallZonePhotoResponseInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.zoneInfo, flags);
        // The boolean is stored as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isMyzone ? (byte) 1 : (byte) 0);
    }

    protected JsCallZonePhotoResponseInfo(Parcel in) {
        this.zoneInfo = in.readParcelable(UserSpaceResultInfo.class.getClassLoader());
        this.isMyzone = in.readByte() != 0;
    }

    public static final Parcelable.Creator<JsCallZonePhotoResponseInfo> CREATOR = new Parcelable.Creator<JsCallZonePhotoResponseInfo>() {
        @Override
        public JsCallZonePhotoResponseInfo createFromParcel(Parcel source) {
            return new JsCallZonePhotoResponseInfo(source);
        }

        @Override
        public JsCallZonePhotoResponseInfo[] newArray(int size) {
            return new JsCallZonePhotoResponseInfo[size];
        }
    };
    public UserSpaceResultInfo zoneInfo;
    public boolean isMyzone;
}
