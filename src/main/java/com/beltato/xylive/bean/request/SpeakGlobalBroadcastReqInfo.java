/*
 * Carries a global broadcast request holding the token, the user, the live session, the live user
 * and the broadcast text. It moves them through a Parcel after the parent's fields. Strings and
 * longs are interleaved in one order that writeToParcel and the Parcel constructor must both keep.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * @ClassName: SpeakGlobalBroadcastReqInfo
 * @package com.beltato.xylive.bean.request
 */
public class SpeakGlobalBroadcastReqInfo extends BaseRequestValueInfo {

    public String AccessToken;
    public long UserID;
    public long LiveID;
    public long LiveUserID;
    public String BoardCastContent;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.LiveUserID);
        // BoardCastContent goes last, so a longer or null message moves no earlier value, and
        // readString returns null when null was written.
        dest.writeString(this.BoardCastContent);
    }

    public SpeakGlobalBroadcastReqInfo() {
    }

    protected SpeakGlobalBroadcastReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.LiveID = in.readLong();
        this.LiveUserID = in.readLong();
        this.BoardCastContent = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field under the name CREATOR, and it builds each instance through the
     * protected constructor.
     */
    public static final Creator<SpeakGlobalBroadcastReqInfo> CREATOR = new Creator<SpeakGlobalBroadcastReqInfo>() {
        @Override
        public SpeakGlobalBroadcastReqInfo createFromParcel(Parcel source) {
            return new SpeakGlobalBroadcastReqInfo(source);
        }

        @Override
        public SpeakGlobalBroadcastReqInfo[] newArray(int size) {
            return new SpeakGlobalBroadcastReqInfo[size];
        }
    };
}
