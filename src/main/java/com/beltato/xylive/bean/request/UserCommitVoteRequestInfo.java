/*
 * Bundles a room ID, a round number and a list of vote entries into one request and moves it
 * through a Parcel after the fields of the user-ID-and-token base class. Each vote entry parcels
 * itself through CommitVoteInfo's own CREATOR.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

import com.beltato.xylive.bean.CommitVoteInfo;

import java.util.List;

public class UserCommitVoteRequestInfo extends BaseUserIDAndATReqInfo {
    //房间ID
    public long RoomID;

    //轮数
    public int Round;

    //投票信息
    public List<CommitVoteInfo> VoteInfo;

    public UserCommitVoteRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.RoomID);
        dest.writeInt(this.Round);
        // writeTypedList writes the element count and then each CommitVoteInfo. A null list is
        // written as a count of -1 and comes back as null, not as an empty list.
        dest.writeTypedList(this.VoteInfo);
    }

    protected UserCommitVoteRequestInfo(Parcel in) {
        super(in);
        this.RoomID = in.readLong();
        this.Round = in.readInt();
        // Read last because it was written last; CommitVoteInfo.CREATOR rebuilds each element in
        // turn.
        this.VoteInfo = in.createTypedArrayList(CommitVoteInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserCommitVoteRequestInfo> CREATOR = new Creator<UserCommitVoteRequestInfo>() {
        @Override
        public UserCommitVoteRequestInfo createFromParcel(Parcel source) {
            return new UserCommitVoteRequestInfo(source);
        }

        @Override
        public UserCommitVoteRequestInfo[] newArray(int size) {
            return new UserCommitVoteRequestInfo[size];
        }
    };
}
