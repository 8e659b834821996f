/*
 * Wraps a single GameOrderInfo so that it can cross a Parcel as a nested Parcelable.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserGameOrderInfo implements Parcelable {
    public GameOrderInfo GameOrderInfo;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.GameOrderInfo, flags);
    }

    public UserGameOrderInfo() {
    }

    protected UserGameOrderInfo(Parcel in) {
        // GameOrderInfo's class loader lets the Parcel locate the nested type while unmarshalling,
        // and a field that was null when written is read back as null.
        this.GameOrderInfo = in.readParcelable(GameOrderInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserGameOrderInfo> CREATOR = new Parcelable.Creator<UserGameOrderInfo>() {
        @Override
        public UserGameOrderInfo createFromParcel(Parcel source) {
            return new UserGameOrderInfo(source);
        }

        @Override
        public UserGameOrderInfo[] newArray(int size) {
            return new UserGameOrderInfo[size];
        }
    };
}
