/*
 * Holds one visitor record (user identity, name, UserLiang, photo, gender, city, CreateTime and
 * VPage) and makes it Parcelable. writeToParcel and the protected constructor walk the eight
 * fields in the same sequence: long, String, long, String, int, String, long, int. Any field that
 * is added or reordered must change in both places at once.
 */
package com.beltato.xylive.bean.respone.visitor;

import android.os.Parcel;
import android.os.Parcelable;

public class VisitorLog implements Parcelable {

    public long    UserID;
    public String  UserName;
    public long      UserLiang;
    public String  UserPhoto;
    public int     UserGender;
    public String  City;
    public long     CreateTime;
    public int     VPage;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        // writeString accepts null, and readString gives null back, so the three String fields may
        // be left unset.
        dest.writeString(this.UserName);
        dest.writeLong(this.UserLiang);
        dest.writeString(this.UserPhoto);
        dest.writeInt(this.UserGender);
        dest.writeString(this.City);
        dest.writeLong(this.CreateTime);
        dest.writeInt(this.VPage);
    }

    public VisitorLog() {
    }

    protected VisitorLog(Parcel in) {
        this.UserID = in.readLong();
        this.UserName = in.readString();
        this.UserLiang = in.readLong();
        this.UserPhoto = in.readString();
        this.UserGender = in.readInt();
        this.City = in.readString();
        this.CreateTime = in.readLong();
        this.VPage = in.readInt();
    }

    public static final Parcelable.Creator<VisitorLog> CREATOR = new Parcelable.Creator<VisitorLog>() {
        @Override
        public VisitorLog createFromParcel(Parcel source) {
            return new VisitorLog(source);
        }

        @Override
        public VisitorLog[] newArray(int size) {
            return new VisitorLog[size];
        }
    };
}
