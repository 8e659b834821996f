/*
 * Holds a video connection ID and a BusCode for a request on top of the parent's user fields, and
 * copies itself through an Android Parcel; the Parcel constructor, called by CREATOR, reads the
 * long and then the int exactly as writeToParcel wrote them.
 */
package com.beltato.xylive.bean.request.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class ReplyVideoConnectReqInfo extends BaseUserInfoRequestInfo {

    public long VideoConnectID;
    public int BusCode;

    public ReplyVideoConnectReqInfo () {
        super();
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.VideoConnectID);
        dest.writeInt(this.BusCode);
    }

    protected ReplyVideoConnectReqInfo (Parcel in) {
        super(in);
        this.VideoConnectID = in.readLong();
        this.BusCode = in.readInt();
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Parcelable.Creator<ReplyVideoConnectReqInfo> CREATOR = new Parcelable.Creator<ReplyVideoConnectReqInfo>() {
        @Override
        public ReplyVideoConnectReqInfo createFromParcel (Parcel in) {
            return new ReplyVideoConnectReqInfo(in);
        }

        @Override
        public ReplyVideoConnectReqInfo[] newArray (int size) {
            // Parcel calls this when reading an array of these objects, and every slot starts as
            // null.
            return new ReplyVideoConnectReqInfo[size];
        }
    };
}
