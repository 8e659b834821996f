/*
 * Pairs a long Harm value with an int Action code and passes them through Android Parcels.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class ShowAction implements Parcelable {
    public long Harm;
    public int Action;


    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.Harm);
        dest.writeInt(this.Action);
    }

    public ShowAction() {
    }

    /**
     * Reads the long before the int, mirroring writeToParcel; swapping them would misread both,
     * since a long takes eight bytes and an int four.
     */
    protected ShowAction(Parcel in) {
        this.Harm = in.readLong();
        this.Action = in.readInt();
    }

    public static final Creator<ShowAction> CREATOR = new Creator<ShowAction>() {
        @Override
        public ShowAction createFromParcel(Parcel source) {
            return new ShowAction(source);
        }

        @Override
        public ShowAction[] newArray(int size) {
            return new ShowAction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
