/*
 * Requests the latest activity content, carrying only a user ID and access token on top of the
 * base request. It is packed into a Parcel so it can pass between Android components.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 当前时间最新的活动的相关内容请求的实体类
 */

public class ActInfoRequestInfo extends BaseRequestValueInfo {
    public long UserID;
    public String AccessToken;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, so the constructor below must call super(in) before reading
        // UserID and AccessToken. A null AccessToken is written as a null marker and read back as
        // null.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
    }

    public ActInfoRequestInfo() {
    }

    protected ActInfoRequestInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ActInfoRequestInfo> CREATOR = new Parcelable.Creator<ActInfoRequestInfo>() {
        @Override
        public ActInfoRequestInfo createFromParcel(Parcel source) {
            return new ActInfoRequestInfo(source);
        }

        @Override
        public ActInfoRequestInfo[] newArray(int size) {
            return new ActInfoRequestInfo[size];
        }
    };
}
