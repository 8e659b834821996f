/*
 * Holds the map list and moves it through an Android Parcel: CREATOR hands the parcel to the
 * protected constructor, which rebuilds MapInfos with MapInfo's CREATOR, and writeToParcel writes
 * the same list back.
 */
package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.respone.play.base.MapInfo;

import java.util.List;

/**
 * Description:地图列表
 */
public class PlayMapsResultInfo implements Parcelable {

    /**
     * 地图列表
     */
    public List<MapInfo> MapInfos;

    protected PlayMapsResultInfo(Parcel in) {
        // A list written as null comes back as null here, not as an empty list.
        MapInfos = in.createTypedArrayList(MapInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(MapInfos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlayMapsResultInfo> CREATOR = new Creator<PlayMapsResultInfo>() {
        @Override
        public PlayMapsResultInfo createFromParcel(Parcel in) {
            return new PlayMapsResultInfo(in);
        }

        @Override
        public PlayMapsResultInfo[] newArray(int size) {
            return new PlayMapsResultInfo[size];
        }
    };
}
