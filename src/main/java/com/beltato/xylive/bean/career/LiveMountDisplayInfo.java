/*
 * Pairs a skill level code with a live-display flag for parcelling. The protected constructor
 * reads the long, then the byte, in the order writeToParcel writes them, so the two methods must
 * change together.
 */
package com.beltato.xylive.bean.career;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 坐知识点后出现在知识点前头的图标
 */

public class LiveMountDisplayInfo implements Parcelable {


	/**
	 * 技能等级代码
	 */
	public long SkillLevelCode;

	/**
	 * 是否直播中显示
	 */
	public boolean IsLiveDisplay;

	protected LiveMountDisplayInfo(Parcel in) {
		SkillLevelCode = in.readLong();
		IsLiveDisplay = in.readByte() != 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(SkillLevelCode);
		// The boolean is stored as one byte, 1 or 0, and reads back as true for any nonzero byte.
		dest.writeByte((byte) (IsLiveDisplay ? 1 : 0));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<LiveMountDisplayInfo> CREATOR = new Creator<LiveMountDisplayInfo>() {
		@Override
		public LiveMountDisplayInfo createFromParcel(Parcel in) {
			return new LiveMountDisplayInfo(in);
		}

		@Override
		public LiveMountDisplayInfo[] newArray(int size) {
			return new LiveMountDisplayInfo[size];
		}
	};
}
