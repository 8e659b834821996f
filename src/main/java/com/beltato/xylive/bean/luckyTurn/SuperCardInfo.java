/*
 * Holds the state of a super card: prize and buy-privilege flags, privilege time, buy count, card
 * type, end time, title, description and a list of SuperCardPrizeInfo. The whole object is
 * flattened into a Parcel field by field. The Parcel constructor, reached through CREATOR, reads
 * the fields back in the same sequence, with the prize list rebuilt last through
 * SuperCardPrizeInfo.CREATOR.
 */
package com.beltato.xylive.bean.luckyTurn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SuperCardInfo implements Parcelable{

    public boolean HasPrize;
    public boolean HasBuyPrivilege;
    public long BuyPrivilegeTime;
    public int BuyCount;
    public int SuperCardType;
    public long SuperCardEndTime;
    public String SuperCardTitle;
    public String SuperCardDescription;
    public List<SuperCardPrizeInfo> PrizeList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is stored as one byte, 1 for true and 0 for false. The constructor turns it
        // back by testing for nonzero, so any nonzero byte reads as true.
        dest.writeByte(this.HasPrize ? (byte) 1 : (byte) 0);
        dest.writeByte(this.HasBuyPrivilege ? (byte) 1 : (byte) 0);
        dest.writeLong(this.BuyPrivilegeTime);
        dest.writeInt(this.BuyCount);
        dest.writeInt(this.SuperCardType);
        dest.writeLong(this.SuperCardEndTime);
        dest.writeString(this.SuperCardTitle);
        dest.writeString(this.SuperCardDescription);
        dest.writeTypedList(this.PrizeList);
    }

    public SuperCardInfo() {
    }

    protected SuperCardInfo(Parcel in) {
        // Must stay paired with the first writeByte above. The two flags, then the long, int, int
        // and long, are read in exactly the written order.
        this.HasPrize = in.readByte() != 0;
        this.HasBuyPrivilege = in.readByte() != 0;
        this.BuyPrivilegeTime = in.readLong();
        this.BuyCount = in.readInt();
        this.SuperCardType = in.readInt();
        this.SuperCardEndTime = in.readLong();
        this.SuperCardTitle = in.readString();
        this.SuperCardDescription = in.readString();
        this.PrizeList = in.createTypedArrayList(SuperCardPrizeInfo.CREATOR);
    }

    public static final Creator<SuperCardInfo> CREATOR = new Creator<SuperCardInfo>() {
        @Override
        public SuperCardInfo createFromParcel(Parcel source) {
            return new SuperCardInfo(source);
        }

        @Override
        public SuperCardInfo[] newArray(int size) {
            return new SuperCardInfo[size];
        }
    };
}
