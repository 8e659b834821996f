/*
 * Groups star cards under one category and sends the whole group through a Parcel, nesting each
 * StarCardInfo through its own CREATOR. Reading mirrors writing: code, name, order, card list,
 * then the open flag.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 卡牌分类
 */

public class StarCardTypeInfo implements Parcelable {
    public int TypeCode;
    public String TypeName;
    public int ShowOrder;
    public List<StarCardInfo> CardList;
    public boolean ActOpen;


    public StarCardTypeInfo(){}
    protected StarCardTypeInfo(Parcel in) {
        TypeCode = in.readInt();
        TypeName = in.readString();
        ShowOrder = in.readInt();
        // Rebuilds the nested cards with StarCardInfo.CREATOR. If a null list was written, this
        // returns null rather than an empty list.
        CardList = in.createTypedArrayList(StarCardInfo.CREATOR);
        // The flag travels as one byte written as 1 or 0, and any nonzero byte reads back as true.
        ActOpen = in.readByte() != 0;
    }

    public static final Creator<StarCardTypeInfo> CREATOR = new Creator<StarCardTypeInfo>() {
        @Override
        public StarCardTypeInfo createFromParcel(Parcel in) {
            return new StarCardTypeInfo(in);
        }

        @Override
        public StarCardTypeInfo[] newArray(int size) {
            return new StarCardTypeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(TypeCode);
        dest.writeString(TypeName);
        dest.writeInt(ShowOrder);
        dest.writeTypedList(CardList);
        dest.writeByte((byte) (ActOpen ? 1 : 0));
    }
}
