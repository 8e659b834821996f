/*
 * Builds a request to send a gift to a short video. It adds user, token, video, receiver and gift
 * values to the base request fields. The Parcel form writes the base part first and then this
 * class's values.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseRequestValueInfo;

public class SmallVideoSendGiftReqInfo extends BaseRequestValueInfo {
    public long		UserID;		            // 用户ID
    public String	AccessToken;
    public long		SmallVideoID;
    public long		LiveUserID;		// 主播UserID（赠送给谁）
    public long		GiftID;			// 礼物ID
    public int		GiftCount;		// 礼物个数
    public int		SendGiftType;	      //发送的礼物类型，0-普通萌豆礼物，17-音浪值送礼

    protected SmallVideoSendGiftReqInfo(Parcel in) {
        // This reads the base request fields first, matching super.writeToParcel, so the reads
        // below start at the right offset.
        super(in);
        // AccessToken comes first on the wire even though UserID is declared first. The wire order
        // is set here and in writeToParcel, not by the order of declarations.
        AccessToken = in.readString();
        UserID = in.readLong();
        SmallVideoID = in.readLong();
        LiveUserID = in.readLong();
        GiftID = in.readLong();
        GiftCount = in.readInt();
        SendGiftType = in.readInt();
    }

    public SmallVideoSendGiftReqInfo(){

    }

    public static final Parcelable.Creator<SmallVideoSendGiftReqInfo> CREATOR = new Parcelable.Creator<SmallVideoSendGiftReqInfo>() {
        @Override
        public SmallVideoSendGiftReqInfo createFromParcel(Parcel in) {
            return new SmallVideoSendGiftReqInfo(in);
        }

        @Override
        public SmallVideoSendGiftReqInfo[] newArray(int size) {
            return new SmallVideoSendGiftReqInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(AccessToken);
        dest.writeLong(UserID);
        dest.writeLong(SmallVideoID);
        dest.writeLong(LiveUserID);
        dest.writeLong(GiftID);
        dest.writeInt(GiftCount);
        dest.writeInt(SendGiftType);
    }
}
