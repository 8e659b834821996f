/*
 * Carries a query made of the caller's token and user ID, a search type, a search key and a
 * location mode, on top of what its base class holds, and packs it into a Parcel. writeToParcel
 * writes the base part and then the five fields. The Parcel constructor reads them in the same
 * sequence, and CREATOR uses that constructor to rebuild instances.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class FriendCircleListRequestInfo extends BasePageRequestValueInfo {

    public String AccessToken;
    public long UserID;

    public int SearchType;
    public String SearchKey;
    /**
     * 搜索时用
     * 0 默认所有人
     * 1 附近的人
     */
    public int Location;


    public FriendCircleListRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);

        dest.writeInt(this.SearchType);
        dest.writeString(this.SearchKey);
        // Location is written last, so any new field must be appended after it here and read after
        // it in the Parcel constructor to keep positions aligned.
        dest.writeInt(this.Location);
    }

    protected FriendCircleListRequestInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();

        this.SearchType = in.readInt();
        this.SearchKey = in.readString();
        this.Location = in.readInt();
    }

    public static final Parcelable.Creator<FriendCircleListRequestInfo> CREATOR = new Parcelable.Creator<FriendCircleListRequestInfo>() {
        @Override
        public FriendCircleListRequestInfo createFromParcel(Parcel source) {
            return new FriendCircleListRequestInfo(source);
        }

        @Override
        public FriendCircleListRequestInfo[] newArray(int size) {
            return new FriendCircleListRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
