/*
 * Holds a room ID plus the paging values CurrentPage and PageSize, and carries all three through a
 * Parcel in a fixed long, int, int order.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class PlayUserLogListRequestInfo extends BaseUserInfoRequestInfo {

    public PlayUserLogListRequestInfo(){}

    public	long RoomID;//  		Int64 房间ID
    public	int   CurrentPage;//  	Int32 当前页
    public	int  PageSize;//  		Int32  每页长度
    /**
     * Reads RoomID, then CurrentPage, then PageSize, the order writeToParcel uses. The two ints
     * share a type, so a swap would go unnoticed and mix up the page number and the page size.
     */
    protected PlayUserLogListRequestInfo(Parcel in) {

        RoomID = in.readLong();
        CurrentPage = in.readInt();
        PageSize = in.readInt();
    }

    public static final Creator<PlayUserLogListRequestInfo> CREATOR = new Creator<PlayUserLogListRequestInfo>() {
        @Override
        public PlayUserLogListRequestInfo createFromParcel(Parcel in) {
            return new PlayUserLogListRequestInfo(in);
        }

        @Override
        public PlayUserLogListRequestInfo[] newArray(int size) {
            return new PlayUserLogListRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeLong(RoomID);
        dest.writeInt(CurrentPage);
        dest.writeInt(PageSize);
    }

}
