/*
 * Paged ranking request that adds a user ID, a token and a list selector to the paging fields of
 * its parent. These are written to a Parcel after the parent's data.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 海选中女方排名
 */

public class PKLiveUserRankingReqInfo extends BasePageRequestValueInfo {

    public long UserID;
    public String AccessToken;

    //0：女神风采（前10），1：男神力荐汇总（前10）
    public int Op;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Paging fields from the parent go first, and the Parcel constructor mirrors this with
        // super(in) before reading UserID, AccessToken and Op.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeInt(this.Op);
    }

    /**
     * The no-arg constructor leaves Op at 0, which picks the first list named in the Op comment.
     */
    public PKLiveUserRankingReqInfo() {
    }

    protected PKLiveUserRankingReqInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.Op = in.readInt();
    }

    public static final Parcelable.Creator<PKLiveUserRankingReqInfo> CREATOR = new Parcelable.Creator<PKLiveUserRankingReqInfo>() {
        @Override
        public PKLiveUserRankingReqInfo createFromParcel(Parcel source) {
            return new PKLiveUserRankingReqInfo(source);
        }

        @Override
        public PKLiveUserRankingReqInfo[] newArray(int size) {
            return new PKLiveUserRankingReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
