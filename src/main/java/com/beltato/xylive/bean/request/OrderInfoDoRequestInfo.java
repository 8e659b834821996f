/*
 * Order action request that adds an order ID and an operation code to the user fields of its
 * parent. Both are written to a Parcel as longs after the parent's data and read back in the same
 * order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderInfoDoRequestInfo extends BaseUserInfoRequestInfo {
    public long OrderID;

    // 0 = 退单  1 = 领单  2 = 解单
    public long Op;

    public OrderInfoDoRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.OrderID);
        dest.writeLong(this.Op);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected OrderInfoDoRequestInfo(Parcel in) {
        super(in);
        this.OrderID = in.readLong();
        // Reads must mirror writeToParcel, taking OrderID and then Op as longs after super(in).
        this.Op = in.readLong();
    }

    public static final Parcelable.Creator<OrderInfoDoRequestInfo> CREATOR = new Parcelable.Creator<OrderInfoDoRequestInfo>() {
        @Override
        public OrderInfoDoRequestInfo createFromParcel(Parcel source) {
            return new OrderInfoDoRequestInfo(source);
        }

        @Override
        public OrderInfoDoRequestInfo[] newArray(int size) {
            return new OrderInfoDoRequestInfo[size];
        }
    };
}
