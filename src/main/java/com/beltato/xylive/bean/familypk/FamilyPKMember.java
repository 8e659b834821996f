/*
 * Adds a supporter's cumulative vote total and live flag to BaseUserInfo. GetFamilyPKMemberSupport
 * uses this class to carry lists of supporters through a Parcel.
 */
package com.beltato.xylive.bean.familypk;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.BaseUserInfo;

/**
 * pk的一些支持者
 */
public class FamilyPKMember extends BaseUserInfo {


    /**
     * 累计支持值
     */
    public long TotalVotes;
    /**
     * 是否在直播
     */
    public int IsLive;



    public FamilyPKMember() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base user data goes first and the two new fields after it. After super(in), the Parcel
        // constructor reads TotalVotes and then IsLive in the same order.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.TotalVotes);
        dest.writeInt(this.IsLive);
    }

    protected FamilyPKMember(Parcel in) {
        super(in);
        this.TotalVotes = in.readLong();
        this.IsLive = in.readInt();
    }

    public static final Parcelable.Creator<FamilyPKMember> CREATOR = new Parcelable.Creator<FamilyPKMember>() {
        @Override
        public FamilyPKMember createFromParcel(Parcel source) {
            return new FamilyPKMember(source);
        }

        @Override
        public FamilyPKMember[] newArray(int size) {
            return new FamilyPKMember[size];
        }
    };
}
