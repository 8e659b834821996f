/*
 * Describes one skill level: its code, name, picture, level range, acquisition counts, gift ID and
 * a loosely typed settings map. The map is keyed by the strings in
 * SkillLevelDictionaryKeyConstants. LiveUserCareerSkillInfo parcels a list of these through this
 * class's CREATOR. The Parcel constructor rebuilds each field in the exact order writeToParcel
 * emits it.
 */
package com.beltato.xylive.bean.career;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * 知识点等级属性
 */

public class LiveSkillLevelInfo implements Parcelable {

	/**
	 * 编号
	 */
	public long SkillLevelCode;

	/**
	 * 名称
	 */
	public String SkillLevelName;

	/**
	 * 图片
	 */
	public String SkillLevelPic;

	/**
	 * 等级区间的开始等级
	 */
	public int MinLevel;

	/**
	 * 等级区间的结束等级
	 */
	public int MaxLevel;

	/**
	 * 获取次数
	 */
	public int GetCount;

	/**
	 * 贵族获取次数
	 */
	public int NobilityGetCount;

	/**
	 * 礼物代码
	 */
	public long GiftID;

	/**
	 * 字典数据，key见 SkillLevelDictionaryKeyConstants：
	 * 发言价格 key值：SpeakerPrice
	 * 发言颜色 key值：SpeakColor
	 * 进场代码 key值：EnterStyleCode
	 * 进场语		key值：EnterStyleMsg
	 */
	public HashMap<String,Object> DictionarySetting;

	protected LiveSkillLevelInfo(Parcel in) {
		SkillLevelCode = in.readLong();
		SkillLevelName = in.readString();
		SkillLevelPic = in.readString();
		MinLevel = in.readInt();
		MaxLevel = in.readInt();
		GetCount = in.readInt();
		NobilityGetCount = in.readInt();
		GiftID = in.readLong();
		// A null map is written as length -1 and comes back null here, not empty; values are
		// unmarshalled with the HashMap class loader.
		DictionarySetting = in.readHashMap(HashMap.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(SkillLevelCode);
		dest.writeString(SkillLevelName);
		dest.writeString(SkillLevelPic);
		dest.writeInt(MinLevel);
		dest.writeInt(MaxLevel);
		dest.writeInt(GetCount);
		dest.writeInt(NobilityGetCount);
		dest.writeLong(GiftID);
		// Each map value goes through Parcel.writeValue, so it must be a type Parcel supports,
		// such as String or a boxed number; any other type raises a RuntimeException while
		// writing.
		dest.writeMap(DictionarySetting);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<LiveSkillLevelInfo> CREATOR = new Creator<LiveSkillLevelInfo>() {
		@Override
		public LiveSkillLevelInfo createFromParcel(Parcel in) {
			return new LiveSkillLevelInfo(in);
		}

		@Override
		public LiveSkillLevelInfo[] newArray(int size) {
			return new LiveSkillLevelInfo[size];
		}
	};
}
