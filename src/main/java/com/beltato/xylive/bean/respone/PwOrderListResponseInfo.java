/*
 * Bundles an order type, a list of PwOrder entries, a list of HotLiveRoomInfo entries and a
 * PageInfo, and passes them through a Parcel. The nested lists and the page are written by their
 * own Parcelable code, so those types must also be Parcelable and expose a CREATOR.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.HotLiveRoomInfo;
import com.beltato.xylive.bean.PageInfo;
import com.beltato.xylive.bean.respone.pw.PwOrder;

import java.util.List;

/**
 * 托单明细
 */

public class PwOrderListResponseInfo implements Parcelable {
    public int OrderType;

    public List<PwOrder> List;

    public List<HotLiveRoomInfo> PwLiveList;

    public PageInfo Page;

    public PwOrderListResponseInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.OrderType);
        // writeTypedList stores the element count and then each element; a null list is written as
        // -1 and is read back as null rather than as an empty list.
        dest.writeTypedList(this.List);
        dest.writeTypedList(this.PwLiveList);
        dest.writeParcelable(this.Page, flags);
    }

    protected PwOrderListResponseInfo(Parcel in) {
        this.OrderType = in.readInt();
        this.List = in.createTypedArrayList(PwOrder.CREATOR);
        this.PwLiveList = in.createTypedArrayList(HotLiveRoomInfo.CREATOR);
        // The page is read with PageInfo's class loader so the nested object can be rebuilt from
        // its stored class name; a null page stays null.
        this.Page = in.readParcelable(PageInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PwOrderListResponseInfo> CREATOR = new Creator<PwOrderListResponseInfo>() {
        @Override
        public PwOrderListResponseInfo createFromParcel(Parcel source) {
            return new PwOrderListResponseInfo(source);
        }

        @Override
        public PwOrderListResponseInfo[] newArray(int size) {
            return new PwOrderListResponseInfo[size];
        }
    };
}
