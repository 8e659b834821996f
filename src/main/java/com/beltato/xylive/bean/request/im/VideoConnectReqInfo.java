/*
 * Holds a target user ID and a CdnType for a request on top of the parent's user fields, and
 * copies itself through an Android Parcel, with CREATOR calling the Parcel constructor that reads
 * the fields in the order writeToParcel wrote them.
 */
package com.beltato.xylive.bean.request.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class VideoConnectReqInfo extends BaseUserInfoRequestInfo {

    public long TargetUserID;
    public int CdnType;

    public VideoConnectReqInfo () {
        super();
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // The parent writes first, so super(in) must come first when reading.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.TargetUserID);
        dest.writeInt(this.CdnType);
    }

    protected VideoConnectReqInfo (Parcel in) {
        super(in);
        this.TargetUserID = in.readLong();
        this.CdnType = in.readInt();
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Parcelable.Creator<VideoConnectReqInfo> CREATOR = new Parcelable.Creator<VideoConnectReqInfo>() {
        @Override
        public VideoConnectReqInfo createFromParcel (Parcel in) {
            return new VideoConnectReqInfo(in);
        }

        @Override
        public VideoConnectReqInfo[] newArray (int size) {
            return new VideoConnectReqInfo[size];
        }
    };
}
