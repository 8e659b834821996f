/*
 * Carries one page of ShuoShuoData posts together with its PageInfo through a Parcel. The list is
 * written first and the page info second, and the Parcel constructor reads them back in that
 * order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

import java.util.List;

public class StarCircleListResponseInfo implements Parcelable{
    public List<ShuoShuoData> ShuoShuoList;
    public PageInfo Pages;
    public StarCircleListResponseInfo(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(ShuoShuoList);
        dest.writeParcelable(Pages, flags);
    }

    protected StarCircleListResponseInfo(Parcel in) {
        ShuoShuoList = in.createTypedArrayList(ShuoShuoData.CREATOR);
        // writeParcelable stores the class name before the data, so the class loader of PageInfo
        // is passed to resolve it. A null Pages round-trips as null.
        Pages = in.readParcelable(PageInfo.class.getClassLoader());
    }

    public static final Creator<StarCircleListResponseInfo> CREATOR = new Creator<StarCircleListResponseInfo>() {
        @Override
        public StarCircleListResponseInfo createFromParcel(Parcel in) {
            return new StarCircleListResponseInfo(in);
        }

        @Override
        public StarCircleListResponseInfo[] newArray(int size) {
            return new StarCircleListResponseInfo[size];
        }
    };
}
