/*
 * Request value that carries the three IDs noted on its fields. It extends BaseRequestValueInfo,
 * so the parent's data goes into the parcel first and is read back first. The three longs follow
 * in the order ShareUserID, LiveUserID, LiveID.
 */
package com.beltato.xylive.bean.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseRequestValueInfo;

public class ShareAnswerInfo extends BaseRequestValueInfo {
    public long ShareUserID;//: 分享人Id（即受邀者Id）
    public long LiveUserID;//: 开播人Id（即邀请者Id）
    public long LiveID;//: 直播ID

    public ShareAnswerInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent must write before these fields because the protected constructor calls
        // super(in) before reading them. Swapping either order would shift every value that
        // follows.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.ShareUserID);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.LiveID);
    }

    protected ShareAnswerInfo(Parcel in) {
        super(in);
        this.ShareUserID = in.readLong();
        this.LiveUserID = in.readLong();
        this.LiveID = in.readLong();
    }

    public static final Parcelable.Creator<ShareAnswerInfo> CREATOR = new Parcelable.Creator<ShareAnswerInfo>() {
        @Override
        public ShareAnswerInfo createFromParcel(Parcel source) {
            return new ShareAnswerInfo(source);
        }

        @Override
        public ShareAnswerInfo[] newArray(int size) {
            return new ShareAnswerInfo[size];
        }
    };
}
