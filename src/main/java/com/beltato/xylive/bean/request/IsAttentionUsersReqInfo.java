/*
 * Bundles an access token, a user ID and a LiveUserIDList of longs into a request payload and
 * passes them through an Android Parcel after the base class data, in the same order for writing
 * and reading.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class IsAttentionUsersReqInfo extends BaseRequestValueInfo {
    public String AccessToken;
    public long UserID;
    public List<Long> LiveUserIDList;

    public IsAttentionUsersReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeList(this.LiveUserIDList);
    }

    protected IsAttentionUsersReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        // The list is created before readList, so it is never null after unparceling. Long's class
        // loader is enough because each element is a boxed long.
        this.LiveUserIDList = new ArrayList<>();
        in.readList(this.LiveUserIDList, Long.class.getClassLoader());
    }

    public static final Creator<IsAttentionUsersReqInfo> CREATOR = new Creator<IsAttentionUsersReqInfo>() {
        @Override
        public IsAttentionUsersReqInfo createFromParcel(Parcel source) {
            return new IsAttentionUsersReqInfo(source);
        }

        @Override
        public IsAttentionUsersReqInfo[] newArray(int size) {
            return new IsAttentionUsersReqInfo[size];
        }
    };
}
