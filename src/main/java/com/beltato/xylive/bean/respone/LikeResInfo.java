/*
 * Parcelable page of AnchorInfo results with its paging data. The list is written first and the
 * PageInfo second, and the Parcel constructor reads them back in that same order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

import java.util.List;


public class LikeResInfo implements Parcelable {
    public List<AnchorInfo> List;
    public PageInfo Pages;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.List);
        dest.writeParcelable(this.Pages, flags);
    }

    public LikeResInfo() {
    }

    protected LikeResInfo(Parcel in) {
        // AnchorInfo.CREATOR rebuilds each element, and a list written as null reads back as null,
        // not as an empty list.
        this.List = in.createTypedArrayList(AnchorInfo.CREATOR);
        this.Pages = in.readParcelable(PageInfo.class.getClassLoader());
    }

    public static final Creator<LikeResInfo> CREATOR = new Creator<LikeResInfo>() {
        @Override
        public LikeResInfo createFromParcel(Parcel source) {
            return new LikeResInfo(source);
        }

        @Override
        public LikeResInfo[] newArray(int size) {
            return new LikeResInfo[size];
        }
    };
}
