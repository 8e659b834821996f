/*
 * Wraps a single game order object so it can pass through a Parcel, with the write and read sides
 * each handling that one nested Parcelable.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.UserGameOrderInfo;

public class UserGameOrderResInfo implements Parcelable {

    public UserGameOrderInfo OrderInfo;


    public UserGameOrderResInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null OrderInfo is allowed, because Parcel records the null and readParcelable returns
        // null on the other side.
        dest.writeParcelable(this.OrderInfo, flags);
    }

    protected UserGameOrderResInfo(Parcel in) {
        // The nested class's own loader is passed so Parcel can find and build the stored class by
        // name.
        this.OrderInfo = in.readParcelable(UserGameOrderInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserGameOrderResInfo> CREATOR = new Parcelable.Creator<UserGameOrderResInfo>() {
        @Override
        public UserGameOrderResInfo createFromParcel(Parcel source) {
            return new UserGameOrderResInfo(source);
        }

        @Override
        public UserGameOrderResInfo[] newArray(int size) {
            return new UserGameOrderResInfo[size];
        }
    };
}
