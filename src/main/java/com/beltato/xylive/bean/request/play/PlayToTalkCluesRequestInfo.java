/*
 * Carries a clue room, a send operation code, a clue ID and a list of receiver IDs for a request
 * that shares a clue. It can be flattened into an Android Parcel. writeToParcel writes RoomID, Op
 * and PlayCluesID as a long, an int and a long. The Parcel constructor reads them back in that
 * same order, so the two must change together.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

import java.util.List;

public class PlayToTalkCluesRequestInfo extends BaseUserInfoRequestInfo {

    //Op = 2时有效 该线索发送给队长时需要
    //当前接受者id
    public List<Long> ToPlayerUserID;
    //线索房间号
    public long RoomID;
    //发送线索操作 0 公开 1 好友线索 2 队长线索
    public int Op;

    /**
     * 线索ID
     */
    public long PlayCluesID;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence of long, int, long is the exact order the Parcel constructor reads.
        dest.writeLong(this.RoomID);
        dest.writeInt(this.Op);
        dest.writeLong(this.PlayCluesID);
    }

    public PlayToTalkCluesRequestInfo() {
    }

    /**
     * This mirrors writeToParcel step for step. Reading Op before RoomID would put the wrong
     * values in both.
     */
    protected PlayToTalkCluesRequestInfo(Parcel in) {
        this.RoomID = in.readLong();
        this.Op = in.readInt();
        this.PlayCluesID = in.readLong();
    }

    /**
     * Android uses this to rebuild a request from its flattened form, and newArray returns an
     * array of null slots.
     */
    public static final Parcelable.Creator<PlayToTalkCluesRequestInfo> CREATOR = new Parcelable.Creator<PlayToTalkCluesRequestInfo>() {
        @Override
        public PlayToTalkCluesRequestInfo createFromParcel(Parcel source) {
            return new PlayToTalkCluesRequestInfo(source);
        }

        @Override
        public PlayToTalkCluesRequestInfo[] newArray(int size) {
            return new PlayToTalkCluesRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
