/*
 * Request value for sharing a video: it names the live host, the sharing user, IsF, a share code
 * and the video ID. It writes the parent BaseRequestValueInfo data first and then its own five
 * fields. The protected constructor reads them back in exactly that order.
 */
package com.beltato.xylive.bean.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseRequestValueInfo;

public class ShareVideoReqInfo extends BaseRequestValueInfo {
    public long LiveUserID;
    public long ShareUserID;
    public int IsF;
    public String ShareCode;
    public long VideoID;

    public ShareVideoReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.ShareUserID);
        dest.writeInt(this.IsF);
        // ShareCode is the only reference field; a null code survives the round trip as null.
        dest.writeString(this.ShareCode);
        dest.writeLong(this.VideoID);
    }

    protected ShareVideoReqInfo(Parcel in) {
        super(in);
        this.LiveUserID = in.readLong();
        this.ShareUserID = in.readLong();
        this.IsF = in.readInt();
        this.ShareCode = in.readString();
        this.VideoID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShareVideoReqInfo> CREATOR = new Parcelable.Creator<ShareVideoReqInfo>() {
        @Override
        public ShareVideoReqInfo createFromParcel(Parcel source) {
            return new ShareVideoReqInfo(source);
        }

        @Override
        public ShareVideoReqInfo[] newArray(int size) {
            return new ShareVideoReqInfo[size];
        }
    };
}
