/*
 * Builds a paged request for the user's CP list and round-trips it through a Parcel. The parent's
 * fields go first, then PageSize and CurrentPage, in the same order in both directions.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * 获取我的CP，此过程需要分页获取
 */

public class GetMyCPRequestInfo extends BaseUserInfoRequestInfo {

    /**
     * Objects made with the no-arg constructor default to 10 items per page. The Parcel
     * constructor overwrites this with whatever value was written, so a restored copy keeps the
     * sender's page size.
     */
    public int PageSize = 10;
    /**
     * CurrentPage stays at 0 unless the caller sets it.
     */
    public int CurrentPage;

    public GetMyCPRequestInfo(){

    }

    protected GetMyCPRequestInfo(Parcel in) {
        super(in);
        PageSize = in.readInt();
        CurrentPage = in.readInt();
    }

    public static final Creator<GetMyCPRequestInfo> CREATOR = new Creator<GetMyCPRequestInfo>() {
        @Override
        public GetMyCPRequestInfo createFromParcel(Parcel in) {
            return new GetMyCPRequestInfo(in);
        }

        @Override
        public GetMyCPRequestInfo[] newArray(int size) {
            return new GetMyCPRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(PageSize);
        parcel.writeInt(CurrentPage);
    }
}
