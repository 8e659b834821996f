/*
 * Holds the reply to liking a PK MVP (a state code, a message and an attached IM message) and
 * round-trips them through an Android Parcel.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

public class PkMvpLikeResInfo implements Parcelable {

    public int State;

    public String Msg;

    public IMMsgDataInfo IMMsg;

    public PkMvpLikeResInfo() {
    }

    /**
     * Reads State, Msg, then IMMsg, matching writeToParcel further down the class; IMMsg comes
     * back null when it was written as null.
     */
    protected PkMvpLikeResInfo(Parcel in) {
        this.State = in.readInt();
        this.Msg = in.readString();
        this.IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    public static final Creator<PkMvpLikeResInfo> CREATOR = new Creator<PkMvpLikeResInfo>() {
        @Override
        public PkMvpLikeResInfo createFromParcel(Parcel in) {
            return new PkMvpLikeResInfo(in);
        }

        @Override
        public PkMvpLikeResInfo[] newArray(int size) {
            return new PkMvpLikeResInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.State);
        parcel.writeString(this.Msg);
        // The flags argument, here named i, is passed on so the nested IMMsg is written with the
        // same flags.
        parcel.writeParcelable(this.IMMsg, i);
    }
}
