/*
 * Holds a request carrying a contact Name, Address and Tel for an OrderID, sent with the user's ID
 * and access token, and parcels them. writeToParcel writes UserID, AccessToken, OrderID, Name,
 * Address and Tel in that order, and the Parcel constructor reads exactly those six in the same
 * order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * Description 提交收货人地址 请求
 */

public class ContactAddressRequestInfo extends BaseRequestValueInfo{

    public long UserID;
    public String AccessToken;
    public long OrderID;
    public String Name;
    public String Address;
    public String Tel;

    public ContactAddressRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.OrderID);
        dest.writeString(this.Name);
        dest.writeString(this.Address);
        dest.writeString(this.Tel);
    }

    /**
     * The layout is two longs followed by four strings, and the order matters: a string read where
     * a long was written would misalign every later field.
     */
    protected ContactAddressRequestInfo(Parcel in) {
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.OrderID = in.readLong();
        this.Name = in.readString();
        this.Address = in.readString();
        this.Tel = in.readString();
    }

    public static final Creator<ContactAddressRequestInfo> CREATOR = new Creator<ContactAddressRequestInfo>() {
        @Override
        public ContactAddressRequestInfo createFromParcel(Parcel source) {
            return new ContactAddressRequestInfo(source);
        }

        @Override
        public ContactAddressRequestInfo[] newArray(int size) {
            return new ContactAddressRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
