/*
 * Wraps a list of system messages for passing through a Parcel. The list is written as a typed
 * list and rebuilt element by element with SysMsgInfo.CREATOR.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SysMsgResultInfo implements Parcelable {

    public List<SysMsgInfo> MsgInfos;

    public static final Creator<SysMsgResultInfo> CREATOR = new Creator<SysMsgResultInfo>() {
        @Override
        public SysMsgResultInfo createFromParcel(Parcel in) {
            return new SysMsgResultInfo(in);
        }

        @Override
        public SysMsgResultInfo[] newArray(int size) {
            return new SysMsgResultInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker; createTypedArrayList reads that marker back as null
        // rather than an empty list.
        dest.writeTypedList(MsgInfos);
    }


    /**
     * Replaces MsgInfos with a freshly built list; any earlier list is dropped.
     */
    public void readFromParcel(Parcel dest) {
        MsgInfos = dest.createTypedArrayList(SysMsgInfo.CREATOR);
    }

    public SysMsgResultInfo(){}

    protected SysMsgResultInfo(Parcel in) {
        MsgInfos = in.createTypedArrayList(SysMsgInfo.CREATOR);
    }
}
