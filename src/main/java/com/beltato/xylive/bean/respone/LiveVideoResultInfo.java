/*
 * Wraps a hot video list and a newest video list and moves both through a Parcel as typed lists of
 * LiveVideoInfo. writeToParcel writes the hot list first and the new list second, and the Parcel
 * constructor reads them back in that same order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 视频结果
 */
public class LiveVideoResultInfo implements Parcelable {
    public List<LiveVideoInfo> HotVideoInfoList;
    public List<LiveVideoInfo> NewVideoInfoList;

    public LiveVideoResultInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(HotVideoInfoList);
        dest.writeTypedList(NewVideoInfoList);
    }

    /**
     * Reading the lists in the other order would swap the hot and newest groups without raising
     * any error.
     */
    protected LiveVideoResultInfo(Parcel in) {
        HotVideoInfoList = in.createTypedArrayList(LiveVideoInfo.CREATOR);
        NewVideoInfoList = in.createTypedArrayList(LiveVideoInfo.CREATOR);
    }

    public static final Creator<LiveVideoResultInfo> CREATOR = new Creator<LiveVideoResultInfo>() {
        @Override
        public LiveVideoResultInfo createFromParcel(Parcel in) {
            return new LiveVideoResultInfo(in);
        }

        @Override
        public LiveVideoResultInfo[] newArray(int size) {
            return new LiveVideoResultInfo[size];
        }
    };
}
