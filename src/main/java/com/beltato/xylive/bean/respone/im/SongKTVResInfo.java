/*
 * Pairs a list of SongKTVInfo entries with a PageInfo so both can travel in one Parcel. The list
 * is written first and the page second, and the Parcel constructor reads them back in that order.
 */
package com.beltato.xylive.bean.respone.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

import java.util.List;

public class SongKTVResInfo implements Parcelable {
    public List<SongKTVInfo> Songs;
    public PageInfo Page;


    public SongKTVResInfo(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(Songs);
        // writeParcelable stores the class name before the contents, so readParcelable needs a
        // class loader that can find PageInfo; a null Page is written as null and reads back as
        // null.
        dest.writeParcelable(Page, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected SongKTVResInfo(Parcel in) {
        Songs = in.createTypedArrayList(SongKTVInfo.CREATOR);
        Page = in.readParcelable(PageInfo.class.getClassLoader());
    }

    public static final Creator<SongKTVResInfo> CREATOR = new Creator<SongKTVResInfo>() {
        @Override
        public SongKTVResInfo createFromParcel(Parcel in) {
            return new SongKTVResInfo(in);
        }

        @Override
        public SongKTVResInfo[] newArray(int size) {
            return new SongKTVResInfo[size];
        }
    };

    /**
     * A plain holder that does not implement Parcelable and is never written by writeToParcel.
     */
    public static class SongLabel {

        public String Name;
        public int Sort;

        public int Code;

    }
}
