/*
 * Carries one voting round: its number, its vote time and its list of questions. It parcels them
 * as two ints followed by a typed list.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RoundInfo implements Parcelable {
    public int Round;
    public int VoteTime;
    public List<VoteQuestion> VoteQuestions;

    public RoundInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Round);
        dest.writeInt(this.VoteTime);
        // writeTypedList stores no class names. The list can only be read back with
        // createTypedArrayList and VoteQuestion.CREATOR, which rebuilds every element as a
        // VoteQuestion.
        dest.writeTypedList(this.VoteQuestions);
    }

    protected RoundInfo(Parcel in) {
        this.Round = in.readInt();
        this.VoteTime = in.readInt();
        this.VoteQuestions = in.createTypedArrayList(VoteQuestion.CREATOR);
    }

    public static final Creator<RoundInfo> CREATOR = new Creator<RoundInfo>() {
        @Override
        public RoundInfo createFromParcel(Parcel source) {
            return new RoundInfo(source);
        }

        @Override
        public RoundInfo[] newArray(int size) {
            return new RoundInfo[size];
        }
    };
}
