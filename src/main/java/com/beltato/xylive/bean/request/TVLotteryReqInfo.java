/*
 * Holds the token, user, live-room owner, team and lottery ids for a TV lottery request and copies
 * them through an Android Parcel. Base fields come first, then one string and four longs, and the
 * Parcel constructor that CREATOR calls reads them in the same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class TVLotteryReqInfo extends BaseRequestValueInfo
{
    /**
     * 有效用户验证	key
     */
    public String AccessToken;
    /**
     * 用户编号	正整数
     */
    public long UserID;
    /**
     * 直播间对应用户编号	正整数
     */
    public long LiveUserID;
    /**
     * 球队编号	正整数
     */
    public long TeamCode;
    /**
     * 抽奖活动编号	正整数： 0:无，指向TV主页； 其它值：抽奖活动编号，指向针对具体活动的抽奖天、周抽奖规则等总体抽奖信息页
     */
    public long LotteryID;

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.TeamCode);
        // An unset LotteryID stays at the Java default 0, which the field comment gives its own
        // meaning, so set it whenever a specific activity is meant.
        dest.writeLong(this.LotteryID);
    }

    public TVLotteryReqInfo()
    {
    }

    protected TVLotteryReqInfo(Parcel in)
    {
        super(in);
        // Reads start with AccessToken because writeToParcel puts it first after the base fields.
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.LiveUserID = in.readLong();
        this.TeamCode = in.readLong();
        this.LotteryID = in.readLong();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<TVLotteryReqInfo> CREATOR = new Parcelable.Creator<TVLotteryReqInfo>()
    {
        @Override
        public TVLotteryReqInfo createFromParcel(Parcel source)
        {
            return new TVLotteryReqInfo(source);
        }


        @Override
        public TVLotteryReqInfo[] newArray(int size)
        {
            return new TVLotteryReqInfo[size];
        }
    } ;
}
