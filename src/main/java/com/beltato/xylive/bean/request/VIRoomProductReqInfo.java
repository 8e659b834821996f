/*
 * Carries a room type code, a product code and an optional VIUserID on top of the base user-info
 * fields, and parcels them after those fields.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class VIRoomProductReqInfo extends BaseUserInfoRequestInfo {
    public String RoomTypeCode;
    public String ProductCode;
    /**
     * This ID is a boxed Long, so it can be null, unlike the primitive long IDs in the other
     * requests.
     */
    public Long VIUserID ;

    public VIRoomProductReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.RoomTypeCode);
        dest.writeString(this.ProductCode);
        // writeValue stores a type tag with the value, so a null Long survives the round trip.
        // Passing a null Long to writeLong would throw when it is unboxed.
        dest.writeValue(this.VIUserID);
    }

    protected VIRoomProductReqInfo(Parcel in) {
        super(in);
        this.RoomTypeCode = in.readString();
        this.ProductCode = in.readString();
        // readValue returns Object, so the cast to Long is needed; a null that was written comes
        // back as null.
        this.VIUserID = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VIRoomProductReqInfo> CREATOR = new Creator<VIRoomProductReqInfo>() {
        @Override
        public VIRoomProductReqInfo createFromParcel(Parcel source) {
            return new VIRoomProductReqInfo(source);
        }

        @Override
        public VIRoomProductReqInfo[] newArray(int size) {
            return new VIRoomProductReqInfo[size];
        }
    };
}
