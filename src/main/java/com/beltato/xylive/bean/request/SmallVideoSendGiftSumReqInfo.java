/*
 * Carries a small-video gift-sum request with the token, the sender, the video, the video's user,
 * the gift count and a charm value. It moves them through a Parcel after the parent's fields.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * @ClassName: SmallVideoSendGiftSumReqInfo
 * @package com.beltato.xylive.bean.request
 */

public class SmallVideoSendGiftSumReqInfo extends BaseRequestValueInfo  {
    public String AccessToken;
    public long UserID;
    public long SmallVideoID;
    public long LiveUserID;//（小视频用户）
    public int GiftCount;
    public long GiftCharm;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.SmallVideoID);
        dest.writeLong(this.LiveUserID);
        // GiftCount is an int and GiftCharm a long, and the constructor reads them with matching
        // widths, so changing either type means changing both sides.
        dest.writeInt(this.GiftCount);
        dest.writeLong(this.GiftCharm);
    }

    public SmallVideoSendGiftSumReqInfo() {
    }

    /**
     * Called from CREATOR, super(in) consumes the parent's values before the six fields here are
     * read in their written order.
     */
    protected SmallVideoSendGiftSumReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.SmallVideoID = in.readLong();
        this.LiveUserID = in.readLong();
        this.GiftCount = in.readInt();
        this.GiftCharm = in.readLong();
    }

    public static final Creator<SmallVideoSendGiftSumReqInfo> CREATOR = new Creator<SmallVideoSendGiftSumReqInfo>() {
        @Override
        public SmallVideoSendGiftSumReqInfo createFromParcel(Parcel source) {
            return new SmallVideoSendGiftSumReqInfo(source);
        }

        @Override
        public SmallVideoSendGiftSumReqInfo[] newArray(int size) {
            return new SmallVideoSendGiftSumReqInfo[size];
        }
    };
}
