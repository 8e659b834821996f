/*
 * Carries a video id response split into a hot group and a newest group, each with its id list,
 * its loaded video objects and how many to show, plus a data version, a page size and paging info,
 * and moves all of it through an Android Parcel. The Parcel constructor reads fields in exactly
 * the order writeToParcel writes them, so the two must always change together. CREATOR is how
 * Android rebuilds an instance from a Parcel.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

import java.util.List;

/**
 * 视频Id结果
 */
public class LiveVideoIdsResultInfo implements Parcelable {
    public List<Long> HotIds; //热门组视频id
    public List<Long> NewIds; //最新组视频id
    public List<LiveVideoInfo> HotVideos;//热门组视频
    public List<LiveVideoInfo> NewVideos;//最新组视频
    public int ShowHotNumber;//热门组视频显示数量
    public int ShowNewNumber;//最新组视频显示数量
    public int DataVersion;
    public int PageSize;
    public PageInfo Pages;

    public LiveVideoIdsResultInfo() {

    }

    protected LiveVideoIdsResultInfo(Parcel in) {
        // readArrayList restores the Long values that writeList stored with a type tag for each
        // element, and the class loader is used to resolve those elements.
        HotIds = in.readArrayList(Long.class.getClassLoader());

        NewIds = in.readArrayList(Long.class.getClassLoader());

        HotVideos = in.createTypedArrayList(LiveVideoInfo.CREATOR);
        NewVideos = in.createTypedArrayList(LiveVideoInfo.CREATOR);
        ShowHotNumber = in.readInt();
        ShowNewNumber = in.readInt();
        DataVersion = in.readInt();
        PageSize = in.readInt();
        Pages = in.readParcelable(PageInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(HotIds);
        dest.writeList(NewIds);
        // Typed lists carry no per-element type tag; the reader rebuilds them with
        // LiveVideoInfo.CREATOR at the same position.
        dest.writeTypedList(HotVideos);
        dest.writeTypedList(NewVideos);
        dest.writeInt(ShowHotNumber);
        dest.writeInt(ShowNewNumber);
        dest.writeInt(DataVersion);
        dest.writeInt(PageSize);
        dest.writeParcelable(Pages, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveVideoIdsResultInfo> CREATOR = new Creator<LiveVideoIdsResultInfo>() {
        @Override
        public LiveVideoIdsResultInfo createFromParcel(Parcel in) {
            return new LiveVideoIdsResultInfo(in);
        }

        @Override
        public LiveVideoIdsResultInfo[] newArray(int size) {
            return new LiveVideoIdsResultInfo[size];
        }
    };

}
