/*
 * Describes a user's career: its code, name, picture and description, the list of skills it
 * grants, the star threshold and name for the next step, and current experience value and level.
 * Each skill is parcelled by LiveUserCareerSkillInfo's own writeToParcel and CREATOR. This class
 * only has to keep its own field order identical between writeToParcel and the Parcel constructor.
 */
package com.beltato.xylive.bean.career;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 知识点属性
 */

public class LiveUserCareerInfo implements Parcelable {

	/**
	 * ID编号
	 */
	public long CareerCode;

	/**
	 * 职业名称
	 */
	public String CareerName;

	/**
	 * 图片
	 */
	public String CareerPic;

	/**
	 * 描述
	 */
	public String CareerDesc;

	/**
	 * 技能
	 */
	public List<LiveUserCareerSkillInfo> Skills;

	/**
	 * 升为下级的最小星际值
	 */
	public int MinStar;

	/**
	 * 下级的知识点名称
	 */
	public String MinStarToScience;

	/**
	 *  当前经验
	 */
	public long ExpValue ;

	/**
	 * 经验等级
	 */
	public long ExpLevel;

	public LiveUserCareerInfo() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(CareerCode);
		dest.writeString(CareerName);
		dest.writeString(CareerPic);
		dest.writeString(CareerDesc);
		// writeTypedList writes -1 for a null list and a 0 marker for a null element, so both
		// nulls are preserved on the read side.
		dest.writeTypedList(Skills);
		dest.writeInt(MinStar);
		dest.writeString(MinStarToScience);
		dest.writeLong(ExpValue);
		dest.writeLong(ExpLevel);
	}

	protected LiveUserCareerInfo(Parcel in) {
		CareerCode = in.readLong();
		CareerName = in.readString();
		CareerPic = in.readString();
		CareerDesc = in.readString();
		// Rebuilds the skill list through LiveUserCareerSkillInfo.CREATOR; a null list written by
		// writeTypedList comes back null here rather than empty.
		Skills = in.createTypedArrayList(LiveUserCareerSkillInfo.CREATOR);
		MinStar = in.readInt();
		MinStarToScience = in.readString();
		ExpValue = in.readLong();
		ExpLevel = in.readLong();
	}

	public static final Creator<LiveUserCareerInfo> CREATOR = new Creator<LiveUserCareerInfo>() {
		@Override
		public LiveUserCareerInfo createFromParcel(Parcel in) {
			return new LiveUserCareerInfo(in);
		}

		@Override
		public LiveUserCareerInfo[] newArray(int size) {
			return new LiveUserCareerInfo[size];
		}
	};
}
