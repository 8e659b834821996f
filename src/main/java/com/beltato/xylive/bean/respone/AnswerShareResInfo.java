/*
 * Holds the user's restart-card count from a share reward and passes it through a Parcel as one
 * int.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分享领取复活卡
 */
public class AnswerShareResInfo implements Parcelable {
    /**
     * MyCard
     * 我的复活卡
     */
    public int MyCard;

    public AnswerShareResInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // MyCard is the only value written, so the Parcel constructor reads back exactly one int.
        dest.writeInt(this.MyCard);
    }

    protected AnswerShareResInfo(Parcel in) {
        this.MyCard = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnswerShareResInfo> CREATOR = new Creator<AnswerShareResInfo>() {
        @Override
        public AnswerShareResInfo createFromParcel(Parcel in) {
            return new AnswerShareResInfo(in);
        }

        @Override
        public AnswerShareResInfo[] newArray(int size) {
            return new AnswerShareResInfo[size];
        }
    };
}
