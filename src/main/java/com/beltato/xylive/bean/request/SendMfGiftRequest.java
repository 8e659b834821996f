/*
 * Holds the live session, streamer, gift and count for a gift-sending request and moves them
 * across an Android Parcel. writeToParcel, readFromParcel and the Parcel constructor each let the
 * parent class handle its fields first. Each then handles the four fields here in one fixed order:
 * LiveID, LiveUserID, GiftID, GiftCount.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * @ClassName: SendMfGiftRequest
 * @package com.beltato.xylive.bean.request
 * @Description: 赠送普通弹幕礼物请求参数
 */
public class SendMfGiftRequest extends BaseUserInfoRequestInfo  {

    public long LiveID;
    public long LiveUserID;
    public long GiftID;
    public int GiftCount;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must come first because the Parcel constructor and readFromParcel
        // read them first, so any new field goes at the end in all three places.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.GiftID);
        dest.writeInt(this.GiftCount);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.LiveID = source.readLong();
        this.LiveUserID = source.readLong();
        this.GiftID = source.readLong();
        this.GiftCount = source.readInt();
    }

    public SendMfGiftRequest() {
    }

    protected SendMfGiftRequest(Parcel in) {
        super(in);
        this.LiveID = in.readLong();
        this.LiveUserID = in.readLong();
        this.GiftID = in.readLong();
        this.GiftCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SendMfGiftRequest> CREATOR = new Creator<SendMfGiftRequest>() {
        @Override
        public SendMfGiftRequest createFromParcel(Parcel source) {
            return new SendMfGiftRequest(source);
        }

        @Override
        public SendMfGiftRequest[] newArray(int size) {
            return new SendMfGiftRequest[size];
        }
    };
}
