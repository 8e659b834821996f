/*
 * Holds a user ID, an access token and a DataVersion number for a request, and makes them
 * Parcelable. writeToParcel writes the base part and then the three values, with UserID ahead of
 * AccessToken. The Parcel constructor reads them in that same order, and CREATOR calls it.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 微秀打怪
 */
public class GetHitMonsterSessionsRequestInfo extends BaseRequestValueInfo {

	public GetHitMonsterSessionsRequestInfo() {
	}

	public long UserID;
	public String AccessToken;
	public long DataVersion;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(this.UserID);
		dest.writeString(this.AccessToken);
		dest.writeLong(this.DataVersion);
	}

	protected GetHitMonsterSessionsRequestInfo(Parcel in) {
		super(in);
		this.UserID = in.readLong();
		this.AccessToken = in.readString();
		// Reading ends at DataVersion, which leaves the parcel positioned just past this object's
		// data. That matters when the object is nested inside a larger parcel.
		this.DataVersion = in.readLong();
	}

	public static final Parcelable.Creator<GetHitMonsterSessionsRequestInfo> CREATOR = new Parcelable.Creator<GetHitMonsterSessionsRequestInfo>() {
		@Override
		public GetHitMonsterSessionsRequestInfo createFromParcel(Parcel source) {
			return new GetHitMonsterSessionsRequestInfo(source);
		}

		@Override
		public GetHitMonsterSessionsRequestInfo[] newArray(int size) {
			return new GetHitMonsterSessionsRequestInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
