/*
 * Holds the query for one page of a voice-room fans ranking: who is asking, which room and user it
 * targets, and which page and page size to return. It can be flattened into an Android Parcel.
 * writeToParcel first writes the inherited fields and then three longs and two ints. The Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class VoiceRoomFansRankingReqInfo extends BaseUserInfoRequestInfo {

    /**
     * Android calls createFromParcel to rebuild a request from its flattened form; newArray just
     * allocates, so each slot starts as null.
     */
    public static final Parcelable.Creator<VoiceRoomFansRankingReqInfo> CREATOR
            = new Parcelable.Creator<VoiceRoomFansRankingReqInfo>() {
        @Override
        public VoiceRoomFansRankingReqInfo createFromParcel(Parcel source) {
            return new VoiceRoomFansRankingReqInfo(source);
        }

        @Override
        public VoiceRoomFansRankingReqInfo[] newArray(int size) {
            return new VoiceRoomFansRankingReqInfo[size];
        }
    };
    //查询用户编号
    public long LiveUserID;
    //查询房间编号
    public long LiveID;
    //查询位置编号
    public long PositionUserID;
    //当前第几页 从0开始
    public int CurrentPage;
    //每页获取数据数量
    public int PageSize;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inherited fields must come first because the Parcel constructor calls super(in)
        // before it reads this class's values.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.PositionUserID);
        dest.writeInt(this.CurrentPage);
        dest.writeInt(this.PageSize);
    }

    public VoiceRoomFansRankingReqInfo() {
    }

    /**
     * This mirrors writeToParcel one read for one write. Swapping any two reads would shift every
     * value after them.
     */
    protected VoiceRoomFansRankingReqInfo(Parcel in) {
        super(in);
        this.LiveUserID = in.readLong();
        this.LiveID = in.readLong();
        this.PositionUserID = in.readLong();
        this.CurrentPage = in.readInt();
        this.PageSize = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero tells Android that none of the written values is a file descriptor.
        return 0;
    }
}
