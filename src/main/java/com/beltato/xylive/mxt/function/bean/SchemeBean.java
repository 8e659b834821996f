/*
 * Holds five strings (host, RoomType, RoomID, InviteUserID and priUserID) in a Parcelable, so they
 * can travel inside an Intent or Bundle.
 */
package com.beltato.xylive.mxt.function.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SchemeBean implements Parcelable {

    public String host;
    public String RoomType;
    public String RoomID;
    public String InviteUserID;
    public String priUserID;

    public SchemeBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either method
     * alone would put values in the wrong fields. Null strings come back as null.
     */
    protected SchemeBean(Parcel in) {
        host = in.readString();
        RoomType = in.readString();
        RoomID = in.readString();
        InviteUserID = in.readString();
        priUserID = in.readString();
    }

    public static final Creator<SchemeBean> CREATOR = new Creator<SchemeBean>() {
        @Override
        public SchemeBean createFromParcel(Parcel in) {
            return new SchemeBean(in);
        }

        @Override
        public SchemeBean[] newArray(int size) {
            return new SchemeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(host);
        dest.writeString(RoomType);
        dest.writeString(RoomID);
        dest.writeString(InviteUserID);
        dest.writeString(priUserID);
    }
}
