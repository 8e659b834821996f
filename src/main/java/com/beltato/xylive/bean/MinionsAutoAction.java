/*
 * Describes one automatic minion interaction: its codes, probability, banner texts and expression
 * duration. It is passed between components as a Parcelable.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MinionsAutoAction implements Parcelable {

    public long Acode;              //自动互动代码
    public long Ecode;              //互动编码
    public int Probability;         //概率
    public String Mtip;             //条幅
    public String Gtip;             //全局条幅
    public int Dtime;               //表情持续时间 单位毫秒

    public MinionsAutoAction() {
    }

    /**
     * Reads two longs, an int, two strings and an int, the exact sequence writeToParcel writes.
     * Changing either side alone shifts every later value.
     */
    protected MinionsAutoAction(Parcel in) {
        Acode = in.readLong();
        Ecode = in.readLong();
        Probability = in.readInt();
        Mtip = in.readString();
        Gtip = in.readString();
        Dtime = in.readInt();
    }

    public static final Creator<MinionsAutoAction> CREATOR = new Creator<MinionsAutoAction>() {
        @Override
        public MinionsAutoAction createFromParcel(Parcel in) {
            return new MinionsAutoAction(in);
        }

        @Override
        public MinionsAutoAction[] newArray(int size) {
            return new MinionsAutoAction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(Acode);
        dest.writeLong(Ecode);
        dest.writeInt(Probability);
        dest.writeString(Mtip);
        dest.writeString(Gtip);
        dest.writeInt(Dtime);
    }
}
