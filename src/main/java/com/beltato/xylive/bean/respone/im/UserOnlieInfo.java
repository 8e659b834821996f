/*
 * Holds two int fields and a city string and passes them through a Parcel in the order IsOnline,
 * City, IsRelation, with the constructor reading them back the same way.
 */
package com.beltato.xylive.bean.respone.im;

import android.os.Parcel;
import android.os.Parcelable;

public class UserOnlieInfo implements Parcelable {
    /**
     * Kept as an int rather than a boolean, so it is parcelled as a full int and any value, not
     * only 0 or 1, survives the round trip.
     */
    public int IsOnline;
    public String City;
    public int IsRelation;

    public UserOnlieInfo(){}
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(IsOnline);
        dest.writeString(City);
        dest.writeInt(IsRelation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected UserOnlieInfo(Parcel in) {
        IsOnline = in.readInt();
        City = in.readString();
        IsRelation = in.readInt();
    }

    public static final Creator<UserOnlieInfo> CREATOR = new Creator<UserOnlieInfo>() {
        @Override
        public UserOnlieInfo createFromParcel(Parcel in) {
            return new UserOnlieInfo(in);
        }

        @Override
        public UserOnlieInfo[] newArray(int size) {
            return new UserOnlieInfo[size];
        }
    };
}
