/*
 * Holds a short record of one past monster-hunt session and round-trips it through a Parcel: its
 * id, begin, preview and end times as longs, a date title and an int state. The four longs are
 * written first, then the title, then the state, and the Parcel constructor reads them in exactly
 * that order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 历史场次
 */

public class HitMonsterSceneSimp implements Parcelable {

    public long ScencID;
    public long BeginTime;
    public long PrevueTime;
    public long EndTime;
    public String DateTitle;
    public int State;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ScencID);
        dest.writeLong(this.BeginTime);
        dest.writeLong(this.PrevueTime);
        dest.writeLong(this.EndTime);
        dest.writeString(this.DateTitle);
        dest.writeInt(this.State);
    }

    public HitMonsterSceneSimp() {
    }

    protected HitMonsterSceneSimp(Parcel in) {
        this.ScencID = in.readLong();
        this.BeginTime = in.readLong();
        this.PrevueTime = in.readLong();
        this.EndTime = in.readLong();
        this.DateTitle = in.readString();
        this.State = in.readInt();
    }

    /**
     * HitMonsterSessionsInfo passes this CREATOR to createTypedArrayList to rebuild its Datas
     * list.
     */
    public static final Parcelable.Creator<HitMonsterSceneSimp> CREATOR = new Parcelable.Creator<HitMonsterSceneSimp>() {
        @Override
        public HitMonsterSceneSimp createFromParcel(Parcel source) {
            return new HitMonsterSceneSimp(source);
        }

        @Override
        public HitMonsterSceneSimp[] newArray(int size) {
            return new HitMonsterSceneSimp[size];
        }
    };
}
