package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

public class InviteCpResultInfo implements Parcelable {
    public IMMsgDataInfo IMMsg;

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The nested message may be null, because writeParcelable records null and reads it back as
     * null.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.IMMsg, flags);
    }

    /**
     * Must read exactly what writeToParcel writes, in the same order.
     */
    protected InviteCpResultInfo(Parcel in) {
        this.IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    /**
     * Android looks up this field by name to unparcel the class.
     */
    public static final Parcelable.Creator<InviteCpResultInfo> CREATOR = new Parcelable
            .Creator<InviteCpResultInfo>() {
        @Override public InviteCpResultInfo createFromParcel(Parcel source) {
            return new InviteCpResultInfo(source);
        }

        @Override public InviteCpResultInfo[] newArray(int size) {
            return new InviteCpResultInfo[size];
        }
    };
}
