/*
 * Holds three identity strings (client_id, openid and unionid) for passing through a Parcel. They
 * are written and read in that fixed order, and CREATOR rebuilds objects with the protected
 * constructor. The parcel layout depends only on this order, not on the field names.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QQUnionidInfo implements Parcelable
{
    public String client_id;//应用的AppID

    public String openid;//用户的ID，与QQ号码一一对应

    public String unionid;//开发者拥有多个应用，用户在多个应用下unionid相同

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.client_id);
        dest.writeString(this.openid);
        dest.writeString(this.unionid);
    }

    public QQUnionidInfo() {
    }

    protected QQUnionidInfo(Parcel in) {
        this.client_id = in.readString();
        this.openid = in.readString();
        this.unionid = in.readString();
    }

    public static final Parcelable.Creator<QQUnionidInfo> CREATOR = new Parcelable.Creator<QQUnionidInfo>() {
        @Override
        public QQUnionidInfo createFromParcel(Parcel source) {
            return new QQUnionidInfo(source);
        }

        @Override
        public QQUnionidInfo[] newArray(int size) {
            return new QQUnionidInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
