/*
 * Request keyed by LiveUserID with a live type and an options int, parceled as a long followed by
 * two ints. The CREATOR builds instances through the protected Parcel constructor, which reads in
 * the write order.
 */
package com.beltato.xylive.bean.request.interactiongift;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class GetLiveAdventureTaskReqInfo extends BaseUserInfoRequestInfo implements Parcelable {
    public long LiveUserID;
    public int LiveType;
    public int Options;

    public GetLiveAdventureTaskReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is LiveUserID, LiveType, Options; swapping the two ints here without
        // swapping the reads would silently exchange their values, since both are ints.
        dest.writeLong(this.LiveUserID);
        dest.writeInt(this.LiveType);
        dest.writeInt(this.Options);
    }

    protected GetLiveAdventureTaskReqInfo(Parcel in) {
        this.LiveUserID = in.readLong();
        this.LiveType = in.readInt();
        this.Options = in.readInt();
    }

    public static final Parcelable.Creator<GetLiveAdventureTaskReqInfo> CREATOR = new Parcelable.Creator<GetLiveAdventureTaskReqInfo>() {
        @Override
        public GetLiveAdventureTaskReqInfo createFromParcel(Parcel source) {
            return new GetLiveAdventureTaskReqInfo(source);
        }

        @Override
        public GetLiveAdventureTaskReqInfo[] newArray(int size) {
            return new GetLiveAdventureTaskReqInfo[size];
        }
    };
}
