/*
 * Holds a card count, a share number string and two task flags, and copies them through a Parcel
 * in a fixed order that the Parcel constructor mirrors.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class ReStarCardTask implements Parcelable {
    public int MyCard;
    public String ShareNumber;
    public boolean Task01;
    public boolean Task02;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.MyCard);
        dest.writeString(this.ShareNumber);
        // Each flag takes one byte, 1 for true and 0 for false, and reading maps any nonzero byte
        // back to true. Task01 and Task02 must stay in this order on both sides.
        dest.writeByte(this.Task01 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.Task02 ? (byte) 1 : (byte) 0);
    }

    public ReStarCardTask() {
    }

    protected ReStarCardTask(Parcel in) {
        this.MyCard = in.readInt();
        this.ShareNumber = in.readString();
        this.Task01 = in.readByte() != 0;
        this.Task02 = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ReStarCardTask> CREATOR = new Parcelable.Creator<ReStarCardTask>() {
        @Override
        public ReStarCardTask createFromParcel(Parcel source) {
            return new ReStarCardTask(source);
        }

        @Override
        public ReStarCardTask[] newArray(int size) {
            return new ReStarCardTask[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
