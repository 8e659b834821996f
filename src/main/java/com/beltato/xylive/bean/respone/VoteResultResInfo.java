/*
 * Holds vote results: per-question result entries, whether the current user has voted, and the
 * vote state. The values go into a Parcel in list, byte, object order, and the constructor reads
 * them back in that order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.VoteQuestionResultInfo;
import com.beltato.xylive.bean.VoteStateInfo;

import java.util.List;

public class VoteResultResInfo implements Parcelable {

    public List<VoteQuestionResultInfo> VoteQuestionResult;
    public boolean IsMySelfVote;
    public VoteStateInfo VoteInfo;

    public VoteResultResInfo() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.VoteQuestionResult);
        // The flag is stored as one byte, and on read 0 gives false and any other value gives
        // true.
        dest.writeByte(this.IsMySelfVote ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.VoteInfo, flags);
    }

    protected VoteResultResInfo(Parcel in) {
        // The list is rebuilt entry by entry through VoteQuestionResultInfo.CREATOR.
        this.VoteQuestionResult = in.createTypedArrayList(VoteQuestionResultInfo.CREATOR);
        this.IsMySelfVote = in.readByte() != 0;
        this.VoteInfo = in.readParcelable(VoteStateInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VoteResultResInfo> CREATOR = new Parcelable.Creator<VoteResultResInfo>() {
        @Override
        public VoteResultResInfo createFromParcel(Parcel source) {
            return new VoteResultResInfo(source);
        }

        @Override
        public VoteResultResInfo[] newArray(int size) {
            return new VoteResultResInfo[size];
        }
    };
}
