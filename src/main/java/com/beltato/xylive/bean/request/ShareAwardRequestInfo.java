/*
 * Carries a share-award request naming the user, the token and a friend's user ID. It moves them
 * through a Parcel after the parent's fields, in one fixed order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * @ClassName: ShareAwardRequestInfo
 * @package com.beltato.xylive.bean.request
 */

public class ShareAwardRequestInfo extends BaseRequestValueInfo {

    public long UserID;
    public String AccessToken;
    public long FriendUserID;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.FriendUserID);
    }

    public ShareAwardRequestInfo() {
    }

    /**
     * Called by CREATOR, it reads the parent's values through super(in) first, then the three
     * fields in the order writeToParcel wrote them. Any other order would swap the IDs.
     */
    protected ShareAwardRequestInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.FriendUserID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareAwardRequestInfo> CREATOR = new Creator<ShareAwardRequestInfo>() {
        @Override
        public ShareAwardRequestInfo createFromParcel(Parcel source) {
            return new ShareAwardRequestInfo(source);
        }

        @Override
        public ShareAwardRequestInfo[] newArray(int size) {
            return new ShareAwardRequestInfo[size];
        }
    };
}
