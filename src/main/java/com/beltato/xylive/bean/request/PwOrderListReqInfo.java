/*
 * Describes one page of an order list request: an order type plus page number and size, added
 * after the fields of BaseUserIDAndATReqInfo. writeToParcel flattens them to an Android Parcel,
 * and the Parcel constructor, which CREATOR invokes, reads them back in the order OrderType,
 * CurrentPage, PageSize.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Title:PwOrderListReqInfo</p>
 * <p>Description:订单列表请求实体类</p>
 */
public class PwOrderListReqInfo extends BaseUserIDAndATReqInfo {

    public int OrderType;
    public int CurrentPage;
    public int PageSize;


    public PwOrderListReqInfo() {

    }


    protected PwOrderListReqInfo(Parcel in) {
        super(in);
        this.OrderType = in.readInt();
        this.CurrentPage = in.readInt();
        this.PageSize = in.readInt();
    }

    /**
     * Defers to the base class instead of returning a constant, so whatever the base class reports
     * carries over unchanged.
     */
    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.OrderType);
        dest.writeInt(this.CurrentPage);
        dest.writeInt(this.PageSize);
    }

    public static final Parcelable.Creator<PwOrderListReqInfo> CREATOR = new Parcelable.Creator<PwOrderListReqInfo>() {
        @Override
        public PwOrderListReqInfo createFromParcel(Parcel in) {
            return new PwOrderListReqInfo(in);
        }

        @Override
        public PwOrderListReqInfo[] newArray(int size) {
            return new PwOrderListReqInfo[size];
        }
    };
}
