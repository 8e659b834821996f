/*
 * Carries the broadcaster's user ID for a request to open the camera when a live stream starts.
 * The single LiveUserID long is parceled after the base class data and read back after super(in)
 * consumes that data.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * 开始直播打开摄像头请求
 */

public class OpenCameraInfo extends BaseRequestValueInfo{

    public long LiveUserID; //直播人的用户id

    public OpenCameraInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.LiveUserID);
    }

    protected OpenCameraInfo(Parcel in) {
        super(in);
        this.LiveUserID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OpenCameraInfo> CREATOR = new Creator<OpenCameraInfo>() {
        @Override
        public OpenCameraInfo createFromParcel(Parcel source) {
            return new OpenCameraInfo(source);
        }

        @Override
        public OpenCameraInfo[] newArray(int size) {
            return new OpenCameraInfo[size];
        }
    };
}
