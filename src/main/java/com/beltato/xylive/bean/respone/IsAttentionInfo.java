/*
 * Holds one follow status, a long LiveUserID and an int IsAttention, and moves the pair through a
 * Parcel with the id first.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一个关注信息
 */

public class IsAttentionInfo implements Parcelable {

    public long LiveUserID;
    public int IsAttention;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.LiveUserID);
        dest.writeInt(this.IsAttention);
    }

    public IsAttentionInfo() {
    }

    /**
     * Reads the long and then the int, matching writeToParcel. Reversing either side would misread
     * both values.
     */
    protected IsAttentionInfo(Parcel in) {
        this.LiveUserID = in.readLong();
        this.IsAttention = in.readInt();
    }

    /**
     * IsAttentionResInfo uses this CREATOR to rebuild its list.
     */
    public static final Parcelable.Creator<IsAttentionInfo> CREATOR = new Parcelable.Creator<IsAttentionInfo>() {
        @Override
        public IsAttentionInfo createFromParcel(Parcel source) {
            return new IsAttentionInfo(source);
        }

        @Override
        public IsAttentionInfo[] newArray(int size) {
            return new IsAttentionInfo[size];
        }
    };
}
