/*
 * Parcelable request for one page of comments on a cached live video record, given by ID,
 * CurrentPage and PageSize and written after the base class data.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public  class LiveVideoCommentListReqInfo extends BaseRequestValueInfo {

    public long ID; // 缓存记录ID
    /**
     * Page number and size are plain ints in this class, not taken from the paged base class that
     * the music list requests use.
     */
    public int CurrentPage;// 当前页数
    public int PageSize;// 页面大小


    public static final Parcelable.Creator<LiveVideoCommentListReqInfo> CREATOR = new Parcelable.Creator<LiveVideoCommentListReqInfo>() {
        @Override
        public LiveVideoCommentListReqInfo createFromParcel(Parcel source) {
            return new LiveVideoCommentListReqInfo(source);
        }

        @Override
        public LiveVideoCommentListReqInfo[] newArray(int size) {
            return new LiveVideoCommentListReqInfo[size];
        }
    };

    public LiveVideoCommentListReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.ID);
        dest.writeInt(this.CurrentPage);
        dest.writeInt(this.PageSize);
    }

    /**
     * Reads ID as a long, then CurrentPage and PageSize as ints, matching writeToParcel.
     */
    protected LiveVideoCommentListReqInfo(Parcel in) {
        super(in);
        this.ID = in.readLong();
        this.CurrentPage = in.readInt();
        this.PageSize = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
