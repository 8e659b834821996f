/*
 * Describes one vote question with its ordered answer options and passes it between components as
 * a Parcelable. writeToParcel and the Parcel constructor share one field order. The option list is
 * written as a typed list and rebuilt through AnswerOption.CREATOR.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 投票题目实体类
 */

public class VoteQuestion implements Parcelable {

    /**
     * 题目ID
     */
    public long QuestionID;

    /**
     *  题目
     */
    public String Question;

    /**
     * 题目类型
     */
    public int QuestionType;

    /**
     *  播放顺序
     */
    public int ShowOrder;

    /**
     * 答案选项集合
     */
    public List<AnswerOption> AnswerOptions;

    /**
     * 答案类型
     */
    public int AnswerType;

    public VoteQuestion() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.QuestionID);
        dest.writeString(this.Question);
        dest.writeInt(this.QuestionType);
        dest.writeInt(this.ShowOrder);
        // writeTypedList stores only each element's contents, not its class, so the reader must
        // name AnswerOption.CREATOR; a null list reads back as null rather than as an empty list.
        dest.writeTypedList(this.AnswerOptions);
        dest.writeInt(this.AnswerType);
    }

    protected VoteQuestion(Parcel in) {
        this.QuestionID = in.readLong();
        this.Question = in.readString();
        this.QuestionType = in.readInt();
        this.ShowOrder = in.readInt();
        this.AnswerOptions = in.createTypedArrayList(AnswerOption.CREATOR);
        this.AnswerType = in.readInt();
    }

    public static final Creator<VoteQuestion> CREATOR = new Creator<VoteQuestion>() {
        @Override
        public VoteQuestion createFromParcel(Parcel source) {
            return new VoteQuestion(source);
        }

        @Override
        public VoteQuestion[] newArray(int size) {
            return new VoteQuestion[size];
        }
    };
}
