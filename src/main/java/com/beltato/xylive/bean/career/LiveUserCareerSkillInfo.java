/*
 * Describes one skill or tool a user holds, with text, download data, its level table, current
 * level and count, an attached message object and a UI selection flag. Identity is the SkillCode
 * alone, which lets lists and sets match instances even when their other fields differ. clone
 * returns a shallow copy, so the lists, ExtendParam and IMMsg stay shared with the original.
 * Parcelling writes every field, selection flag included, in a fixed order that the Parcel
 * constructor repeats.
 */
package com.beltato.xylive.bean.career;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播技能属性
 */

public class LiveUserCareerSkillInfo implements Cloneable,Parcelable {

	/**
	 * ID编号
	 */
	public long SkillCode;

	/**
	 * 技能名称
	 */
	public String SkillName;

	/**
	 * 所属职业ID数组
	 */
	public List<Long> CareerCodes;

	/**
	 * 图片
	 */
	public String SkillPic;

	/**
	 * 说明
	 */
	public String SkillDesc;

	/**
	 * 说明文档连接地址
	 */
	public String SkillDescUrl;

	/**
	 * 是否是道具(0：否（技能），1：是（道具）)
	 */
	public int IsTool;

	/**
	 * 最小知识点开启等级
	 */
	public int MinOpenExpLevel;

	/**
	 * 标题（技能名称）
	 */
	public String Title;

	/**
	 * 技能获取条件说明
	 */
	public String SkillGetConditionDesc;

	/**
	 * 额外参数
	 */
	public LiveUserExtendInfo ExtendParam;


	/**
	 * 技能等级信息
	 */
	public List<LiveSkillLevelInfo> SkillLevelInfos;

	/**
	 * 下载地址
	 */
	public String DownPath;

	/**
	 * 下载大小
	 */
	public double DownSize;

	/**
	 * 版本号
	 */
	public String Version;

	/**
	 * 显示方式
	 */
	public int ShowType;

	/**
	 * 当前等级代码
	 */
	public long SkillLevelCode;

	/**
	 * 当前等级名称
	 */
	public String SkillLevelName;

	/**
	 * 当前数量
	 */
	public int SkillCount;

	/**
	 * 新标题
	 */
	public String ShowTitle;

	/**
	 * 消息对象
	 */
	public IMMsgDataInfo IMMsg;

	/**
	 * 是否生效
	 */
	public boolean isEnable;

	/**
	 * Written as the last byte of the parcel, so selection state is carried along with the rest of
	 * the object.
	 */
	public boolean mSelected;

	@Override
	public Object clone() throws CloneNotSupportedException {
		return (LiveUserCareerSkillInfo) super.clone();
	}

	public LiveUserCareerSkillInfo() {
	}

	//按技能编号判断是否相等
	@Override
	public boolean equals(Object obj) {
		// Only SkillCode is compared; level, count, enable and selection state are ignored, so an
		// updated copy equals the old entry.
		if(obj == null)
			return false;

		LiveUserCareerSkillInfo liveUserCareerSkillInfo = (LiveUserCareerSkillInfo)obj;
		return this.SkillCode == liveUserCareerSkillInfo.SkillCode;
	}

	@Override
	public int hashCode() {
		// Folds the high 32 bits into the low 32, as Long.hashCode does; for SkillCode 0x100000002
		// the result is 1 ^ 2 = 3. Equal SkillCodes therefore always give equal hashes, matching
		// equals.
		return (int) (SkillCode ^ (SkillCode >>> 32));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(SkillCode);
		dest.writeString(SkillName);
		// writeList writes each Long through writeValue with a type tag; a null list is written as
		// length -1.
		dest.writeList(CareerCodes);
		dest.writeString(SkillPic);
		dest.writeString(SkillDesc);
		dest.writeString(SkillDescUrl);
		dest.writeInt(IsTool);
		dest.writeInt(MinOpenExpLevel);
		dest.writeString(Title);
		dest.writeString(SkillGetConditionDesc);
		// writeParcelable records the class name before the object, or a null marker when
		// ExtendParam is null.
		dest.writeParcelable(ExtendParam,flags);
		dest.writeTypedList(SkillLevelInfos);
		dest.writeString(DownPath);
		dest.writeDouble(DownSize);
		dest.writeString(Version);
		dest.writeInt(ShowType);
		dest.writeLong(SkillLevelCode);
		dest.writeString(SkillLevelName);
		dest.writeInt(SkillCount);
		dest.writeString(ShowTitle);
		dest.writeParcelable(IMMsg,flags);
		dest.writeByte(isEnable?(byte)1:(byte)0);
		dest.writeByte(mSelected?(byte)1:(byte)0);
	}

	protected LiveUserCareerSkillInfo(Parcel in) {
		SkillCode = in.readLong();
		SkillName = in.readString();
		// readList fills an existing list, so one is created first; a null list written at 511 has
		// length -1 and therefore comes back empty, not null.
		CareerCodes = new ArrayList<Long>();
		in.readList(CareerCodes,Long.class.getClassLoader());
		SkillPic = in.readString();
		SkillDesc = in.readString();
		SkillDescUrl = in.readString();
		IsTool = in.readInt();
		MinOpenExpLevel = in.readInt();
		Title = in.readString();
		SkillGetConditionDesc = in.readString();
		// Resolves the recorded class name with LiveUserExtendInfo's class loader; a null written
		// at 519 comes back null.
		ExtendParam = in.readParcelable(LiveUserExtendInfo.class.getClassLoader());
		SkillLevelInfos = in.createTypedArrayList(LiveSkillLevelInfo.CREATOR);
		DownPath = in.readString();
		DownSize = in.readDouble();
		Version = in.readString();
		ShowType = in.readInt();
		SkillLevelCode = in.readLong();
		SkillLevelName = in.readString();
		SkillCount = in.readInt();
		ShowTitle = in.readString();
		IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
		// The last two bytes must be read in the order they were written, isEnable first, then
		// mSelected.
		isEnable = in.readByte()!=0;
		mSelected = in.readByte()!=0;
	}

	public static final Creator<LiveUserCareerSkillInfo> CREATOR = new Creator<LiveUserCareerSkillInfo>() {
		@Override
		public LiveUserCareerSkillInfo createFromParcel(Parcel in) {
			return new LiveUserCareerSkillInfo(in);
		}

		@Override
		public LiveUserCareerSkillInfo[] newArray(int size) {
			return new LiveUserCareerSkillInfo[size];
		}
	};
}
