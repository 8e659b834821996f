/*
 * Snapshot of a team PK round: ID, state, MVP, start, end and reset times, each team's seated
 * users as strings, and each team's accumulated star shine. All ten fields pass through a Parcel
 * in declaration order, with the MVP nested through MVPInfo's parcel code.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveTeamPK implements Parcelable {
    public long PKID;

    /**
     * 当前状态
     */
    public int PKState;
    /**
     * 本轮MVP
     */
    public MVPInfo MVP;
    /**
     * 开始时间戳
     */
    public long BeginTime;

    /**
     * 结束时间戳
     */
    public long EndTime;

    public long ResetTime;
    /**
     * A队上的用户 格式 userid,userid,userid
     */
    public String ATeamPostions;
    /**
     * B队上的用户 格式 userid,userid,userid
     */
    public String BTeamPostions;
    /**
     * A队当前累计获得星光
     */
    public double ATeamStarShine;
    /**
     * B队当前累计获得星光
     */
    public double BTeamStarShine;

    protected LiveTeamPK(Parcel in) {
        PKID = in.readLong();
        PKState = in.readInt();
        // The MVP is a nested parcelable resolved with MVPInfo's class loader, and it comes back
        // null if null was written. Its inner fields follow MVPInfo's own order.
        MVP = in.readParcelable(MVPInfo.class.getClassLoader());
        BeginTime = in.readLong();
        EndTime = in.readLong();
        ResetTime = in.readLong();
        ATeamPostions = in.readString();
        BTeamPostions = in.readString();
        // The star totals are doubles on both sides. Writing them as another type in writeToParcel
        // while reading doubles here would misread these fields and any that follow.
        ATeamStarShine = in.readDouble();
        BTeamStarShine = in.readDouble();
    }

    public static final Creator<LiveTeamPK> CREATOR = new Creator<LiveTeamPK>() {
        @Override
        public LiveTeamPK createFromParcel(Parcel in) {
            return new LiveTeamPK(in);
        }

        @Override
        public LiveTeamPK[] newArray(int size) {
            return new LiveTeamPK[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(PKID);
        dest.writeInt(PKState);
        dest.writeParcelable(MVP, flags);
        dest.writeLong(BeginTime);
        dest.writeLong(EndTime);
        dest.writeLong(ResetTime);
        dest.writeString(ATeamPostions);
        dest.writeString(BTeamPostions);
        dest.writeDouble(ATeamStarShine);
        dest.writeDouble(BTeamStarShine);
    }
}
