/*
 * Holds one love-letter gift template: its ID, name, BusCode and ResourceCode, the AppXY and H5XY
 * strings, two pictures and a default writer. It is passed between components as a Parcelable.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoveLetterGiftTemp implements Parcelable {

    public long ID ;
    public String TempName ;
    public int BusCode ;
    public int ResourceCode ;
    public String AppXY ;
    public String H5XY ;
    public String LetterBigPic ;
    public String LetterPic ;
    public String DefaultWriter ;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, a long, two ints and six strings, is the contract the Parcel constructor
        // follows. A field inserted in only one of the two places misreads every field after it.
        dest.writeLong(ID);
        dest.writeString(TempName);
        dest.writeInt(BusCode);
        dest.writeInt(ResourceCode);
        dest.writeString(AppXY);
        dest.writeString(H5XY);
        dest.writeString(LetterBigPic);
        dest.writeString(LetterPic);
        dest.writeString(DefaultWriter);
    }

    public LoveLetterGiftTemp() {
    }

    protected LoveLetterGiftTemp(Parcel in) {
        ID = in.readLong();
        TempName = in.readString();
        BusCode = in.readInt();
        ResourceCode = in.readInt();
        AppXY = in.readString();
        H5XY = in.readString();
        LetterBigPic = in.readString();
        LetterPic = in.readString();
        DefaultWriter = in.readString();
    }

    public static final Creator<LoveLetterGiftTemp> CREATOR = new Creator<LoveLetterGiftTemp>() {
        @Override
        public LoveLetterGiftTemp createFromParcel(Parcel in) {
            return new LoveLetterGiftTemp(in);
        }

        @Override
        public LoveLetterGiftTemp[] newArray(int size) {
            return new LoveLetterGiftTemp[size];
        }
    };
}
