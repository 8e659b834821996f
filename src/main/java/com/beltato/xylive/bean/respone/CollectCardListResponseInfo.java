/*
 * Pairs a list of CollectCardRecordInfo items with PageInfo paging data and moves both through an
 * Android Parcel. The typed list goes first and the PageInfo parcelable second, and the
 * constructor reads them in that order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

import java.util.List;

public class CollectCardListResponseInfo implements Parcelable{

    public List<CollectCardRecordInfo> CollectCards;
    public PageInfo Pages;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.CollectCards);
        dest.writeParcelable(this.Pages, flags);
    }

    public CollectCardListResponseInfo() {
    }

    protected CollectCardListResponseInfo(Parcel in) {
        // createTypedArrayList builds each element with CollectCardRecordInfo.CREATOR, and it
        // returns null rather than an empty list when a null list was written.
        this.CollectCards = in.createTypedArrayList(CollectCardRecordInfo.CREATOR);
        this.Pages = in.readParcelable(PageInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<CollectCardListResponseInfo> CREATOR = new Parcelable.Creator<CollectCardListResponseInfo>() {
        @Override
        public CollectCardListResponseInfo createFromParcel(Parcel source) {
            return new CollectCardListResponseInfo(source);
        }

        @Override
        public CollectCardListResponseInfo[] newArray(int size) {
            return new CollectCardListResponseInfo[size];
        }
    };
}
