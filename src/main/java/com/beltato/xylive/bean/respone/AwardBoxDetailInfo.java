/*
 * Combines one AwardBoxInfo with the list of WinPrizeUserInfo winners and parcels both, the box
 * first and then the list.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 宝箱信息及获奖用户列表
 */
public class AwardBoxDetailInfo implements Parcelable {
    /**
     * 宝箱信息
     */
    public AwardBoxInfo BoxInfo;
    /**
     * 获奖用户列表
     */
    public List<WinPrizeUserInfo> WinPrizeUsers;

    public AwardBoxDetailInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested box is written with its class name so readParcelable can rebuild it; it has
        // to come before the winner list because the constructor reads it first.
        dest.writeParcelable(this.BoxInfo, flags);
        dest.writeTypedList(this.WinPrizeUsers);
    }

    protected AwardBoxDetailInfo(Parcel in) {
        this.BoxInfo = in.readParcelable(AwardBoxInfo.class.getClassLoader());
        // Winners are rebuilt one by one through WinPrizeUserInfo.CREATOR; a null list reads back
        // as null.
        this.WinPrizeUsers = in.createTypedArrayList(WinPrizeUserInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AwardBoxDetailInfo> CREATOR = new Creator<AwardBoxDetailInfo>() {
        @Override
        public AwardBoxDetailInfo createFromParcel(Parcel in) {
            return new AwardBoxDetailInfo(in);
        }

        @Override
        public AwardBoxDetailInfo[] newArray(int size) {
            return new AwardBoxDetailInfo[size];
        }
    };
}
