/*
 * Parcelable pair of a user id and a cover image URL, written as a long followed by a string and
 * read back in that same order; neither value is checked or changed.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;


public class LiveCoverResponseInfo implements Parcelable {

    public long UserID;
    public String ImageUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeString(this.ImageUrl);
    }

    public LiveCoverResponseInfo() {
    }

    protected LiveCoverResponseInfo(Parcel in) {
        this.UserID = in.readLong();
        // A null ImageUrl survives the round trip as null, since writeString and readString carry
        // nulls.
        this.ImageUrl = in.readString();
    }

    public static final Parcelable.Creator<LiveCoverResponseInfo> CREATOR = new Parcelable.Creator<LiveCoverResponseInfo>() {
        @Override
        public LiveCoverResponseInfo createFromParcel(Parcel source) {
            return new LiveCoverResponseInfo(source);
        }

        @Override
        public LiveCoverResponseInfo[] newArray(int size) {
            return new LiveCoverResponseInfo[size];
        }
    };
}
