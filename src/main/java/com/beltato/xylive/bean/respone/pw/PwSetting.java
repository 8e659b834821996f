/*
 * Holds settings values and copies them across Android Parcels: a close flag with its seconds, a
 * list of prices, settle minutes, refund seconds and a minutes unit. writeToParcel and the Parcel
 * constructor share one fixed order.
 */
package com.beltato.xylive.bean.respone.pw;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PwSetting implements Parcelable {
    public PwSetting() {
    }

    /**
     * IsLiveClose
     */
    public boolean  IsLiveClose;
    /**
     * LiveCloseSeconds
     */
    public int  LiveCloseSeconds;
    /**
     * 单次金额列表
     */
    public List<Integer> PriceList;
    /**
     * 订单结算时间
     */
    public int OrderSettleMinutes;
    /**
     * 退款时间
     */
    public int  OrderRefundSeconds;
    /**
     * 陪玩时间单位
     */
    public int PwMinutes;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as a single byte, 1 or 0, and reads back as true for any nonzero
        // byte.
        dest.writeByte(this.IsLiveClose ? (byte) 1 : (byte) 0);
        dest.writeInt(this.LiveCloseSeconds);
        dest.writeList(this.PriceList);
        dest.writeInt(this.OrderSettleMinutes);
        dest.writeInt(this.OrderRefundSeconds);
        dest.writeInt(this.PwMinutes);
    }

    protected PwSetting(Parcel in) {
        this.IsLiveClose = in.readByte() != 0;
        this.LiveCloseSeconds = in.readInt();
        // The list is created before readList fills it in place, so PriceList is a non-null
        // ArrayList after unparceling. writeList tags each Integer with its type, so the Integer
        // class loader is enough to rebuild them.
        this.PriceList = new ArrayList<Integer>();
        in.readList(this.PriceList, Integer.class.getClassLoader());
        this.OrderSettleMinutes = in.readInt();
        this.OrderRefundSeconds = in.readInt();
        this.PwMinutes = in.readInt();
    }

    public static final Creator<PwSetting> CREATOR = new Creator<PwSetting>() {
        @Override
        public PwSetting createFromParcel(Parcel source) {
            return new PwSetting(source);
        }

        @Override
        public PwSetting[] newArray(int size) {
            return new PwSetting[size];
        }
    };
}
