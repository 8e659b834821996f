/*
 * Describes one game entry for a user and copies it across Android Parcels: boxed user and game
 * IDs, name and picture, prices, time, and area, level and tip string lists. Its field order
 * differs from PwOrder's similar fields, and that is fine, since only this class's own writer and
 * reader must agree.
 */
package com.beltato.xylive.bean.respone.pw;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PwUserGame implements Parcelable {

    /**
     * 用户编号
     */
    public Long UserID;
    /**
     * 陪玩游戏编号
     */
    public Long PwGameID;

    /**
     * 陪玩游戏名称
     */
    public String PwGameName;

    /**
     * 陪玩游戏图片
     */
    public String PwGamePic;

    /**
     * 陪玩单价
     */
    public int PwPrice;

    /**
     * 原价
     */
    public int OriginalPwPrice;

    /**
     * 余额折连:红人返点
     */
    public int RebatePrice;

    /**
     * 陪玩时间
     */
    public int PwTime;

    /**
     * 陪玩区服
     */
    public List<String> PwGameAreaList;

    /**
     * 陪玩等级
     */
    public List<String> PwGameLevelList;

    /**
     * 陪玩赛场
     */
    public List<String> PwGameTipList;


    public PwUserGame() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The IDs are boxed Longs that may be null, so writeValue is used. It writes a type tag
        // before the number, or only a null tag, which keeps null distinct from zero.
        dest.writeValue(this.UserID);
        dest.writeValue(this.PwGameID);
        dest.writeString(this.PwGameName);
        dest.writeString(this.PwGamePic);
        dest.writeInt(this.PwPrice);
        dest.writeInt(this.OriginalPwPrice);
        dest.writeInt(this.RebatePrice);
        dest.writeInt(this.PwTime);
        // The lists go out as area, level, tip, and the reader takes them in that same order.
        // Swapping two lines on one side would silently mix up the lists.
        dest.writeStringList(this.PwGameAreaList);
        dest.writeStringList(this.PwGameLevelList);
        dest.writeStringList(this.PwGameTipList);
    }

    protected PwUserGame(Parcel in) {
        // readValue returns the tagged object, here a Long or null, and the cast restores it to
        // the boxed field.
        this.UserID = (Long) in.readValue(Long.class.getClassLoader());
        this.PwGameID = (Long) in.readValue(Long.class.getClassLoader());
        this.PwGameName = in.readString();
        this.PwGamePic = in.readString();
        this.PwPrice = in.readInt();
        this.OriginalPwPrice = in.readInt();
        this.RebatePrice = in.readInt();
        this.PwTime = in.readInt();
        this.PwGameAreaList = in.createStringArrayList();
        this.PwGameLevelList = in.createStringArrayList();
        this.PwGameTipList = in.createStringArrayList();
    }

    public static final Creator<PwUserGame> CREATOR = new Creator<PwUserGame>() {
        @Override
        public PwUserGame createFromParcel(Parcel source) {
            return new PwUserGame(source);
        }

        @Override
        public PwUserGame[] newArray(int size) {
            return new PwUserGame[size];
        }
    };
}
