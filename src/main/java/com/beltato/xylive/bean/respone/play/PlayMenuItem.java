/*
 * Menu entry of a name, an image resource id and a read flag that can travel in a Parcel;
 * writeToParcel and the Parcel constructor must handle the three fields in the same order.
 */
package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayMenuItem implements Parcelable {

    public String name;

    public int imageRes;

    public boolean isRead;

    public PlayMenuItem() {

    }

    protected PlayMenuItem(Parcel in) {
        name = in.readString();
        imageRes = in.readInt();
        // The flag travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        isRead = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(imageRes);
        dest.writeByte((byte) (isRead ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlayMenuItem> CREATOR = new Creator<PlayMenuItem>() {
        @Override
        public PlayMenuItem createFromParcel(Parcel in) {
            return new PlayMenuItem(in);
        }

        @Override
        public PlayMenuItem[] newArray(int size) {
            return new PlayMenuItem[size];
        }
    };
}
