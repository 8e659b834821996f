/*
 * Share request for the answer game, tagged with a scene type in BusType. It is carried through a
 * Parcel after the base class data.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class AnswerShareReqInfo extends BaseRequestValueInfo {
    public String AccessToken;
    public long UserID;
    //    BusType 整形，场景类型	场景类型（1-直播间，2-PK 3-活动 9-其他）
    public int BusType;

    public AnswerShareReqInfo() {
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Fields are written as AccessToken, UserID, BusType and read back in that order. BusType
        // is not checked against the listed scene types, so any int is passed on.
        dest.writeString(AccessToken);
        dest.writeLong(UserID);
        dest.writeInt(BusType);
    }

    protected AnswerShareReqInfo(Parcel in) {
        super(in);
        AccessToken = in.readString();
        UserID = in.readLong();
        BusType = in.readInt();
    }

    public static final Creator<AnswerShareReqInfo> CREATOR = new Creator<AnswerShareReqInfo>() {
        @Override
        public AnswerShareReqInfo createFromParcel(Parcel in) {
            return new AnswerShareReqInfo(in);
        }

        @Override
        public AnswerShareReqInfo[] newArray(int size) {
            return new AnswerShareReqInfo[size];
        }
    };
}
