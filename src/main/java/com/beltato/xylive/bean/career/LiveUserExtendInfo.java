/*
 * Extra parameters for a skill: example picture strings, a maximum number and the live types the
 * skill is not used in. LiveUserCareerSkillInfo carries it through writeParcelable. Here the
 * Parcel constructor mirrors writeToParcel's order.
 */
package com.beltato.xylive.bean.career;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识点参数
 */

public class LiveUserExtendInfo implements Parcelable{

	/**
	 * 样本图片
	 */
	public List<String> ExamplePic;

	/**
	 * 当前最大增量
	 */
	public long MaxNumber;

	/**
	 * 不使用的直播类型
	 */
	public List<Integer> NotUseLiveType ;

	public LiveUserExtendInfo() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeStringList(ExamplePic);
		dest.writeLong(MaxNumber);
		dest.writeList(NotUseLiveType);

	}

	protected LiveUserExtendInfo(Parcel in) {
		// createStringArrayList returns null for a null list, whereas NotUseLiveType below is
		// always a new list, so a null written for it comes back empty.
		ExamplePic = in.createStringArrayList();
		MaxNumber = in.readLong();
		NotUseLiveType = new ArrayList<>();
		in.readList(NotUseLiveType,Integer.class.getClassLoader());
	}

	public static final Creator<LiveUserExtendInfo> CREATOR = new Creator<LiveUserExtendInfo>() {
		@Override
		public LiveUserExtendInfo createFromParcel(Parcel in) {
			return new LiveUserExtendInfo(in);
		}

		@Override
		public LiveUserExtendInfo[] newArray(int size) {
			return new LiveUserExtendInfo[size];
		}
	};
}
