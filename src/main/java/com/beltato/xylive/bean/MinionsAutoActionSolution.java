/*
 * Holds one solution record (an int code, an int interval, a list of MinionsAutoAction entries, a
 * nested list of Long groups and a long value) and passes it through an Android Parcel.
 * writeToParcel and the Parcel constructor must keep the same five-step order, because a Parcel
 * stores no field names. CREATOR rebuilds instances through that constructor. The ACTION_ codes
 * are static, so all instances share them, and they are never written to the parcel.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MinionsAutoActionSolution implements Parcelable
{

    /**
     * The codes run from 3000 to 3008 and then 3011 and 3012. Each is distinct, so a switch over
     * them cannot hit two cases.
     */
    public static int ACTION_LIVE_ROOM = 3000;
    public static int ACTION_SMALL_ROOM = 3001;
    public static int ACTION_IM_STANDBY = 3002;
    public static int ACTION_IM_CHAGE_ROOM = 3003;
    public static int ACTION_MONOR_HEAD = 3004;
    public static int ACTION_MONOR_USERINFO_DIALOG = 3005;
    public static int ACTION_IM_SEND_GIFT = 3006;
    public static int ACTION_ENTER_LIVE_ROOM = 3007;
    public static int ACTION_LIVE_ROOM_IM_END = 3008;
    public static int ACTION_BUST_SHOT_M = 3011;
    public static int ACTION_BUST_SHOT_F = 3012;

    public int SolutionCode;
    public int MinionsAutoIntervalTime;
    public List<MinionsAutoAction> MinionsAutoActions;
    public List<List<Long>> MinionsAutoActionGroup;
    public long MinionsAutoActionPro;



    public MinionsAutoActionSolution()
    {

    }


    /**
     * Returning 0 declares that the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.SolutionCode);
        dest.writeInt(this.MinionsAutoIntervalTime);
        // writeTypedList writes a size prefix, or -1 for a null list. createTypedArrayList turns
        // -1 back into null.
        dest.writeTypedList(this.MinionsAutoActions);
        // writeList writes each inner list as a generic value, so every Long inside is boxed and
        // type-tagged one at a time.
        dest.writeList(this.MinionsAutoActionGroup);
        dest.writeLong(this.MinionsAutoActionPro);
    }

    protected MinionsAutoActionSolution(Parcel in) {
        this.SolutionCode = in.readInt();
        this.MinionsAutoIntervalTime = in.readInt();
        this.MinionsAutoActions = in.createTypedArrayList(MinionsAutoAction.CREATOR);
        // readList appends into an existing list, so one is created first. A null group list,
        // written as -1, therefore reads back empty rather than null.
        this.MinionsAutoActionGroup = new ArrayList<List<Long>>();
        in.readList(this.MinionsAutoActionGroup, List.class.getClassLoader());
        this.MinionsAutoActionPro = in.readLong();
    }

    public static final Parcelable.Creator<MinionsAutoActionSolution> CREATOR = new Parcelable.Creator<MinionsAutoActionSolution>() {
        @Override
        public MinionsAutoActionSolution createFromParcel(Parcel source) {
            return new MinionsAutoActionSolution(source);
        }

        @Override
        public MinionsAutoActionSolution[] newArray(int size) {
            return new MinionsAutoActionSolution[size];
        }
    };
}
