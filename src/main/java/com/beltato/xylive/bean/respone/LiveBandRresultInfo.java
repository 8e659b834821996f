/*
 * Parcelable result of an action on a user in a live room: who acted, a boolean action type and an
 * attached IMMsgDataInfo. Fields are written and read in the order user id, flag, message, and the
 * two methods must stay in step.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;


public class LiveBandRresultInfo implements Parcelable {

    public long ActionUserID;
    public boolean ActionType;
    public IMMsgDataInfo IMMsgData;

    public LiveBandRresultInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ActionUserID);
        // The boolean goes over as a single byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.ActionType ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.IMMsgData, flags);
    }

    protected LiveBandRresultInfo(Parcel in) {
        this.ActionUserID = in.readLong();
        this.ActionType = in.readByte() != 0;
        this.IMMsgData = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<LiveBandRresultInfo> CREATOR = new Parcelable.Creator<LiveBandRresultInfo>() {
        @Override
        public LiveBandRresultInfo createFromParcel(Parcel source) {
            return new LiveBandRresultInfo(source);
        }

        @Override
        public LiveBandRresultInfo[] newArray(int size) {
            return new LiveBandRresultInfo[size];
        }
    };
}
