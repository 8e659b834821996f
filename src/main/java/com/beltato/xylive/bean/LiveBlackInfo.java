/*
 * Records a blacklist entry keyed by live user ID, business code and live ID, plus an expiry
 * value. It is parceled as long, int, long, long. equals treats two entries as the same when the
 * three key fields match, whatever their expiry.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 黑名单信息 (闭麦，禁言，踢人)
 */
public class LiveBlackInfo implements Parcelable {

    public long LiveUserID;
    public int BusCode;
    public long LiveID;
    public long ExpireDate;

    public LiveBlackInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.LiveUserID);
        dest.writeInt(this.BusCode);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.ExpireDate);
    }

    /**
     * Read order mirrors writeToParcel: LiveUserID, BusCode, LiveID, ExpireDate.
     */
    protected LiveBlackInfo(Parcel in) {
        this.LiveUserID = in.readLong();
        this.BusCode = in.readInt();
        this.LiveID = in.readLong();
        this.ExpireDate = in.readLong();
    }

    public static final Parcelable.Creator<LiveBlackInfo> CREATOR = new Parcelable.Creator<LiveBlackInfo>() {
        @Override
        public LiveBlackInfo createFromParcel(Parcel source) {
            return new LiveBlackInfo(source);
        }

        @Override
        public LiveBlackInfo[] newArray(int size) {
            return new LiveBlackInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {

        if (obj == null) {
            return false;
        }

        LiveBlackInfo x = (LiveBlackInfo) obj;

        if (x.BusCode == this.BusCode && x.LiveID == this.LiveID && x.LiveUserID == this.LiveUserID) {
            return true;
        }

        return super.equals(obj);
    }
}
