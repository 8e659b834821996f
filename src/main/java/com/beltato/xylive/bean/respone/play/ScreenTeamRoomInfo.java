/*
 * Groups a screen, its DM levels, activity, team, DM photos and game room for passage through a
 * Parcel. writeToParcel uses an order different from the field declarations, and the protected
 * constructor reached via CREATOR reads in that write order, not in declaration order.
 */
package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.respone.play.base.ScreenActInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;

import java.util.List;

public class ScreenTeamRoomInfo implements Parcelable {

	/**
	 * 剧本基本信息
	 */
	public ScreenBaseInfo ScreenInfo;

	/**
	 * 段位等级对应描述信息
	 */
	public List<DMLevelInfo> DMLevels;

	/**
	 * 活动信息
	 */
	public ScreenActInfo ActInfo;
	/**
	 * 车队信息
	 */
	public TeamInfo TeamInfo;
	/**
	 * DM信息
	 */
	public List<String> DMPhoto;

	/**
	 * 房间信息
	 */
	public GameRoomInfo RoomInfo;


	/**
	 * Leaves every field null for the caller to fill.
	 */
	public ScreenTeamRoomInfo() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order here is ScreenInfo, TeamInfo, DMPhoto, RoomInfo, DMLevels, ActInfo; the
		// constructor below must keep it.
		dest.writeParcelable(this.ScreenInfo, flags);
		dest.writeParcelable(this.TeamInfo, flags);
		dest.writeStringList(this.DMPhoto);
		dest.writeParcelable(this.RoomInfo, flags);
		dest.writeTypedList(this.DMLevels);
		dest.writeParcelable(this.ActInfo, flags);
	}

	protected ScreenTeamRoomInfo(Parcel in) {
		this.ScreenInfo = in.readParcelable(ScreenBaseInfo.class.getClassLoader());
		this.TeamInfo = in.readParcelable(TeamInfo.class.getClassLoader());
		// createStringArrayList matches writeStringList; a null photo list reads back as null.
		this.DMPhoto = in.createStringArrayList();
		this.RoomInfo = in.readParcelable(GameRoomInfo.class.getClassLoader());
		// DMLevels is read fifth, even though it is declared second.
		this.DMLevels = in.createTypedArrayList(DMLevelInfo.CREATOR);
		this.ActInfo = in.readParcelable(ScreenActInfo.class.getClassLoader());
	}

	public static final Creator<ScreenTeamRoomInfo> CREATOR = new Creator<ScreenTeamRoomInfo>() {
		@Override
		public ScreenTeamRoomInfo createFromParcel(Parcel source) {
			return new ScreenTeamRoomInfo(source);
		}

		@Override
		public ScreenTeamRoomInfo[] newArray(int size) {
			return new ScreenTeamRoomInfo[size];
		}
	};
}
