/*
 * Holds a request that submits a face image URL and a FaceID for a user with an access token, and
 * parcels those four values. writeToParcel and the Parcel constructor handle UserID, AccessToken,
 * FaceUrl and FaceID in that order, and nothing else.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * 提交人脸图片 请求
 */

public class CommitFaceReqInfo extends BaseRequestValueInfo {
    public long UserID;
    public String AccessToken;
    public String FaceUrl;
    public long FaceID;

    public CommitFaceReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeString(this.FaceUrl);
        dest.writeLong(this.FaceID);
    }

    /**
     * The read order must stay identical to writeToParcel; reading FaceUrl before AccessToken, for
     * instance, would silently swap the two strings.
     */
    protected CommitFaceReqInfo(Parcel in) {
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.FaceUrl = in.readString();
        this.FaceID = in.readLong();
    }

    public static final Creator<CommitFaceReqInfo> CREATOR = new Creator<CommitFaceReqInfo>() {
        @Override
        public CommitFaceReqInfo createFromParcel(Parcel source) {
            return new CommitFaceReqInfo(source);
        }

        @Override
        public CommitFaceReqInfo[] newArray(int size) {
            return new CommitFaceReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
