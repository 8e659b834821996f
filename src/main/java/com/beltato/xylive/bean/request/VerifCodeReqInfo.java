/*
 * Holds the access token, user ID and room name for a verification-code request, and copies them
 * through a Parcel after the base class's fields.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/*获取验证码请求*/
public class VerifCodeReqInfo extends BaseRequestValueInfo {

    public String AccessToken;
    public long UserID;
    public String RoomName;

    /**
     * The fields start as null or zero; callers fill them in before the request is sent.
     */
    public VerifCodeReqInfo() {

    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeString(this.RoomName);
    }

    /**
     * Reads in the same order writeToParcel wrote: token, then user ID, then room name, after
     * super(in) has consumed the base fields.
     */
    protected VerifCodeReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.RoomName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VerifCodeReqInfo> CREATOR = new Creator<VerifCodeReqInfo>() {
        @Override
        public VerifCodeReqInfo createFromParcel(Parcel source) {
            return new VerifCodeReqInfo(source);
        }

        @Override
        public VerifCodeReqInfo[] newArray(int size) {
            return new VerifCodeReqInfo[size];
        }
    };
}
