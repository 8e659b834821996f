/*
 * Carries a reply with a title, amount, status code, start and end times, balance, link and image
 * URLs, and a list of configuration entries. writeToParcel and the Parcel constructor handle these
 * nine values in one order, with the typed list last.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class WawaResponseInfo implements Parcelable {

    public String Title;
    public long Amount;
    //0=,1=buying,2=Win
    public int Status;
    /**
     * StartTime and EndTime are plain longs, and nothing here checks their order or converts them.
     */
    public long StartTime;
    public long EndTime;
    public long Balance;
    public String LinkUrl;
    public String ImageUrl;
    /**
     * ID : 1
     * Name : 7号
     * PicUrl : n1
     * Multiple : 1.0
     * ShowProbability : 5
     * ShowOrder : 0
     */

    public ArrayList<WaWaConfigInfo> WaWaConfigs;

    public WawaResponseInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Title);
        dest.writeLong(this.Amount);
        dest.writeInt(this.Status);
        dest.writeLong(this.StartTime);
        dest.writeLong(this.EndTime);
        dest.writeLong(this.Balance);
        dest.writeString(this.LinkUrl);
        dest.writeString(this.ImageUrl);
        dest.writeTypedList(this.WaWaConfigs);
    }

    protected WawaResponseInfo(Parcel in) {
        this.Title = in.readString();
        this.Amount = in.readLong();
        this.Status = in.readInt();
        this.StartTime = in.readLong();
        this.EndTime = in.readLong();
        this.Balance = in.readLong();
        this.LinkUrl = in.readString();
        this.ImageUrl = in.readString();
        // Each entry is rebuilt with WaWaConfigInfo.CREATOR, so that class's field order decides
        // how these bytes are read. A null list round-trips as null.
        this.WaWaConfigs = in.createTypedArrayList(WaWaConfigInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WawaResponseInfo> CREATOR = new Creator<WawaResponseInfo>() {
        @Override
        public WawaResponseInfo createFromParcel(Parcel source) {
            return new WawaResponseInfo(source);
        }

        @Override
        public WawaResponseInfo[] newArray(int size) {
            return new WawaResponseInfo[size];
        }
    };
}
