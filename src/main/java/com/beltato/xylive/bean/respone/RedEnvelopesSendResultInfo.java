/*
 * Holds a response record with IDs, countdown seconds, several long time values, type codes, user
 * and room details, a title, a nested IMMsgDataInfo, and a category with its password string.
 * writeToParcel emits twenty-one values in declaration order, and the Parcel constructor reads the
 * same twenty-one in the same order. Reordering either side shifts the position of the values
 * after it.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

public class RedEnvelopesSendResultInfo implements Parcelable {
    public long RPID;
    public int CountDownSec;
    public int OpenDownSec;
    public long OpenRPTime;
    public long CurrentServerTime;
    public long RPEndTime;
    public int IsFree;
    public int RPType;
    public String RPUrl;
    public long UserID;
    public String UserName;
    public long UserLiang;
    public int UserLevel;
    public String UserPhoto;
    public long LiveID;
    public long RoomID;
    public boolean IsHasGetRedPack;
    public String RPTitle;
    public IMMsgDataInfo IMMsg;
    public int RPCategory;//是否特殊红包，0：普通红包，1：口令红包。
    public String RPPassword;//口令红包口令。

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.RPID);
        // CountDownSec and OpenDownSec are ints, while OpenRPTime, CurrentServerTime and RPEndTime
        // are longs, so each write and read call must use the matching width. Pairing writeInt
        // with readLong would consume four extra bytes.
        dest.writeInt(this.CountDownSec);
        dest.writeInt(this.OpenDownSec);
        dest.writeLong(this.OpenRPTime);
        dest.writeLong(this.CurrentServerTime);
        dest.writeLong(this.RPEndTime);
        dest.writeInt(this.IsFree);
        dest.writeInt(this.RPType);
        dest.writeString(this.RPUrl);
        dest.writeLong(this.UserID);
        dest.writeString(this.UserName);
        dest.writeLong(this.UserLiang);
        dest.writeInt(this.UserLevel);
        dest.writeString(this.UserPhoto);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.RoomID);
        // IsHasGetRedPack uses the one-byte boolean encoding: 1 for true and 0 for false, with any
        // nonzero byte read as true.
        dest.writeByte(this.IsHasGetRedPack ? (byte) 1 : (byte) 0);
        dest.writeString(this.RPTitle);
        // IMMsg goes through writeParcelable, so its own writeToParcel lays out its fields at this
        // point; null is recorded and restored as null.
        dest.writeParcelable(this.IMMsg, flags);
        dest.writeInt(this.RPCategory);
        // RPPassword is the last value written, and a null string written here is read back as
        // null.
        dest.writeString(this.RPPassword);
    }

    public RedEnvelopesSendResultInfo() {
    }

    protected RedEnvelopesSendResultInfo(Parcel in) {
        this.RPID = in.readLong();
        this.CountDownSec = in.readInt();
        this.OpenDownSec = in.readInt();
        this.OpenRPTime = in.readLong();
        this.CurrentServerTime = in.readLong();
        this.RPEndTime = in.readLong();
        this.IsFree = in.readInt();
        this.RPType = in.readInt();
        this.RPUrl = in.readString();
        this.UserID = in.readLong();
        this.UserName = in.readString();
        this.UserLiang = in.readLong();
        this.UserLevel = in.readInt();
        this.UserPhoto = in.readString();
        this.LiveID = in.readLong();
        this.RoomID = in.readLong();
        this.IsHasGetRedPack = in.readByte() != 0;
        this.RPTitle = in.readString();
        this.IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
        this.RPCategory = in.readInt();
        this.RPPassword = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RedEnvelopesSendResultInfo> CREATOR = new Creator<RedEnvelopesSendResultInfo>() {
        @Override
        public RedEnvelopesSendResultInfo createFromParcel(Parcel source) {
            return new RedEnvelopesSendResultInfo(source);
        }

        @Override
        public RedEnvelopesSendResultInfo[] newArray(int size) {
            return new RedEnvelopesSendResultInfo[size];
        }
    };
}
