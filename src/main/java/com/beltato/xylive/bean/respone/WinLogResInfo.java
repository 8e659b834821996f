/*
 * Holds a list of TV win log entries and a link string, and moves them through a Parcel, list
 * first, then string.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.ksong.TvWinLog;

import java.util.List;

public class WinLogResInfo implements Parcelable {

    public List<TvWinLog> WinLogs;
    /**
     * The link is passed through as a plain string with no checks.
     */
    public String LinkWeChat;

    public WinLogResInfo() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.WinLogs);
        dest.writeString(this.LinkWeChat);
    }

    protected WinLogResInfo(Parcel in) {
        // Entries are rebuilt through TvWinLog.CREATOR, and a null list that was written is read
        // back as null, not as an empty list.
        this.WinLogs = in.createTypedArrayList(TvWinLog.CREATOR);
        this.LinkWeChat = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WinLogResInfo> CREATOR = new Parcelable.Creator<WinLogResInfo>() {
        @Override
        public WinLogResInfo createFromParcel(Parcel source) {
            return new WinLogResInfo(source);
        }

        @Override
        public WinLogResInfo[] newArray(int size) {
            return new WinLogResInfo[size];
        }
    };
}
