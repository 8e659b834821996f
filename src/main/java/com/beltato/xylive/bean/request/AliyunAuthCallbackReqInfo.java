/*
 * Request sent after a real-person verification, carrying the CertifyId string on top of
 * BaseUserInfoRequestInfo. It is flattened into a Parcel for transfer.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe:实人认证的请求实体类
 */

public class AliyunAuthCallbackReqInfo extends BaseUserInfoRequestInfo {
	public String CertifyId;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// CertifyId is the last item in the payload. Any field added later must be appended after
		// it in both writeToParcel and the Parcel constructor.
		dest.writeString(this.CertifyId);
	}

	public AliyunAuthCallbackReqInfo() {
	}

	protected AliyunAuthCallbackReqInfo(Parcel in) {
		super(in);
		this.CertifyId = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<AliyunAuthCallbackReqInfo> CREATOR = new Parcelable.Creator<AliyunAuthCallbackReqInfo>() {
		@Override
		public AliyunAuthCallbackReqInfo createFromParcel(Parcel source) {
			return new AliyunAuthCallbackReqInfo(source);
		}

		@Override
		public AliyunAuthCallbackReqInfo[] newArray(int size) {
			return new AliyunAuthCallbackReqInfo[size];
		}
	};
}
