/*
 * Names the PK to close by the other room's user ID, its room ID and the PK ID, and moves these
 * through a Parcel after the base user-info fields. There are two readers: the protected
 * constructor builds a new instance, and readFromParcel refills an existing one. Both must follow
 * writeToParcel's order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class VoiceLivePKCloseReqInfo extends BaseUserInfoRequestInfo {
    //被连麦直播间用户ID
    public long LiveUserID;
    //被连麦直播间ID
    public long LiveID;
    //PK ID
    public long PKID;
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.PKID);
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Calling super first consumes the base fields, so the next three longs line up with
        // LiveUserID, LiveID and PKID.
        super.readFromParcel(in);
        this.LiveUserID = in.readLong();
        this.LiveID = in.readLong();
        this.PKID = in.readLong();
    }

    public VoiceLivePKCloseReqInfo() {
    }

    protected VoiceLivePKCloseReqInfo(Parcel in) {
        super(in);
        this.LiveUserID = in.readLong();
        this.LiveID = in.readLong();
        this.PKID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VoiceLivePKCloseReqInfo> CREATOR = new Creator<VoiceLivePKCloseReqInfo>() {
        @Override
        public VoiceLivePKCloseReqInfo createFromParcel(Parcel source) {
            return new VoiceLivePKCloseReqInfo(source);
        }

        @Override
        public VoiceLivePKCloseReqInfo[] newArray(int size) {
            return new VoiceLivePKCloseReqInfo[size];
        }
    };
}
