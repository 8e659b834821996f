/*
 * Holds four switches that tell the client which IM channels to use and whether room join and
 * leave notices are sent, and flattens them into a Parcel as four bytes.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * IM信息配置
 * 判断是否需要加入聊天室
 */

public class IMConfigInfo implements Parcelable {
    /**
     * 腾讯信息
     * true-发送IM
     * false-不发送IM
     */
    public boolean TX;
    /**
     * 网易信息
     */
    public boolean YX;
    /**
     * 环信信息
     */
    public boolean HX;
    /**
     * 是否需要发放房间成员加入和离开
     * true-发送
     * false-不发送
     */
    public boolean FZCYJH;

    public IMConfigInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes a byte, 1 or 0, in the order TX, YX, HX, FZCYJH; the constructor reads
        // in the same order and treats any nonzero byte as true.
        dest.writeByte(this.TX ? (byte) 1 : (byte) 0);
        dest.writeByte(this.YX ? (byte) 1 : (byte) 0);
        dest.writeByte(this.HX ? (byte) 1 : (byte) 0);
        dest.writeByte(this.FZCYJH ? (byte) 1 : (byte) 0);
    }

    protected IMConfigInfo(Parcel in) {
        // All four flags have the same type, so a misordered read raises no error but assigns
        // values to the wrong fields.
        this.TX = in.readByte() != 0;
        this.YX = in.readByte() != 0;
        this.HX = in.readByte() != 0;
        this.FZCYJH = in.readByte() != 0;
    }

    public static final Parcelable.Creator<IMConfigInfo> CREATOR = new Parcelable.Creator<IMConfigInfo>() {
        @Override
        public IMConfigInfo createFromParcel(Parcel source) {
            return new IMConfigInfo(source);
        }

        @Override
        public IMConfigInfo[] newArray(int size) {
            return new IMConfigInfo[size];
        }
    };
}
