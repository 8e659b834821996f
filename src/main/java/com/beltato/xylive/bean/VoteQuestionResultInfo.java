/*
 * Pairs a question ID with the answer option results for it and moves the pair through a Parcel.
 * Both sides use the same order: the long ID first, then the typed list.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 用户投票答案选项实体类
 */

public class VoteQuestionResultInfo implements Parcelable {

    /**
     * 问题ID
     */
    public long QuestionID;

    /**
     * 答案选项列表
     */
    public List<AnswerOptionResultInfo> AnswerOptions;

    public VoteQuestionResultInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.QuestionID);
        dest.writeTypedList(this.AnswerOptions);
    }

    protected VoteQuestionResultInfo(Parcel in) {
        this.QuestionID = in.readLong();
        // The list is rebuilt with AnswerOptionResultInfo.CREATOR because writeTypedList records
        // no class names; a null list written by the sender comes back as null.
        this.AnswerOptions = in.createTypedArrayList(AnswerOptionResultInfo.CREATOR);
    }

    public static final Creator<VoteQuestionResultInfo> CREATOR = new Creator<VoteQuestionResultInfo>() {
        @Override
        public VoteQuestionResultInfo createFromParcel(Parcel source) {
            return new VoteQuestionResultInfo(source);
        }

        @Override
        public VoteQuestionResultInfo[] newArray(int size) {
            return new VoteQuestionResultInfo[size];
        }
    };
}
