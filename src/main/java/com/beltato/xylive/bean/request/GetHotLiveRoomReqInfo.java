/*
 * Parcelable request holding a label code and a list of Long IDs on top of its base class's data.
 * It also has a constructor that passes a page size up to the base class. writeToParcel writes the
 * base part, then LabelCode, then the list through writeList, and the Parcel constructor reads
 * them in that order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GetHotLiveRoomReqInfo extends BasePageRequestValueInfo {

	public int LabelCode;
	/**
	 * 精彩id集合
	 */
	public List<Long> MusicVideoID;


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(this.LabelCode);
		dest.writeList(MusicVideoID);
	}

	/**
	 * Forwards pageSize unchanged to the base class constructor. LabelCode and MusicVideoID keep
	 * their defaults of 0 and null.
	 */
	public GetHotLiveRoomReqInfo(int pageSize) {
		super(pageSize);
	}

	public GetHotLiveRoomReqInfo() {
	}

	protected GetHotLiveRoomReqInfo(Parcel in) {
		super(in);
		this.LabelCode = in.readInt();
		this.MusicVideoID = new ArrayList<>();
		// A new ArrayList is created before readList fills it, so an unpacked instance never has a
		// null MusicVideoID. The Long class loader is passed for resolving the list's elements.
		in.readList(this.MusicVideoID, Long.class.getClassLoader());
	}

	public static final Parcelable.Creator<GetHotLiveRoomReqInfo> CREATOR = new Parcelable.Creator<GetHotLiveRoomReqInfo>() {
		@Override
		public GetHotLiveRoomReqInfo createFromParcel(Parcel source) {
			return new GetHotLiveRoomReqInfo(source);
		}

		@Override
		public GetHotLiveRoomReqInfo[] newArray(int size) {
			return new GetHotLiveRoomReqInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
