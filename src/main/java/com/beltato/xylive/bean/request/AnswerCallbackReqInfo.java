/*
 * Answer-game callback request naming the user, token and scene. It is serialized through a Parcel
 * in the order AccessToken, UserID, SceneID, after the base class data.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class AnswerCallbackReqInfo extends BaseRequestValueInfo {
    public String AccessToken;
    public long UserID;
    //SceneID场景ID，长整型
    public long SceneID;

    public AnswerCallbackReqInfo() {
    }

    @Override
    public int describeContents() {
        // Unlike the sibling classes that return 0, this defers to the base class. Its content
        // flag is therefore whatever BaseRequestValueInfo reports.
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(AccessToken);
        dest.writeLong(UserID);
        dest.writeLong(SceneID);
    }

    protected AnswerCallbackReqInfo(Parcel in) {
        super(in);
        AccessToken = in.readString();
        UserID = in.readLong();
        SceneID = in.readLong();
    }

    public static final Creator<AnswerCallbackReqInfo> CREATOR = new Creator<AnswerCallbackReqInfo>() {
        @Override
        public AnswerCallbackReqInfo createFromParcel(Parcel in) {
            return new AnswerCallbackReqInfo(in);
        }

        @Override
        public AnswerCallbackReqInfo[] newArray(int size) {
            return new AnswerCallbackReqInfo[size];
        }
    };
}
