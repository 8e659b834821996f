/*
 * Holds a state code, current and maximum multiples and an amount, and moves them through a Parcel
 * as three ints followed by a long.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class WawaInfo implements Parcelable {

    /**
     * 0=,1=buying,2=Win
     */
    public int WaWaState;
    /**
     * MaxMultiple and Multiple are ints here, while the configuration entry class in this package
     * stores its multiple as a double.
     */
    public int MaxMultiple;
    public int Multiple;
    public long WaWaAmount;

    public WawaInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.WaWaState);
        dest.writeInt(this.MaxMultiple);
        dest.writeInt(this.Multiple);
        dest.writeLong(this.WaWaAmount);
    }

    protected WawaInfo(Parcel in) {
        this.WaWaState = in.readInt();
        this.MaxMultiple = in.readInt();
        this.Multiple = in.readInt();
        // WaWaAmount is the only long, so it is read last with readLong to match the write.
        this.WaWaAmount = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WawaInfo> CREATOR = new Creator<WawaInfo>() {
        @Override
        public WawaInfo createFromParcel(Parcel source) {
            return new WawaInfo(source);
        }

        @Override
        public WawaInfo[] newArray(int size) {
            return new WawaInfo[size];
        }
    };
}
