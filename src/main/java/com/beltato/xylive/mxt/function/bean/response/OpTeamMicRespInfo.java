/*
 * Carries one nested IMMsgDataInfo message through a Parcel.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

public class OpTeamMicRespInfo implements Parcelable {
    public IMMsgDataInfo IMMsg;

    protected OpTeamMicRespInfo(Parcel in) {
        // readParcelable needs IMMsgDataInfo's class loader to locate its CREATOR. A null message
        // written by writeToParcel reads back as null.
        IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    public static final Creator<OpTeamMicRespInfo> CREATOR = new Creator<OpTeamMicRespInfo>() {
        @Override
        public OpTeamMicRespInfo createFromParcel(Parcel in) {
            return new OpTeamMicRespInfo(in);
        }

        @Override
        public OpTeamMicRespInfo[] newArray(int size) {
            return new OpTeamMicRespInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the single nested object is written, so the Parcel holds its class name followed by
        // its own fields.
        dest.writeParcelable(IMMsg, flags);
    }
}
