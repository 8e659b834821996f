/*
 * Carries a room number for a request about the user's clues and can be flattened into an Android
 * Parcel. writeToParcel and the Parcel constructor each handle one long, RoomID.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class PlayMyCluesInfoRequestInfo  extends BaseUserInfoRequestInfo {
    //房间id
    public long RoomID;

    public PlayMyCluesInfoRequestInfo() {
    }

    /**
     * This reads back the single long that writeToParcel writes. The two must change together if
     * fields are added.
     */
    protected PlayMyCluesInfoRequestInfo(Parcel in) {
        this.RoomID = in.readLong();
    }

    /**
     * Android uses this to rebuild a request, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<PlayMyCluesInfoRequestInfo> CREATOR = new Parcelable.Creator<PlayMyCluesInfoRequestInfo>() {
        @Override
        public PlayMyCluesInfoRequestInfo createFromParcel(Parcel source) {
            return new PlayMyCluesInfoRequestInfo(source);
        }

        @Override
        public PlayMyCluesInfoRequestInfo[] newArray(int size) {
            return new PlayMyCluesInfoRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // RoomID is flattened as an 8-byte long.
        dest.writeLong(this.RoomID);
    }
}
