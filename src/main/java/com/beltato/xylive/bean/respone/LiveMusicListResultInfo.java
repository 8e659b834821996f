/*
 * Carries a music list plus paging info through an Android Parcel: writeToParcel emits the list
 * and then the page object, and the Parcel constructor reads them back in that same order.
 * Reordering one side without the other corrupts the data.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

import java.util.List;

/**
 * 直播间音乐返回对象
 */

public class LiveMusicListResultInfo implements Parcelable{

	
	/**
	 * 音乐列表
	 */
	public List<LiveMusicInfo> Musics;
	/**
	 * 分页信息
	 */
	public PageInfo Pages;
	
	public LiveMusicListResultInfo() {
	}

	protected LiveMusicListResultInfo(Parcel in) {
		// A list written as null comes back as null here, not as an empty list.
		Musics = in.createTypedArrayList(LiveMusicInfo.CREATOR);
		Pages = in.readParcelable(PageInfo.class.getClassLoader());
	}

	public static final Creator<LiveMusicListResultInfo> CREATOR = new Creator<LiveMusicListResultInfo>() {
		@Override
		public LiveMusicListResultInfo createFromParcel(Parcel in) {
			return new LiveMusicListResultInfo(in);
		}

		@Override
		public LiveMusicListResultInfo[] newArray(int size) {
			return new LiveMusicListResultInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(Musics);
		dest.writeParcelable(Pages, flags);
	}
}
