/*
 * Holds a room ID and a round number on top of the parent's user fields and round-trips them
 * through an Android Parcel, where writeToParcel and the Parcel constructor must keep the same
 * field order because Parcel reads carry no field names.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class VoteResultRequestInfo extends BaseUserInfoRequestInfo {

    public long RoomID;
    public int Round;

    public VoteResultRequestInfo () {
        super();
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.RoomID);
        dest.writeInt(this.Round);
    }

    protected VoteResultRequestInfo (Parcel in) {
        super(in);
        // Reads the long before the int, mirroring writeToParcel.
        this.RoomID = in.readLong();
        this.Round = in.readInt();
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Parcelable.Creator<VoteResultRequestInfo> CREATOR = new Parcelable.Creator<VoteResultRequestInfo>() {
        @Override
        public VoteResultRequestInfo createFromParcel (Parcel in) {
            return new VoteResultRequestInfo(in);
        }

        @Override
        public VoteResultRequestInfo[] newArray (int size) {
            return new VoteResultRequestInfo[size];
        }
    };
}
