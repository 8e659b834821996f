/*
 * Holds a paged query and makes it Parcelable: user ID, token, label code, page number, page size,
 * a timestamp and a search key. writeToParcel writes the base part first and then these seven
 * values. The protected constructor reads them back in the same order, and CREATOR calls it.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * UserID (integer) - 当前用户ID ,
 * AccessToken (string) - 当前用户授权 ,
 * LabelCode (integer) - 1：世界杯，0：所有（可不带）
 * CurrentPage (integer) - 当前页
 * PageSize (integer) - 每页条数
 */
public class GetLiveSongReqInfo extends BaseRequestValueInfo {

	public long UserID;
	public String AccessToken;
	public int LabelCode;
	/**
	 * 当前页
	 */
	public int CurrentPage;
	/**
	 * 每页条数
	 */
	public int PageSize;
	/**
	 * 搜索关键字，（关键字后台匹配出 同名的LabelCode，进行搜索）
	 */
	public String Key;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(this.UserID);
		dest.writeString(this.AccessToken);
		dest.writeInt(this.LabelCode);
		dest.writeInt(this.CurrentPage);
		dest.writeInt(this.PageSize);
		// TimeStamp is not declared in this class; it is an inherited field. It is written here
		// between PageSize and Key, and the Parcel constructor restores it at the same position.
		dest.writeLong(this.TimeStamp);
		dest.writeString(this.Key);
	}

	public GetLiveSongReqInfo() {
	}

	protected GetLiveSongReqInfo(Parcel in) {
		super(in);
		this.UserID = in.readLong();
		this.AccessToken = in.readString();
		this.LabelCode = in.readInt();
		this.CurrentPage = in.readInt();
		this.PageSize = in.readInt();
		this.TimeStamp = in.readLong();
		// Key is last both when writing and when reading, and a null Key comes back as null.
		this.Key = in.readString();
	}

	public static final Parcelable.Creator<GetLiveSongReqInfo> CREATOR = new Parcelable.Creator<GetLiveSongReqInfo>() {
		@Override
		public GetLiveSongReqInfo createFromParcel(Parcel source) {
			return new GetLiveSongReqInfo(source);
		}

		@Override
		public GetLiveSongReqInfo[] newArray(int size) {
			return new GetLiveSongReqInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
