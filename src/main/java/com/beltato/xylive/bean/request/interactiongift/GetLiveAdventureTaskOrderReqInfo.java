/*
 * Request naming one live session by its long ID, with that single field written to and read from
 * a Parcel as one long.
 */
package com.beltato.xylive.bean.request.interactiongift;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class GetLiveAdventureTaskOrderReqInfo extends BaseUserInfoRequestInfo implements Parcelable {
    public long LiveID;

    /**
     * Constructor for callers that know the ID up front; the no-argument one leaves LiveID at 0.
     */
    public GetLiveAdventureTaskOrderReqInfo(long liveID) {
        LiveID = liveID;
    }

    public GetLiveAdventureTaskOrderReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One long is written here, so the Parcel constructor must perform exactly one readLong to
        // stay aligned.
        dest.writeLong(this.LiveID);
    }

    protected GetLiveAdventureTaskOrderReqInfo(Parcel in) {
        this.LiveID = in.readLong();
    }

    public static final Parcelable.Creator<GetLiveAdventureTaskOrderReqInfo> CREATOR = new Parcelable.Creator<GetLiveAdventureTaskOrderReqInfo>() {
        @Override
        public GetLiveAdventureTaskOrderReqInfo createFromParcel(Parcel source) {
            return new GetLiveAdventureTaskOrderReqInfo(source);
        }

        @Override
        public GetLiveAdventureTaskOrderReqInfo[] newArray(int size) {
            return new GetLiveAdventureTaskOrderReqInfo[size];
        }
    };
}
