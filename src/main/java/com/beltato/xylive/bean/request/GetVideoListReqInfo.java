/*
 * Request for a video list that sends two lists of IDs and a DataVersion number after the parent's
 * fields. They are written and read in the order HotIds, NewIds, DataVersion.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

import java.util.List;

/**
 * 请求视频列表信息
 */

public class GetVideoListReqInfo extends BaseRequestValueInfo {


    public List<Long> HotIds;
    public List<Long> NewIds;
    public int DataVersion;

    public GetVideoListReqInfo() {
    }

    protected GetVideoListReqInfo(Parcel in) {
        super(in);
        // Unlike readList, readArrayList builds and returns its own list, so no list is created
        // beforehand here. Each element is loaded with Long's class loader.
        HotIds = in.readArrayList(Long.class.getClassLoader());
        NewIds = in.readArrayList(Long.class.getClassLoader());
        DataVersion = in.readInt();
    }

    public static final Creator<GetVideoListReqInfo> CREATOR = new Creator<GetVideoListReqInfo>() {
        @Override
        public GetVideoListReqInfo createFromParcel(Parcel in) {
            return new GetVideoListReqInfo(in);
        }

        @Override
        public GetVideoListReqInfo[] newArray(int size) {
            return new GetVideoListReqInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeList(HotIds);
        parcel.writeList(NewIds);
        parcel.writeInt(DataVersion);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
