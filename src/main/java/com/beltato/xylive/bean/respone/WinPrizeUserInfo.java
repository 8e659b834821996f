/*
 * Describes a prize winner with IDs, name, photo, prize type and amount. The object moves through
 * a Parcel, and toString builds an HTML-styled announcement text from it.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class WinPrizeUserInfo implements Parcelable {

    /**
     * 中奖人ID
     */
    public long UserID;
    /**
     * 中奖人靓号
     */
    public long UserLiang;
    /**
     * 中奖人昵称
     */
    public String UserName;

    public String UserPhoto;
    /**
     * 中奖类型 1 京东卡，其他为现金
     */
    public int WinType;
    /**
     * 中奖数量
     */
    public int WinMoney;

    public WinPrizeUserInfo() {
    }

    @Override
    public String toString() {
        // WinMoney is divided by 100 as a float, so 250 gives 2.5 and 100 gives 1.0. The float is
        // printed in that form in the text.
        float finalCount = WinMoney * 1f / 100f;
        String str;
        // Only WinType 1 takes the first text, which shows no amount. Any other value, including
        // 0, uses the text with the amount.
        if (WinType == 1) {
            // UserName is inserted as is inside font tags, so the result is meant for an
            // HTML-aware text view. A null name appears as the word null.
            str = "恭喜<font color='#fff700'>" + UserName + "</font>开宝箱获得<font color='#fff700'>京东卡</font>";
        } else {
            str = "恭喜<font color='#fff700'>" + UserName + "</font>开宝箱获得<font color='#fff700'>" + finalCount + "元</font>" + "现金";
        }
        return str;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeLong(this.UserLiang);
        dest.writeString(this.UserName);
        dest.writeString(this.UserPhoto);
        dest.writeInt(this.WinType);
        dest.writeInt(this.WinMoney);
    }

    protected WinPrizeUserInfo(Parcel in) {
        this.UserID = in.readLong();
        this.UserLiang = in.readLong();
        this.UserName = in.readString();
        this.UserPhoto = in.readString();
        this.WinType = in.readInt();
        this.WinMoney = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WinPrizeUserInfo> CREATOR = new Parcelable.Creator<WinPrizeUserInfo>() {
        @Override
        public WinPrizeUserInfo createFromParcel(Parcel source) {
            return new WinPrizeUserInfo(source);
        }

        @Override
        public WinPrizeUserInfo[] newArray(int size) {
            return new WinPrizeUserInfo[size];
        }
    };
}
