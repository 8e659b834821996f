/*
 * Holds a heartbeat result: the TargetUserOnline flag, a nested UserVideoConnectInfo and
 * HeartSeconds, all of it Parcelable. The parcel order is TargetUserOnline, HeartSeconds, then the
 * nested object. This differs from the declaration order but matches the reader.
 */
package com.beltato.xylive.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

public class UserHeartInfo implements Parcelable {

    /**
     * TargetUserOnline : 0
     * UserVideoConnect : {"GetCharm":0,"GetStar":0}
     * HeartSeconds : 0
     */

    public int TargetUserOnline;
    public UserVideoConnectInfo UserVideoConnect;
    public int HeartSeconds;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.TargetUserOnline);
        dest.writeInt(this.HeartSeconds);
        // writeParcelable records the class name ahead of the nested object's own data, which is
        // why the reader passes UserVideoConnectInfo's class loader. A null object reads back as
        // null.
        dest.writeParcelable(this.UserVideoConnect, flags);
    }

    public UserHeartInfo() {
    }

    protected UserHeartInfo(Parcel in) {
        this.TargetUserOnline = in.readInt();
        this.HeartSeconds = in.readInt();
        this.UserVideoConnect = in.readParcelable(UserVideoConnectInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserHeartInfo> CREATOR = new Parcelable.Creator<UserHeartInfo>() {
        @Override
        public UserHeartInfo createFromParcel(Parcel source) {
            return new UserHeartInfo(source);
        }

        @Override
        public UserHeartInfo[] newArray(int size) {
            return new UserHeartInfo[size];
        }
    };
}
