/*
 * Parcelable holder for a token, a user ID, a live ID and a live user ID. Neither writeToParcel
 * nor the Parcel constructor calls its super counterpart, so the parcel carries only these four
 * values: one string followed by three longs.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class GetLiveDataReqInfo extends BaseRequestValueInfo {
	public String AccessToken;
	public long UserID;
	public long LiveID;
	public long LiveUserID;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.AccessToken);
		dest.writeLong(this.UserID);
		dest.writeLong(this.LiveID);
		// LiveID is written before LiveUserID. Both are longs, so swapping them on only one side
		// would raise no error but would exchange the two IDs.
		dest.writeLong(this.LiveUserID);
	}

	public GetLiveDataReqInfo() {
	}

	protected GetLiveDataReqInfo(Parcel in) {
		this.AccessToken = in.readString();
		this.UserID = in.readLong();
		this.LiveID = in.readLong();
		this.LiveUserID = in.readLong();
	}

	public static final Parcelable.Creator<GetLiveDataReqInfo> CREATOR = new Parcelable.Creator<GetLiveDataReqInfo>() {
		@Override
		public GetLiveDataReqInfo createFromParcel(Parcel source) {
			return new GetLiveDataReqInfo(source);
		}

		@Override
		public GetLiveDataReqInfo[] newArray(int size) {
			return new GetLiveDataReqInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
