/*
 * Holds a single user ID and writes it to a Parcel as one long.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class UserIdReqInfo extends BaseRequestValueInfo {
    public long UserID;

    public UserIdReqInfo() {
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
    }

    protected UserIdReqInfo(Parcel in) {
        // Reads exactly the one long that writeToParcel writes, so the two must change together.
        this.UserID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserIdReqInfo> CREATOR = new Creator<UserIdReqInfo>() {
        @Override
        public UserIdReqInfo createFromParcel(Parcel source) {
            return new UserIdReqInfo(source);
        }

        @Override
        public UserIdReqInfo[] newArray(int size) {
            return new UserIdReqInfo[size];
        }
    };

}
