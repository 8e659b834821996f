/*
 * Holds a token, a user ID and a ScencID value for a request, and makes them Parcelable.
 * writeToParcel appends these three after the base class's data. The protected constructor reads
 * them back in the same order, so CREATOR restores the same three field values from the parcel.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class GetHitMonsterASessionsRequestInfo extends BaseRequestValueInfo {

	public GetHitMonsterASessionsRequestInfo() {
	}

	public String AccessToken;
	public long UserID;
	public long ScencID;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.AccessToken);
		dest.writeLong(this.UserID);
		dest.writeLong(this.ScencID);
	}

	protected GetHitMonsterASessionsRequestInfo(Parcel in) {
		super(in);
		this.AccessToken = in.readString();
		this.UserID = in.readLong();
		this.ScencID = in.readLong();
	}

	/**
	 * Android looks up this public static final field named CREATOR to unpack instances. newArray
	 * only allocates an empty typed array of the given size.
	 */
	public static final Parcelable.Creator<GetHitMonsterASessionsRequestInfo> CREATOR = new Parcelable.Creator<GetHitMonsterASessionsRequestInfo>() {
		@Override
		public GetHitMonsterASessionsRequestInfo createFromParcel(Parcel source) {
			return new GetHitMonsterASessionsRequestInfo(source);
		}

		@Override
		public GetHitMonsterASessionsRequestInfo[] newArray(int size) {
			return new GetHitMonsterASessionsRequestInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}
