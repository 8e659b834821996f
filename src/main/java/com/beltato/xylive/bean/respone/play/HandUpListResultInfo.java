package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 举手用户
 */
public class HandUpListResultInfo implements Parcelable {

    public List<Long> HandUpUserIDs;

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The body writes nothing, so the constructor below must read nothing. The two must change
     * together.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
    }

    protected HandUpListResultInfo(Parcel in) {
    }

    /**
     * Android looks up this field by name to unparcel HandUpListResultInfo. It must stay public
     * static final.
     */
    public static final Parcelable.Creator<HandUpListResultInfo> CREATOR =
            new Parcelable.Creator<HandUpListResultInfo>() {
                @Override public HandUpListResultInfo createFromParcel(Parcel source) {
                    return new HandUpListResultInfo(source);
                }

                @Override public HandUpListResultInfo[] newArray(int size) {
                    return new HandUpListResultInfo[size];
                }
            };
}
