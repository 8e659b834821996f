/*
 * Holds a video connection ID and an end type for a request built on the parent's user fields, and
 * lets Android copy it through a Parcel via CREATOR. writeToParcel emits the parent data, then the
 * long, then the int, and the Parcel constructor must read them in that order.
 */
package com.beltato.xylive.bean.request.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class CloseVideoConnectReqInfo extends BaseUserInfoRequestInfo {

    public long VideoConnectID;
    public int EndType;

    public CloseVideoConnectReqInfo () {
        super();
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.VideoConnectID);
        dest.writeInt(this.EndType);
    }

    protected CloseVideoConnectReqInfo (Parcel in) {
        super(in);
        this.VideoConnectID = in.readLong();
        this.EndType = in.readInt();
    }

    @Override
    public int describeContents () {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<CloseVideoConnectReqInfo> CREATOR = new Parcelable.Creator<CloseVideoConnectReqInfo>() {
        @Override
        public CloseVideoConnectReqInfo createFromParcel (Parcel in) {
            return new CloseVideoConnectReqInfo(in);
        }

        @Override
        public CloseVideoConnectReqInfo[] newArray (int size) {
            return new CloseVideoConnectReqInfo[size];
        }
    };
}
