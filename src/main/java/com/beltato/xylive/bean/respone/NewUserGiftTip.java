/*
 * Holds a new-user gift tip (a pop-up flag, content, price, star count and title) and flattens it
 * into an Android Parcel and rebuilds it from one, so it can be passed between components.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class NewUserGiftTip implements Parcelable {
    public boolean IsPopUp;
    public String Content;
    public int Price;
    public int Star;
    public String Title;

    public NewUserGiftTip() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: flag byte, Content, Price,
     * Star, Title. Reordering either side corrupts every later field.
     */
    protected NewUserGiftTip(Parcel in) {
        // A byte of 1 (written for true) or any other nonzero value becomes true; 0 becomes false.
        IsPopUp = in.readByte() != 0;
        Content = in.readString();
        Price = in.readInt();
        Star = in.readInt();
        Title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (IsPopUp ? 1 : 0));
        dest.writeString(Content);
        dest.writeInt(Price);
        dest.writeInt(Star);
        dest.writeString(Title);
    }

    public static final Creator<NewUserGiftTip> CREATOR = new Creator<NewUserGiftTip>() {
        @Override
        public NewUserGiftTip createFromParcel(Parcel in) {
            return new NewUserGiftTip(in);
        }

        @Override
        public NewUserGiftTip[] newArray(int size) {
            return new NewUserGiftTip[size];
        }
    };
}
