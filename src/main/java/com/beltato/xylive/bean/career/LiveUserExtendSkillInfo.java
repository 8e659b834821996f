/*
 * Records a tool's usage: how many were obtained and used, the last get and use times as strings,
 * and the current level code. The parcel order differs from the declaration order, with
 * SkillLevelCode written second. What must match is the order between writeToParcel and the Parcel
 * constructor. The only constructor is protected, so instances are built from a Parcel through
 * CREATOR.
 */
package com.beltato.xylive.bean.career;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 道具属性
 */

public class LiveUserExtendSkillInfo implements Parcelable {

	//ID编号
	public long SkillCode ;

	/**
	 * 获取数量
	 */
	public int GetCount;

	//使用数量
	public int UsedCount;

	/**
	 * 最后获取时间
	 */

	public String LastGetTime;

	/**
	 * 最后使用时间
	 */
	public String LastUsedTime;

	/**
	 * 当前等级代码
	 */
	public long SkillLevelCode;


	protected LiveUserExtendSkillInfo(Parcel in) {
		SkillCode = in.readLong();
		SkillLevelCode = in.readLong();
		GetCount = in.readInt();
		UsedCount = in.readInt();
		LastGetTime = in.readString();
		LastUsedTime = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(SkillCode);
		dest.writeLong(SkillLevelCode);
		dest.writeInt(GetCount);
		dest.writeInt(UsedCount);
		dest.writeString(LastGetTime);
		dest.writeString(LastUsedTime);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<LiveUserExtendSkillInfo> CREATOR = new Creator<LiveUserExtendSkillInfo>() {
		@Override
		public LiveUserExtendSkillInfo createFromParcel(Parcel in) {
			return new LiveUserExtendSkillInfo(in);
		}

		@Override
		public LiveUserExtendSkillInfo[] newArray(int size) {
			return new LiveUserExtendSkillInfo[size];
		}
	};
}
