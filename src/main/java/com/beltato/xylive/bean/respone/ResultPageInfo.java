/*
 * Parcels a generic paged result made of two values of type T and two PageInfo records. Both T
 * values go into one Bundle under separate keys, and the two page records follow it; the
 * constructor reads in that same order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

public class ResultPageInfo<T> implements Parcelable {

    public T List;
    public PageInfo Pages;//经常用
    public PageInfo Page;
    public T PeoList;//部分页面有此字段

    protected ResultPageInfo(Parcel in) {
        // List and PeoList travel together in one bundle
        Bundle pageBundle = in.readBundle(ResultPageInfo.class.getClassLoader());

        // Each key must match writeToParcel: "resultPageInfoT" for List and "resultPageInfoT2" for
        // PeoList. A missing key yields null.
        this.List = (T) pageBundle.getParcelable("resultPageInfoT");
        this.PeoList = (T) pageBundle.getParcelable("resultPageInfoT2");

        this.Pages = in.readParcelable(PageInfo.class.getClassLoader());
        this.Page = in.readParcelable(PageInfo.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle pageBundle = new Bundle();
        // Both List and PeoList must be Parcelable or null; otherwise this cast throws
        // ClassCastException.
        pageBundle.putParcelable("resultPageInfoT", (Parcelable) this.List);
        pageBundle.putParcelable("resultPageInfoT2", (Parcelable) this.PeoList);
        dest.writeBundle(pageBundle);
        // Pages is written before Page, which matches the read order in the constructor.
        dest.writeParcelable(this.Pages, flags);
        dest.writeParcelable(this.Page, flags);
    }


    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<ResultPageInfo> CREATOR = new Creator<ResultPageInfo>() {
        @Override
        public ResultPageInfo createFromParcel(Parcel source) {
            return new ResultPageInfo(source);
        }

        @Override
        public ResultPageInfo[] newArray(int size) {
            return new ResultPageInfo[size];
        }
    };
}
