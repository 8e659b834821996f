/*
 * Wraps a list of IsAttentionInfo entries returned as follow data and passes it through a Parcel
 * as one typed list.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 返回关注信息数据
 */

public class IsAttentionResInfo implements Parcelable {


    public List<IsAttentionInfo> AttentionList;

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each entry is written by its own writeToParcel. A null list is marked so that the
        // constructor returns null for it.
        dest.writeTypedList(this.AttentionList);
    }

    public IsAttentionResInfo() {

    }

    protected IsAttentionResInfo(Parcel in) {
        this.AttentionList = in.createTypedArrayList(IsAttentionInfo.CREATOR);
    }

    public static final Parcelable.Creator<IsAttentionResInfo> CREATOR = new Parcelable.Creator<IsAttentionResInfo>() {
        @Override
        public IsAttentionResInfo createFromParcel(Parcel source) {
            return new IsAttentionResInfo(source);
        }

        @Override
        public IsAttentionResInfo[] newArray(int size) {
            return new IsAttentionResInfo[size];
        }
    };
}
