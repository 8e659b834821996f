/*
 * Holds the result of one hit on a monster: the damage dealt and the total damage, a skill count,
 * three flags for over, hit and prize won, a list of HitMonsterPrizeInfo prizes and an optional IM
 * message. writeToParcel and the Parcel constructor share one field order, and each boolean is
 * packed into a single byte.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

import java.util.List;

/**
 * 收怪返回
 */

public class HitMonsterResponseInfo implements Parcelable {

    public long TotalHarm;
    public int SkillCount;
    public boolean IsOver;
    public boolean IsHit;
    public long Harm;
    public boolean IsWinPrize;

    public List<HitMonsterPrizeInfo> Prizes;
    public IMMsgDataInfo IMMsg;

    public HitMonsterResponseInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.TotalHarm);
        dest.writeInt(this.SkillCount);
        // Booleans are stored as bytes of 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.IsOver ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsHit ? (byte) 1 : (byte) 0);
        dest.writeLong(this.Harm);
        dest.writeByte(this.IsWinPrize ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.Prizes);
        dest.writeParcelable(this.IMMsg, flags);
    }

    protected HitMonsterResponseInfo(Parcel in) {
        this.TotalHarm = in.readLong();
        this.SkillCount = in.readInt();
        this.IsOver = in.readByte() != 0;
        this.IsHit = in.readByte() != 0;
        this.Harm = in.readLong();
        this.IsWinPrize = in.readByte() != 0;
        this.Prizes = in.createTypedArrayList(HitMonsterPrizeInfo.CREATOR);
        // Read last because it was written last. The IMMsgDataInfo class loader lets Parcel find
        // that type's CREATOR, and a null message comes back null.
        this.IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<HitMonsterResponseInfo> CREATOR = new Parcelable.Creator<HitMonsterResponseInfo>() {
        @Override
        public HitMonsterResponseInfo createFromParcel(Parcel source) {
            return new HitMonsterResponseInfo(source);
        }

        @Override
        public HitMonsterResponseInfo[] newArray(int size) {
            return new HitMonsterResponseInfo[size];
        }
    };
}
