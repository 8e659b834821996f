/*
 * Parcelable holder for a user ID and an access token. Neither writeToParcel nor the Parcel
 * constructor calls its super counterpart, so the parcel holds only these two values, the long
 * first and then the string.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class GetCardRequestInfo extends BaseRequestValueInfo {

	public long UserID;
	public String AccessToken;


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The Parcel constructor reads UserID and then AccessToken without super(in), which
		// matches this write order. Adding a super call on only one side would shift every later
		// read.
		dest.writeLong(this.UserID);
		dest.writeString(this.AccessToken);
	}

	public GetCardRequestInfo() {
	}

	protected GetCardRequestInfo(Parcel in) {
		this.UserID = in.readLong();
		this.AccessToken = in.readString();
	}

	public static final Parcelable.Creator<GetCardRequestInfo> CREATOR = new Parcelable.Creator<GetCardRequestInfo>() {
		@Override
		public GetCardRequestInfo createFromParcel(Parcel source) {
			return new GetCardRequestInfo(source);
		}

		@Override
		public GetCardRequestInfo[] newArray(int size) {
			return new GetCardRequestInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}
