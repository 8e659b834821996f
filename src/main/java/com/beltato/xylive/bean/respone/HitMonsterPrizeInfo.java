/*
 * Holds one prize entry, a long ID, a Name string and an int Count, and writes and reads them
 * through a Parcel in that order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class HitMonsterPrizeInfo implements Parcelable {

    public long ID;
    public String Name;
    public int Count;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.Name);
        dest.writeInt(this.Count);
    }

    public HitMonsterPrizeInfo() {
    }

    /**
     * Must read long, String, int in the same order writeToParcel wrote them.
     */
    protected HitMonsterPrizeInfo(Parcel in) {
        this.ID = in.readLong();
        this.Name = in.readString();
        this.Count = in.readInt();
    }

    /**
     * Lets Parcel build single instances and arrays. HitMonsterResponseInfo uses it to rebuild its
     * Prizes list.
     */
    public static final Parcelable.Creator<HitMonsterPrizeInfo> CREATOR = new Parcelable.Creator<HitMonsterPrizeInfo>() {
        @Override
        public HitMonsterPrizeInfo createFromParcel(Parcel source) {
            return new HitMonsterPrizeInfo(source);
        }

        @Override
        public HitMonsterPrizeInfo[] newArray(int size) {
            return new HitMonsterPrizeInfo[size];
        }
    };
}
