/*
 * A paged video-list query that adds a video type and a province to the paging fields of its base
 * class, and parcels both after those fields.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class VideoListReqInfo extends BasePageRequestValueInfo {
    public int VideoType;
    public String VideoProvince;

    /**
     * There is no no-argument constructor, so each query must be given its page size, which is
     * passed straight to the paging base class.
     */
    public  VideoListReqInfo(int PageSize) {
        super(PageSize);
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.VideoType);
        dest.writeString(this.VideoProvince);
    }

    protected VideoListReqInfo(Parcel in) {
        super(in);
        // VideoType is read before VideoProvince, matching the write order: an int, then a string.
        this.VideoType = in.readInt();
        this.VideoProvince = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoListReqInfo> CREATOR = new Creator<VideoListReqInfo>() {
        @Override
        public VideoListReqInfo createFromParcel(Parcel source) {
            return new VideoListReqInfo(source);
        }

        @Override
        public VideoListReqInfo[] newArray(int size) {
            return new VideoListReqInfo[size];
        }
    };
}
