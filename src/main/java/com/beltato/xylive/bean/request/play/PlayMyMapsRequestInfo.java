/*
 * Carries a room number for a request about the user's maps and can be flattened into an Android
 * Parcel. writeToParcel and the Parcel constructor each handle one long, RoomID.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class PlayMyMapsRequestInfo extends BaseUserInfoRequestInfo {
    //房间id
    public long RoomID;

    public PlayMyMapsRequestInfo() {
    }

    /**
     * This mirrors writeToParcel, so any new field has to be added in the same position in both.
     */
    protected PlayMyMapsRequestInfo(Parcel in) {
        this.RoomID = in.readLong();
    }

    /**
     * Android uses this to rebuild a request, and newArray leaves each slot null.
     */
    public static final Parcelable.Creator<PlayMyMapsRequestInfo> CREATOR = new Parcelable.Creator<PlayMyMapsRequestInfo>() {
        @Override
        public PlayMyMapsRequestInfo createFromParcel(Parcel source) {
            return new PlayMyMapsRequestInfo(source);
        }

        @Override
        public PlayMyMapsRequestInfo[] newArray(int size) {
            return new PlayMyMapsRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // RoomID is written as a single long.
        dest.writeLong(this.RoomID);
    }
}
