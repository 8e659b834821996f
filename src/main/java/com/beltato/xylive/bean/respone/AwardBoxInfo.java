/*
 * Holds the state of an award box and flattens it to a Parcel: status codes, start time, claim
 * state, rule, countdown, current value, claimed amount, next and current card types, and box ID.
 * The write and read sequences differ from the declaration order, with BoxID placed right after
 * GetState and Rule after GetMoney. They still match each other, and that match is all the Parcel
 * format needs.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class AwardBoxInfo implements Parcelable {
    /**
     * 每日办点钫米宝箱详情
     */
    /**
     * 宝箱状态
     */
    public int BoxState;
    /**
     * 宝箱状态（新）
     */
    public int NewBoxState;
    /**
     * 宝箱开启时间
     */
    public String BeginTime;
    /**
     * 用户领取状态
     */
    public int GetState;
    /**
     * 宝箱规则
     */
    public String Rule;
    /**
     * 下次钫米宝箱领取倒计时
     */
    public long CountDown;
    /**
     * 当前钫米值
     */
    public long CurrentDown;
    /**
     * 用户领取钫米值
     */
    public int GetMoney;
    /**
     * 下次开启宝箱类型
     */
    public int NextCardType;
    /**
     * 宝箱ID
     */
    public long BoxID;
    /**
     * 每日答题宝箱详情
     */
    /**
     * 当前卡类型 0 初级 1 中级 2 高级
     */
    public int CardType;

    public AwardBoxInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.BoxState);
        dest.writeInt(this.NewBoxState);
        dest.writeString(this.BeginTime);
        dest.writeInt(this.GetState);
        // BoxID is written out of declaration order; the constructor reads it at the same fifth
        // position, so moving it on only one side would shift every later value.
        dest.writeLong(this.BoxID);
        dest.writeLong(this.CountDown);
        dest.writeInt(this.GetMoney);
        dest.writeString(this.Rule);
        dest.writeLong(this.CurrentDown);
        dest.writeInt(this.NextCardType);
        // CardType is last in both sequences, so a new field can be appended after it on both
        // sides.
        dest.writeInt(this.CardType);
    }

    /**
     * Mirrors writeToParcel field by field; for example, the fifth value read is the long BoxID
     * because the fifth value written is BoxID, and the sixth is CountDown.
     */
    protected AwardBoxInfo(Parcel in) {
        this.BoxState = in.readInt();
        this.NewBoxState = in.readInt();
        this.BeginTime = in.readString();
        this.GetState = in.readInt();
        this.BoxID = in.readLong();
        this.CountDown = in.readLong();
        this.GetMoney = in.readInt();
        this.Rule = in.readString();
        this.CurrentDown = in.readLong();
        this.NextCardType = in.readInt();
        this.CardType = in.readInt();
    }

    public static final Creator<AwardBoxInfo> CREATOR = new Creator<AwardBoxInfo>() {
        @Override
        public AwardBoxInfo createFromParcel(Parcel in) {
            return new AwardBoxInfo(in);
        }

        @Override
        public AwardBoxInfo[] newArray(int size) {
            return new AwardBoxInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
