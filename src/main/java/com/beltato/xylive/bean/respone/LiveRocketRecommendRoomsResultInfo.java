/*
 * Bundles two lists of room entries for quick entry, a hot list and a recommended list. It parcels
 * them back to back as typed lists, rebuilt with the room type's CREATOR.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.HotLiveRoomInfo;

import java.util.List;

/**
 * 快速入场推荐房间 对象
 */

public class LiveRocketRecommendRoomsResultInfo implements Parcelable {

    /**
     * 热门
     */
    public List<HotLiveRoomInfo> LiveRooms;
    /**
     * 推荐
     */
    public List<HotLiveRoomInfo> TJLiveRooms;

    public LiveRocketRecommendRoomsResultInfo() {
    }

    protected LiveRocketRecommendRoomsResultInfo(Parcel in) {
        // The first list read is LiveRooms and the second is TJLiveRooms. Because both share one
        // element type, a swapped order would exchange the lists without raising any error.
        LiveRooms = in.createTypedArrayList(HotLiveRoomInfo.CREATOR);
        TJLiveRooms = in.createTypedArrayList(HotLiveRoomInfo.CREATOR);
    }

    public static final Creator<LiveRocketRecommendRoomsResultInfo> CREATOR = new Creator<LiveRocketRecommendRoomsResultInfo>() {
        @Override
        public LiveRocketRecommendRoomsResultInfo createFromParcel(Parcel in) {
            return new LiveRocketRecommendRoomsResultInfo(in);
        }

        @Override
        public LiveRocketRecommendRoomsResultInfo[] newArray(int size) {
            return new LiveRocketRecommendRoomsResultInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(LiveRooms);
        dest.writeTypedList(TJLiveRooms);
    }
}
