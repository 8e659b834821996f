/*
 * Carries an id, a name and an avatar string through a Parcel; the public constructor makes an
 * empty instance, and the protected one, used by CREATOR, reads the fields back.
 */
package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:角色配音
 */
public class RoleActor implements Parcelable {
	/**
	 * 配音Id
	 */
	public long RoleActorID;
	/**
	 *角色名
	 */
	public String RoleName;

	/**
	 * 角色头像
	 */
	public String RoleAvatar;

	public RoleActor() {

	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(RoleActorID);
		dest.writeString(RoleName);
		dest.writeString(RoleAvatar);

	}

	protected RoleActor(Parcel in) {
		// Reads long, string, string, the order writeToParcel uses; a null name or avatar survives
		// as null.
		this.RoleActorID = in.readLong();
		this.RoleName = in.readString();
		this.RoleAvatar = in.readString();
	}

	public static final Parcelable.Creator<RoleActor> CREATOR = new Parcelable.Creator<RoleActor>() {
		@Override
		public RoleActor createFromParcel(Parcel source) {
			return new RoleActor(source);
		}

		@Override
		public RoleActor[] newArray(int size) {
			return new RoleActor[size];
		}
	};
}
