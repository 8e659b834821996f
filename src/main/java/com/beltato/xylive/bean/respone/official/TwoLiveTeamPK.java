/*
 * Holds the state of a PK between two live rooms and copies it through a Parcel: a state code, the
 * MVP, the PK id, the begin, end and reset times, each room's PKLiveInfo and each side's star
 * value. PKID and ResetTime are boxed Longs that may be null. Each is written as a presence byte,
 * followed by the value only when it is present, and the constructor reads that byte first to
 * decide whether a long follows. All other fields are written in a fixed order that the
 * constructor mirrors.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Desc： 官方直播团队PK
 */

public class TwoLiveTeamPK implements Parcelable {
    /**
     * PKState : 0
     * MVP : {"UserID":0,"UserName":"","UserPhoto":""}
     * PKID : 0
     * BeginTime : 0
     * EndTime : 0
     * ResetTime : 0
     * InviteLiveInfo : {"LiveID":0,"UserID":0,"UserName":"","UserLiang":0,"UserPhoto":""}
     * RequiredLiveInfo : {"LiveID":0,"UserID":0,"UserName":"","UserLiang":0,"UserPhoto":""}
     * InviteStarShine : 0
     * RequiredStarShine : 0
     */

    public int PKState;
    public MVPInfo MVP;
    public Long PKID;
    public long BeginTime;
    public long EndTime;
    public Long ResetTime;
    public PKLiveInfo InviteLiveInfo;
    public PKLiveInfo RequiredLiveInfo;
    public double InviteStarShine;
    public double RequiredStarShine;

    protected TwoLiveTeamPK(Parcel in) {
        PKState = in.readInt();
        MVP = in.readParcelable(MVPInfo.class.getClassLoader());
        // Byte 0 means no long was written, so nothing more is read for PKID. Byte 1 means the
        // next long holds it. ResetTime below uses the same scheme.
        if (in.readByte() == 0) {
            PKID = null;
        } else {
            PKID = in.readLong();
        }
        BeginTime = in.readLong();
        EndTime = in.readLong();
        if (in.readByte() == 0) {
            ResetTime = null;
        } else {
            ResetTime = in.readLong();
        }
        InviteLiveInfo = in.readParcelable(PKLiveInfo.class.getClassLoader());
        RequiredLiveInfo = in.readParcelable(PKLiveInfo.class.getClassLoader());
        InviteStarShine = in.readDouble();
        RequiredStarShine = in.readDouble();
    }

    public static final Creator<TwoLiveTeamPK> CREATOR = new Creator<TwoLiveTeamPK>() {
        @Override
        public TwoLiveTeamPK createFromParcel(Parcel in) {
            return new TwoLiveTeamPK(in);
        }

        @Override
        public TwoLiveTeamPK[] newArray(int size) {
            return new TwoLiveTeamPK[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(PKState);
        dest.writeParcelable(MVP, flags);
        // For example, a null PKID writes only byte 0, while a PKID of 7 writes byte 1 and then
        // the long 7. Without the check, unboxing a null here would throw.
        if (PKID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(PKID);
        }
        dest.writeLong(BeginTime);
        dest.writeLong(EndTime);
        if (ResetTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(ResetTime);
        }
        dest.writeParcelable(InviteLiveInfo, flags);
        dest.writeParcelable(RequiredLiveInfo, flags);
        dest.writeDouble(InviteStarShine);
        dest.writeDouble(RequiredStarShine);
    }
}
