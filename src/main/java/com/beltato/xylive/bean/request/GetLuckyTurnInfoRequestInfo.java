/*
 * Adds a single int, LiveType, to what its base class carries and makes the result Parcelable.
 * writeToParcel and the Parcel constructor each handle the base part first and then this one int.
 * They stay aligned only as long as the base class's own write and read match.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class GetLuckyTurnInfoRequestInfo extends BaseUserInfoRequestInfo {

	public int LiveType;

	public GetLuckyTurnInfoRequestInfo() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(this.LiveType);
	}

	protected GetLuckyTurnInfoRequestInfo(Parcel in) {
		super(in);
		this.LiveType = in.readInt();
	}

	public static final Parcelable.Creator<GetLuckyTurnInfoRequestInfo> CREATOR = new Parcelable.Creator<GetLuckyTurnInfoRequestInfo>() {
		@Override
		public GetLuckyTurnInfoRequestInfo createFromParcel(Parcel source) {
			return new GetLuckyTurnInfoRequestInfo(source);
		}

		@Override
		public GetLuckyTurnInfoRequestInfo[] newArray(int size) {
			return new GetLuckyTurnInfoRequestInfo[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because nothing in the parcel is a file descriptor.
		return 0;
	}
}
