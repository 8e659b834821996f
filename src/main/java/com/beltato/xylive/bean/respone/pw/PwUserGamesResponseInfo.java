/*
 * Carries a list of PwUserGame entries and one PwSetting, and copies them across Android Parcels
 * with the list first.
 */
package com.beltato.xylive.bean.respone.pw;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PwUserGamesResponseInfo implements Parcelable {

    /**
     * 游戏及单价列表
     */
    public List<PwUserGame> PwUserGameList;

    /**
     * 陪玩设置
     */
    public PwSetting PwSetting;


    public PwUserGamesResponseInfo() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written without per-element class names, so it must be read with
        // PwUserGame.CREATOR. The setting is written with its class name, so it may be null. The
        // Parcel constructor reads the two in this same order.
        dest.writeTypedList(this.PwUserGameList);
        dest.writeParcelable(this.PwSetting, flags);
    }

    protected PwUserGamesResponseInfo(Parcel in) {
        this.PwUserGameList = in.createTypedArrayList(PwUserGame.CREATOR);
        this.PwSetting = in.readParcelable(PwSetting.class.getClassLoader());
    }

    public static final Creator<PwUserGamesResponseInfo> CREATOR = new Creator<PwUserGamesResponseInfo>() {
        @Override
        public PwUserGamesResponseInfo createFromParcel(Parcel source) {
            return new PwUserGamesResponseInfo(source);
        }

        @Override
        public PwUserGamesResponseInfo[] newArray(int size) {
            return new PwUserGamesResponseInfo[size];
        }
    };
}
