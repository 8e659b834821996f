/*
 * A parcelable record tying a user and a skill in a live session to a star count, a time window,
 * three countdowns and a type code. The boxed Long fields can be null and travel through
 * writeValue and readValue, which keep null. The primitive long and int fields are written
 * directly. Read order in the Parcel constructor mirrors write order field for field.
 */
package com.beltato.xylive.bean.career;

import android.os.Parcel;
import android.os.Parcelable;

public class YftxInfo implements Parcelable {

	public Long LiveID;

	public Long LiveUserID;

	/**
	 * 用户ID
	 */
	public Long UserID;


	/**
	 * 用户名称
	 */
	public String UserName;

	/**
	 * 知识点代码
	 */
	public long SkillCode;

	/**
	 * 知识点名称
	 */
	public String SkillName;

	/**
	 * 知识点图片
	 */
	public String SkillPic;

	/**
	 * 星星数量
	 */
	public Long Star;

	/**
	 * 当前时间区间的开始时间
	 */
	public Long BeginTime;

	/**
	 * 当前时间区间的结束时间
	 */
	public Long ExpireTime;


	/**
	 * 开始时间倒计时
	 */
	public long BeginCountdown;

	/**
	 * 结束时间倒计时
	 */
	public long EndCountdown;

	/**
	 * 倒计时
	 */
	public long Countdown;

	/**
	 * 类型
	 */
	public int YftxType;

	public YftxInfo() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue stores a type tag before each Long, so a null ID is kept as null instead of
		// failing the way writeLong would on unboxing.
		dest.writeValue(LiveID);
		dest.writeValue(LiveUserID);
		dest.writeValue(UserID);
		dest.writeString(UserName);
		// SkillCode is a primitive long and is written without a tag, unlike the boxed Long fields
		// around it.
		dest.writeLong(SkillCode);
		dest.writeString(SkillName);
		dest.writeString(SkillPic);
		dest.writeValue(Star);
		dest.writeValue(BeginTime);
		dest.writeValue(ExpireTime);
		dest.writeLong(BeginCountdown);
		dest.writeLong(EndCountdown);
		dest.writeLong(Countdown);
		dest.writeInt(YftxType);
	}

	protected YftxInfo(Parcel in) {
		// readValue uses the tag written by writeValue to return either null or a Long, which the
		// cast accepts in both cases.
		LiveID = (Long) in.readValue(Long.class.getClassLoader());
		LiveUserID = (Long) in.readValue(Long.class.getClassLoader());
		UserID = (Long) in.readValue(Long.class.getClassLoader());
		UserName = in.readString();
		SkillCode = in.readLong();
		SkillName = in.readString();
		SkillPic = in.readString();
		Star = (Long) in.readValue(Long.class.getClassLoader());
		BeginTime = (Long) in.readValue(Long.class.getClassLoader());
		ExpireTime = (Long) in.readValue(Long.class.getClassLoader());
		// The three countdowns and the type are primitives, read back untagged in the same order
		// as written.
		BeginCountdown = in.readLong();
		EndCountdown = in.readLong();
		Countdown = in.readLong();
		YftxType = in.readInt();
	}

	public static final Creator<YftxInfo> CREATOR = new Creator<YftxInfo>() {
		@Override
		public YftxInfo createFromParcel(Parcel in) {
			return new YftxInfo(in);
		}

		@Override
		public YftxInfo[] newArray(int size) {
			return new YftxInfo[size];
		}
	};
}
