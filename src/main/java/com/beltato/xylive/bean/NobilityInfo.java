/*
 * Parcelable holder for one nobility record: two strings, a long ID, three int codes and two long
 * amounts. writeToParcel and the protected constructor used by CREATOR walk the fields in the same
 * order, and changing one side without the other shifts every later read. ExpireTime stays a
 * string and is never parsed here.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NobilityInfo implements Parcelable
{
    public String ExpireTime;
    public String Name;
    public long ID;
    public int Level;
    public int NewNobilityLevel;
    public int GetWays;
    public long Amount;
    public long Price;


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.ExpireTime);
        dest.writeString(this.Name);
        // A long takes eight bytes and an int four. Swapping a long and an int on only one side
        // would misalign every field read after it.
        dest.writeLong(this.ID);
        dest.writeInt(this.Level);
        dest.writeInt(this.NewNobilityLevel);
        dest.writeInt(this.GetWays);
        dest.writeLong(this.Amount);
        dest.writeLong(this.Price);
    }

    public NobilityInfo()
    {
    }

    protected NobilityInfo(Parcel in)
    {
        this.ExpireTime = in.readString();
        this.Name = in.readString();
        this.ID = in.readLong();
        this.Level = in.readInt();
        this.NewNobilityLevel = in.readInt();
        this.GetWays = in.readInt();
        this.Amount = in.readLong();
        this.Price = in.readLong();
    }

    public static final Parcelable.Creator<NobilityInfo> CREATOR = new Parcelable.Creator<NobilityInfo>() {
        @Override
        public NobilityInfo createFromParcel(Parcel source) {
            return new NobilityInfo(source);
        }

        @Override
        public NobilityInfo[] newArray(int size) {
            return new NobilityInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
