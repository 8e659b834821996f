/*
 * Asks for one page of a PK ranking, naming the room, the PK, the ranking type and the paging
 * position, and sends these through a Parcel after the base user-info fields. The field order of
 * writeToParcel is repeated in readFromParcel, which refills an existing object, and in the Parcel
 * constructor, which builds a new one.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class VoiceLivePKRankReqInfo extends BaseUserInfoRequestInfo {
    //被连麦直播间用户ID
    public long LiveUserID;
    //被连麦直播间ID
    public long LiveID;
    //PK ID
    public long PKID;
    //排行类型
    public int RankType;
    //当前页
    public int CurrentPage;
    //每页显示数量
    public int PageSize;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.PKID);
        // The three ints follow the three longs. RankType, CurrentPage and PageSize must stay in
        // this order in every reader.
        dest.writeInt(this.RankType);
        dest.writeInt(this.CurrentPage);
        dest.writeInt(this.PageSize);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.LiveUserID = in.readLong();
        this.LiveID = in.readLong();
        this.PKID = in.readLong();
        this.RankType = in.readInt();
        this.CurrentPage = in.readInt();
        this.PageSize = in.readInt();
    }

    public VoiceLivePKRankReqInfo() {
    }

    /**
     * This repeats readFromParcel's steps rather than calling it, so any change to the layout has
     * to be made in both places.
     */
    protected VoiceLivePKRankReqInfo(Parcel in) {
        super(in);
        this.LiveUserID = in.readLong();
        this.LiveID = in.readLong();
        this.PKID = in.readLong();
        this.RankType = in.readInt();
        this.CurrentPage = in.readInt();
        this.PageSize = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VoiceLivePKRankReqInfo> CREATOR = new Creator<VoiceLivePKRankReqInfo>() {
        @Override
        public VoiceLivePKRankReqInfo createFromParcel(Parcel source) {
            return new VoiceLivePKRankReqInfo(source);
        }

        @Override
        public VoiceLivePKRankReqInfo[] newArray(int size) {
            return new VoiceLivePKRankReqInfo[size];
        }
    };
}
