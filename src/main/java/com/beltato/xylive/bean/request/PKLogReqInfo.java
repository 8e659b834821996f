/*
 * Holds a user ID and an access token. writeToParcel writes these two fields and the Parcel
 * constructor reads them back in the same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class PKLogReqInfo extends BaseRequestValueInfo implements Parcelable {
    public long UserID; //男方发起方ID
    public String AccessToken; // 登录令牌

    public PKLogReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
    }

    protected PKLogReqInfo(Parcel in) {
        // UserID is read before AccessToken to mirror the write, and readString gives back null
        // when a null token was written.
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
    }

    public static final Parcelable.Creator<PKLogReqInfo> CREATOR = new Parcelable.Creator<PKLogReqInfo>() {
        @Override
        public PKLogReqInfo createFromParcel(Parcel source) {
            return new PKLogReqInfo(source);
        }

        @Override
        public PKLogReqInfo[] newArray(int size) {
            return new PKLogReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
