/*
 * Carries a user's id, name, UserLiang, photo, sex code and IsRequest flag through a Parcel. The
 * parcel constructor reads in the same order that writeToParcel writes. The boolean travels as a
 * single byte, because it is written and read by hand.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 联系用户结构
 */

public class ContractUser implements Parcelable {
    public long UserID;
    public String UserName;
    public long UserLiang;
    public String UserPhoto;
    public int Sex;
    public boolean IsRequest;

    protected ContractUser(Parcel in) {
        UserID = in.readLong();
        UserName = in.readString();
        UserLiang = in.readLong();
        UserPhoto = in.readString();
        Sex = in.readInt();
        // Any nonzero byte reads as true. writeToParcel only ever writes 1 or 0, so true and false
        // round-trip exactly.
        IsRequest = in.readByte() != 0;
    }

    public static final Creator<ContractUser> CREATOR = new Creator<ContractUser>() {
        @Override
        public ContractUser createFromParcel(Parcel in) {
            return new ContractUser(in);
        }

        @Override
        public ContractUser[] newArray(int size) {
            return new ContractUser[size];
        }
    };

    public ContractUser() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(UserID);
        dest.writeString(UserName);
        dest.writeLong(UserLiang);
        dest.writeString(UserPhoto);
        dest.writeInt(Sex);
        dest.writeByte((byte) (IsRequest ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
