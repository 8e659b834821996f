/*
 * Holds one manor elf shared by two users, with each user's experience and element-power share
 * kept in fields suffixed 1 and 2, and moves it through a Parcel. writeToParcel and the Parcel
 * constructor use one fixed order. The three boxed Double stats go through writeValue and
 * readValue so that a missing value stays null, while the primitive doubles are written raw.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 庄园迷你小精灵
 */
public class LiveManorElfInfo implements Parcelable {
    public long UserID1;
    public long UserID2;
    /**
     * 精灵名称
     */
    public String ELFName;
    public String ProductCode;
    public String ProductLevelCode;
    /**
     * AttackValue, DefenseValue and BloodValue are boxed Doubles and may be null, unlike the
     * primitive double fields below.
     */
    public Double AttackValue;
    /**
     * 防御值
     */
    public Double DefenseValue;
    public Double BloodValue;
    /**
     * 是否两人都喂养操作,1:是，0:不是
     */
    public int BothFeed;
    public double User1Exp;
    public double User2Exp;
    /**
     * 升到下一级需多少经验值
     */
    public double UpLevelNeedExp;
    /**
     * 1分享者获得分成的精灵元素力总数
     */
    public double GetTotalPower1;
    /**
     * 1分享者最近一次获得分成的精灵元素力收益，无新收益则=0
     */
    public double LastGetPower1;
    /**
     * 1分享者最近一次获得分成的时间，格式=0分钟前=0分钟前，1小时前=1小时前，大于一天的话=超过一天
     */
    public String LastGetPowerTime1;
    public double Power1;
    public double GetTotalPower2;
    public double LastGetPower2;
    public String LastGetPowerTime2;
    public double Power2;

    public LiveManorElfInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID1);
        dest.writeLong(this.UserID2);
        dest.writeString(this.ELFName);
        dest.writeString(this.ProductCode);
        dest.writeString(this.ProductLevelCode);
        // writeValue puts a type tag before each number, and that tag is what lets a null Double
        // pass. writeDouble here would fail on null unboxing and would also stop matching the
        // readValue calls.
        dest.writeValue(this.AttackValue);
        dest.writeValue(this.DefenseValue);
        dest.writeValue(this.BloodValue);
        dest.writeInt(this.BothFeed);
        dest.writeDouble(this.User1Exp);
        dest.writeDouble(this.User2Exp);
        dest.writeDouble(this.UpLevelNeedExp);
        dest.writeDouble(this.GetTotalPower1);
        dest.writeDouble(this.LastGetPower1);
        dest.writeString(this.LastGetPowerTime1);
        dest.writeDouble(this.Power1);
        dest.writeDouble(this.GetTotalPower2);
        dest.writeDouble(this.LastGetPower2);
        dest.writeString(this.LastGetPowerTime2);
        dest.writeDouble(this.Power2);
    }

    protected LiveManorElfInfo(Parcel in) {
        this.UserID1 = in.readLong();
        this.UserID2 = in.readLong();
        this.ELFName = in.readString();
        this.ProductCode = in.readString();
        this.ProductLevelCode = in.readString();
        // readValue returns Object, hence the cast; it yields null when null was written.
        this.AttackValue = (Double) in.readValue(Double.class.getClassLoader());
        this.DefenseValue = (Double) in.readValue(Double.class.getClassLoader());
        this.BloodValue = (Double) in.readValue(Double.class.getClassLoader());
        this.BothFeed = in.readInt();
        this.User1Exp = in.readDouble();
        this.User2Exp = in.readDouble();
        this.UpLevelNeedExp = in.readDouble();
        this.GetTotalPower1 = in.readDouble();
        this.LastGetPower1 = in.readDouble();
        this.LastGetPowerTime1 = in.readString();
        this.Power1 = in.readDouble();
        this.GetTotalPower2 = in.readDouble();
        this.LastGetPower2 = in.readDouble();
        this.LastGetPowerTime2 = in.readString();
        this.Power2 = in.readDouble();
    }

    /**
     * Rebuilds an instance through the protected Parcel constructor, which reads fields in the
     * write order above.
     */
    public static final Parcelable.Creator<LiveManorElfInfo> CREATOR = new Parcelable.Creator<LiveManorElfInfo>() {
        @Override
        public LiveManorElfInfo createFromParcel(Parcel source) {
            return new LiveManorElfInfo(source);
        }

        @Override
        public LiveManorElfInfo[] newArray(int size) {
            return new LiveManorElfInfo[size];
        }
    };
}
