package com.beltato.xylive.bean.respone.pw;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 我的相关订单信息
 */
public class PwUserOrdersResponseInfo implements Parcelable {

        /**
         * 我的订单
         */
        public List<PwOrder> List;

        /**
         * 当前订单
         */
        public PwOrder CurrentPwOrder;

        /**
         *可服务的列表
         */
        public List<PwUserGame>  PwUserGameList;


        /**
         * Fields start null, so unset lists and an unset current order are parceled as null
         * markers and read back as null.
         */
        public PwUserOrdersResponseInfo() {

        }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A list of orders, a single current order and a list of PwUserGame entries are written in
        // this order. The two typed lists carry no class name for each element.
        dest.writeTypedList(this.List);
        dest.writeParcelable(this.CurrentPwOrder, flags);
        dest.writeTypedList(this.PwUserGameList);
    }

    protected PwUserOrdersResponseInfo(Parcel in) {
        // Reads everything back in the write order and rebuilds each list with its element class's
        // own CREATOR, so the list types here must stay in step with writeToParcel.
        this.List = in.createTypedArrayList(PwOrder.CREATOR);
        this.CurrentPwOrder = in.readParcelable(PwOrder.class.getClassLoader());
        this.PwUserGameList = in.createTypedArrayList(PwUserGame.CREATOR);
    }

    public static final Creator<PwUserOrdersResponseInfo> CREATOR = new Creator<PwUserOrdersResponseInfo>() {
        @Override
        public PwUserOrdersResponseInfo createFromParcel(Parcel source) {
            return new PwUserOrdersResponseInfo(source);
        }

        @Override
        public PwUserOrdersResponseInfo[] newArray(int size) {
            return new PwUserOrdersResponseInfo[size];
        }
    };
}
