/*
 * Holds the guess-you-like result as two lists of HotLiveRoomInfo, nearby rooms and star rooms. It
 * passes them through a Parcel as two typed lists in that order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.HotLiveRoomInfo;

import java.util.List;

/**
 * 猜你喜欢
 */

public class GuessYouLikeResultInfo implements Parcelable {

    public List<HotLiveRoomInfo> NearLiveRooms;
    public List<HotLiveRoomInfo> StarLiveRooms;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lists carry no labels in the Parcel and share one element type. Swapping these two
        // writes without swapping the reads would silently exchange nearby and star rooms.
        dest.writeTypedList(this.NearLiveRooms);
        dest.writeTypedList(this.StarLiveRooms);
    }

    protected GuessYouLikeResultInfo(Parcel in) {
        this.NearLiveRooms = in.createTypedArrayList(HotLiveRoomInfo.CREATOR);
        this.StarLiveRooms = in.createTypedArrayList(HotLiveRoomInfo.CREATOR);
    }

    public static final Parcelable.Creator<GuessYouLikeResultInfo> CREATOR = new Parcelable.Creator<GuessYouLikeResultInfo>() {
        @Override
        public GuessYouLikeResultInfo createFromParcel(Parcel source) {
            return new GuessYouLikeResultInfo(source);
        }

        @Override
        public GuessYouLikeResultInfo[] newArray(int size) {
            return new GuessYouLikeResultInfo[size];
        }
    };
}
