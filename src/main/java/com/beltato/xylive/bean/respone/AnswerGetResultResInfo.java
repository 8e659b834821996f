/*
 * Holds one invite code string from the quiz feature and moves it through a Parcel.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 答题：获取邀请码
 */
public class AnswerGetResultResInfo implements Parcelable {
    /**
     * QCode
     * 邀请码
     */
    public String QCode;

    public AnswerGetResultResInfo() {
    }

    protected AnswerGetResultResInfo(Parcel in) {
        this.QCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // QCode is the only value parcelled, so the constructor reads exactly one string; a null
        // code reads back as null.
        dest.writeString(this.QCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Public static CREATOR is required by name for Android to rebuild this object.
     */
    public static final Creator<AnswerGetResultResInfo> CREATOR = new Creator<AnswerGetResultResInfo>() {
        @Override
        public AnswerGetResultResInfo createFromParcel(Parcel in) {
            return new AnswerGetResultResInfo(in);
        }

        @Override
        public AnswerGetResultResInfo[] newArray(int size) {
            return new AnswerGetResultResInfo[size];
        }
    };
}
