/*
 * Carries a timer command for a team PK, which per the Op note is pause, start or reset, together
 * with the room, live session, PK ID, seconds and a timestamp. Its parcel layout is the base user
 * request data followed by six fields. writeToParcel, readFromParcel and the Parcel constructor
 * all follow that one order, and each starts with the matching super call.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

/**
 * @ClassName: TeamPkTimeReqInfo
 */
public class TeamPkTimeReqInfo extends BaseUserInfoRequestInfo {

    /**
     * 主播ＩＤ
     */
    public long LiveUserID;
    /**
     * 直播ＩＤ
     */
    public long LiveID;
    /**
     * PK 间ＩＤ
     */
    public long PKID;
    /**
     * 操作 0暂停，1开始，2重置
     */
    public int Op;
    /**
     * 秒数
     */
    public int Second;
    /**
     * 时间戳
     */
    public int Time;

    public TeamPkTimeReqInfo() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.PKID);
        dest.writeInt(this.Op);
        dest.writeInt(this.Second);
        // Time is declared as an int, so it is written and read with the int calls, not the long
        // ones.
        dest.writeInt(this.Time);
    }

    /**
     * Refills an existing instance rather than creating one. It must read exactly what
     * writeToParcel wrote, base data first, then the three longs and three ints.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.LiveUserID = source.readLong();
        this.LiveID = source.readLong();
        this.PKID = source.readLong();
        this.Op = source.readInt();
        this.Second = source.readInt();
        this.Time = source.readInt();
    }

    /**
     * Follows the same sequence as readFromParcel and is used by CREATOR to build a new object.
     */
    protected TeamPkTimeReqInfo(Parcel in) {
        super(in);
        this.LiveUserID = in.readLong();
        this.LiveID = in.readLong();
        this.PKID = in.readLong();
        this.Op = in.readInt();
        this.Second = in.readInt();
        this.Time = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TeamPkTimeReqInfo> CREATOR = new Parcelable.Creator<TeamPkTimeReqInfo>() {
        @Override
        public TeamPkTimeReqInfo createFromParcel(Parcel source) {
            return new TeamPkTimeReqInfo(source);
        }

        @Override
        public TeamPkTimeReqInfo[] newArray(int size) {
            return new TeamPkTimeReqInfo[size];
        }
    };
}
