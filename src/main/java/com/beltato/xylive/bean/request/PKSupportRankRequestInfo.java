/*
 * Support-ranking request for one PK that names the caller, a room and its host, another room and
 * host, the PK ID and a Top value. The eight fields are written to a Parcel after the parent's
 * data and read back in the same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class PKSupportRankRequestInfo extends BaseRequestValueInfo {
    public String AccessToken;
    public long LiveID;
    public long PKID;
    public int Top;
    public long LiveUserID;
    public long UserID;
    public long OtherLiveUserID;
    public long OtherLiveID;

    public PKSupportRankRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes follow the field declaration order starting with AccessToken, and the Parcel
        // constructor reads them in that same order.
        dest.writeString(this.AccessToken);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.PKID);
        dest.writeInt(this.Top);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.UserID);
        dest.writeLong(this.OtherLiveUserID);
        dest.writeLong(this.OtherLiveID);
    }

    protected PKSupportRankRequestInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.LiveID = in.readLong();
        this.PKID = in.readLong();
        // Top is the one int among the longs, so reading it with readLong would misalign every
        // later field.
        this.Top = in.readInt();
        this.LiveUserID = in.readLong();
        this.UserID = in.readLong();
        this.OtherLiveUserID = in.readLong();
        this.OtherLiveID = in.readLong();
    }

    public static final Parcelable.Creator<PKSupportRankRequestInfo> CREATOR = new Parcelable.Creator<PKSupportRankRequestInfo>() {
        @Override
        public PKSupportRankRequestInfo createFromParcel(Parcel source) {
            return new PKSupportRankRequestInfo(source);
        }

        @Override
        public PKSupportRankRequestInfo[] newArray(int size) {
            return new PKSupportRankRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
