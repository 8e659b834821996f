/*
 * Request identifying a caller by access token and user ID together with a live user ID, parceled
 * as a string and two longs. The Parcel constructor reads them in the same order and CREATOR
 * builds instances through it.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseRequestValueInfo;

public class OfficialCluesInfoRequestInfo extends BaseRequestValueInfo {

    public String AccessToken;
    public long UserID;
    public long LiveUserID;

    public OfficialCluesInfoRequestInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // UserID and LiveUserID are both longs in adjacent slots, so a reordering on one side only
        // would exchange them without any error.
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.LiveUserID);
    }

    protected OfficialCluesInfoRequestInfo(Parcel in) {
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.LiveUserID = in.readLong();
    }

    public static final Parcelable.Creator<OfficialCluesInfoRequestInfo> CREATOR = new Parcelable.Creator<OfficialCluesInfoRequestInfo>() {
        @Override
        public OfficialCluesInfoRequestInfo createFromParcel(Parcel source) {
            return new OfficialCluesInfoRequestInfo(source);
        }

        @Override
        public OfficialCluesInfoRequestInfo[] newArray(int size) {
            return new OfficialCluesInfoRequestInfo[size];
        }
    };
}
