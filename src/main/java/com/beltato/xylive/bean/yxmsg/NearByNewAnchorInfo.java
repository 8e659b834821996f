/*
 * Carries an int Index and two lists of HotLiveRoomInfo rooms as a Parcelable; the lists travel
 * through typed-list calls that use HotLiveRoomInfo's own CREATOR for each element.
 */
package com.beltato.xylive.bean.yxmsg;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.HotLiveRoomInfo;

import java.util.List;

public class NearByNewAnchorInfo implements Parcelable {


    /**
     * Index : 1
     * StarLiveRooms : []
     * NearLiveRooms : []
     */

    public int Index;
    public List<HotLiveRoomInfo> StarLiveRooms;//新进主播
    public List<HotLiveRoomInfo> NearLiveRooms;//附近直播

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Index);
        // writeTypedList stores a null list as length -1, so a null StarLiveRooms or NearLiveRooms
        // arrives as null on the other side rather than as an empty list.
        dest.writeTypedList(this.StarLiveRooms);
        dest.writeTypedList(this.NearLiveRooms);
    }

    public NearByNewAnchorInfo() {
    }

    protected NearByNewAnchorInfo(Parcel in) {
        this.Index = in.readInt();
        // Lists are read back in write order, StarLiveRooms first; each createTypedArrayList call
        // builds a fresh ArrayList.
        this.StarLiveRooms = in.createTypedArrayList(HotLiveRoomInfo.CREATOR);
        this.NearLiveRooms = in.createTypedArrayList(HotLiveRoomInfo.CREATOR);
    }

    public static final Creator<NearByNewAnchorInfo> CREATOR = new Creator<NearByNewAnchorInfo>() {
        @Override
        public NearByNewAnchorInfo createFromParcel(Parcel source) {
            return new NearByNewAnchorInfo(source);
        }

        @Override
        public NearByNewAnchorInfo[] newArray(int size) {
            return new NearByNewAnchorInfo[size];
        }
    };
}
