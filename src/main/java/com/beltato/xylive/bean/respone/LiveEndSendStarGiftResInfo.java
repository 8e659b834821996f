/*
 * Parcelable record of a star gift passing between two users, with a second user block whose
 * fields carry an R prefix, the gift id, name and count, and two star figures. All thirteen fields
 * travel as flat longs, ints and strings. The first user block goes first, then the R block, then
 * the gift data, and the Parcel constructor reads them in the same sequence.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveEndSendStarGiftResInfo implements Parcelable {
    public long UserID;
    public long UserLiang;
    public String UserName;
    public String UserPhoto;

    /**
     * This block mirrors the first user block field for field. Any field added to either block
     * must go in at the same position in writeToParcel and in the constructor.
     */
    public long RUserID;
    public long RUserLiang;
    public String RUserName;
    public String RUserPhoto;

    public long GiftID;
    public String GiftName;
    public int GiftCount;
    public long StarShine;
    public long UserStar;

    public LiveEndSendStarGiftResInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeLong(this.UserLiang);
        dest.writeString(this.UserName);
        dest.writeString(this.UserPhoto);
        dest.writeLong(this.RUserID);
        dest.writeLong(this.RUserLiang);
        dest.writeString(this.RUserName);
        dest.writeString(this.RUserPhoto);
        dest.writeLong(this.GiftID);
        dest.writeString(this.GiftName);
        // GiftCount is the only int in the parcel. Writing or reading it as a long would shift
        // every later value, so StarShine and UserStar would decode wrongly.
        dest.writeInt(this.GiftCount);
        dest.writeLong(this.StarShine);
        dest.writeLong(this.UserStar);
    }

    protected LiveEndSendStarGiftResInfo(Parcel in) {
        this.UserID = in.readLong();
        this.UserLiang = in.readLong();
        this.UserName = in.readString();
        this.UserPhoto = in.readString();
        this.RUserID = in.readLong();
        this.RUserLiang = in.readLong();
        this.RUserName = in.readString();
        this.RUserPhoto = in.readString();
        this.GiftID = in.readLong();
        this.GiftName = in.readString();
        this.GiftCount = in.readInt();
        this.StarShine = in.readLong();
        this.UserStar = in.readLong();
    }

    public static final Creator<LiveEndSendStarGiftResInfo> CREATOR = new Creator<LiveEndSendStarGiftResInfo>() {
        @Override
        public LiveEndSendStarGiftResInfo createFromParcel(Parcel source) {
            return new LiveEndSendStarGiftResInfo(source);
        }

        @Override
        public LiveEndSendStarGiftResInfo[] newArray(int size) {
            return new LiveEndSendStarGiftResInfo[size];
        }
    };
}
