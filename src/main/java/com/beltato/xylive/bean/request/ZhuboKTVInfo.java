/*
 * Holds a user ID, an access token, a live user ID and QR content for a request, and moves them
 * through an Android Parcel after the parent's data. Fields are written and read in one fixed
 * order, so adding a field means changing writeToParcel and the Parcel constructor at the same
 * position.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ZhuboKTVInfo extends BaseRequestValueInfo {

    /**
     * Boxed, so it can be null, which is why it is parceled with writeValue and readValue rather
     * than writeLong.
     */
    public Long UserID;
    public String AccessToken;
    public long LiveUserID;
    public String QRContent;

    public Long getUserID () {
        return UserID;
    }

    public void setUserID (Long userID) {
        UserID = userID;
    }

    public String getAccessToken () {
        return AccessToken;
    }

    public void setAccessToken (String accessToken) {
        AccessToken = accessToken;
    }

    public long getLiveUserID () {
        return LiveUserID;
    }

    public void setLiveUserID (long liveUserID) {
        LiveUserID = liveUserID;
    }

    public ZhuboKTVInfo () {
        super();
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.LiveUserID);
        dest.writeString(this.QRContent);
    }

    protected ZhuboKTVInfo (Parcel in) {
        super(in);
        // A null UserID written by writeValue reads back as null here.
        this.UserID = (Long) in.readValue(Long.class.getClassLoader());
        this.AccessToken = in.readString();
        this.LiveUserID = in.readLong();
        this.QRContent = in.readString();
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Parcelable.Creator<ZhuboKTVInfo> CREATOR = new Parcelable.Creator<ZhuboKTVInfo>() {
        @Override
        public ZhuboKTVInfo createFromParcel (Parcel in) {
            return new ZhuboKTVInfo(in);
        }

        @Override
        public ZhuboKTVInfo[] newArray (int size) {
            return new ZhuboKTVInfo[size];
        }
    };
}
