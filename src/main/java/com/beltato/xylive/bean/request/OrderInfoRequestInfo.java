/*
 * Writes its two fields to a Parcel after its parent's user fields, and the Parcel constructor
 * restores them in that same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Order lookup request; OrderID and OrderType are both carried across a parcel.
 */
public class OrderInfoRequestInfo extends BaseUserInfoRequestInfo {

    //订单ID
    public long OrderID;

    //0 接单大厅 ，1 男方接单，2 女方接单
    public int OrderType;

    public OrderInfoRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue boxes the long and writes a type tag before it, so the matching read must be
        // readValue, not readLong.
        dest.writeValue(this.OrderID);
        dest.writeInt(this.OrderType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected OrderInfoRequestInfo(Parcel in) {
        super(in);
        // readValue returns a boxed Long, which the cast and assignment unbox into the primitive
        // field.
        this.OrderID = (Long) in.readValue(Long.class.getClassLoader());
        this.OrderType = in.readInt();
    }

    public static final Parcelable.Creator<OrderInfoRequestInfo> CREATOR = new Parcelable.Creator<OrderInfoRequestInfo>() {
        @Override
        public OrderInfoRequestInfo createFromParcel(Parcel source) {
            return new OrderInfoRequestInfo(source);
        }

        @Override
        public OrderInfoRequestInfo[] newArray(int size) {
            return new OrderInfoRequestInfo[size];
        }
    };
}
