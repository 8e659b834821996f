/*
 * Carries a share request with token, user, live user, share type and video ID through an Android
 * Parcel, after the parent's fields. Writing and reading follow one order, so a new field must be
 * appended in both places.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * @ClassName: ShareReqInfo
 * @package com.beltato.xylive.bean.request
 */

public class ShareReqInfo extends BaseRequestValueInfo{
    public String AccessToken;
    public long UserID;
    public long LiveUserID;
    public int ShareType;
    public long VideoID;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.LiveUserID);
        // ShareType is the only int here and takes writeInt and readInt, while the IDs use the
        // long calls. Mismatched widths would shift every later value.
        dest.writeInt(this.ShareType);
        dest.writeLong(this.VideoID);
    }

    public ShareReqInfo() {
    }

    protected ShareReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.LiveUserID = in.readLong();
        this.ShareType = in.readInt();
        this.VideoID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareReqInfo> CREATOR = new Creator<ShareReqInfo>() {
        @Override
        public ShareReqInfo createFromParcel(Parcel source) {
            return new ShareReqInfo(source);
        }

        @Override
        public ShareReqInfo[] newArray(int size) {
            return new ShareReqInfo[size];
        }
    };
}
