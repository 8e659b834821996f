/*
 * Extends BaseUserInfo with a double PK value and a long ID. The parcel layout is the parent's
 * data followed by these two fields, so the super calls must run first on both the write and read
 * side.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PKRankUserInfo extends BaseUserInfo
{
    public double PKValue;

    public long ID;

    public PKRankUserInfo()
    {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The parent's write and its Parcel constructor, called below, must consume the same
        // bytes, or PKValue and ID are read from the wrong offset.
        super.writeToParcel(dest, flags);
        dest.writeDouble(this.PKValue);
        dest.writeLong(this.ID);
    }

    protected PKRankUserInfo(Parcel in)
    {
        super(in);
        this.PKValue = in.readDouble();
        this.ID = in.readLong();
    }

    /**
     * Parcel.readParcelable looks up CREATOR on the concrete class named in the parcel. This field
     * is what makes a written PKRankUserInfo come back as this type.
     */
    public static final Parcelable.Creator<PKRankUserInfo> CREATOR = new Parcelable.Creator<PKRankUserInfo>()
    {
        @Override
        public PKRankUserInfo createFromParcel(Parcel source)
        {
            return new PKRankUserInfo(source);
        }

        @Override
        public PKRankUserInfo[] newArray(int size)
        {
            return new PKRankUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
