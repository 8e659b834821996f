/*
 * Holds an ID, two charm amounts, an experience int and the owning user's ID and name. They are
 * written to a Parcel as four longs and ints in field order followed by the name string. The
 * protected constructor, called by CREATOR, reads them back in the same sequence.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 荧光棒
 */
public class LiveExpCardInfo implements Parcelable {

    public long ID;

    public long NeedCharm;

    public long CollectCharm;

    public int LiveExp;

    public long UserID;

    public String UserName;

    public LiveExpCardInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeLong(this.NeedCharm);
        dest.writeLong(this.CollectCharm);
        dest.writeInt(this.LiveExp);
        dest.writeLong(this.UserID);
        dest.writeString(this.UserName);
    }

    /**
     * Order is ID, NeedCharm, CollectCharm, LiveExp, UserID, UserName, matching writeToParcel.
     * LiveExp is the only int among the numbers, so reading it as a long would shift every later
     * field.
     */
    protected LiveExpCardInfo(Parcel in) {
        this.ID = in.readLong();
        this.NeedCharm = in.readLong();
        this.CollectCharm = in.readLong();
        this.LiveExp = in.readInt();
        this.UserID = in.readLong();
        this.UserName = in.readString();
    }

    public static final Parcelable.Creator<LiveExpCardInfo> CREATOR = new Parcelable.Creator<LiveExpCardInfo>() {
        @Override
        public LiveExpCardInfo createFromParcel(Parcel source) {
            return new LiveExpCardInfo(source);
        }

        @Override
        public LiveExpCardInfo[] newArray(int size) {
            return new LiveExpCardInfo[size];
        }
    };
}
