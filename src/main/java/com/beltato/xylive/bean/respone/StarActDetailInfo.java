/*
 * Groups an activity's info, the user's own activity state and the list of exchanged prizes into
 * one Parcelable. Write and read use the same three-slot order: activity, user state, prize list.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StarActDetailInfo implements Parcelable {
    public StarActInfo ActInfo;
    public UserStarActInfo UserActInfo;
    public List<StarCardExchangedPrizeInfo> ExPrizeList;



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.ActInfo, flags);
        dest.writeParcelable(this.UserActInfo, flags);
        // The list is declared as List but rebuilt as an ArrayList on reading; a null list comes
        // back null.
        dest.writeTypedList(this.ExPrizeList);
    }

    public StarActDetailInfo() {
    }

    protected StarActDetailInfo(Parcel in) {
        this.ActInfo = in.readParcelable(StarActInfo.class.getClassLoader());
        // UserStarActInfo and StarCardExchangedPrizeInfo must both be Parcelable for these reads
        // to work.
        this.UserActInfo = in.readParcelable(UserStarActInfo.class.getClassLoader());
        this.ExPrizeList = in.createTypedArrayList(StarCardExchangedPrizeInfo.CREATOR);
    }

    public static final Creator<StarActDetailInfo> CREATOR = new Creator<StarActDetailInfo>() {
        @Override
        public StarActDetailInfo createFromParcel(Parcel source) {
            return new StarActDetailInfo(source);
        }

        @Override
        public StarActDetailInfo[] newArray(int size) {
            return new StarActDetailInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
