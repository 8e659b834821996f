/*
 * Adds a LiveUserID to the user fields inherited from BaseUserInfoRequestInfo and carries them
 * across a Parcel, with the base data first.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class IntelligentSetReqInfo extends BaseUserInfoRequestInfo {
    public long LiveUserID;

    public IntelligentSetReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The single long is appended after the base class's output and mirrors the read in the
        // Parcel constructor. Its position therefore depends entirely on how much the base class
        // writes.
        dest.writeLong(this.LiveUserID);
    }

    protected IntelligentSetReqInfo(Parcel in) {
        super(in);
        this.LiveUserID = in.readLong();
    }

    public static final Creator<IntelligentSetReqInfo> CREATOR = new Creator<IntelligentSetReqInfo>() {
        @Override
        public IntelligentSetReqInfo createFromParcel(Parcel source) {
            return new IntelligentSetReqInfo(source);
        }

        @Override
        public IntelligentSetReqInfo[] newArray(int size) {
            return new IntelligentSetReqInfo[size];
        }
    };
}
