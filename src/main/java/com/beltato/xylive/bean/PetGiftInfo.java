/*
 * Parcelable holder for one gift notice: gift text, a long count, a URL, an int notice type and an
 * int Bs mode. writeToParcel and the protected constructor keep the order string, long, string,
 * int, int, and CREATOR rebuilds objects through that constructor.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PetGiftInfo implements Parcelable
{
    public String Gift;// 赠送的礼物
    public long Count;// 礼物数量
    public String GiftUrl;// 礼物URL
    public int MagicNoticeType;// 需要通过广播展示的礼物类型
    public int Bs;// 通过Bs动画展示礼物的方式


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.Gift);
        dest.writeLong(this.Count);
        dest.writeString(this.GiftUrl);
        dest.writeInt(this.MagicNoticeType);
        dest.writeInt(this.Bs);
    }

    public PetGiftInfo()
    {
    }

    protected PetGiftInfo(Parcel in)
    {
        this.Gift = in.readString();
        // Count is a long on both sides. Reading it as an int would leave four bytes unread and
        // shift GiftUrl and both ints.
        this.Count = in.readLong();
        this.GiftUrl = in.readString();
        this.MagicNoticeType = in.readInt();
        this.Bs = in.readInt();
    }

    public static final Parcelable.Creator<PetGiftInfo> CREATOR = new Parcelable.Creator<PetGiftInfo>() {
        @Override
        public PetGiftInfo createFromParcel(Parcel source) {
            return new PetGiftInfo(source);
        }

        @Override
        public PetGiftInfo[] newArray(int size) {
            return new PetGiftInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
