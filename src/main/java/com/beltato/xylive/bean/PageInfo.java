/*
 * Paging metadata (page count, last-page flag, current page, page size and total count) passed
 * through a Parcel in that order. DEFAULT_SIZE is a constant of 10 that is neither parcelled nor
 * applied by any code here.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PageInfo implements Parcelable
{
    public static final int DEFAULT_SIZE = 10;
    public int PageCount; //页数
    public boolean IsLastPage; // 是否最后一页
    public int CurrentPage; // 当前页
    public int PageSize; // 每页显示个数
    public int DataCount; // 数据总数

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.PageCount);
        // The flag travels as a single byte, 1 for true and 0 for false.
        dest.writeByte(IsLastPage ? (byte) 1 : (byte) 0);
        dest.writeInt(this.CurrentPage);
        dest.writeInt(this.PageSize);
        dest.writeInt(this.DataCount);
    }

    public PageInfo() {
    }

    protected PageInfo(Parcel in) {
        this.PageCount = in.readInt();
        // Any nonzero byte reads as true, so only 0 gives false.
        this.IsLastPage = in.readByte() != 0;
        this.CurrentPage = in.readInt();
        this.PageSize = in.readInt();
        this.DataCount = in.readInt();
    }

    public static final Parcelable.Creator<PageInfo> CREATOR = new Parcelable.Creator<PageInfo>() {
        @Override
        public PageInfo createFromParcel(Parcel source) {
            return new PageInfo(source);
        }

        @Override
        public PageInfo[] newArray(int size) {
            return new PageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
