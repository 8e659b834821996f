/*
 * Requests one page of a live room's queue of users waiting for a position, with CurrentPage and
 * PageSize choosing the page. writeToParcel writes the six fields in declaration order. The Parcel
 * constructor, reached through CREATOR, reads them in the same order, so the two must change
 * together.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseRequestValueInfo;

/**
 * @ClassName: UpPostionQueueReqInfo
 * @Description: 用户排麦列表
 */
public class UpPostionQueueReqInfo extends BaseRequestValueInfo {

    public UpPostionQueueReqInfo()
    {

    }
    /**
     * 授权码
     */
    public String AccessToken;
    ///
    /// 用户ID
    ///
    public long UserID;
    ///
    /// 直播间用户ID
    ///
    public long LiveUserID;
    ///
    /// 直播ID
    ///
    public long LiveID;
    ///
    /// 第几页
    ///
    public int CurrentPage;
    ///
    /// 每页大小
    ///
    public int PageSize;
    /**
     * Reads a string, three longs, then the two int paging values, matching writeToParcel.
     */
    protected UpPostionQueueReqInfo(Parcel in) {
        AccessToken = in.readString();
        UserID = in.readLong();
        LiveUserID = in.readLong();
        LiveID = in.readLong();
        CurrentPage = in.readInt();
        PageSize = in.readInt();
    }

    public static final Creator<UpPostionQueueReqInfo> CREATOR = new Creator<UpPostionQueueReqInfo>() {
        @Override
        public UpPostionQueueReqInfo createFromParcel(Parcel in) {
            return new UpPostionQueueReqInfo(in);
        }

        @Override
        public UpPostionQueueReqInfo[] newArray(int size) {
            return new UpPostionQueueReqInfo[size];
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
        dest.writeLong(LiveUserID);
        dest.writeLong(LiveID);
        // The page number is written before the page size, and the constructor reads them in that
        // order. Since both are ints, a swap on one side would go unnoticed.
        dest.writeInt(CurrentPage);
        dest.writeInt(PageSize);
    }
}
