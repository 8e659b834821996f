/*
 * Describes one bottom menu entry: an int title, an icon id, a red point flag, an optional menu
 * type enum and an optional AdInfo. In the parcel the boolean becomes a byte and the enum its
 * ordinal, with -1 for null. AdInfo is written as a nested Parcelable that may be null.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.menum.ELiveMenuType;

public class LiveBottomMenuInfo implements Parcelable {

    public int title;
    public int iconId;
    public boolean isShowRedPoint;

    public ELiveMenuType menuType;
    public AdInfo adInfo;

    public LiveBottomMenuInfo() {

    }

    /**
     * Sets everything except adInfo, which stays null until assigned.
     */
    public LiveBottomMenuInfo(int title, int iconId, boolean isShowRedPoint, ELiveMenuType menuType) {
        this.title = title;
        this.iconId = iconId;
        this.isShowRedPoint = isShowRedPoint;
        this.menuType = menuType;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.title);
        dest.writeInt(this.iconId);
        dest.writeByte(this.isShowRedPoint ? (byte) 1 : (byte) 0);
        // A null menuType is stored as -1. Any other value is stored as its ordinal, so reordering
        // the ELiveMenuType constants changes which type a stored number maps back to.
        dest.writeInt(this.menuType == null ? -1 : this.menuType.ordinal());
        dest.writeParcelable(this.adInfo, flags);
    }

    protected LiveBottomMenuInfo(Parcel in) {
        this.title = in.readInt();
        this.iconId = in.readInt();
        this.isShowRedPoint = in.readByte() != 0;
        int tmpMenuType = in.readInt();
        // -1 restores null. Any other number indexes ELiveMenuType.values(), so ordinal 2 becomes
        // the third constant.
        this.menuType = tmpMenuType == -1 ? null : ELiveMenuType.values()[tmpMenuType];
        // AdInfo's class loader is passed so the nested Parcelable can be resolved. A null adInfo
        // written by writeParcelable reads back as null.
        this.adInfo = in.readParcelable(AdInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<LiveBottomMenuInfo> CREATOR = new Parcelable.Creator<LiveBottomMenuInfo>() {
        @Override
        public LiveBottomMenuInfo createFromParcel(Parcel source) {
            return new LiveBottomMenuInfo(source);
        }

        @Override
        public LiveBottomMenuInfo[] newArray(int size) {
            return new LiveBottomMenuInfo[size];
        }
    };
}
