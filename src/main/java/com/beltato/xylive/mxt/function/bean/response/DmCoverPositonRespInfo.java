/*
 * Wraps one IMMsgDataInfo returned as the response so it can cross a Parcel. writeToParcel nests
 * it with writeParcelable, and the protected constructor, reached through CREATOR, reads it back.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

public class DmCoverPositonRespInfo implements Parcelable{
    public IMMsgDataInfo IMMsg;

    protected DmCoverPositonRespInfo(Parcel in) {
        // A null message written on the other side is read back as null rather than failing.
        IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    public static final Creator<DmCoverPositonRespInfo> CREATOR = new Creator<DmCoverPositonRespInfo>() {
        @Override
        public DmCoverPositonRespInfo createFromParcel(Parcel in) {
            return new DmCoverPositonRespInfo(in);
        }

        @Override
        public DmCoverPositonRespInfo[] newArray(int size) {
            return new DmCoverPositonRespInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(IMMsg, flags);
    }
}
