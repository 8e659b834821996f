/*
 * Extends the base user-info request with one more ID, VIUserID, and appends it to the Parcel
 * after whatever the base class writes.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class UserVIReqInfo extends BaseUserInfoRequestInfo {
    public long VIUserID;
    public UserVIReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.VIUserID);
    }

    protected UserVIReqInfo(Parcel in) {
        super(in);
        // This runs after super(in), so the base fields are consumed first and the next long lands
        // in VIUserID.
        this.VIUserID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserVIReqInfo> CREATOR = new Creator<UserVIReqInfo>() {
        @Override
        public UserVIReqInfo createFromParcel(Parcel source) {
            return new UserVIReqInfo(source);
        }

        @Override
        public UserVIReqInfo[] newArray(int size) {
            return new UserVIReqInfo[size];
        }
    };
}
