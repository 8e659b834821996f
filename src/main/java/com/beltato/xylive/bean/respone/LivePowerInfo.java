/*
 * Holds ten on/off switches for a live room and parcels each one as a single byte, 1 for true and
 * 0 for false, in declared field order. The reader rebuilds each flag by testing its byte against
 * zero, so the write and read sequences must stay aligned one to one.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播间权限
 */

public class LivePowerInfo implements Parcelable{


    public boolean XS;//公聊 --- 可发言
    public boolean LP;//礼品开关
    public boolean ZF;//助力开关
    public boolean JJ;//竞猜开关
    public boolean XYX;//星云像开关
    //电光开关
    public boolean DG;
    public boolean CJ;//出境开关
    //私人定制开关
    public boolean SRDZ;
    //TV高清
    public boolean TVHD;
    public boolean PW;    //评委大屏按钮开关

    public LivePowerInfo() {
    }

    protected LivePowerInfo(Parcel in) {
        // Any nonzero byte counts as true, so a byte of 2 would still read back as enabled.
        XS = in.readByte() != 0;
        LP = in.readByte() != 0;
        ZF = in.readByte() != 0;
        JJ = in.readByte() != 0;
        XYX = in.readByte() != 0;
        DG = in.readByte() != 0;
        CJ = in.readByte() != 0;
        SRDZ = in.readByte() != 0;
        TVHD = in.readByte() != 0;
        PW = in.readByte() != 0;
    }

    public static final Creator<LivePowerInfo> CREATOR = new Creator<LivePowerInfo>() {
        @Override
        public LivePowerInfo createFromParcel(Parcel in) {
            return new LivePowerInfo(in);
        }

        @Override
        public LivePowerInfo[] newArray(int size) {
            return new LivePowerInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new switch must be added at the same position here and in the Parcel constructor.
        // Inserting it in the middle of only one side shifts every following flag.
        dest.writeByte((byte) (XS ? 1 : 0));
        dest.writeByte((byte) (LP ? 1 : 0));
        dest.writeByte((byte) (ZF ? 1 : 0));
        dest.writeByte((byte) (JJ ? 1 : 0));
        dest.writeByte((byte) (XYX ? 1 : 0));
        dest.writeByte((byte) (DG ? 1 : 0));
        dest.writeByte((byte) (CJ ? 1 : 0));
        dest.writeByte((byte) (SRDZ ? 1 : 0));
        dest.writeByte((byte) (TVHD ? 1 : 0));
        dest.writeByte((byte) (PW ? 1 : 0));
    }
}
