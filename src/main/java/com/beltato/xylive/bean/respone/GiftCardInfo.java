/*
 * Describes one gift card and moves it through Parcels: its ids, gift count, expiry text, currency
 * and live type, plus an optional nested LiveGiftInfo and a selection flag. writeToParcel and the
 * Parcel constructor follow the same sequence of long, int, long, int, String, int, int,
 * Parcelable, byte, so any new field must be placed the same way in both.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.LiveGiftInfo;

public class GiftCardInfo implements Parcelable {
    public long ID;
    public int CardType;
    public long GiftID;
    public int GiftCount;
    public String ExpireTime;
    public int GiftCurrency;
    public int LiveType;
    public LiveGiftInfo liveGiftInfo;
    /**
     * Starts false on each new instance and travels through the Parcel as a byte of 1 or 0.
     */
    public boolean isSelected = false;


    protected GiftCardInfo(Parcel in) {
        ID = in.readLong();
        CardType = in.readInt();
        GiftID = in.readLong();
        GiftCount = in.readInt();
        ExpireTime = in.readString();
        GiftCurrency = in.readInt();
        LiveType = in.readInt();

        liveGiftInfo = in.readParcelable(LiveGiftInfo.class.getClassLoader());
        // Any nonzero byte is read as true.
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(ID);
        parcel.writeInt(CardType);
        parcel.writeLong(GiftID);
        parcel.writeInt(GiftCount);
        parcel.writeString(ExpireTime);
        parcel.writeInt(GiftCurrency);
        parcel.writeInt(LiveType);

        parcel.writeParcelable(liveGiftInfo, i);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftCardInfo> CREATOR = new Creator<GiftCardInfo>() {
        @Override
        public GiftCardInfo createFromParcel(Parcel in) {
            return new GiftCardInfo(in);
        }

        @Override
        public GiftCardInfo[] newArray(int size) {
            return new GiftCardInfo[size];
        }
    };
}
