/*
 * Describes one prize a magic gift can yield: its pictures, probability, charm values, star count,
 * resource and business codes, notice type, display order and live-task flag. It is passed between
 * components as a Parcelable.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MagicGiftPrize implements Parcelable {

    public long MagicPrizeID ;
    public String Name ;
    public String BigPic ;
    public String SmallPic ;
    public int Probability ;
    public int Charm ;
    public double NewCharm;
    public int Star ;
    public long ResourceCode ;
    public long BuzCode ;
    public int NoticeType ;
    public int ShowOrder ;
    public int IsLiveTask ;

    public MagicGiftPrize() {
    }

    /**
     * Reads thirteen fields in exactly the write order. The fields mix long, int and double
     * widths, so one misplaced read corrupts every value after it.
     */
    protected MagicGiftPrize(Parcel in) {
        MagicPrizeID = in.readLong();
        Name = in.readString();
        BigPic = in.readString();
        SmallPic = in.readString();
        Probability = in.readInt();
        Charm = in.readInt();
        NewCharm = in.readDouble();
        Star = in.readInt();
        ResourceCode = in.readLong();
        BuzCode = in.readLong();
        NoticeType = in.readInt();
        ShowOrder = in.readInt();
        IsLiveTask = in.readInt();
    }

    public static final Creator<MagicGiftPrize> CREATOR = new Creator<MagicGiftPrize>() {
        @Override
        public MagicGiftPrize createFromParcel(Parcel in) {
            return new MagicGiftPrize(in);
        }

        @Override
        public MagicGiftPrize[] newArray(int size) {
            return new MagicGiftPrize[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(MagicPrizeID);
        dest.writeString(Name);
        dest.writeString(BigPic);
        dest.writeString(SmallPic);
        dest.writeInt(Probability);
        dest.writeInt(Charm);
        // Charm as an int and NewCharm as a double are both carried, so each needs its own
        // matching read of the same width.
        dest.writeDouble(NewCharm);
        dest.writeInt(Star);
        dest.writeLong(ResourceCode);
        dest.writeLong(BuzCode);
        dest.writeInt(NoticeType);
        dest.writeInt(ShowOrder);
        dest.writeInt(IsLiveTask);
    }
}
