/*
 * Request for the home search box's initial data. It is built with a page type that goes to the
 * paged parent, and it adds the user's ID, which is written and read as one long after the
 * parent's fields.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * 首页搜索框获取数据
 */

public class GetSearchInitDataRequestInfo extends BasePageRequestValueInfo {

    public long UserID;

    /**
     * Callers must pass pageType, which this constructor forwards unchanged to the parent
     * constructor.
     */
    public GetSearchInitDataRequestInfo(int pageType){
        super(pageType);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeLong(UserID);
    }

    protected GetSearchInitDataRequestInfo(Parcel in) {
        super(in);
        UserID = in.readLong();
    }

    public static final Creator<GetSearchInitDataRequestInfo> CREATOR = new Creator<GetSearchInitDataRequestInfo>() {
        @Override
        public GetSearchInitDataRequestInfo createFromParcel(Parcel in) {
            return new GetSearchInitDataRequestInfo(in);
        }

        @Override
        public GetSearchInitDataRequestInfo[] newArray(int size) {
            return new GetSearchInitDataRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
