/*
 * Holds a label code and a list of hot live room entries, and copies them across Android Parcels
 * with the code first and then the list.
 */
package com.beltato.xylive.bean.respone.pw;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.HotLiveRoomInfo;

import java.util.List;

public class PwTjInfo implements Parcelable {

        public PwTjInfo() {
        }

        /**
         * 热门标记
         */
        public int LabelCode;

        /**
         * 直播列表
         */
        public List<HotLiveRoomInfo> LiveList;



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.LabelCode);
        // writeTypedList stores the length and each element without class names, so the reader
        // must rebuild them with HotLiveRoomInfo.CREATOR. A null list is written as a null marker
        // and comes back null.
        dest.writeTypedList(this.LiveList);
    }

    protected PwTjInfo(Parcel in) {
        this.LabelCode = in.readInt();
        this.LiveList = in.createTypedArrayList(HotLiveRoomInfo.CREATOR);

    }

    public static final Creator<PwTjInfo> CREATOR = new Creator<PwTjInfo>() {
        @Override
        public PwTjInfo createFromParcel(Parcel source) {
            return new PwTjInfo(source);
        }

        @Override
        public PwTjInfo[] newArray(int size) {
            return new PwTjInfo[size];
        }
    };
}
