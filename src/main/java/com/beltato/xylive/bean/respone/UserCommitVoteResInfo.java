/*
 * Holds a vote-submission reply and passes it through an Android Parcel. The reply is a flag for
 * whether the vote has ended, plus an IM message object. writeToParcel and the Parcel constructor
 * must keep the same field order, because Parcel stores values by position.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

public class UserCommitVoteResInfo implements Parcelable {

    public boolean IsVoteEnd;
    public IMMsgDataInfo IMMsg;

    public UserCommitVoteResInfo() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as a single byte, 1 or 0, and the reader turns any non-zero byte
        // back into true.
        dest.writeByte(this.IsVoteEnd ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.IMMsg, flags);
    }

    protected UserCommitVoteResInfo(Parcel in) {
        this.IsVoteEnd = in.readByte() != 0;
        this.IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserCommitVoteResInfo> CREATOR = new Parcelable.Creator<UserCommitVoteResInfo>() {
        @Override
        public UserCommitVoteResInfo createFromParcel(Parcel source) {
            return new UserCommitVoteResInfo(source);
        }

        @Override
        public UserCommitVoteResInfo[] newArray(int size) {
            return new UserCommitVoteResInfo[size];
        }
    };
}
