/*
 * Holds a long RedPoint value and an int IsLight, written to a Parcel in that order and read back
 * the same way through CREATOR.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class RedPointInfo implements Parcelable {

    public long RedPoint;
    public int IsLight;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.RedPoint);
        dest.writeInt(this.IsLight);
    }

    public RedPointInfo() {
    }

    protected RedPointInfo(Parcel in) {
        this.RedPoint = in.readLong();
        this.IsLight = in.readInt();
    }

    public static final Creator<RedPointInfo> CREATOR = new Creator<RedPointInfo>() {
        @Override
        public RedPointInfo createFromParcel(Parcel source) {
            return new RedPointInfo(source);
        }

        @Override
        public RedPointInfo[] newArray(int size) {
            return new RedPointInfo[size];
        }
    };

    /**
     * describeContents returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
