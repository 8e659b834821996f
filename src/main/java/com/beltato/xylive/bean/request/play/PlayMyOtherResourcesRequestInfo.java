/*
 * Carries a room number for a request about the user's other resources and can be flattened into
 * an Android Parcel. writeToParcel and the Parcel constructor each handle one long, RoomID, and
 * must keep the same order.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class PlayMyOtherResourcesRequestInfo extends BaseUserInfoRequestInfo {
    //房间id
    public long RoomID;

    public PlayMyOtherResourcesRequestInfo() {
    }

    /**
     * This reads back the single long that writeToParcel writes. Adding a field on one side alone
     * would misread the parcel.
     */
    protected PlayMyOtherResourcesRequestInfo(Parcel in) {
        this.RoomID = in.readLong();
    }

    /**
     * Android uses this to rebuild a request, and newArray returns an array of null slots.
     */
    public static final Parcelable.Creator<PlayMyOtherResourcesRequestInfo> CREATOR = new Parcelable.Creator<PlayMyOtherResourcesRequestInfo>() {
        @Override
        public PlayMyOtherResourcesRequestInfo createFromParcel(Parcel source) {
            return new PlayMyOtherResourcesRequestInfo(source);
        }

        @Override
        public PlayMyOtherResourcesRequestInfo[] newArray(int size) {
            return new PlayMyOtherResourcesRequestInfo[size];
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
