/*
 * Requests the use of a revival card on a given question, with the card type in UseType and the
 * question in SQID. It moves through a Parcel after the base class data.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class AnswerRevivalReqInfo extends BaseRequestValueInfo {
    public String AccessToken;
    public long UserID;
    //UseType	整形，使用复活卡类型	使用复活卡类型（0-站住卡，1-复活卡，2-站住卡/复活卡只有1张时）
    public int UseType;
    //SQID	长整形，问题ID
    public long SQID;

    public AnswerRevivalReqInfo() {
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
        // UseType is written as a plain int with no range check. A value outside the listed card
        // types reaches the receiver unchanged.
        dest.writeInt(UseType);
        dest.writeLong(SQID);
    }

    protected AnswerRevivalReqInfo(Parcel in) {
        super(in);
        AccessToken = in.readString();
        UserID = in.readLong();
        // UseType is read before SQID to match the write order. readInt consumes 4 bytes and
        // readLong 8, so reversing the two reads would corrupt both values.
        UseType = in.readInt();
        SQID = in.readLong();
    }

    public static final Creator<AnswerRevivalReqInfo> CREATOR = new Creator<AnswerRevivalReqInfo>() {
        @Override
        public AnswerRevivalReqInfo createFromParcel(Parcel in) {
            return new AnswerRevivalReqInfo(in);
        }

        @Override
        public AnswerRevivalReqInfo[] newArray(int size) {
            return new AnswerRevivalReqInfo[size];
        }
    };
}
