/*
 * Wraps one list of recommended HotLiveRoomInfo rooms and passes it through a Parcel as a single
 * typed list.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.HotLiveRoomInfo;

import java.util.List;

public class IndexRecommendRoomsResInfo implements Parcelable {

    public List<HotLiveRoomInfo> TJLiveRooms;

    public IndexRecommendRoomsResInfo() {
    }

    protected IndexRecommendRoomsResInfo(Parcel in) {
        // Uses HotLiveRoomInfo.CREATOR to rebuild each element. A list written as null is read
        // back as null, not empty.
        TJLiveRooms = in.createTypedArrayList(HotLiveRoomInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(TJLiveRooms);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this so Parcel can create instances and arrays of this class.
     */
    public static final Creator<IndexRecommendRoomsResInfo> CREATOR = new Creator<IndexRecommendRoomsResInfo>() {
        @Override
        public IndexRecommendRoomsResInfo createFromParcel(Parcel in) {
            return new IndexRecommendRoomsResInfo(in);
        }

        @Override
        public IndexRecommendRoomsResInfo[] newArray(int size) {
            return new IndexRecommendRoomsResInfo[size];
        }
    };
}
