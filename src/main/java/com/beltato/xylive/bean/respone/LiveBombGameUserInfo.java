/*
 * Parcelable record of one player in a bomb game, holding identity, picture, owner and live flags,
 * star count, rank, and whether the bomb app is present. Its equals compares only UserID, so list
 * lookups such as contains or indexOf find a player by id whatever the other fields hold.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;


public class LiveBombGameUserInfo implements Parcelable {

    public long UserID;
    public String UserName;
    /**
     * UserLiang is a String in this class, so it is written and read with writeString and
     * readString rather than as a long.
     */
    public String UserLiang;
    public String UserPic;
    public boolean IsOwner;
    public boolean IsLive;
    public long WinStar;
    public int Ranking;
    public boolean hasBombApp;

    public LiveBombGameUserInfo() {
    }

    protected LiveBombGameUserInfo(Parcel in) {
        this.UserID = in.readLong();
        this.UserName = in.readString();
        this.UserLiang = in.readString();
        this.UserPic = in.readString();
        // Each of the three booleans takes one byte, and they must be read in the order they were
        // written: IsOwner, then IsLive, then hasBombApp after WinStar and Ranking.
        this.IsOwner = in.readByte() != 0;
        this.IsLive = in.readByte() != 0;
        this.WinStar = in.readLong();
        this.Ranking = in.readInt();
        this.hasBombApp = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeString(this.UserName);
        dest.writeString(this.UserLiang);
        dest.writeString(this.UserPic);
        dest.writeByte((byte) (this.IsOwner ? 1 : 0));
        dest.writeByte((byte) (this.IsLive ? 1 : 0));
        dest.writeLong(this.WinStar);
        dest.writeInt(this.Ranking);
        dest.writeByte((byte) (this.hasBombApp ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LiveBombGameUserInfo> CREATOR = new Parcelable.Creator<LiveBombGameUserInfo>() {
        @Override
        public LiveBombGameUserInfo createFromParcel(Parcel source) {
            return new LiveBombGameUserInfo(source);
        }

        @Override
        public LiveBombGameUserInfo[] newArray(int size) {
            return new LiveBombGameUserInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        LiveBombGameUserInfo gameUserInfo = (LiveBombGameUserInfo) obj;
        return this.UserID == gameUserInfo.UserID;
    }
}
