/*
 * Bundles a question id with the chosen answer ids for a vote submission and carries them through
 * a Parcel. The long id goes first, then the id list through the generic list writer.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 提交参与投票服务
 */
public class CommitVoteInfo implements Parcelable {
    public long QuestionID;
    public List<Long> AnswerID;

    public CommitVoteInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.QuestionID);
        dest.writeList(this.AnswerID);
    }

    protected CommitVoteInfo(Parcel in) {
        this.QuestionID = in.readLong();
        // A fresh list is needed because readList fills an existing list rather than returning
        // one. Its Long elements are resolved with the Long class loader.
        this.AnswerID = new ArrayList<>();
        in.readList(this.AnswerID, Long.class.getClassLoader());
    }

    public static final Creator<CommitVoteInfo> CREATOR = new Creator<CommitVoteInfo>() {
        @Override
        public CommitVoteInfo createFromParcel(Parcel source) {
            return new CommitVoteInfo(source);
        }

        @Override
        public CommitVoteInfo[] newArray(int size) {
            return new CommitVoteInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
