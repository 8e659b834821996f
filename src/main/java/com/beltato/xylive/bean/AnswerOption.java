/*
 * Carries one answer choice of a question, with its text, an image address, its display order and
 * whether it is the right answer, and parcels it field by field in a fixed order that the Parcel
 * constructor mirrors.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerOption implements Parcelable {
    public long AnswerID;
    public String Answer;
    public boolean RightAnswer;
    public int ShowOrder;
    public String OptionUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.AnswerID);
        dest.writeString(this.Answer);
        // The flag travels as one byte, 1 for true and 0 for false.
        dest.writeByte(this.RightAnswer ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ShowOrder);
        dest.writeString(this.OptionUrl);
    }

    public AnswerOption() {
    }

    protected AnswerOption(Parcel in) {
        this.AnswerID = in.readLong();
        this.Answer = in.readString();
        // Any nonzero byte reads back as true.
        this.RightAnswer = in.readByte() != 0;
        this.ShowOrder = in.readInt();
        this.OptionUrl = in.readString();
    }

    public static final Parcelable.Creator<AnswerOption> CREATOR = new Parcelable.Creator<AnswerOption>() {
        @Override
        public AnswerOption createFromParcel(Parcel source) {
            return new AnswerOption(source);
        }

        @Override
        public AnswerOption[] newArray(int size) {
            return new AnswerOption[size];
        }
    };
}
