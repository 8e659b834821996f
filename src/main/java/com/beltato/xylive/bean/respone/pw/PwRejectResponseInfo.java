/*
 * Pairs an IM message record with a PwOrder and copies both across Android Parcels in a fixed
 * order, message first.
 */
package com.beltato.xylive.bean.respone.pw;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

public class PwRejectResponseInfo implements Parcelable {

    public IMMsgDataInfo IMMsg;

    public PwOrder PwOrder;


    public PwRejectResponseInfo(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores each object's class name before its data, so either field may be
        // null and readParcelable restores it as null. The matching class loaders in the Parcel
        // constructor let those classes be found.
        dest.writeParcelable(this.IMMsg, flags);
        dest.writeParcelable(this.PwOrder, flags);
    }

    protected PwRejectResponseInfo(Parcel in) {
        this.IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
        this.PwOrder = in.readParcelable(PwOrder.class.getClassLoader());
    }

    public static final Creator<PwRejectResponseInfo> CREATOR = new Creator<PwRejectResponseInfo>() {
        @Override
        public PwRejectResponseInfo createFromParcel(Parcel source) {
            return new PwRejectResponseInfo(source);
        }

        @Override
        public PwRejectResponseInfo[] newArray(int size) {
            return new PwRejectResponseInfo[size];
        }
    };
}
