/*
 * Pairs an answer ID with the role IDs that picked that answer, and parcels both so vote results
 * can be passed between components.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AnswerOptionResultInfo implements Parcelable {
    public long AnswerID;//答案ID
    public List<Long> VoteRoleActorID;//角色ID列表 投票题目中选这个答案的角色ID列表 可以根据数量来计算比例

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.AnswerID);
        // The list is written with writeList, which tags each element with its type; the reader
        // must use readList to match.
        dest.writeList(this.VoteRoleActorID);
    }

    public AnswerOptionResultInfo() {
    }

    protected AnswerOptionResultInfo(Parcel in) {
        this.AnswerID = in.readLong();
        // A fresh list is created before reading, so the field is never null after unparceling.
        this.VoteRoleActorID = new ArrayList<Long>();
        in.readList(this.VoteRoleActorID, Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<AnswerOptionResultInfo> CREATOR = new Parcelable.Creator<AnswerOptionResultInfo>() {
        @Override
        public AnswerOptionResultInfo createFromParcel(Parcel source) {
            return new AnswerOptionResultInfo(source);
        }

        @Override
        public AnswerOptionResultInfo[] newArray(int size) {
            return new AnswerOptionResultInfo[size];
        }
    };
}
