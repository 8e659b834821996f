/*
 * Holds the user data returned after a profile edit, as the class doc says, and moves it through a
 * Parcel. writeToParcel emits fifteen values, and the parcel constructor reads the same fifteen in
 * order with matching widths. The fields are a mix of longs, ints and strings, plus one double for
 * NewUserCharm.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 修改用户信息返回数据结构
 */

public class EditUserInfo implements Parcelable {


    public long UserID;

    public long UserLiang;

    public String NeteaseToken;

    public String UserName;

    public String UserSignature;

    public int UserGender;

    public String UserPhoto;

    public int UserLevel;

    /**
     * 新数据接口中已取消
     */
    @Deprecated
    public long UserCharm;

    /**
     * 用户魅力值
     */
    public double NewUserCharm;

    public long UserStar;

    public long UserStarSpend;

    public long UserFans;

    public long UserFavorites;

    public int UserRoleType;

    public EditUserInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeLong(this.UserLiang);
        dest.writeString(this.NeteaseToken);
        dest.writeString(this.UserName);
        dest.writeString(this.UserSignature);
        dest.writeInt(this.UserGender);
        dest.writeString(this.UserPhoto);
        dest.writeInt(this.UserLevel);
        // The deprecated UserCharm is still written and read, so its slot keeps NewUserCharm and
        // everything after it in the same position. Dropping it from one side only would misread
        // every later field.
        dest.writeLong(this.UserCharm);
        dest.writeDouble(this.NewUserCharm);
        dest.writeLong(this.UserStar);
        dest.writeLong(this.UserStarSpend);
        dest.writeLong(this.UserFans);
        dest.writeLong(this.UserFavorites);
        dest.writeInt(this.UserRoleType);
    }

    protected EditUserInfo(Parcel in) {
        this.UserID = in.readLong();
        this.UserLiang = in.readLong();
        this.NeteaseToken = in.readString();
        this.UserName = in.readString();
        this.UserSignature = in.readString();
        this.UserGender = in.readInt();
        this.UserPhoto = in.readString();
        this.UserLevel = in.readInt();
        this.UserCharm = in.readLong();
        // NewUserCharm is a double, unlike the long UserCharm read just before it, so the reader
        // must use readDouble here.
        this.NewUserCharm = in.readDouble();
        this.UserStar = in.readLong();
        this.UserStarSpend = in.readLong();
        this.UserFans = in.readLong();
        this.UserFavorites = in.readLong();
        this.UserRoleType = in.readInt();
    }

    public static final Creator<EditUserInfo> CREATOR = new Creator<EditUserInfo>() {
        @Override
        public EditUserInfo createFromParcel(Parcel source) {
            return new EditUserInfo(source);
        }

        @Override
        public EditUserInfo[] newArray(int size) {
            return new EditUserInfo[size];
        }
    };
}
