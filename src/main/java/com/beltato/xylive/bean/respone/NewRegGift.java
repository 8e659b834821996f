/*
 * Holds the new-user reward for a zero-cost draw, made up of a title, a title picture code, a left
 * image code and a prize list, and parcels these in declaration order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 功能：新用户奖励(0元抽奖)
 */
public class NewRegGift implements Parcelable {
    /*Title	String	Y	标题
TitlePicCode	Int	Y	标题图片代号
PicCode	String	Y	左侧图片CODE
Prizes	PrizeInfo_FirstCharge	Y	奖品列表*/
    public String Title;
    public int TitlePicCode;
    public String PicCode;
    public List<PrizeInfo_FirstCharge> Prizes;

    public NewRegGift() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Title);
        dest.writeInt(this.TitlePicCode);
        dest.writeString(this.PicCode);
        // Prizes uses the typed-list format, so the reader must rebuild it with
        // PrizeInfo_FirstCharge.CREATOR at the same position.
        dest.writeTypedList(this.Prizes);
    }

    protected NewRegGift(Parcel in) {
        this.Title = in.readString();
        this.TitlePicCode = in.readInt();
        this.PicCode = in.readString();
        this.Prizes = in.createTypedArrayList(PrizeInfo_FirstCharge.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewRegGift> CREATOR = new Creator<NewRegGift>() {
        @Override
        public NewRegGift createFromParcel(Parcel in) {
            return new NewRegGift(in);
        }

        @Override
        public NewRegGift[] newArray(int size) {
            return new NewRegGift[size];
        }
    };
}
