/*
 * Adds a NextType to the enter-room request, reusing all of the parent's fields and its parcel
 * layout.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveRoomNextRequestInfo extends LiveRoomEnterRequestInfo {

    public int NextType;// 换一个的类型

    public static final Parcelable.Creator<LiveRoomNextRequestInfo> CREATOR = new Parcelable.Creator<LiveRoomNextRequestInfo>() {
        @Override
        public LiveRoomNextRequestInfo createFromParcel(Parcel source) {
            return new LiveRoomNextRequestInfo(source);
        }

        @Override
        public LiveRoomNextRequestInfo[] newArray(int size) {
            return new LiveRoomNextRequestInfo[size];
        }
    };

    public LiveRoomNextRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, so NextType is the last value in the parcel.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.NextType);
    }

    /**
     * super(in) consumes the base and enter-room fields, which leaves NextType as the next value
     * to read.
     */
    protected LiveRoomNextRequestInfo(Parcel in) {
        super(in);
        this.NextType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
