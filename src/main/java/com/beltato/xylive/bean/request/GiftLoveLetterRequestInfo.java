/*
 * Request tied to a love letter. It adds one long, LoveLetterID, after the parent's fields in both
 * writeToParcel and the Parcel constructor.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * 获取情书的请求礼物类
 */

public class GiftLoveLetterRequestInfo extends BaseUserInfoRequestInfo {
    public long LoveLetterID;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeLong(LoveLetterID);
    }

    public GiftLoveLetterRequestInfo(){}

    protected GiftLoveLetterRequestInfo(Parcel in) {
        super(in);
        LoveLetterID = in.readLong();
    }

    /**
     * CREATOR rebuilds instances through the protected constructor, so the read order there must
     * match writeToParcel.
     */
    public static final Creator<GiftLoveLetterRequestInfo> CREATOR = new Creator<GiftLoveLetterRequestInfo>() {
        @Override
        public GiftLoveLetterRequestInfo createFromParcel(Parcel in) {
            return new GiftLoveLetterRequestInfo(in);
        }

        @Override
        public GiftLoveLetterRequestInfo[] newArray(int size) {
            return new GiftLoveLetterRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
