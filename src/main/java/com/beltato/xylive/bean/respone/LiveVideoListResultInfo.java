/*
 * Carries one page of videos split into a hot group and a newest group, with how many of each to
 * show and the paging info, and moves it through a Parcel. Read and write order must stay
 * identical, and CREATOR rebuilds the object through the Parcel constructor.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

import java.util.List;

/**
 * 分页视频列表
 */
public class LiveVideoListResultInfo implements Parcelable {
    public List<LiveVideoInfo> HotVideos;//热门组视频
    public List<LiveVideoInfo> NewVideos;//最新组视频
    public int ShowHotNumber;//热门组视频显示数量
    public int ShowNewNumber;//最新组视频显示数量
    public PageInfo Pages;//分页信息

    public LiveVideoListResultInfo() {

    }

    protected LiveVideoListResultInfo(Parcel in) {
        // Each list is rebuilt element by element through LiveVideoInfo.CREATOR to match
        // writeTypedList, and a null list stays null.
        HotVideos = in.createTypedArrayList(LiveVideoInfo.CREATOR);
        NewVideos = in.createTypedArrayList(LiveVideoInfo.CREATOR);
        ShowHotNumber = in.readInt();
        ShowNewNumber = in.readInt();
        Pages = in.readParcelable(PageInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(HotVideos);
        dest.writeTypedList(NewVideos);
        dest.writeInt(ShowHotNumber);
        dest.writeInt(ShowNewNumber);
        dest.writeParcelable(Pages, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveVideoListResultInfo> CREATOR = new Creator<LiveVideoListResultInfo>() {
        @Override
        public LiveVideoListResultInfo createFromParcel(Parcel in) {
            return new LiveVideoListResultInfo(in);
        }

        @Override
        public LiveVideoListResultInfo[] newArray(int size) {
            return new LiveVideoListResultInfo[size];
        }
    };
}
