/*
 * Holds an award state and a long award amount and moves them across Android Parcels;
 * writeToParcel and the Parcel constructor must use the same field order and types.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareUserInfo implements Parcelable {
    public int AwardState;
    public long AwardMoney;


    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.AwardState);
        dest.writeLong(this.AwardMoney);
    }

    public ShareUserInfo() {
    }

    /**
     * Reads the int then the long, matching writeToParcel; reordering either side would shift
     * every later value.
     */
    protected ShareUserInfo(Parcel in) {
        this.AwardState = in.readInt();
        this.AwardMoney = in.readLong();
    }

    public static final Creator<ShareUserInfo> CREATOR = new Creator<ShareUserInfo>() {
        @Override
        public ShareUserInfo createFromParcel(Parcel source) {
            return new ShareUserInfo(source);
        }

        @Override
        public ShareUserInfo[] newArray(int size) {
            return new ShareUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
