/*
 * Bundles two lists of video IDs, HotID and NewID, with the requesting user's ID and token, and
 * parcels them. The lists go in as Parcel lists, followed by UserID and AccessToken, and the
 * constructor reads them back in that order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 小视频主请求
 */

public class LiveVideoReqInfo extends BaseRequestValueInfo {
    public List<Long> HotID;
    public List<Long> NewID;
    public long UserID;
    public String AccessToken;

    public LiveVideoReqInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.HotID);
        dest.writeList(this.NewID);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
    }

    protected LiveVideoReqInfo(Parcel in) {
        super(in);
        // Fresh lists are created before readList fills them, so both fields are non-null after a
        // round trip. A list written as null comes back as an empty ArrayList, and one written
        // with two IDs comes back holding those two Long values.
        this.HotID = new ArrayList<Long>();
        in.readList(this.HotID, Long.class.getClassLoader());
        this.NewID = new ArrayList<Long>();
        in.readList(this.NewID, Long.class.getClassLoader());
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
    }

    public static final Parcelable.Creator<LiveVideoReqInfo> CREATOR = new Parcelable.Creator<LiveVideoReqInfo>() {
        @Override
        public LiveVideoReqInfo createFromParcel(Parcel source) {
            return new LiveVideoReqInfo(source);
        }

        @Override
        public LiveVideoReqInfo[] newArray(int size) {
            return new LiveVideoReqInfo[size];
        }
    };
}
