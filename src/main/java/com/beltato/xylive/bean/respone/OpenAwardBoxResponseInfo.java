/*
 * Holds the result of opening an award box (state code, star-point type and count, the next
 * opening time, the cash-box flag and a number string) and round-trips it through an Android
 * Parcel.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenAwardBoxResponseInfo implements Parcelable {
    //0为可以继续开宝箱，1为今天开宝箱的超过上限，2为中了元宝,3为超过上限
    public int GetState;
    //返回的星点的类 0为普通手机星点,1为vip手机星点
    public int GetType;
    //获取星点的个数
    public int GetMoney;
    //如果返回的GetState是3，就会有下一期开启宝箱的时间
    public String NextTime;
    //是否能开启现金宝箱
    public int IsOpenCashAward;
    public String GetNumber;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int, int, int, String, int, String order must match the Parcel constructor field for field.
        dest.writeInt(this.GetState);
        dest.writeInt(this.GetType);
        dest.writeInt(this.GetMoney);
        dest.writeString(this.NextTime);
        dest.writeInt(this.IsOpenCashAward);
        dest.writeString(this.GetNumber);
    }

    public OpenAwardBoxResponseInfo() {
    }

    /**
     * Reads the six values in the order they were written; NextTime and GetNumber are strings and
     * come back null if they were null when written.
     */
    protected OpenAwardBoxResponseInfo(Parcel in) {
        this.GetState = in.readInt();
        this.GetType = in.readInt();
        this.GetMoney = in.readInt();
        // NextTime is only meaningful when GetState is 3, per the field note, but it is written
        // and read whatever the state, so the layout stays fixed.
        this.NextTime = in.readString();
        this.IsOpenCashAward = in.readInt();
        this.GetNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild the type; it forwards to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<OpenAwardBoxResponseInfo> CREATOR = new Parcelable.Creator<OpenAwardBoxResponseInfo>() {
        @Override
        public OpenAwardBoxResponseInfo createFromParcel(Parcel source) {
            return new OpenAwardBoxResponseInfo(source);
        }

        @Override
        public OpenAwardBoxResponseInfo[] newArray(int size) {
            return new OpenAwardBoxResponseInfo[size];
        }
    };
}
