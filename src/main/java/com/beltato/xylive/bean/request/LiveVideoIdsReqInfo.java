package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 小视频id请求
 */

public class LiveVideoIdsReqInfo extends BasePageRequestValueInfo {

    /**
     * The only field this class adds to the parcel, after the base paging fields.
     */
    public int FillData;//该参数 0：表示不需要小视频数据，1：表示需要小视频数据

    /**
     * The page size is passed to BasePageRequestValueInfo.
     */
    public LiveVideoIdsReqInfo(int pageSize) {
        super(pageSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.FillData);
    }

    /**
     * Reads the base paging fields, then FillData, matching what writeToParcel writes.
     */
    protected LiveVideoIdsReqInfo(Parcel in) {
        super(in);
        this.FillData = in.readInt();
    }

    public static final Parcelable.Creator<LiveVideoIdsReqInfo> CREATOR = new Parcelable.Creator<LiveVideoIdsReqInfo>() {
        @Override
        public LiveVideoIdsReqInfo createFromParcel(Parcel source) {
            return new LiveVideoIdsReqInfo(source);
        }

        @Override
        public LiveVideoIdsReqInfo[] newArray(int size) {
            return new LiveVideoIdsReqInfo[size];
        }
    };
}
