/*
 * Keeps a room's ids for two IM services as two strings and flattens them into a Parcel, YXRoomID
 * first and then TXRoomID, in the same order the Parcel constructor reads them.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * IM账号表
 * 里面保存着各IM的房间ID
 */
public class IMAccount implements Parcelable {

    /**
     * 网易的房间ID
     */
    public String YXRoomID;
    /**
     *  腾讯的房间ID
     */
    public String TXRoomID;


    public IMAccount() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest,int flags) {
        dest.writeString(this.YXRoomID);
        dest.writeString(this.TXRoomID);
    }

    protected IMAccount(Parcel in) {
        // Both fields are strings, so swapping the two reads would raise no error but would
        // silently exchange the ids.
        this.YXRoomID = in.readString();
        this.TXRoomID = in.readString();
    }

    public static final Parcelable.Creator<IMAccount> CREATOR = new Parcelable.Creator<IMAccount>() {
        @Override
        public IMAccount createFromParcel(Parcel source) {
            return new IMAccount(source);
        }

        @Override
        public IMAccount[] newArray(int size) {
            return new IMAccount[size];
        }
    };
}
