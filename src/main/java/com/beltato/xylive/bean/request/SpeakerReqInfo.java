/*
 * Holds the fields of a broadcast-message request and copies them through an Android Parcel.
 * writeToParcel lets the base class write its fields first, then writes the nine fields here in a
 * fixed order. The Parcel constructor, which CREATOR calls, runs the base constructor and then
 * reads the fields back in that same order. The two sides share nothing but the Parcel's position,
 * so the read order must match the write order exactly.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class SpeakerReqInfo extends BaseRequestValueInfo
{
    /**
     * 有效用户令牌	key
     */
    public String AccessToken;
    /**
     * 用户编号
     */
    public long UserID;
    /**
     * 直播间编号	如果该编号为0， 则表示全局广播，否则为某个房间内广播
     */
    public long LiveID;
    /**
     * 直播间对应用户编号
     */
    public long LiveUserID;
    /**
     * 广播类型	参考直播广播类型
     */
    public long SpeakerType;
    /**
     * 广播内容
     */
    public String SpeakerContent;
    /**
     * 是否贵族广播	0:非贵族 1:贵族
     */
    public int IsNobility;
    /**
     * 连麦直播间编号
     */
    public long JointLiveID;
    /**
     * 连麦用户编号
     */
    public long JointLiveUserID;


    /**
     * Empty constructor for building a request in code; the fields keep Java defaults (null
     * strings, 0 numbers) until they are set.
     */
    public SpeakerReqInfo()
    {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Base fields go first because super(in) in the Parcel constructor reads them before
        // anything else.
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.SpeakerType);
        dest.writeString(this.SpeakerContent);
        dest.writeInt(this.IsNobility);
        dest.writeLong(this.JointLiveID);
        dest.writeLong(this.JointLiveUserID);
    }

    protected SpeakerReqInfo(Parcel in)
    {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.LiveID = in.readLong();
        this.LiveUserID = in.readLong();
        this.SpeakerType = in.readLong();
        this.SpeakerContent = in.readString();
        // IsNobility travels as a 4-byte int among 8-byte longs; reading it with readLong would
        // take part of JointLiveID and shift every later value.
        this.IsNobility = in.readInt();
        this.JointLiveID = in.readLong();
        this.JointLiveUserID = in.readLong();
    }

    @Override
    public int describeContents()
    {
        // 0 tells Android that this parcel holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<SpeakerReqInfo> CREATOR = new Parcelable.Creator<SpeakerReqInfo>()
    {
        @Override
        public SpeakerReqInfo createFromParcel(Parcel source)
        {
            return new SpeakerReqInfo(source);
        }


        @Override
        public SpeakerReqInfo[] newArray(int size)
        {
            return new SpeakerReqInfo[size];
        }
    } ;
}
