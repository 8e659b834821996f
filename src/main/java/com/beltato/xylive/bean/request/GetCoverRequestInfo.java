/*
 * Parcelable holder for a user ID and an access token, sent after whatever the base class writes.
 * writeToParcel and the protected constructor both handle the base part first, then the long
 * UserID, then the string AccessToken. CREATOR uses that constructor to rebuild instances.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class GetCoverRequestInfo extends BaseRequestValueInfo {

	public GetCoverRequestInfo() {
	}

    public long UserID;
    public String AccessToken;

	@Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
		dest.writeLong(this.UserID);
		dest.writeString(this.AccessToken);
    }

	protected GetCoverRequestInfo(Parcel in) {
		super(in);
		this.UserID = in.readLong();
		this.AccessToken = in.readString();
	}

	public static final Parcelable.Creator<GetCoverRequestInfo> CREATOR = new Parcelable.Creator<GetCoverRequestInfo>() {
		@Override
		public GetCoverRequestInfo createFromParcel(Parcel source) {
			return new GetCoverRequestInfo(source);
		}

		@Override
		public GetCoverRequestInfo[] newArray(int size) {
			return new GetCoverRequestInfo[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because nothing in the parcel is a file descriptor.
		return 0;
	}
}
