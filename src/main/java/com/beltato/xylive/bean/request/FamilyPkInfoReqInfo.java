/*
 * Holds a request with a FamilyPKID for a user and access token, and parcels it. writeToParcel
 * writes the base part, then AccessToken, UserID and FamilyPKID. The Parcel constructor reads the
 * base data through super(in) and then those three in the same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class FamilyPkInfoReqInfo extends BaseRequestValueInfo implements Parcelable{

    public String AccessToken ;
    public long   UserID  ;
    public long   FamilyPKID ;
    public FamilyPkInfoReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.FamilyPKID);
    }

    protected FamilyPkInfoReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.FamilyPKID = in.readLong();
    }

    /**
     * Android looks up this public static CREATOR by name when unparcelling; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<FamilyPkInfoReqInfo> CREATOR = new Creator<FamilyPkInfoReqInfo>() {
        @Override
        public FamilyPkInfoReqInfo createFromParcel(Parcel source) {
            return new FamilyPkInfoReqInfo(source);
        }

        @Override
        public FamilyPkInfoReqInfo[] newArray(int size) {
            return new FamilyPkInfoReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
