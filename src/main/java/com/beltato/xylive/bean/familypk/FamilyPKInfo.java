/*
 * Holds one family PK between two families: its id and title, begin and end values in two forms
 * each, the two PKFamilyInfo sides, a virtual star count and a state code. It moves between
 * components as a Parcel. writeToParcel and the Parcel constructor walk the fields in one fixed
 * order.
 */
package com.beltato.xylive.bean.familypk;

import android.os.Parcel;
import android.os.Parcelable;

public class FamilyPKInfo implements Parcelable {
    /**
     * PKID
     */
    public long PKID;
    /***
     * pk标题
     */
    public String PKTitle;
    /**
     * 开始时间
     */
    public long BeginTime;
    public long BeginTimestamp;
    /**
     * 结束时间
     */
    public long EndTime;
    public long EndTimestamp;
    /**
     * PK家族1
     */
    public PKFamilyInfo PK1FamilyInfo;
    /**
     * PK家族2
     */
    public PKFamilyInfo PK2FamilyInfo;
    /**
     * PK虚拟星光
     */
    public long VirtualStar;
    /**
     * PK的状态
     */
    public int State;

    public FamilyPKInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field for field. Long and int values
        // differ in size, so swapping two fields would misread every value after them.
        dest.writeLong(this.PKID);
        dest.writeString(this.PKTitle);
        dest.writeLong(this.BeginTime);
        dest.writeLong(this.BeginTimestamp);
        dest.writeLong(this.EndTime);
        dest.writeLong(this.EndTimestamp);
        dest.writeParcelable(this.PK1FamilyInfo, flags);
        dest.writeParcelable(this.PK2FamilyInfo, flags);
        dest.writeLong(this.VirtualStar);
        dest.writeInt(this.State);
    }

    protected FamilyPKInfo(Parcel in) {
        this.PKID = in.readLong();
        this.PKTitle = in.readString();
        this.BeginTime = in.readLong();
        this.BeginTimestamp = in.readLong();
        this.EndTime = in.readLong();
        this.EndTimestamp = in.readLong();
        // Each side is read with PKFamilyInfo's class loader. A side written as null comes back as
        // null, so either side may be null after reading.
        this.PK1FamilyInfo = in.readParcelable(PKFamilyInfo.class.getClassLoader());
        this.PK2FamilyInfo = in.readParcelable(PKFamilyInfo.class.getClassLoader());
        this.VirtualStar = in.readLong();
        this.State = in.readInt();
    }

    public static final Parcelable.Creator<FamilyPKInfo> CREATOR = new Parcelable.Creator<FamilyPKInfo>() {
        @Override
        public FamilyPKInfo createFromParcel(Parcel source) {
            return new FamilyPKInfo(source);
        }

        @Override
        public FamilyPKInfo[] newArray(int size) {
            return new FamilyPKInfo[size];
        }
    };
}
