/*
 * Describes one configuration entry and moves it through a Parcel. The entry holds an ID, name,
 * picture URL, a double multiple, a show probability, a show order and a default marker. IsDefault
 * is written last, after the fields shown in the sample above.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class WaWaConfigInfo implements Parcelable {

    /**
     * ID : 1
     * Name : 7号
     * PicUrl : n1
     * Multiple : 1.0
     * ShowProbability : 5
     * ShowOrder : 0
     */

    public long ID;
    public String Name;
    public String PicUrl;
    public double Multiple;
    public int ShowProbability;
    public int ShowOrder;
    /**
     * IsDefault is an int written with writeInt, so any integer value survives the round trip
     * unchanged.
     */
    public int IsDefault;

    public WaWaConfigInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.Name);
        dest.writeString(this.PicUrl);
        // Multiple is written as a full double, so a value such as 1.0 or 1.5 comes back exactly.
        dest.writeDouble(this.Multiple);
        dest.writeInt(this.ShowProbability);
        dest.writeInt(this.ShowOrder);
        dest.writeInt(this.IsDefault);
    }

    protected WaWaConfigInfo(Parcel in) {
        this.ID = in.readLong();
        this.Name = in.readString();
        this.PicUrl = in.readString();
        this.Multiple = in.readDouble();
        this.ShowProbability = in.readInt();
        this.ShowOrder = in.readInt();
        this.IsDefault = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WaWaConfigInfo> CREATOR = new Parcelable.Creator<WaWaConfigInfo>() {
        @Override
        public WaWaConfigInfo createFromParcel(Parcel source) {
            return new WaWaConfigInfo(source);
        }

        @Override
        public WaWaConfigInfo[] newArray(int size) {
            return new WaWaConfigInfo[size];
        }
    };
}
