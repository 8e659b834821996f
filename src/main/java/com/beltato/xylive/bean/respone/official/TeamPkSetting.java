/*
 * Holds four long settings for a team PK (two codes, a duration and a countdown) and copies them
 * through a Parcel as four consecutive longs.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PK设置
 */

public class TeamPkSetting implements Parcelable {

    /**
     * BusCode : 0
     * ResourceCode : 0
     * TimeOfDuration : 0
     * TimeCountDown : 0
     */

    public long BusCode;
    public long ResourceCode;
    public long TimeOfDuration;
    public long TimeCountDown;

    /**
     * All four slots are longs, so a change of order here would not fail but would silently swap
     * values. Keep the order identical to writeToParcel: BusCode, ResourceCode, TimeOfDuration,
     * TimeCountDown.
     */
    protected TeamPkSetting(Parcel in) {
        BusCode = in.readLong();
        ResourceCode = in.readLong();
        TimeOfDuration = in.readLong();
        TimeCountDown = in.readLong();
    }

    public static final Creator<TeamPkSetting> CREATOR = new Creator<TeamPkSetting>() {
        @Override
        public TeamPkSetting createFromParcel(Parcel in) {
            return new TeamPkSetting(in);
        }

        @Override
        public TeamPkSetting[] newArray(int size) {
            return new TeamPkSetting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(BusCode);
        dest.writeLong(ResourceCode);
        dest.writeLong(TimeOfDuration);
        dest.writeLong(TimeCountDown);
    }
}
