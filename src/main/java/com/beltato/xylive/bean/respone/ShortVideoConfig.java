/*
 * Parcelable settings with two on/off flags, an int charm award and two texts; the Parcel
 * constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class ShortVideoConfig implements Parcelable {
    public boolean IsOpen;
    public boolean ActOpen;
    public int AwardCharm;
    public String Tip;
    public String Title;

    protected ShortVideoConfig(Parcel in) {
        // Booleans travel as single bytes: any nonzero byte reads back as true, and writeToParcel
        // only ever writes 1 or 0.
        IsOpen = in.readByte() != 0;
        ActOpen = in.readByte() != 0;
        AwardCharm = in.readInt();
        Tip = in.readString();
        Title = in.readString();
    }

    public ShortVideoConfig() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (IsOpen ? 1 : 0));
        dest.writeByte((byte) (ActOpen ? 1 : 0));
        dest.writeInt(AwardCharm);
        // Null strings are allowed here; Parcel writes a null marker and readString gives null
        // back.
        dest.writeString(Tip);
        dest.writeString(Title);
    }

    public static final Creator<ShortVideoConfig> CREATOR = new Creator<ShortVideoConfig>() {
        @Override
        public ShortVideoConfig createFromParcel(Parcel in) {
            return new ShortVideoConfig(in);
        }

        @Override
        public ShortVideoConfig[] newArray(int size) {
            return new ShortVideoConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
