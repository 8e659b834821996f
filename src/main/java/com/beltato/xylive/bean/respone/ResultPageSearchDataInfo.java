/*
 * Parcels a search result made of an array of city strings, two lists of live-room entries, a list
 * of recent-room entries and a paging record. Each field is written and read in one fixed order,
 * so writeToParcel and the constructor must be edited together.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.HotLiveRoomInfo;
import com.beltato.xylive.bean.LiveRecentLiveRoomInfo;
import com.beltato.xylive.bean.PageInfo;

import java.util.List;

/**
 * <p>Class Note: 搜索列表返回的json数据</p>
 */
public class ResultPageSearchDataInfo implements Parcelable {
    public String[] HotCity;
    public List<HotLiveRoomInfo> List;
    public List<HotLiveRoomInfo> RLiveRoom;
    public List<LiveRecentLiveRoomInfo> RUnLiveRoom;
    public PageInfo Pages;

    public ResultPageSearchDataInfo() {
    }

    protected ResultPageSearchDataInfo(Parcel in) {
        // A null HotCity round-trips as null, because createStringArray returns null for the
        // marker that writeStringArray writes for a null array.
        this.HotCity = in.createStringArray();
        this.List = in.createTypedArrayList(HotLiveRoomInfo.CREATOR);
        // List and RLiveRoom share the HotLiveRoomInfo type. Swapping their order in only one
        // method would raise no error but would silently exchange the two lists.
        this.RLiveRoom = in.createTypedArrayList(HotLiveRoomInfo.CREATOR);
        this.RUnLiveRoom = in.createTypedArrayList(LiveRecentLiveRoomInfo.CREATOR);
        this.Pages = in.readParcelable(PageInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(this.HotCity);
        dest.writeTypedList(this.List);
        dest.writeTypedList(this.RLiveRoom);
        dest.writeTypedList(this.RUnLiveRoom);
        dest.writeParcelable(this.Pages, flags);
    }

    public static final Parcelable.Creator<ResultPageSearchDataInfo> CREATOR = new Parcelable.Creator<ResultPageSearchDataInfo>() {
        @Override
        public ResultPageSearchDataInfo createFromParcel(Parcel source) {
            return new ResultPageSearchDataInfo(source);
        }

        @Override
        public ResultPageSearchDataInfo[] newArray(int size) {
            return new ResultPageSearchDataInfo[size];
        }
    };
}
