/*
 * Carries the data for one web share: the sharer's small photo, title and content, three ids, the
 * share type and the page flag. It parcels these as three strings, three longs and two ints.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareWebInfo implements Parcelable {
    public String UserPhotoSmall;
    public String ShareTitle;
    public String ShareContent;
    public long UserID;
    public long LiveUserID;
    public long LiveID;
    public int ShareType;
    public int pageID;                  //0:默认. 1.分享首进

    public ShareWebInfo() {
    }

    public static final Creator<ShareWebInfo> CREATOR = new Creator<ShareWebInfo>() {
        @Override
        public ShareWebInfo createFromParcel(Parcel in) {
            return new ShareWebInfo(in);
        }

        @Override
        public ShareWebInfo[] newArray(int size) {
            return new ShareWebInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reading constructor depends on this order: three strings, then UserID, LiveUserID
        // and LiveID as longs, then ShareType and pageID as ints.
        dest.writeString(this.UserPhotoSmall);
        dest.writeString(this.ShareTitle);
        dest.writeString(this.ShareContent);
        dest.writeLong(this.UserID);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.LiveID);
        dest.writeInt(this.ShareType);
        dest.writeInt(this.pageID);
    }

    /**
     * The reads must match writeToParcel one for one. Swapping two longs here would silently
     * exchange the user and live ids.
     */
    protected ShareWebInfo(Parcel in) {
        this.UserPhotoSmall = in.readString();
        this.ShareTitle = in.readString();
        this.ShareContent = in.readString();
        this.UserID = in.readLong();
        this.LiveUserID = in.readLong();
        this.LiveID = in.readLong();
        this.ShareType = in.readInt();
        this.pageID = in.readInt();
    }
}
