/*
 * Holds a request carrying a DataHead object along with the user's ID and access token, and
 * parcels it. writeToParcel writes UserID, AccessToken and then Data, and the Parcel constructor
 * reads them in that order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

import com.beltato.xylive.bean.DataHead;

/**
 * Description 登录后头信息
 */

public class DataHeadRequestInfo  extends BaseRequestValueInfo{

    public long UserID;
    public String AccessToken;
    public DataHead Data;

    public DataHeadRequestInfo() {
    }

    protected DataHeadRequestInfo(Parcel in) {
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        // readParcelable needs DataHead's class loader to rebuild the nested object; a Data
        // written as null reads back as null.
        this.Data = in.readParcelable(DataHead.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeParcelable(this.Data, flags);
    }

    public static final Creator<DataHeadRequestInfo> CREATOR = new Creator<DataHeadRequestInfo>() {
        @Override
        public DataHeadRequestInfo createFromParcel(Parcel source) {
            return new DataHeadRequestInfo(source);
        }

        @Override
        public DataHeadRequestInfo[] newArray(int size) {
            return new DataHeadRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
