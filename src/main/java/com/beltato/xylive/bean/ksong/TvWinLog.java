/*
 * Records one prize win with an id, prize name, win date kept as a String and a description. These
 * are parcelled as a long followed by three strings and read back in the same order.
 */
package com.beltato.xylive.bean.ksong;

import android.os.Parcel;
import android.os.Parcelable;

public class TvWinLog implements Parcelable {

    public long ID;
    public String PrizeName;
    public String WinDate;
    public String PrizeDesc;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ID);
        dest.writeString(PrizeName);
        dest.writeString(WinDate);
        dest.writeString(PrizeDesc);
    }

    public TvWinLog() {
    }

    /**
     * WinDate is a String, so it is carried exactly as given, with no date parsing or formatting
     * in the round trip.
     */
    protected TvWinLog(Parcel in) {
        this.ID = in.readLong();
        this.PrizeName = in.readString();
        this.WinDate = in.readString();
        this.PrizeDesc = in.readString();
    }

    public static final Creator<TvWinLog> CREATOR = new Creator<TvWinLog>() {
        public TvWinLog createFromParcel(Parcel source) {
            return new TvWinLog(source);
        }

        public TvWinLog[] newArray(int size) {
            return new TvWinLog[size];
        }
    };
}
