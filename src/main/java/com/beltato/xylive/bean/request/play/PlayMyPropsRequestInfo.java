/*
 * Carries a room number for a request about the user's props and can be flattened into an Android
 * Parcel. writeToParcel and the Parcel constructor each handle one long, RoomID.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class PlayMyPropsRequestInfo extends BaseUserInfoRequestInfo{
    //房间id
    public long RoomID;

    public PlayMyPropsRequestInfo() {
    }

    /**
     * This mirrors writeToParcel, so new fields must be read in the same position they are
     * written.
     */
    protected PlayMyPropsRequestInfo(Parcel in) {
        this.RoomID = in.readLong();
    }

    /**
     * Android uses this to rebuild a request, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<PlayMyPropsRequestInfo> CREATOR = new Parcelable.Creator<PlayMyPropsRequestInfo>() {
        @Override
        public PlayMyPropsRequestInfo createFromParcel(Parcel source) {
            return new PlayMyPropsRequestInfo(source);
        }

        @Override
        public PlayMyPropsRequestInfo[] newArray(int size) {
            return new PlayMyPropsRequestInfo[size];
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
