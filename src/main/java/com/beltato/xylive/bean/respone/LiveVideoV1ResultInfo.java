/*
 * Holds one page of videos and its paging info, and writes both into a Parcel: the list first as
 * typed LiveVideoInfo entries, then the nested paging object.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

import java.util.List;

/**
 * 分页视频
 */

public class LiveVideoV1ResultInfo implements Parcelable {
    public List<LiveVideoInfo> Videos;//视频列表
    public PageInfo Pages;//分页信息

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(Videos);
        // flags are passed on so the nested PageInfo is written under the same conditions as this
        // object, and the reader must fetch it after the list.
        dest.writeParcelable(Pages,flags);
    }

    public LiveVideoV1ResultInfo(){}

    protected LiveVideoV1ResultInfo(Parcel in) {
        Videos = in.createTypedArrayList(LiveVideoInfo.CREATOR);
        Pages = in.readParcelable(PageInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveVideoV1ResultInfo> CREATOR = new Creator<LiveVideoV1ResultInfo>() {
        @Override
        public LiveVideoV1ResultInfo createFromParcel(Parcel in) {
            return new LiveVideoV1ResultInfo(in);
        }

        @Override
        public LiveVideoV1ResultInfo[] newArray(int size) {
            return new LiveVideoV1ResultInfo[size];
        }
    };
}
