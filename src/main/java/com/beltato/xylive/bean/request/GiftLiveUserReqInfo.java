/*
 * Request to send a gift to an anchor who is live, naming the live session, the anchor, the gift
 * and the number of gifts. After the parent's fields, writeToParcel writes a token string, four
 * longs and an int count, and the Parcel constructor reads the same sequence back.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * 给正在直播的主播送礼物
 */

public class GiftLiveUserReqInfo extends BaseRequestValueInfo {

    public String AccessToken; //用户秘钥
    public long UserID;
    public long LiveID; //直播ID
    /**
     * LiveUserID sits between LiveID and GiftID in the stream. All three are longs, so reordering
     * them on one side only would not raise an error; it would mix up the values.
     */
    public long LiveUserID;
    public long GiftID; //礼物ID
    /**
     * GiftCount goes through unchanged in both directions; this class does not limit its value.
     */
    public int GiftCount; //送礼数量

    public GiftLiveUserReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(AccessToken);
        parcel.writeLong(UserID);
        parcel.writeLong(LiveID);
        parcel.writeLong(LiveUserID);
        parcel.writeLong(GiftID);
        parcel.writeInt(GiftCount);
    }

    protected GiftLiveUserReqInfo(Parcel in) {
        super(in);
        AccessToken = in.readString();
        UserID = in.readLong();
        LiveID = in.readLong();
        LiveUserID = in.readLong();
        GiftID = in.readLong();
        GiftCount = in.readInt();
    }

    public static final Creator<GiftLiveUserReqInfo> CREATOR = new Creator<GiftLiveUserReqInfo>() {
        @Override
        public GiftLiveUserReqInfo createFromParcel(Parcel in) {
            return new GiftLiveUserReqInfo(in);
        }

        @Override
        public GiftLiveUserReqInfo[] newArray(int size) {
            return new GiftLiveUserReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
