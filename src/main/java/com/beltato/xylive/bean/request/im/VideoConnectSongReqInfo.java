/*
 * Holds a video connection ID and a KtvCode for a request on top of the parent's user fields and
 * carries them through an Android Parcel; writeToParcel appends the long and then the string after
 * the parent's data, and the Parcel constructor, reached through CREATOR, reads them back in that
 * order.
 */
package com.beltato.xylive.bean.request.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class VideoConnectSongReqInfo extends BaseUserInfoRequestInfo {

    public long VideoConnectID;
    public String KtvCode;

    public VideoConnectSongReqInfo () {
        super();
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.VideoConnectID);
        dest.writeString(this.KtvCode);
    }

    protected VideoConnectSongReqInfo (Parcel in) {
        super(in);
        this.VideoConnectID = in.readLong();
        // A KtvCode left null before writing reads back as null.
        this.KtvCode = in.readString();
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Parcelable.Creator<VideoConnectSongReqInfo> CREATOR = new Parcelable.Creator<VideoConnectSongReqInfo>() {
        @Override
        public VideoConnectSongReqInfo createFromParcel (Parcel in) {
            return new VideoConnectSongReqInfo(in);
        }

        @Override
        public VideoConnectSongReqInfo[] newArray (int size) {
            return new VideoConnectSongReqInfo[size];
        }
    };
}
