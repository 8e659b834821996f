/*
 * Carries a SpeakBan update holding the token, the user, the ActionUserID, a boolean ActionType,
 * the LiveID and the LiveUserID. It moves them through a Parcel after the parent's fields, in one
 * fixed order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * @ClassName: SpeakBanUpdateReqInfo
 * @package com.beltato.xylive.bean.request
 */

public class SpeakBanUpdateReqInfo extends BaseRequestValueInfo {
    public String AccessToken;
    public long UserID;
    public long ActionUserID;//（默认0）
    public boolean ActionType;
    public long LiveID;
    public long LiveUserID;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.ActionUserID);
        // ActionType is stored as one byte, 1 or 0, and the constructor reads any non-zero byte as
        // true.
        dest.writeByte(this.ActionType ? (byte) 1 : (byte) 0);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.LiveUserID);
    }

    public SpeakBanUpdateReqInfo() {
    }

    protected SpeakBanUpdateReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.ActionUserID = in.readLong();
        // This byte sits between ActionUserID and LiveID on both sides, so moving it on only one
        // side would shift both later longs.
        this.ActionType = in.readByte() != 0;
        this.LiveID = in.readLong();
        this.LiveUserID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SpeakBanUpdateReqInfo> CREATOR = new Creator<SpeakBanUpdateReqInfo>() {
        @Override
        public SpeakBanUpdateReqInfo createFromParcel(Parcel source) {
            return new SpeakBanUpdateReqInfo(source);
        }

        @Override
        public SpeakBanUpdateReqInfo[] newArray(int size) {
            return new SpeakBanUpdateReqInfo[size];
        }
    };
}
