/*
 * Wraps a request to apply for a song-request card: UserID, AccessToken and CardID, after the base
 * request values. writeToParcel writes long, string, long in that order, and the Parcel
 * constructor behind CREATOR reads the same sequence after super(in), so both sides must be edited
 * together.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Title:RequestCardRequestInfo</p>
 * <p>Description:申请点歌牌</p>
 */
public class RequestCardRequestInfo extends BaseRequestValueInfo {

    public long UserID;
    public String AccessToken;
    public long CardID;

	public RequestCardRequestInfo () {

	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(this.UserID);
		dest.writeString(this.AccessToken);
		dest.writeLong(this.CardID);
	}

	protected RequestCardRequestInfo(Parcel in) {
		super(in);
		this.UserID = in.readLong();
		this.AccessToken = in.readString();
		this.CardID = in.readLong();
	}

	public static final Parcelable.Creator<RequestCardRequestInfo> CREATOR = new Parcelable.Creator<RequestCardRequestInfo>() {
		@Override
		public RequestCardRequestInfo createFromParcel(Parcel source) {
			return new RequestCardRequestInfo(source);
		}

		@Override
		public RequestCardRequestInfo[] newArray(int size) {
			return new RequestCardRequestInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
