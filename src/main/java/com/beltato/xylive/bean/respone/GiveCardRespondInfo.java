/*
 * Holds the reply to giving a card, an integer BusCode and a nested UserStarActInfo. Both
 * round-trip through a Parcel, the int first and the nested object second.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 赠送缘分卡的返回
 */

public class GiveCardRespondInfo implements Parcelable {

    public int BusCode;
    public UserStarActInfo UserActInfo;

    public GiveCardRespondInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.BusCode);
        // Passing flags on lets the nested object see the same write flags. A null UserActInfo is
        // written as a null marker and read back as null.
        dest.writeParcelable(this.UserActInfo, flags);
    }

    protected GiveCardRespondInfo(Parcel in) {
        this.BusCode = in.readInt();
        this.UserActInfo = in.readParcelable(UserStarActInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<GiveCardRespondInfo> CREATOR = new Parcelable.Creator<GiveCardRespondInfo>() {
        @Override
        public GiveCardRespondInfo createFromParcel(Parcel source) {
            return new GiveCardRespondInfo(source);
        }

        @Override
        public GiveCardRespondInfo[] newArray(int size) {
            return new GiveCardRespondInfo[size];
        }
    };
}
