/*
 * Holds one player's data for a manor PK: identity, photo and gender, PK and Sh attack, defense
 * and blood values, an elf, and a nested ContractUser of the same type. It passes itself between
 * components as a Parcelable. The nested user and the elf go through writeParcelable, so the
 * nesting survives the trip.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ManorPkUserInfo implements Parcelable {

    public long UserID;
    public String UserName;
    public long UserLiang;
    public String UserPhoto;
    /**
     * These battle stats are boxed Double, so each can be null. They are parceled with writeValue,
     * which records a type tag with the value and lets a null come back as null.
     */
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeString(this.UserName);
        dest.writeLong(this.UserLiang);
        dest.writeString(this.UserPhoto);
        dest.writeValue(this.PkBloodValue);
        dest.writeValue(this.PkAttackValue);
        dest.writeValue(this.PkDefenseValue);
        dest.writeParcelable(this.ContractUser, flags);
        dest.writeParcelable(this.ElfInfo, flags);
        dest.writeValue(this.ShAttackValue);
        dest.writeValue(this.ShDefenseValue);
        dest.writeValue(this.ShBloodValue);
        // UserGender and HasFyt are written last, not in declaration order, and the constructor
        // reads them last too. Keep both sides in this exact sequence when adding fields.
        dest.writeInt(this.UserGender);
        dest.writeInt(this.HasFyt);
    }

    protected ManorPkUserInfo(Parcel in) {
        this.UserID = in.readLong();
        this.UserName = in.readString();
        this.UserLiang = in.readLong();
        this.UserPhoto = in.readString();
        this.PkBloodValue = (Double) in.readValue(Double.class.getClassLoader());
        this.PkAttackValue = (Double) in.readValue(Double.class.getClassLoader());
        this.PkDefenseValue = (Double) in.readValue(Double.class.getClassLoader());
        this.ContractUser = in.readParcelable(BaseUserInfo.class.getClassLoader());
        this.ElfInfo = in.readParcelable(LiveManorElfInfo.class.getClassLoader());
        this.ShAttackValue = (Double) in.readValue(Double.class.getClassLoader());
        this.ShDefenseValue = (Double) in.readValue(Double.class.getClassLoader());
        this.ShBloodValue = (Double) in.readValue(Double.class.getClassLoader());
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
