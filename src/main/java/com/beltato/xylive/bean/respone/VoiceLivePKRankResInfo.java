/*
 * Holds a page of voice PK ranking entries, a flag for whether the current user won, and page
 * info. CREATOR builds a new object from a Parcel, and readFromParcel fills an existing one in
 * place. Both read the three values in the order writeToParcel writes them.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;
import com.beltato.xylive.bean.voice_pk.VoicePKUserInfo;

import java.util.List;

public class VoiceLivePKRankResInfo implements Parcelable {

    public List<VoicePKUserInfo> RankList;
    /**
     * 我是否贏了
     */
    public boolean IsWin;

    public PageInfo Pages;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.RankList);
        dest.writeByte(this.IsWin ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.Pages, flags);
    }

    /**
     * Overwrites all three fields on an existing instance, so the Parcel must be positioned at
     * data written by writeToParcel. Any field change must be made here and in the constructor
     * below.
     */
    public void readFromParcel(Parcel source) {
        this.RankList = source.createTypedArrayList(VoicePKUserInfo.CREATOR);
        this.IsWin = source.readByte() != 0;
        this.Pages = source.readParcelable(PageInfo.class.getClassLoader());
    }

    public VoiceLivePKRankResInfo() {
    }

    protected VoiceLivePKRankResInfo(Parcel in) {
        this.RankList = in.createTypedArrayList(VoicePKUserInfo.CREATOR);
        this.IsWin = in.readByte() != 0;
        this.Pages = in.readParcelable(PageInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<VoiceLivePKRankResInfo> CREATOR = new Parcelable.Creator<VoiceLivePKRankResInfo>() {
        @Override
        public VoiceLivePKRankResInfo createFromParcel(Parcel source) {
            return new VoiceLivePKRankResInfo(source);
        }

        @Override
        public VoiceLivePKRankResInfo[] newArray(int size) {
            return new VoiceLivePKRankResInfo[size];
        }
    };
}
