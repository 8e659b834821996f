/*
 * Holds a token, user ID, live user and live IDs, a game ID, a join type and a password, and makes
 * them Parcelable. The fields are declared after the no-argument constructor, but only
 * writeToParcel sets the serialized order. It writes the base part and then these seven values,
 * which the protected constructor reads back one by one.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class GetBombGameRoomEnterReqInfo extends BaseRequestValueInfo {

	public GetBombGameRoomEnterReqInfo() {
	}

	public String AccessToken;
	public long UserID;
	public long LiveUserID;
	public long LiveID;
	public long GameID;
	public int JoinType;
	public String PassWord;


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.AccessToken);
		dest.writeLong(this.UserID);
		dest.writeLong(this.LiveUserID);
		dest.writeLong(this.LiveID);
		dest.writeLong(this.GameID);
		dest.writeInt(this.JoinType);
		// A null PassWord, like a null AccessToken, is written by writeString and read back as
		// null by readString.
		dest.writeString(this.PassWord);
	}

	protected GetBombGameRoomEnterReqInfo(Parcel in) {
		super(in);
		this.AccessToken = in.readString();
		this.UserID = in.readLong();
		this.LiveUserID = in.readLong();
		this.LiveID = in.readLong();
		this.GameID = in.readLong();
		this.JoinType = in.readInt();
		this.PassWord = in.readString();
	}

	public static final Parcelable.Creator<GetBombGameRoomEnterReqInfo> CREATOR = new Parcelable.Creator<GetBombGameRoomEnterReqInfo>() {
		@Override
		public GetBombGameRoomEnterReqInfo createFromParcel(Parcel source) {
			return new GetBombGameRoomEnterReqInfo(source);
		}

		@Override
		public GetBombGameRoomEnterReqInfo[] newArray(int size) {
			return new GetBombGameRoomEnterReqInfo[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because the object carries no file descriptors.
		return 0;
	}
}
