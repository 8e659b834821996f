/*
 * Holds the GetCharm and GetStar values nested inside UserHeartInfo and parcels them as two ints,
 * GetCharm then GetStar, read back in the same order.
 */
package com.beltato.xylive.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

public class UserVideoConnectInfo implements Parcelable {

    /**
     * GetCharm : 0
     * GetStar : 0
     */

    public int GetCharm;
    public int GetStar;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.GetCharm);
        dest.writeInt(this.GetStar);
    }

    public UserVideoConnectInfo() {
    }

    protected UserVideoConnectInfo(Parcel in) {
        this.GetCharm = in.readInt();
        this.GetStar = in.readInt();
    }

    /**
     * UserHeartInfo restores this object with readParcelable, which locates this CREATOR through
     * the class loader it is given.
     */
    public static final Creator<UserVideoConnectInfo> CREATOR = new Creator<UserVideoConnectInfo>() {
        @Override
        public UserVideoConnectInfo createFromParcel(Parcel source) {
            return new UserVideoConnectInfo(source);
        }

        @Override
        public UserVideoConnectInfo[] newArray(int size) {
            return new UserVideoConnectInfo[size];
        }
    };
}
