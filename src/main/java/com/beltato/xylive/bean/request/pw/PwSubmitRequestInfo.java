/*
 * Carries one order ID on top of the inherited user request fields and round-trips it through a
 * Parcel.
 */
package com.beltato.xylive.bean.request.pw;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class PwSubmitRequestInfo  extends BaseUserInfoRequestInfo{
    public long PwOrderID;

    public PwSubmitRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue stores a type tag ahead of the boxed long, so the reader has to use readValue
        // rather than readLong to stay aligned with the stream.
        dest.writeValue(this.PwOrderID);
    }

    protected PwSubmitRequestInfo(Parcel in) {
        super(in);
        // readValue returns an Object; the cast to Long and auto-unboxing turn it back into the
        // primitive field.
        this.PwOrderID = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PwSubmitRequestInfo> CREATOR = new Parcelable.Creator<PwSubmitRequestInfo>() {
        @Override
        public PwSubmitRequestInfo createFromParcel(Parcel source) {
            return new PwSubmitRequestInfo(source);
        }

        @Override
        public PwSubmitRequestInfo[] newArray(int size) {
            return new PwSubmitRequestInfo[size];
        }
    };
}
