/*
 * Pairs a business code with a resource code, parceled as a long followed by an int in both
 * directions.
 */
package com.beltato.xylive.bean.privilege;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述:进入直播间时播放的资源动画
 */
public class ResourceInfo implements Parcelable {
    public long BusCode;
    public int ResourceCode;

    public ResourceInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.BusCode);
        dest.writeInt(this.ResourceCode);
    }

    protected ResourceInfo(Parcel in) {
        this.BusCode = in.readLong();
        // ResourceCode is an int here while BorderInfo and LetterInfo hold it as a long; the
        // Parcel constructor must read it with readInt to match.
        this.ResourceCode = in.readInt();
    }

    public static final Creator<ResourceInfo> CREATOR = new Creator<ResourceInfo>() {
        @Override
        public ResourceInfo createFromParcel(Parcel source) {
            return new ResourceInfo(source);
        }

        @Override
        public ResourceInfo[] newArray(int size) {
            return new ResourceInfo[size];
        }
    };
}
