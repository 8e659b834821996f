/*
 * Records the dice a user rolled in a room, as a user id plus an int array of point values, and
 * flattens both into a Parcel.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 房间使用骰子的用户信息
 */
public class IMDiceInfo implements Parcelable {
    /**
     * 用户ID
     */
    public long UserID;
    /**
     * 骰子的点数(最多三个，没有为0)(0-6)
     */
    public int[] Points;

    public IMDiceInfo() {
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest,int flags) {
        dest.writeLong(this.UserID);
        // writeIntArray writes the length and then each value; a null array becomes a length of
        // -1, and createIntArray returns null for it, so Points can come back null.
        dest.writeIntArray(this.Points);
    }

    protected IMDiceInfo(Parcel in) {
        this.UserID = in.readLong();
        this.Points = in.createIntArray();
    }

    public static final Parcelable.Creator<IMDiceInfo> CREATOR = new Parcelable.Creator<IMDiceInfo>() {
        @Override
        public IMDiceInfo createFromParcel(Parcel source) {
            return new IMDiceInfo(source);
        }

        @Override
        public IMDiceInfo[] newArray(int size) {
            return new IMDiceInfo[size];
        }
    };
}
