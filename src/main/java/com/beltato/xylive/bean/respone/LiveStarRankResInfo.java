/*
 * Describes one user's entry in a star ranking as public fields that cross component boundaries as
 * a Parcelable. writeToParcel emits the three flags as bytes, then the id, three strings and the
 * numeric ranking values. The Parcel constructor, declared after CREATOR, reads them in that
 * identical order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveStarRankResInfo implements Parcelable {

    /**
     * Leaves flags false, numbers 0 and strings null until the caller fills them.
     */
    public LiveStarRankResInfo() {
    }

    public boolean IsActing;
    public boolean IsStarLiveUser;
    public boolean IsOnList;
    public long UserID;
    public String UserName;
    public String UserLiang;
    public String UserPhoto;
    public long StarValue;
    public int Ranking;
    public int Position;
    public int AwardRMB;
    public int PreUserDiff;
    public int PrePostion;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag takes one byte: 1 for true, 0 for false.
        dest.writeByte(IsActing ? (byte) 1 : (byte) 0);
        dest.writeByte(IsStarLiveUser ? (byte) 1 : (byte) 0);
        dest.writeByte(IsOnList ? (byte) 1 : (byte) 0);
        dest.writeLong(UserID);
        // The three strings may be null, and null reads back as null.
        dest.writeString(UserName);
        dest.writeString(UserLiang);
        dest.writeString(UserPhoto);
        // StarValue is a long, so it takes 8 bytes where the ints after it take 4.
        dest.writeLong(StarValue);
        dest.writeInt(Ranking);
        dest.writeInt(Position);
        dest.writeInt(AwardRMB);
        dest.writeInt(PreUserDiff);
        dest.writeInt(PrePostion);
    }

    public static final Creator<LiveStarRankResInfo> CREATOR = new Creator<LiveStarRankResInfo>() {
        @Override
        public LiveStarRankResInfo createFromParcel(Parcel source) {
            return new LiveStarRankResInfo(source);
        }

        @Override
        public LiveStarRankResInfo[] newArray(int size) {
            return new LiveStarRankResInfo[size];
        }
    };

    /**
     * Must mirror writeToParcel exactly. Say a new int were written after StarValue but not read
     * here. Ranking would then receive that int, and every later field would shift by one, down to
     * PrePostion.
     */
    protected LiveStarRankResInfo(Parcel in) {
        this.IsActing = in.readByte() != 0;
        this.IsStarLiveUser = in.readByte() != 0;
        this.IsOnList = in.readByte() != 0;
        this.UserID = in.readLong();
        this.UserName = in.readString();
        this.UserLiang = in.readString();
        this.UserPhoto = in.readString();
        this.StarValue = in.readLong();
        this.Ranking = in.readInt();
        this.Position = in.readInt();
        this.AwardRMB = in.readInt();
        this.PreUserDiff = in.readInt();
        this.PrePostion = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors among the flattened values.
        return 0;
    }
}
