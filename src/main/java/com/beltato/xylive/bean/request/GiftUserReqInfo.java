/*
 * Request to give gifts to a user, carrying an access token, the sender's ID, the recipient's ID,
 * the gift ID and the gift count. The parent's fields go first, then a string, three longs and an
 * int, in the same order when written and read.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * 给用户赠送礼物
 */

public class GiftUserReqInfo extends BaseRequestValueInfo {

    public String AccessToken; //用户秘钥
    public long UserID;
    /**
     * UserID identifies the sender and RecipientUserID the receiver. Both are longs next to
     * GiftID, so their relative order must be the same in writeToParcel and in the constructor.
     */
    public long RecipientUserID; //接赠方用户ID
    public long GiftID; //礼物ID
    public int GiftCount; //送礼数量

    public GiftUserReqInfo(){

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(AccessToken);
        parcel.writeLong(UserID);
        parcel.writeLong(RecipientUserID);
        parcel.writeLong(GiftID);
        parcel.writeInt(GiftCount);
    }

    protected GiftUserReqInfo(Parcel in) {
        super(in);
        AccessToken = in.readString();
        UserID = in.readLong();
        RecipientUserID = in.readLong();
        GiftID = in.readLong();
        // GiftCount is read last as an int, matching the writeInt at the end of writeToParcel.
        GiftCount = in.readInt();
    }

    public static final Creator<GiftUserReqInfo> CREATOR = new Creator<GiftUserReqInfo>() {
        @Override
        public GiftUserReqInfo createFromParcel(Parcel in) {
            return new GiftUserReqInfo(in);
        }

        @Override
        public GiftUserReqInfo[] newArray(int size) {
            return new GiftUserReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
