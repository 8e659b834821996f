/*
 * Holds one order record with its ids, user and skill details, timers, state and an attached
 * message. It is parcelled field by field in declaration order, and VIMMsgData goes last as a
 * nested Parcelable. clone gives a field-by-field copy for callers that need a separate instance
 * to change.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SkillJbpInfo implements Parcelable,Cloneable{
    public long LiveID;
    public long LiveUserID;
    public long UserID;
    public String UserName;
    public String UserPhoto;
    public long SkillCode;
    public String SkillName;
    public String SkillPic;
    public long Beg;
    public long ExpireTime;
    public long ScRpID;
    public long JbpID;
    public long JcRpID;
    public int JbpStar;
    /**
     * Objects built with the no-arg constructor start at -1. The Parcel constructor replaces this
     * with whatever value was written.
     */
    public int JbpState=-1;//-1-取消
    public int JbpCountdown;
    public int JcTimeSetting;
    public int ScTimeSetting;
    public int JcCountdown;
    public int ScCountdown;
    public String Content; //实装内容
    public int JbpOver;//接单抢判位置，1为前三，2为后十，其他为0
    /**
     * This field has package access, not public, yet it is still parcelled. It is the last value
     * in the stream.
     */
    IMMsgDataInfo VIMMsgData;//接单抢判位置消息赋值

    public SkillJbpInfo() {
    }

    /**
     * Reads must follow writeToParcel exactly: five ids and names, then skill and time longs, then
     * ints from JbpStar to ScCountdown, then Content, JbpOver and the message.
     */
    protected SkillJbpInfo(Parcel in) {
        LiveID = in.readLong();
        LiveUserID = in.readLong();
        UserID = in.readLong();
        UserName = in.readString();
        UserPhoto = in.readString();
        SkillCode = in.readLong();
        SkillName = in.readString();
        SkillPic = in.readString();
        Beg = in.readLong();
        ExpireTime = in.readLong();
        ScRpID = in.readLong();
        JbpID = in.readLong();
        JcRpID = in.readLong();
        JbpStar = in.readInt();
        JbpState = in.readInt();
        JbpCountdown = in.readInt();
        JcTimeSetting = in.readInt();
        ScTimeSetting = in.readInt();
        JcCountdown = in.readInt();
        ScCountdown = in.readInt();
        Content = in.readString();
        JbpOver = in.readInt();
        VIMMsgData = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    public static final Creator<SkillJbpInfo> CREATOR = new Creator<SkillJbpInfo>() {
        @Override
        public SkillJbpInfo createFromParcel(Parcel in) {
            return new SkillJbpInfo(in);
        }

        @Override
        public SkillJbpInfo[] newArray(int size) {
            return new SkillJbpInfo[size];
        }
    };

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies every field as it is, so strings and VIMMsgData are shared with the
        // original rather than duplicated. If super.clone threw, the catch block would leave this
        // variable null and return null.
        SkillJbpInfo skillJbpInfo = null;
        try {
            skillJbpInfo = (SkillJbpInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return skillJbpInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(LiveID);
        dest.writeLong(LiveUserID);
        dest.writeLong(UserID);
        dest.writeString(UserName);
        dest.writeString(UserPhoto);
        dest.writeLong(SkillCode);
        dest.writeString(SkillName);
        dest.writeString(SkillPic);
        dest.writeLong(Beg);
        dest.writeLong(ExpireTime);
        dest.writeLong(ScRpID);
        dest.writeLong(JbpID);
        dest.writeLong(JcRpID);
        dest.writeInt(JbpStar);
        dest.writeInt(JbpState);
        dest.writeInt(JbpCountdown);
        dest.writeInt(JcTimeSetting);
        dest.writeInt(ScTimeSetting);
        dest.writeInt(JcCountdown);
        dest.writeInt(ScCountdown);
        dest.writeString(Content);
        dest.writeInt(JbpOver);
        dest.writeParcelable(VIMMsgData, flags);
    }
}
