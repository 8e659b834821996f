/*
 * Holds a user record and moves it through a Parcel: account strings, a sort score, profile
 * fields, a list of DMLevelInfo entries and a list of UserIMAccountInfo entries. writeToParcel
 * writes fifteen values in a fixed order. The parcel constructor reads them back one for one,
 * using each element type's CREATOR to rebuild the two typed lists. readFromParcel is a second way
 * in: it refills an existing instance instead of creating a new one.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.respone.play.DMLevelInfo;

import java.util.List;

/**
 * Description: 用户信息
 */

public class DMUserInfo implements Parcelable {
    public String RoomYXAccount;
    public String RoomTXAccount;
    public int DMSortScore;
    public long UserID;
    public String UserName;
    public long UserLiang;
    public String UserPhoto;
    public int DMSex;
    public int ScreenCount;
    public String Province;
    public String City;
    public List<DMLevelInfo> DMLevels;

    public String XYAccount;

    /**
     * 接收主播K歌/跳舞的状态
     */
    public int voiceKSongStateApp;

    /**
     * 用户IM账号信息
     */
    public List<UserIMAccountInfo> UserIMAccounts;

    /**
     * Overwrites this object's fields in place from source, reading the same sequence as the
     * parcel constructor up to voiceKSongStateApp. The caller must position source at the start of
     * a DMUserInfo record.
     */
    public void readFromParcel(Parcel source) {
        this.RoomYXAccount = source.readString();
        this.RoomTXAccount = source.readString();
        this.DMSortScore = source.readInt();
        this.UserID = source.readLong();
        this.UserName = source.readString();
        this.UserLiang = source.readLong();
        this.UserPhoto = source.readString();
        this.DMSex = source.readInt();
        this.ScreenCount = source.readInt();
        this.Province = source.readString();
        this.City = source.readString();
        // createTypedArrayList builds a new list on each call, so an earlier DMLevels list is
        // replaced, not appended to.
        this.DMLevels = source.createTypedArrayList(DMLevelInfo.CREATOR);
        this.XYAccount = source.readString();
        this.voiceKSongStateApp = source.readInt();
    }

    public DMUserInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.RoomYXAccount);
        dest.writeString(this.RoomTXAccount);
        dest.writeInt(this.DMSortScore);
        dest.writeLong(this.UserID);
        dest.writeString(this.UserName);
        dest.writeLong(this.UserLiang);
        dest.writeString(this.UserPhoto);
        dest.writeInt(this.DMSex);
        dest.writeInt(this.ScreenCount);
        dest.writeString(this.Province);
        dest.writeString(this.City);
        dest.writeTypedList(this.DMLevels);
        dest.writeString(this.XYAccount);
        dest.writeInt(this.voiceKSongStateApp);
        // A typed list is written as a count followed by its elements. A null list is written as a
        // negative count and read back as null.
        dest.writeTypedList(this.UserIMAccounts);
    }

    protected DMUserInfo(Parcel in) {
        this.RoomYXAccount = in.readString();
        this.RoomTXAccount = in.readString();
        this.DMSortScore = in.readInt();
        this.UserID = in.readLong();
        this.UserName = in.readString();
        this.UserLiang = in.readLong();
        this.UserPhoto = in.readString();
        this.DMSex = in.readInt();
        this.ScreenCount = in.readInt();
        this.Province = in.readString();
        this.City = in.readString();
        this.DMLevels = in.createTypedArrayList(DMLevelInfo.CREATOR);
        this.XYAccount = in.readString();
        this.voiceKSongStateApp = in.readInt();
        // Read last, matching its position in writeToParcel. A field added after it must be
        // appended on both sides to keep the reads aligned.
        this.UserIMAccounts = in.createTypedArrayList(UserIMAccountInfo.CREATOR);
    }

    public static final Creator<DMUserInfo> CREATOR = new Creator<DMUserInfo>() {
        @Override
        public DMUserInfo createFromParcel(Parcel source) {
            return new DMUserInfo(source);
        }

        @Override
        public DMUserInfo[] newArray(int size) {
            return new DMUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
