/*
 * Request holding a single pause flag for a live session, built on the user-info request type and
 * parcelable through Android's Creator mechanism.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public  class LivePauseUpdateReqInfo extends GetUserInfoRequestInfo {
    public static final Parcelable.Creator<LivePauseUpdateReqInfo> CREATOR = new Parcelable.Creator<LivePauseUpdateReqInfo>() {
        @Override
        public LivePauseUpdateReqInfo createFromParcel(Parcel source) {
            return new LivePauseUpdateReqInfo(source);
        }

        @Override
        public LivePauseUpdateReqInfo[] newArray(int size) {
            return new LivePauseUpdateReqInfo[size];
        }
    };

    public boolean IsPause;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.IsPause ? (byte) 1 : (byte) 0);
    }

    public LivePauseUpdateReqInfo() {
    }

    protected LivePauseUpdateReqInfo(Parcel in) {
        this.IsPause = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
