/*
 * Adds one LiveUserID to the inherited user request fields and carries the whole request across an
 * Android Parcel. writeToParcel appends the long after the base class has written its part. The
 * Parcel constructor used by CREATOR reads the base part first and the long last, so the two must
 * change together.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Title:QueryNewUserGiftRequestInfo</p>
 */
public class QueryNewUserGiftRequestInfo extends BaseUserInfoRequestInfo
{
    public long LiveUserID;
    public QueryNewUserGiftRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.LiveUserID);
    }

    protected QueryNewUserGiftRequestInfo(Parcel in) {
        super(in);
        this.LiveUserID = in.readLong();
    }

    public static final Parcelable.Creator<QueryNewUserGiftRequestInfo> CREATOR = new Parcelable.Creator<QueryNewUserGiftRequestInfo>() {
        @Override
        public QueryNewUserGiftRequestInfo createFromParcel(Parcel source) {
            return new QueryNewUserGiftRequestInfo(source);
        }

        @Override
        public QueryNewUserGiftRequestInfo[] newArray(int size) {
            return new QueryNewUserGiftRequestInfo[size];
        }
    };

    /**
     * 0 means no file descriptors are among the flattened contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
