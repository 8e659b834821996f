/*
 * Holds a voice live room search (LiveID, SearchKey, CurrentPage and PageSize) on top of the
 * inherited user request fields. The same four fields can be restored two ways: the Parcel
 * constructor used by CREATOR builds a new object, while readFromParcel refills an existing one.
 * Both must read in the order writeToParcel writes.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Title:SearchVoiceLiveReqInfo</p>
 * <p>Description:语音直播间搜索实体</p>
 */
public class SearchVoiceLiveReqInfo extends BaseUserInfoRequestInfo
{
    public long LiveID ;
    public String SearchKey;
    public int   CurrentPage;
    public int  PageSize;
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.LiveID);
        dest.writeString(this.SearchKey);
        dest.writeInt(this.CurrentPage);
        dest.writeInt(this.PageSize);
    }

    /**
     * Calls super.readFromParcel first so the base class consumes its own part of the stream
     * before LiveID, mirroring super(in) in the constructor.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.LiveID = source.readLong();
        this.SearchKey = source.readString();
        this.CurrentPage = source.readInt();
        this.PageSize = source.readInt();
    }

    public SearchVoiceLiveReqInfo() {
    }

    protected SearchVoiceLiveReqInfo(Parcel in) {
        super(in);
        this.LiveID = in.readLong();
        this.SearchKey = in.readString();
        this.CurrentPage = in.readInt();
        this.PageSize = in.readInt();
    }

    public static final Parcelable.Creator<SearchVoiceLiveReqInfo> CREATOR = new Parcelable.Creator<SearchVoiceLiveReqInfo>() {
        @Override
        public SearchVoiceLiveReqInfo createFromParcel(Parcel source) {
            return new SearchVoiceLiveReqInfo(source);
        }

        @Override
        public SearchVoiceLiveReqInfo[] newArray(int size) {
            return new SearchVoiceLiveReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
