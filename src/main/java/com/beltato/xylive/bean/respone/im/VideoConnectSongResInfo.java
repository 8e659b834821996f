/*
 * Carries a long connection id and an IMMsgDataInfo message through a Parcel, the long first and
 * the message second, and the Parcel constructor reads them back in that order.
 */
package com.beltato.xylive.bean.respone.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

public class VideoConnectSongResInfo implements Parcelable {
    public long VideoConnectID;
    public IMMsgDataInfo IMMsg;

    public VideoConnectSongResInfo(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(VideoConnectID);
        dest.writeParcelable(IMMsg, flags);
    }

    protected VideoConnectSongResInfo(Parcel in) {
        VideoConnectID = in.readLong();
        // readParcelable finds the CREATOR from the class name stored by writeParcelable, so
        // IMMsgDataInfo must be Parcelable; a null message comes back as null.
        IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    public static final Creator<VideoConnectSongResInfo> CREATOR = new Creator<VideoConnectSongResInfo>() {
        @Override
        public VideoConnectSongResInfo createFromParcel(Parcel in) {
            return new VideoConnectSongResInfo(in);
        }

        @Override
        public VideoConnectSongResInfo[] newArray(int size) {
            return new VideoConnectSongResInfo[size];
        }
    };
}
