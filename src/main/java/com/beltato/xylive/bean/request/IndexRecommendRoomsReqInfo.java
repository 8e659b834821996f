/*
 * Bundles a user ID, an access token and a PreLiveUserID list of longs into a request payload. The
 * Parcel constructor reads these fields in the same order that writeToParcel writes them, after
 * the base class data.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;


public class IndexRecommendRoomsReqInfo extends BaseRequestValueInfo {
    public long UserID;
    public String AccessToken;
    public List<Long> PreLiveUserID;

    public IndexRecommendRoomsReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected IndexRecommendRoomsReqInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        // A new ArrayList is created before readList fills it, so PreLiveUserID is never null
        // after unparceling, even if a caller left it null before writing.
        this.PreLiveUserID = new ArrayList<>();
        in.readList(this.PreLiveUserID, Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeList(this.PreLiveUserID);
    }

    public static final Creator<IndexRecommendRoomsReqInfo> CREATOR = new Creator<IndexRecommendRoomsReqInfo>() {
        @Override
        public IndexRecommendRoomsReqInfo createFromParcel(Parcel source) {
            return new IndexRecommendRoomsReqInfo(source);
        }

        @Override
        public IndexRecommendRoomsReqInfo[] newArray(int size) {
            return new IndexRecommendRoomsReqInfo[size];
        }
    };
}
