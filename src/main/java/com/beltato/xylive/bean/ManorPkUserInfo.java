package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PK participant stats. ContractUser has this same type, so parceling nests one ManorPkUserInfo
 * inside another.
 */
public class ManorPkUserInfo implements Parcelable {

    public long UserID;
    public String UserName;
    public long UserLiang;
    public String UserPhoto;
    public Double PkBloodValue;
    public Double PkAttackValue;
    public Double PkDefenseValue;
    public int UserGender;//性别
    public ManorPkUserInfo ContractUser;
    public int HasFyt;//第一次拿起战盔 0:第一次，1:不是第一次
    public LiveManorElfInfo ElfInfo;
    public Double ShAttackValue;
    public Double ShDefenseValue;
    public Double ShBloodValue;

    public ManorPkUserInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel order differs from the declaration order: the nested objects come before the Sh
     * values, and UserGender and HasFyt go last. The reading constructor follows this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeString(this.UserName);
        dest.writeLong(this.UserLiang);
        dest.writeString(this.UserPhoto);
        dest.writeDouble(this.PkBloodValue);
        dest.writeDouble(this.PkAttackValue);
        dest.writeDouble(this.PkDefenseValue);
        dest.writeParcelable(this.ContractUser, flags);
        dest.writeParcelable(this.ElfInfo, flags);
        dest.writeDouble(this.ShAttackValue);
        dest.writeDouble(this.ShDefenseValue);
        dest.writeDouble(this.ShBloodValue);
        dest.writeInt(this.UserGender);
        dest.writeInt(this.HasFyt);
    }

    /**
     * Mirrors writeToParcel step for step. Moving any read shifts the values of every field after
     * it.
     */
    protected ManorPkUserInfo(Parcel in) {
        this.UserID = in.readLong();
        this.UserName = in.readString();
        this.UserLiang = in.readLong();
        this.UserPhoto = in.readString();
        this.PkBloodValue = in.readDouble();
        this.PkAttackValue = in.readDouble();
        this.PkDefenseValue = in.readDouble();
        this.ContractUser = in.readParcelable(BaseUserInfo.class.getClassLoader());
        this.ElfInfo = in.readParcelable(LiveManorElfInfo.class.getClassLoader());
        this.ShAttackValue = in.readDouble();
        this.ShDefenseValue = in.readDouble();
        this.ShBloodValue = in.readDouble();
        this.UserGender = in.readInt();
        this.HasFyt = in.readInt();
    }

    public static final Creator<ManorPkUserInfo> CREATOR = new Creator<ManorPkUserInfo>() {
        @Override
        public ManorPkUserInfo createFromParcel(Parcel source) {
            return new ManorPkUserInfo(source);
        }

        @Override
        public ManorPkUserInfo[] newArray(int size) {
            return new ManorPkUserInfo[size];
        }
    };
}
