/*
 * Carries a long connection id and an IMMsgDataInfo message through a Parcel. The id is written
 * first, then the message with writeParcelable, and the Parcel constructor reads them in that
 * order.
 */
package com.beltato.xylive.bean.respone.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

public class VideoFaceResInfo implements Parcelable {
    public long VideoConnectID;
    public IMMsgDataInfo IMMsg;


    /**
     * Leaves VideoConnectID at 0 and IMMsg null until they are set.
     */
    public VideoFaceResInfo(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(VideoConnectID);
        dest.writeParcelable(IMMsg, flags);
    }

    /**
     * The order must match writeToParcel, the long first and then the nested message, loaded with
     * IMMsgDataInfo's class loader.
     */
    protected VideoFaceResInfo(Parcel in) {
        VideoConnectID = in.readLong();
        IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    public static final Creator<VideoFaceResInfo> CREATOR = new Creator<VideoFaceResInfo>() {
        @Override
        public VideoFaceResInfo createFromParcel(Parcel in) {
            return new VideoFaceResInfo(in);
        }

        @Override
        public VideoFaceResInfo[] newArray(int size) {
            return new VideoFaceResInfo[size];
        }
    };
}
