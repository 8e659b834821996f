/*
 * Holds a video connection ID and a target user ID for a request on top of the parent's user
 * fields, and copies itself through an Android Parcel via CREATOR and the Parcel constructor.
 */
package com.beltato.xylive.bean.request.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class VideoFaceReqInfo extends BaseUserInfoRequestInfo {

    public long VideoConnectID;
    public long TargetUserID;

    public VideoFaceReqInfo () {
        super();
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.VideoConnectID);
        // Both fields are longs, so swapping the read order in the Parcel constructor would not
        // fail but would exchange the two IDs.
        dest.writeLong(this.TargetUserID);
    }

    protected VideoFaceReqInfo (Parcel in) {
        super(in);
        this.VideoConnectID = in.readLong();
        this.TargetUserID = in.readLong();
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Parcelable.Creator<VideoFaceReqInfo> CREATOR = new Parcelable.Creator<VideoFaceReqInfo>() {
        @Override
        public VideoFaceReqInfo createFromParcel (Parcel in) {
            return new VideoFaceReqInfo(in);
        }

        @Override
        public VideoFaceReqInfo[] newArray (int size) {
            return new VideoFaceReqInfo[size];
        }
    };
}
