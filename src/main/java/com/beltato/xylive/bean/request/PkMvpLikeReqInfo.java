/*
 * MVP like request for one PK that carries the caller's ID and token and the PK ID. These are
 * written to a Parcel after the parent's fields and read back in the same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class PkMvpLikeReqInfo extends BaseRequestValueInfo {
    public PkMvpLikeReqInfo() {
    }

    @Override
    public int describeContents() {
        // Defers to the parent's describeContents instead of returning a fixed value.
        return super.describeContents();
    }
    public long UserID; // ID
    public String AccessToken; // 登录令牌

    public long PKID;  //该次PK唯一ID

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.PKID);
    }

    protected PkMvpLikeReqInfo(Parcel in) {
        // Parent fields are read first, then UserID, AccessToken and PKID in the order they were
        // written.
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.PKID = in.readLong();
    }

    public static final Parcelable.Creator<PkMvpLikeReqInfo> CREATOR = new Parcelable.Creator<PkMvpLikeReqInfo>() {
        @Override
        public PkMvpLikeReqInfo createFromParcel(Parcel source) {
            return new PkMvpLikeReqInfo(source);
        }

        @Override
        public PkMvpLikeReqInfo[] newArray(int size) {
            return new PkMvpLikeReqInfo[size];
        }
    };
}
