/*
 * Adds a LiveUserID, a Position and an OperationType to the fields of BaseUserIDAndATReqInfo,
 * parceling them after whatever that base class writes.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class KSongReqInfo extends BaseUserIDAndATReqInfo {

    public long LiveUserID;

    public int Position;
    public int  OperationType;

    public KSongReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.LiveUserID);
        // Position and OperationType are both ints, so the two reads in the Parcel constructor
        // must keep this order. Otherwise their values would trade places without any error.
        dest.writeInt(this.Position);
        dest.writeInt(this.OperationType);
    }

    protected KSongReqInfo(Parcel in) {
        super(in);
        this.LiveUserID = in.readLong();
        this.Position = in.readInt();
        this.OperationType = in.readInt();
    }

    public static final Creator<KSongReqInfo> CREATOR = new Creator<KSongReqInfo>() {
        @Override
        public KSongReqInfo createFromParcel(Parcel source) {
            return new KSongReqInfo(source);
        }

        @Override
        public KSongReqInfo[] newArray(int size) {
            return new KSongReqInfo[size];
        }
    };
}
