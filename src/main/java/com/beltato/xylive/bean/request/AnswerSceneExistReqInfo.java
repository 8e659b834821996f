/*
 * Checks whether an answer-game scene exists for a user. It serializes AccessToken, UserID and
 * SceneID through a Parcel after the base data.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class AnswerSceneExistReqInfo extends BaseRequestValueInfo {
    public String AccessToken;
    public long UserID;
    //SceneID	长整形，场景ID
    public long SceneID;

    public AnswerSceneExistReqInfo() {
    }

    /**
     * This constructor is declared before writeToParcel in this class. Its read order still
     * matches the write order below, which is what the Parcel format depends on.
     */
    protected AnswerSceneExistReqInfo(Parcel in) {
        super(in);
        AccessToken = in.readString();
        UserID = in.readLong();
        SceneID = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(AccessToken);
        dest.writeLong(UserID);
        dest.writeLong(SceneID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnswerSceneExistReqInfo> CREATOR = new Creator<AnswerSceneExistReqInfo>() {
        @Override
        public AnswerSceneExistReqInfo createFromParcel(Parcel in) {
            return new AnswerSceneExistReqInfo(in);
        }

        @Override
        public AnswerSceneExistReqInfo[] newArray(int size) {
            return new AnswerSceneExistReqInfo[size];
        }
    };

}
