/*
 * Request to claim a new-user gift, carrying a live user ID and a Question/Answer pair after the
 * parent's fields. The fields are written and read in the same order: LiveUserID, Question,
 * Answer.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * Describe:领取新手礼物
 */

public class GetNewUserGiftRequestInfo extends BaseUserInfoRequestInfo {

    /**
     * LiveUserID is a boxed Long, so it may be null. writeValue stores a type tag along with the
     * value, which lets readValue at the other end give back either null or a Long; writeLong
     * could not take a null.
     */
    public Long LiveUserID;
    public String Question;
    public String Answer;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(LiveUserID);
        parcel.writeString(Question);
        parcel.writeString(Answer);
    }

    public GetNewUserGiftRequestInfo(){}

    protected GetNewUserGiftRequestInfo(Parcel in) {
        super(in);
        LiveUserID = (Long) in.readValue(Long.class.getClassLoader());
        Question = in.readString();
        Answer = in.readString();
    }

    public static final Creator<GetNewUserGiftRequestInfo> CREATOR = new Creator<GetNewUserGiftRequestInfo>() {
        @Override
        public GetNewUserGiftRequestInfo createFromParcel(Parcel in) {
            return new GetNewUserGiftRequestInfo(in);
        }

        @Override
        public GetNewUserGiftRequestInfo[] newArray(int size) {
            return new GetNewUserGiftRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
