/*
 * Carries a small-video request with the user, the token and the SmallVideoID. It moves them
 * through a Parcel after the parent's fields, in one fixed order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * @ClassName: SmallVideoExtendReqInfo
 * @package com.beltato.xylive.bean.request
 */

public class SmallVideoExtendReqInfo extends BaseRequestValueInfo{
    public long UserID;
    public String AccessToken;
    public long SmallVideoID;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.SmallVideoID);
    }

    public SmallVideoExtendReqInfo() {
    }

    protected SmallVideoExtendReqInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.SmallVideoID = in.readLong();
    }

    /**
     * Android looks up this static field by the name CREATOR. createFromParcel passes the Parcel
     * to the protected constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Creator<SmallVideoExtendReqInfo> CREATOR = new Creator<SmallVideoExtendReqInfo>() {
        @Override
        public SmallVideoExtendReqInfo createFromParcel(Parcel source) {
            return new SmallVideoExtendReqInfo(source);
        }

        @Override
        public SmallVideoExtendReqInfo[] newArray(int size) {
            return new SmallVideoExtendReqInfo[size];
        }
    };
}
