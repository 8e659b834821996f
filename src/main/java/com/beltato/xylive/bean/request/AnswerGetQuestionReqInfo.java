/*
 * Requests a number of answer-game questions. Count is sent as an int and, like every field here,
 * round-trips through a Parcel after the base class data.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class AnswerGetQuestionReqInfo extends BaseRequestValueInfo {
    public String AccessToken ;
    public long UserID ;
    //Count 整形，获取问题数量
    public int Count ;

    public AnswerGetQuestionReqInfo() {
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(AccessToken);
        dest.writeLong(UserID);
        // Count is the only int in the payload and comes last. It is written even when left at 0,
        // and the class puts no bound on it, so negative values pass through unchanged.
        dest.writeInt(Count);
    }

    protected AnswerGetQuestionReqInfo(Parcel in) {
        super(in);
        AccessToken = in.readString();
        UserID = in.readLong();
        Count = in.readInt();
    }

    public static final Creator<AnswerGetQuestionReqInfo> CREATOR = new Creator<AnswerGetQuestionReqInfo>() {
        @Override
        public AnswerGetQuestionReqInfo createFromParcel(Parcel in) {
            return new AnswerGetQuestionReqInfo(in);
        }

        @Override
        public AnswerGetQuestionReqInfo[] newArray(int size) {
            return new AnswerGetQuestionReqInfo[size];
        }
    };
}
