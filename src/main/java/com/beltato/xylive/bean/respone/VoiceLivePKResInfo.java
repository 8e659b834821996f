/*
 * Wraps one IM message object for a voice PK reply so it can pass through a Parcel.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

public class VoiceLivePKResInfo implements Parcelable {


    public IMMsgDataInfo IMMsg;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.IMMsg, flags);
    }

    /**
     * Fills an existing instance instead of creating one. It reads the same single value as the
     * Parcel constructor, so the two must change together.
     */
    public void readFromParcel(Parcel source) {
        // The result is null when a null message was written.
        this.IMMsg = source.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    public VoiceLivePKResInfo() {
    }

    protected VoiceLivePKResInfo(Parcel in) {
        this.IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<VoiceLivePKResInfo> CREATOR = new Parcelable.Creator<VoiceLivePKResInfo>() {
        @Override
        public VoiceLivePKResInfo createFromParcel(Parcel source) {
            return new VoiceLivePKResInfo(source);
        }

        @Override
        public VoiceLivePKResInfo[] newArray(int size) {
            return new VoiceLivePKResInfo[size];
        }
    };
}
