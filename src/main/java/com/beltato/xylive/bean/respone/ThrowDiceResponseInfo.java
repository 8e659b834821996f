/*
 * Wraps the IM message returned after a dice throw so that it can pass through a Parcel as a
 * single nested Parcelable.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

public class ThrowDiceResponseInfo implements Parcelable {
    public IMMsgDataInfo IMMsg;

    public ThrowDiceResponseInfo() {
    }

    protected ThrowDiceResponseInfo(Parcel in) {
        // The IMMsgDataInfo class loader is needed because writeParcelable stores the class name
        // first. A null message is written as null and reads back as null.
        this.IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    public static final Creator<ThrowDiceResponseInfo> CREATOR = new Creator<ThrowDiceResponseInfo>() {
        @Override
        public ThrowDiceResponseInfo createFromParcel(Parcel source) {
            return new ThrowDiceResponseInfo(source);
        }

        @Override
        public ThrowDiceResponseInfo[] newArray(int size) {
            return new ThrowDiceResponseInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.IMMsg, flags);
    }
}
