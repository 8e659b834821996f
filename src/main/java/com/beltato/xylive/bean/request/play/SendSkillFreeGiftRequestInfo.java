/*
 * Holds a room ID and a TacitUserID and carries both through a Parcel as two longs. writeToParcel
 * writes them, and the Parcel constructor that CREATOR calls reads them back.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

//武林高手赠送礼物

public class SendSkillFreeGiftRequestInfo extends  BaseUserInfoRequestInfo {

    public SendSkillFreeGiftRequestInfo(){}
    public long RoomID;
    public long TacitUserID;

    /**
     * Reads RoomID first and then TacitUserID, the order writeToParcel writes them. Both are
     * longs, so a swap would pass without error.
     */
    protected SendSkillFreeGiftRequestInfo(Parcel in) {
        RoomID = in.readLong();
        TacitUserID = in.readLong();
    }

    public static final Creator<SendSkillFreeGiftRequestInfo> CREATOR = new Creator<SendSkillFreeGiftRequestInfo>() {
        @Override
        public SendSkillFreeGiftRequestInfo createFromParcel(Parcel in) {
            return new SendSkillFreeGiftRequestInfo(in);
        }

        @Override
        public SendSkillFreeGiftRequestInfo[] newArray(int size) {
            return new SendSkillFreeGiftRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(RoomID);
        dest.writeLong(TacitUserID);
    }

}
