/*
 * Request naming a target user on top of the base class's fields; it parcels the base data and
 * then TargetUserID as one long, and the Parcel constructor mirrors that with super(in) and one
 * readLong.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class SXUserInfoRequestInfo extends BaseUserInfoRequestInfo {

    public long TargetUserID;

    public SXUserInfoRequestInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base data must be written before TargetUserID because super(in) in the reading
        // constructor consumes it first.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.TargetUserID);
    }

    protected SXUserInfoRequestInfo(Parcel in) {
        super(in);
        this.TargetUserID = in.readLong();
    }

    public static final Parcelable.Creator<SXUserInfoRequestInfo> CREATOR = new Parcelable.Creator<SXUserInfoRequestInfo>() {
        @Override
        public SXUserInfoRequestInfo createFromParcel(Parcel source) {
            return new SXUserInfoRequestInfo(source);
        }

        @Override
        public SXUserInfoRequestInfo[] newArray(int size) {
            return new SXUserInfoRequestInfo[size];
        }
    };
}
