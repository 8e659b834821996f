/*
 * Request carrying an access token, a user ID, a live user ID and a list of picture strings,
 * parceled in that order and rebuilt by CREATOR through the Parcel constructor.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseRequestValueInfo;

import java.util.List;

public class OfficialCluesEditRequestInfo extends BaseRequestValueInfo {

    public String AccessToken;
    public long UserID;
    public long LiveUserID;
    public List<String> CluesPic;

    public OfficialCluesEditRequestInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.LiveUserID);
        // The string list is written last, so new fields go after it in both this method and the
        // reading constructor to keep the layouts matched.
        dest.writeStringList(this.CluesPic);
    }

    protected OfficialCluesEditRequestInfo(Parcel in) {
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.LiveUserID = in.readLong();
        // createStringArrayList returns a new ArrayList, or null when a null CluesPic was written.
        this.CluesPic = in.createStringArrayList();
    }

    public static final Parcelable.Creator<OfficialCluesEditRequestInfo> CREATOR = new Parcelable.Creator<OfficialCluesEditRequestInfo>() {
        @Override
        public OfficialCluesEditRequestInfo createFromParcel(Parcel source) {
            return new OfficialCluesEditRequestInfo(source);
        }

        @Override
        public OfficialCluesEditRequestInfo[] newArray(int size) {
            return new OfficialCluesEditRequestInfo[size];
        }
    };
}
