/*
 * Holds one row of a list: UserID, UserLiang, a name, a photo, a star count and IsBest. It writes
 * two longs, two strings and two ints to a Parcel and reads them back in that order through
 * CREATOR.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class RedEnvelopesListItemInfo implements Parcelable {
    public long UserID;
    public long UserLiang;
    public String UserName;
    public String UserPhoto;
    public int Star;
    /**
     * IsBest is an int, not a boolean, so it travels as a four-byte int rather than the single
     * byte used for boolean fields in the other classes here.
     */
    public int IsBest;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeLong(this.UserLiang);
        dest.writeString(this.UserName);
        dest.writeString(this.UserPhoto);
        dest.writeInt(this.Star);
        dest.writeInt(this.IsBest);
    }

    public RedEnvelopesListItemInfo() {
    }

    protected RedEnvelopesListItemInfo(Parcel in) {
        this.UserID = in.readLong();
        this.UserLiang = in.readLong();
        this.UserName = in.readString();
        this.UserPhoto = in.readString();
        this.Star = in.readInt();
        this.IsBest = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RedEnvelopesListItemInfo> CREATOR = new Creator<RedEnvelopesListItemInfo>() {
        @Override
        public RedEnvelopesListItemInfo createFromParcel(Parcel source) {
            return new RedEnvelopesListItemInfo(source);
        }

        @Override
        public RedEnvelopesListItemInfo[] newArray(int size) {
            return new RedEnvelopesListItemInfo[size];
        }
    };
}
