/*
 * Holds the list of monster-hunt sessions and passes it through a Parcel: a long DataVersion, a
 * GameICO string and a list of HitMonsterSceneSimp entries.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 收怪场次
 */

public class HitMonsterSessionsInfo implements Parcelable {

    public long DataVersion;
    public String GameICO;

    public List<HitMonsterSceneSimp> Datas;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel order is DataVersion, Datas, GameICO, which differs from the declaration
        // order. The constructor must read in this same sequence, or the list and the string would
        // be misread.
        dest.writeLong(this.DataVersion);
        dest.writeTypedList(this.Datas);
        dest.writeString(this.GameICO);
    }

    public HitMonsterSessionsInfo() {
    }

    protected HitMonsterSessionsInfo(Parcel in) {
        this.DataVersion = in.readLong();
        this.Datas = in.createTypedArrayList(HitMonsterSceneSimp.CREATOR);
        this.GameICO = in.readString();
    }

    public static final Parcelable.Creator<HitMonsterSessionsInfo> CREATOR = new Parcelable.Creator<HitMonsterSessionsInfo>() {
        @Override
        public HitMonsterSessionsInfo createFromParcel(Parcel source) {
            return new HitMonsterSessionsInfo(source);
        }

        @Override
        public HitMonsterSessionsInfo[] newArray(int size) {
            return new HitMonsterSessionsInfo[size];
        }
    };
}
