/*
 * Carries a live room user's ID on top of the base user-info fields and parcels it after them.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class VoiceLiveInfoResInfo extends BaseUserInfoRequestInfo {
    public long LiveUserID;
    //直播间ID
    public long LiveID;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // LiveUserID is the only value appended after the base fields, and the Parcel constructor
        // reads back that single long.
        dest.writeLong(this.LiveUserID);
    }

    public VoiceLiveInfoResInfo() {
    }

    protected VoiceLiveInfoResInfo(Parcel in) {
        super(in);
        this.LiveUserID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VoiceLiveInfoResInfo> CREATOR = new Creator<VoiceLiveInfoResInfo>() {
        @Override
        public VoiceLiveInfoResInfo createFromParcel(Parcel source) {
            return new VoiceLiveInfoResInfo(source);
        }

        @Override
        public VoiceLiveInfoResInfo[] newArray(int size) {
            return new VoiceLiveInfoResInfo[size];
        }
    };
}
