/*
 * Adds a single video connection ID to the parent's user fields and round-trips it through an
 * Android Parcel; the Parcel constructor, used by CREATOR, reads the parent's data and then the
 * long in the order writeToParcel wrote them.
 */
package com.beltato.xylive.bean.request.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class VideoConnectStatueReqInfo extends BaseUserInfoRequestInfo {

    public long VideoConnectID;

    public VideoConnectStatueReqInfo () {
        super();
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each write here needs a read at the same position in the Parcel constructor, since a
        // mismatch shifts every later value.
        dest.writeLong(this.VideoConnectID);
    }

    protected VideoConnectStatueReqInfo (Parcel in) {
        super(in);
        this.VideoConnectID = in.readLong();
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Parcelable.Creator<VideoConnectStatueReqInfo> CREATOR = new Parcelable.Creator<VideoConnectStatueReqInfo>() {
        @Override
        public VideoConnectStatueReqInfo createFromParcel (Parcel in) {
            return new VideoConnectStatueReqInfo(in);
        }

        @Override
        public VideoConnectStatueReqInfo[] newArray (int size) {
            return new VideoConnectStatueReqInfo[size];
        }
    };
}
