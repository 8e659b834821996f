/*
 * Carries a search request with three fields, the access token, user ID and search key, across an
 * Android Parcel. writeToParcel flattens them, and CREATOR rebuilds the object through the Parcel
 * constructor. Both sides use the same field order, so any change must be made to both.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseRequestValueInfo;

/**
 * @ClassName: SearchCompereListReqInfo
 * @Description: 搜索主播请求信息
 */
public class SearchCompereListReqInfo extends BaseRequestValueInfo {
    public SearchCompereListReqInfo()
    {

    }

    public String AccessToken;
    public long UserID;
    public String SearchKey;
    /**
     * Reads the fields in the order writeToParcel writes them: string, long, string.
     */
    protected SearchCompereListReqInfo(Parcel in) {
        AccessToken = in.readString();
        UserID = in.readLong();
        SearchKey = in.readString();
    }

    public static final Creator<SearchCompereListReqInfo> CREATOR = new Creator<SearchCompereListReqInfo>() {
        @Override
        public SearchCompereListReqInfo createFromParcel(Parcel in) {
            return new SearchCompereListReqInfo(in);
        }

        @Override
        public SearchCompereListReqInfo[] newArray(int size) {
            return new SearchCompereListReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AccessToken);
        dest.writeLong(UserID);
        dest.writeString(SearchKey);
    }
}
