/*
 * Request with LiveUserID, LiveID, the ATeamPostions and BTeamPostions strings and a PKID. Fields
 * are parceled as two longs, two strings, then a long, and the Parcel constructor that CREATOR
 * calls reads them back in that order.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class BeginTeamPKReqInfo extends BaseUserInfoRequestInfo {

    public long LiveUserID;
    public long LiveID;
    public String ATeamPostions;
    public String BTeamPostions;
    public long PKID;

    public BeginTeamPKReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two position strings may be null; writeString and readString carry null through
        // unchanged.
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.LiveID);
        dest.writeString(this.ATeamPostions);
        dest.writeString(this.BTeamPostions);
        dest.writeLong(this.PKID);
    }

    protected BeginTeamPKReqInfo(Parcel in) {
        this.LiveUserID = in.readLong();
        this.LiveID = in.readLong();
        this.ATeamPostions = in.readString();
        this.BTeamPostions = in.readString();
        this.PKID = in.readLong();
    }

    public static final Parcelable.Creator<BeginTeamPKReqInfo> CREATOR = new Parcelable.Creator<BeginTeamPKReqInfo>() {
        @Override
        public BeginTeamPKReqInfo createFromParcel(Parcel source) {
            return new BeginTeamPKReqInfo(source);
        }

        @Override
        public BeginTeamPKReqInfo[] newArray(int size) {
            return new BeginTeamPKReqInfo[size];
        }
    };
}
