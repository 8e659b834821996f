/*
 * Describes one emoji entry (numeric code, resource id and display name) and makes it Parcelable
 * by writing and reading the fields in one fixed order.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 表情
 */
public class EmojiInfo implements Parcelable {
    public int code;
    public int resId;
    public String name;

    public EmojiInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two ints and then a string; the Parcel constructor mirrors this order, and a null name
        // comes back as null.
        dest.writeInt(this.code);
        dest.writeInt(this.resId);
        dest.writeString(this.name);
    }

    protected EmojiInfo(Parcel in) {
        this.code = in.readInt();
        this.resId = in.readInt();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<EmojiInfo> CREATOR = new Parcelable.Creator<EmojiInfo>() {
        @Override
        public EmojiInfo createFromParcel(Parcel source) {
            return new EmojiInfo(source);
        }

        @Override
        public EmojiInfo[] newArray(int size) {
            return new EmojiInfo[size];
        }
    };
}
