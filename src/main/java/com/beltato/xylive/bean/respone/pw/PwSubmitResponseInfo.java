/*
 * Carries a PwOrder together with a PwSetting and copies both across Android Parcels, order first.
 * PwBuyResponseInfo reuses this class unchanged by subclassing it.
 */
package com.beltato.xylive.bean.respone.pw;

import android.os.Parcel;
import android.os.Parcelable;

public class PwSubmitResponseInfo implements Parcelable {

        public PwOrder  PwOrder;

        public PwSetting PwSetting;


        public PwSubmitResponseInfo() {
        }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nested object is written with its class name, so a null field survives the round
        // trip as null. writeToParcel and the Parcel constructor must keep this two-item order.
        dest.writeParcelable(this.PwOrder, flags);
        dest.writeParcelable(this.PwSetting, flags);
    }

    protected PwSubmitResponseInfo(Parcel in) {
        this.PwOrder = in.readParcelable(PwOrder.class.getClassLoader());
        this.PwSetting = in.readParcelable(PwSetting.class.getClassLoader());
    }

    public static final Creator<PwSubmitResponseInfo> CREATOR = new Creator<PwSubmitResponseInfo>() {
        @Override
        public PwSubmitResponseInfo createFromParcel(Parcel source) {
            return new PwSubmitResponseInfo(source);
        }

        @Override
        public PwSubmitResponseInfo[] newArray(int size) {
            return new PwSubmitResponseInfo[size];
        }
    };
}
