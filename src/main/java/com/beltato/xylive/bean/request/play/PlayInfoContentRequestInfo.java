/*
 * Carries a ScreenID and a VersionID for a play content request and can be flattened into an
 * Android Parcel. writeToParcel writes the two longs in a fixed order, and the Parcel constructor
 * reads them back in that same order.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class PlayInfoContentRequestInfo extends BaseUserInfoRequestInfo {
    public long ScreenID;
    public long VersionID;

    public PlayInfoContentRequestInfo() {
    }

    /**
     * ScreenID is read first and VersionID second, matching writeToParcel. Both are longs, so a
     * swap would go unnoticed at runtime.
     */
    protected PlayInfoContentRequestInfo(Parcel in) {
        this.ScreenID = in.readLong();
        this.VersionID = in.readLong();
    }

    /**
     * Android uses this to rebuild a request, and newArray leaves every slot null.
     */
    public static final Parcelable.Creator<PlayInfoContentRequestInfo> CREATOR = new Parcelable.Creator<PlayInfoContentRequestInfo>() {
        @Override
        public PlayInfoContentRequestInfo createFromParcel(Parcel source) {
            return new PlayInfoContentRequestInfo(source);
        }

        @Override
        public PlayInfoContentRequestInfo[] newArray(int size) {
            return new PlayInfoContentRequestInfo[size];

        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order, ScreenID then VersionID, is the contract the Parcel constructor relies on.
        dest.writeLong(this.ScreenID);
        dest.writeLong(this.VersionID);

    }
}
