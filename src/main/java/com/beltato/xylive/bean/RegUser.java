/*
 * Parcelable record of a registered user: ID and amount as longs, photo and name strings, a nested
 * ShowStyle, an IsGet int and a float ShareAward. Writing and reading share one order, with
 * ShowStyle embedded through writeParcelable. The int constructor sets only IsGet and leaves every
 * other field at zero or null.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.privilege.ShowStyle;

public class RegUser implements Parcelable {

	public long UserID;//注册有礼的用户ID
	public long UserLiang;//注册有礼的用户ID所获得的亮
	public String UserPhoto;
	public String UserName;
	public ShowStyle UserShowStyle;
	public int IsGet;
	public float ShareAward;//分享获得的亮

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.UserID);
		dest.writeLong(this.UserLiang);
		dest.writeString(this.UserPhoto);
		dest.writeString(this.UserName);
		// writeParcelable stores ShowStyle's class name ahead of its data, and a null style reads
		// back as null.
		dest.writeParcelable(this.UserShowStyle, flags);
		dest.writeInt(this.IsGet);
		dest.writeFloat(this.ShareAward);
	}

	public RegUser() {
	}

	public RegUser(int isGet) {
		this.IsGet = isGet;
	}

	protected RegUser(Parcel in) {
		this.UserID = in.readLong();
		this.UserLiang = in.readLong();
		this.UserPhoto = in.readString();
		this.UserName = in.readString();
		// ShowStyle's class loader lets Parcel resolve the class name that writeParcelable stored.
		this.UserShowStyle = in.readParcelable(ShowStyle.class.getClassLoader());
		this.IsGet = in.readInt();
		this.ShareAward = in.readFloat();
	}

	public static final Parcelable.Creator<RegUser> CREATOR = new Parcelable.Creator<RegUser>() {
		@Override
		public RegUser createFromParcel(Parcel source) {
			return new RegUser(source);
		}

		@Override
		public RegUser[] newArray(int size) {
			return new RegUser[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
