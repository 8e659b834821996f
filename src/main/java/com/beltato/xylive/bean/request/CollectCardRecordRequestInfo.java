/*
 * Carries a paged record-list request for one user and lets it travel between Android components
 * as a Parcel. writeToParcel has the base class write its part first, then appends UserID,
 * AccessToken, CurrentPage and PageSize. The Parcel constructor reads the base part and then those
 * four values in the same order. A Parcel stores values without names, so a field added on one
 * side must go in the same position on the other.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收藏卡动态明细
 */

public class CollectCardRecordRequestInfo extends BaseRequestValueInfo {
    public long UserID;
    public String AccessToken;
    public int CurrentPage;
    public int PageSize;

    public CollectCardRecordRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeInt(this.CurrentPage);
        dest.writeInt(this.PageSize);
    }

    protected CollectCardRecordRequestInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.CurrentPage = in.readInt();
        this.PageSize = in.readInt();
    }

    public static final Parcelable.Creator<CollectCardRecordRequestInfo> CREATOR = new Parcelable.Creator<CollectCardRecordRequestInfo>() {
        @Override
        public CollectCardRecordRequestInfo createFromParcel(Parcel source) {
            return new CollectCardRecordRequestInfo(source);
        }

        @Override
        public CollectCardRecordRequestInfo[] newArray(int size) {
            return new CollectCardRecordRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
