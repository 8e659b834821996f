/*
 * Gathers the values of a real-name authentication request: UserID, AccessToken, RealName,
 * IDNumber with its IDNumberType, Pic01, Pic02, MetaInfo and AuthSource. It moves them through an
 * Android Parcel: writeToParcel writes the base class part and then these nine fields, and the
 * Parcel constructor, reached through CREATOR, reads them back in exactly the same sequence.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Title:RealNameAuthorRequestInfo</p>
 */

public class RealNameAuthorRequestInfo extends BaseRequestValueInfo {


    public long UserID;
    public String AccessToken;
    public String RealName;
    public int IDNumberType;
    public String IDNumber;
    public String Pic01;
    public String Pic02;
    public String MetaInfo;
    public int AuthSource;

    public RealNameAuthorRequestInfo() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores no field names, so this order (long, string, string, int, then four
        // strings and an int) is the layout the reader relies on. Inserting a field here without
        // the same change in the constructor shifts every later read.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeString(this.RealName);
        dest.writeInt(this.IDNumberType);
        dest.writeString(this.IDNumber);
        dest.writeString(this.Pic01);
        dest.writeString(this.Pic02);
        dest.writeString(this.MetaInfo);
        dest.writeInt(this.AuthSource);
    }

    protected RealNameAuthorRequestInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.RealName = in.readString();
        this.IDNumberType = in.readInt();
        this.IDNumber = in.readString();
        this.Pic01 = in.readString();
        this.Pic02 = in.readString();
        this.MetaInfo = in.readString();
        this.AuthSource = in.readInt();
    }

    public static final Parcelable.Creator<RealNameAuthorRequestInfo> CREATOR = new Parcelable.Creator<RealNameAuthorRequestInfo>() {
        @Override
        public RealNameAuthorRequestInfo createFromParcel(Parcel source) {
            return new RealNameAuthorRequestInfo(source);
        }

        @Override
        public RealNameAuthorRequestInfo[] newArray(int size) {
            return new RealNameAuthorRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
