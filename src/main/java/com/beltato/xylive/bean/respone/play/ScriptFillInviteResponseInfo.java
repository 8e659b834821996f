/*
 * Carries an IM message, a reject IM message and a position number through a Parcel; writeToParcel
 * and the protected constructor reached via CREATOR handle them in the order IMMsg, IMMsgReject,
 * Postion.
 */
package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

/**
 * Description:替补邀请
 */
public class ScriptFillInviteResponseInfo implements Parcelable {

	/**
	 * IM消息
	 */
	public IMMsgDataInfo IMMsg;
	/**
	 * 替补邀请拒绝
	 */
	public IMMsgDataInfo IMMsgReject;
	/**
	 * 位置编号
	 */
	public int Postion;

	/**
	 * Leaves both messages null and Postion at 0.
	 */
	public ScriptFillInviteResponseInfo() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.IMMsg, flags);
		dest.writeParcelable(this.IMMsgReject, flags);
		dest.writeInt(this.Postion);
	}

	protected ScriptFillInviteResponseInfo(Parcel in) {
		this.IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
		// Both messages share one type, so swapping these two reads would compile yet exchange the
		// two messages.
		this.IMMsgReject = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
		this.Postion = in.readInt();
	}

	public static final Creator<ScriptFillInviteResponseInfo> CREATOR = new Creator<ScriptFillInviteResponseInfo>() {
		@Override
		public ScriptFillInviteResponseInfo createFromParcel(Parcel source) {
			return new ScriptFillInviteResponseInfo(source);
		}

		@Override
		public ScriptFillInviteResponseInfo[] newArray(int size) {
			return new ScriptFillInviteResponseInfo[size];
		}
	};
}
