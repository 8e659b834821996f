/*
 * Holds one monster-hunt session and moves it through Parcels: ids, times, monster and boss counts
 * and durations, health and harm points, a style and scene type, and a list of ShowAction entries.
 * The Parcel layout does not follow the field declarations, because BeginTime is written before
 * PrevueTime and HarmPoint and SceneType come before ShowActions. writeToParcel and the Parcel
 * constructor define the wire order and must be edited together.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HitMonsterASessionsInfo implements Parcelable {


    public long ScencID;
    public long PrevueTime;
    public long BeginTime;
    public int MonsterCount;
    public int MTimeOfDuration;
    public int BossCount;
    public int BTimeOfDuration;
    public long HealthPoint;
    public int MonsterStyle;
    public List<ShowAction> ShowActions;
    public int MTime;
    public int BTime;
    public long HarmPoint;
    public int SceneType;



    /**
     * Leaves every field at its Java default, zero for the numbers and null for ShowActions.
     */
    public HitMonsterASessionsInfo() {


    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ScencID);
        dest.writeLong(this.BeginTime);
        dest.writeLong(this.PrevueTime);
        dest.writeInt(this.MonsterCount);
        dest.writeInt(this.MTimeOfDuration);
        dest.writeInt(this.BossCount);
        dest.writeInt(this.BTimeOfDuration);
        dest.writeLong(this.HealthPoint);
        dest.writeInt(this.MonsterStyle);
        dest.writeLong(this.HarmPoint);
        dest.writeInt(this.SceneType);
        dest.writeTypedList(this.ShowActions);
        dest.writeInt(this.MTime);
        dest.writeInt(this.BTime);
    }

    protected HitMonsterASessionsInfo(Parcel in) {
        this.ScencID = in.readLong();
        this.BeginTime = in.readLong();
        this.PrevueTime = in.readLong();

        this.MonsterCount = in.readInt();
        this.MTimeOfDuration = in.readInt();
        this.BossCount = in.readInt();
        this.BTimeOfDuration = in.readInt();
        this.HealthPoint = in.readLong();
        this.MonsterStyle = in.readInt();
        this.HarmPoint = in.readLong();
        this.SceneType = in.readInt();
        // Rebuilds the ShowAction list with that type's CREATOR. A list written as null comes back
        // null, and an empty one comes back empty.
        this.ShowActions = in.createTypedArrayList(ShowAction.CREATOR);
        this.MTime = in.readInt();
        this.BTime = in.readInt();
    }

    public static final Parcelable.Creator<HitMonsterASessionsInfo> CREATOR = new Parcelable.Creator<HitMonsterASessionsInfo>() {
        @Override
        public HitMonsterASessionsInfo createFromParcel(Parcel source) {
            return new HitMonsterASessionsInfo(source);
        }

        @Override
        public HitMonsterASessionsInfo[] newArray(int size) {
            return new HitMonsterASessionsInfo[size];
        }
    };
}
