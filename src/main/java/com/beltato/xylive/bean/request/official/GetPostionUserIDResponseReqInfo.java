/*
 * Request naming a live room by LiveUserID and LiveID on top of the base class's fields.
 * writeToParcel writes the base data and then the two longs; CREATOR rebuilds instances through
 * the protected Parcel constructor.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class GetPostionUserIDResponseReqInfo extends BaseUserInfoRequestInfo {
    public long LiveUserID;
    public long LiveID;

    public GetPostionUserIDResponseReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both own fields are longs, so exchanging their writes without exchanging the reads would
        // not fail but would swap LiveUserID and LiveID on the receiving side.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.LiveID);
    }

    /**
     * Must read the base fields, then LiveUserID, then LiveID, to match the write order.
     */
    protected GetPostionUserIDResponseReqInfo(Parcel in) {
        super(in);
        this.LiveUserID = in.readLong();
        this.LiveID = in.readLong();
    }

    public static final Parcelable.Creator<GetPostionUserIDResponseReqInfo> CREATOR = new Parcelable.Creator<GetPostionUserIDResponseReqInfo>() {
        @Override
        public GetPostionUserIDResponseReqInfo createFromParcel(Parcel source) {
            return new GetPostionUserIDResponseReqInfo(source);
        }

        @Override
        public GetPostionUserIDResponseReqInfo[] newArray(int size) {
            return new GetPostionUserIDResponseReqInfo[size];
        }
    };
}
