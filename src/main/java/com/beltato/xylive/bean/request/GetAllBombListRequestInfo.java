/*
 * Request holder with the caller's token and user ID, a live user ID, a live ID and a
 * SearchUserLiang value, packed into a Parcel after its base class's data. The Parcel constructor
 * is declared before writeToParcel here, but it reads the same five values in the order
 * writeToParcel writes them. That shared order is what keeps each value in its own slot on a round
 * trip through CREATOR.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class GetAllBombListRequestInfo extends BaseRequestValueInfo {

	public String AccessToken;
	public long UserID;
	public long LiveUserID;
	public long LiveID;
	public long SearchUserLiang;

	public GetAllBombListRequestInfo() {
	}

	protected GetAllBombListRequestInfo(Parcel in) {
		super(in);
		this.AccessToken = in.readString();
		this.UserID = in.readLong();
		this.LiveUserID = in.readLong();
		this.LiveID = in.readLong();
		this.SearchUserLiang = in.readLong();
	}

	public static final Parcelable.Creator<GetAllBombListRequestInfo> CREATOR = new Parcelable.Creator<GetAllBombListRequestInfo>() {
		@Override
		public GetAllBombListRequestInfo createFromParcel(Parcel source) {
			return new GetAllBombListRequestInfo(source);
		}

		@Override
		public GetAllBombListRequestInfo[] newArray(int size) {
			return new GetAllBombListRequestInfo[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.AccessToken);
		dest.writeLong(this.UserID);
		dest.writeLong(this.LiveUserID);
		dest.writeLong(this.LiveID);
		// Four longs follow one string. If two of these lines were swapped without the same change
		// in the constructor, no error would occur, but the two values would silently be
		// exchanged.
		dest.writeLong(this.SearchUserLiang);
	}

	@Override
	public int describeContents() {
		return 0;
	}


}
