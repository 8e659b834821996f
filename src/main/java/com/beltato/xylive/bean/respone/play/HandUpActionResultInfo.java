package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

/**
 * 举手结果
 */
public class HandUpActionResultInfo implements Parcelable {
    /**
     * IM 信息
     */
    public IMMsgDataInfo IMMsg;

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Only the nested message object is parcelled. The reader must consume exactly this one
     * Parcelable.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.IMMsg, flags);
    }

    /**
     * The class loader lets the nested IMMsgDataInfo class be resolved. A null IMMsg written above
     * reads back as null.
     */
    protected HandUpActionResultInfo(Parcel in) {
        this.IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    /**
     * Android looks up this field by name to unparcel the class.
     */
    public static final Parcelable.Creator<HandUpActionResultInfo> CREATOR = new Parcelable
            .Creator<HandUpActionResultInfo>() {
        @Override public HandUpActionResultInfo createFromParcel(Parcel source) {
            return new HandUpActionResultInfo(source);
        }

        @Override public HandUpActionResultInfo[] newArray(int size) {
            return new HandUpActionResultInfo[size];
        }
    };
}
