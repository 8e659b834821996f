/*
 * Holds one game order record and flattens it into a Parcel. The record has order and payer ids,
 * payer name and level, state, star rating, room id and three times kept as strings. writeToParcel
 * and the protected Parcel constructor both walk the ten fields in declaration order, and outside
 * code gets instances through CREATOR or the no-argument constructor.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 游戏订单信息
 */
public class GameOrderInfo implements Parcelable {
    public GameOrderInfo() {}

    /**
     * 订单ID
     */
    public long ID;
    /**
     * 用户ID
     */
    public long PayUserID;
    /**
     * 用户名字
     */
    public String PayUserName;
    /**
     * 用户等级
     */
    public long PayUserLiang;
    /**
     * 订单状态
     * 1-等待中
     * 2-进行中
     */
    public int OrderState;
    /**
     * 下单时间
     */
    public String PayTime;
    /**
     * 星级
     * 0-5等级
     */
    public int PayStar;
    /**
     * 房间ID
     */
    public long RoomID;
    /**
     * 结束订单时间
     */
    public String CloseOrderTime;
    /**
     * 最后结算时间
     */
    public String LastOutTime;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is long, long, string, long, int, string, int, long, string, string. Each
        // read below must use the same type at the same position, or every later field is misread.
        dest.writeLong(this.ID);
        dest.writeLong(this.PayUserID);
        dest.writeString(this.PayUserName);
        dest.writeLong(this.PayUserLiang);
        dest.writeInt(this.OrderState);
        dest.writeString(this.PayTime);
        dest.writeInt(this.PayStar);
        dest.writeLong(this.RoomID);
        dest.writeString(this.CloseOrderTime);
        dest.writeString(this.LastOutTime);
    }

    protected GameOrderInfo(Parcel in) {
        this.ID = in.readLong();
        this.PayUserID = in.readLong();
        this.PayUserName = in.readString();
        this.PayUserLiang = in.readLong();
        // The state is read as a raw int with no check, so values other than the documented 1 and
        // 2 pass through unchanged.
        this.OrderState = in.readInt();
        this.PayTime = in.readString();
        this.PayStar = in.readInt();
        this.RoomID = in.readLong();
        this.CloseOrderTime = in.readString();
        this.LastOutTime = in.readString();
    }

    public static final Parcelable.Creator<GameOrderInfo> CREATOR = new Parcelable.Creator<GameOrderInfo>() {
        @Override
        public GameOrderInfo createFromParcel(Parcel source) {
            return new GameOrderInfo(source);
        }

        @Override
        public GameOrderInfo[] newArray(int size) {
            return new GameOrderInfo[size];
        }
    };
}
