/*
 * Parcelable pet gift request that adds the gift ID, count, live record, host and pet IDs to the
 * user fields of BaseUserInfoRequestInfo.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveSendPetGiftReqInfo extends BaseUserInfoRequestInfo {
    public long GiftID;// 礼物id
    public int GiftCount;// 礼物数量
    public long LiveID;// 直播记录ID
    public long LiveUserID;// 主播用户Id
    public long PetID;//反赠宠物id

    public static final Parcelable.Creator<LiveSendPetGiftReqInfo> CREATOR = new Parcelable.Creator<LiveSendPetGiftReqInfo>() {
        @Override
        public LiveSendPetGiftReqInfo createFromParcel(Parcel source) {
            return new LiveSendPetGiftReqInfo(source);
        }

        @Override
        public LiveSendPetGiftReqInfo[] newArray(int size) {
            return new LiveSendPetGiftReqInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base user-info fields are written first; the five gift fields follow, and GiftCount
        // is the only int among them.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.GiftID);
        dest.writeInt(this.GiftCount);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.PetID);
    }

    public LiveSendPetGiftReqInfo() {
    }

    /**
     * Reads in the same order as writeToParcel, after super(in) has consumed the base fields.
     */
    protected LiveSendPetGiftReqInfo(Parcel in) {
        super(in);
        this.GiftID = in.readLong();
        this.GiftCount = in.readInt();
        this.LiveID = in.readLong();
        this.LiveUserID = in.readLong();
        this.PetID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
