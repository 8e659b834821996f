/*
 * Builds a paged search request on BasePageRequestValueInfo, adding UserID, SearchKey and
 * AccessToken. The public constructor only passes the page number to the base class, leaving the
 * three fields at 0 and null until assigned. writeToParcel and the Parcel constructor, which
 * CREATOR uses, handle them in the order long, string, string after the base part.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Title:SearchDollFocusRequestInfo</p>
 */
public class SearchDollFocusRequestInfo extends BasePageRequestValueInfo {


    public long UserID;
    public String SearchKey;
    public String AccessToken;

    public SearchDollFocusRequestInfo(int CurrentPage) {
        super(CurrentPage);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.SearchKey);
        dest.writeString(this.AccessToken);
    }

    protected SearchDollFocusRequestInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.SearchKey = in.readString();
        this.AccessToken = in.readString();
    }

    public static final Parcelable.Creator<SearchDollFocusRequestInfo> CREATOR = new Parcelable.Creator<SearchDollFocusRequestInfo>() {
        @Override
        public SearchDollFocusRequestInfo createFromParcel(Parcel source) {
            return new SearchDollFocusRequestInfo(source);
        }

        @Override
        public SearchDollFocusRequestInfo[] newArray(int size) {
            return new SearchDollFocusRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
