/*
 * Request for picture resources by a list of resource IDs. The list is written after the parent's
 * fields as a generic Parcel list and read back in the same position.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据资源id获取图片资源
 */

public class GetPhotosResourceByIdRequestInfo extends BaseUserInfoRequestInfo {

    public List<Long> IDS;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeList(IDS);
    }

    public GetPhotosResourceByIdRequestInfo(){}

    protected GetPhotosResourceByIdRequestInfo(Parcel in) {
        super(in);
        // The list is created before reading because readList fills a list the caller supplies
        // rather than returning one. As a result, IDS on a restored object is never null. Each
        // element is loaded with Long's class loader.
        IDS = new ArrayList<>();
        in.readList(IDS,Long.class.getClassLoader());
    }

    public static final Creator<GetPhotosResourceByIdRequestInfo> CREATOR = new Creator<GetPhotosResourceByIdRequestInfo>() {
        @Override
        public GetPhotosResourceByIdRequestInfo createFromParcel(Parcel in) {
            return new GetPhotosResourceByIdRequestInfo(in);
        }

        @Override
        public GetPhotosResourceByIdRequestInfo[] newArray(int size) {
            return new GetPhotosResourceByIdRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
