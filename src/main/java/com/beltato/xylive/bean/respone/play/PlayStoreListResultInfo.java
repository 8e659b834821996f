/*
 * Carries one page of the screen library, with the screens, their activity entries and the paging
 * data, through a Parcel. writeToParcel writes Screens, ScreenActInfos and Page in that order, and
 * the protected constructor reached via CREATOR reads them back in the same order.
 */
package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;

import java.util.List;

/**
 * Description:剧本库列表
 */
public class PlayStoreListResultInfo implements Parcelable {

    /**
     * 剧本列表
     */
    public List<ScreenBaseInfo> Screens;

    /**
     * 剧本的活动信息
     */
    public List<PlayActionList> ScreenActInfos;

    /**
     * 分页信息
     */
    public PageInfo Page;

    protected PlayStoreListResultInfo(Parcel in) {
        Screens = in.createTypedArrayList(ScreenBaseInfo.CREATOR);
        // ScreenActInfos is a separate list from Screens; nothing here pairs the two by index or
        // length.
        ScreenActInfos = in.createTypedArrayList(PlayActionList.CREATOR);
        // The PageInfo class loader lets readParcelable find the class name written by
        // writeParcelable.
        Page = in.readParcelable(PageInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(Screens);
        dest.writeTypedList(ScreenActInfos);
        dest.writeParcelable(Page, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlayStoreListResultInfo> CREATOR = new Creator<PlayStoreListResultInfo>() {
        @Override
        public PlayStoreListResultInfo createFromParcel(Parcel in) {
            return new PlayStoreListResultInfo(in);
        }

        @Override
        public PlayStoreListResultInfo[] newArray(int size) {
            return new PlayStoreListResultInfo[size];
        }
    };
}
