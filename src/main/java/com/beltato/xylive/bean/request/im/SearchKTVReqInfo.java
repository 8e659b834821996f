/*
 * Holds a PID, paging values and a search key for a search request built on the parent's user
 * fields, and round-trips them through an Android Parcel. The write and read sides share one field
 * order after the parent's data (string, int, int, string), so swapping PageSize and CurrentPage
 * on only one side would silently exchange their values.
 */
package com.beltato.xylive.bean.request.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class SearchKTVReqInfo extends BaseUserInfoRequestInfo {

    public String PID;
    public int PageSize;
    public int CurrentPage;
    public String SearchKey;

    public SearchKTVReqInfo () {
        super();
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.PID);
        dest.writeInt(this.PageSize);
        dest.writeInt(this.CurrentPage);
        dest.writeString(this.SearchKey);
    }

    protected SearchKTVReqInfo (Parcel in) {
        super(in);
        this.PID = in.readString();
        this.PageSize = in.readInt();
        this.CurrentPage = in.readInt();
        // A null search key written by writeString reads back as null.
        this.SearchKey = in.readString();
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Parcelable.Creator<SearchKTVReqInfo> CREATOR = new Parcelable.Creator<SearchKTVReqInfo>() {
        @Override
        public SearchKTVReqInfo createFromParcel (Parcel in) {
            return new SearchKTVReqInfo(in);
        }

        @Override
        public SearchKTVReqInfo[] newArray (int size) {
            return new SearchKTVReqInfo[size];
        }
    };
}
