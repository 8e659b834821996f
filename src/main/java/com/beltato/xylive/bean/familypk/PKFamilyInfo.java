/*
 * One side of a family PK: id, name, icon and vote total. It is nested inside FamilyPKInfo as
 * PK1FamilyInfo or PK2FamilyInfo.
 */
package com.beltato.xylive.bean.familypk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PK家族信息
 */
public class PKFamilyInfo implements Parcelable {
    /**
     * 家族ID
     */
    public long FamilyID;
    /***
     * 名称
     */
    public String Name;
    /***
     * 图标
     */
    public String Icon;
    /**
     * 支持值
     */
    public long TotalVotes;

    public PKFamilyInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order long, String, String, long must match the Parcel constructor.
        // FamilyPKInfo writes this object in the middle of its own stream, so a mismatch here also
        // shifts the fields FamilyPKInfo reads afterwards.
        dest.writeLong(this.FamilyID);
        dest.writeString(this.Name);
        dest.writeString(this.Icon);
        dest.writeLong(this.TotalVotes);
    }

    protected PKFamilyInfo(Parcel in) {
        this.FamilyID = in.readLong();
        this.Name = in.readString();
        this.Icon = in.readString();
        this.TotalVotes = in.readLong();
    }

    public static final Parcelable.Creator<PKFamilyInfo> CREATOR = new Parcelable.Creator<PKFamilyInfo>() {
        @Override
        public PKFamilyInfo createFromParcel(Parcel source) {
            return new PKFamilyInfo(source);
        }

        @Override
        public PKFamilyInfo[] newArray(int size) {
            return new PKFamilyInfo[size];
        }
    };
}
