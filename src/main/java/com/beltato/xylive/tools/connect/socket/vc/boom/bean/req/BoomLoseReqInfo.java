/*
 * Carries a single user id, DestUserId, through an Android Parcel as one long value.
 */
package com.beltato.xylive.tools.connect.socket.vc.boom.bean.req;

import android.os.Parcel;
import android.os.Parcelable;

public class BoomLoseReqInfo implements Parcelable {

    public long DestUserId;

    public BoomLoseReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only value written, and the Parcel constructor reads it back as a single
        // long. A new field must be added at the same position in both methods, or DestUserId
        // would be read from the wrong bytes.
        dest.writeLong(this.DestUserId);
    }

    protected BoomLoseReqInfo(Parcel in) {
        this.DestUserId = in.readLong();
    }

    public static final Creator<BoomLoseReqInfo> CREATOR = new Creator<BoomLoseReqInfo>() {
        @Override
        public BoomLoseReqInfo createFromParcel(Parcel source) {
            return new BoomLoseReqInfo(source);
        }

        @Override
        public BoomLoseReqInfo[] newArray(int size) {
            return new BoomLoseReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
