/*
 * Pairs a white list and a black list of ListInfo entries and passes both through a Parcel, white
 * list first.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.ListInfo;

import java.util.List;

public class UserBlackWhiteInfo implements Parcelable{
    public List<ListInfo> WhiteList;
    public List<ListInfo> BlackList;

    public UserBlackWhiteInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.WhiteList);
        dest.writeTypedList(this.BlackList);
    }

    protected UserBlackWhiteInfo(Parcel in) {
        // Both lists use ListInfo.CREATOR, so only the read order tells them apart, and reading
        // BlackList first would swap their contents. A null list reads back as null.
        this.WhiteList = in.createTypedArrayList(ListInfo.CREATOR);
        this.BlackList = in.createTypedArrayList(ListInfo.CREATOR);
    }

    public static final Creator<UserBlackWhiteInfo> CREATOR = new Creator<UserBlackWhiteInfo>() {
        @Override
        public UserBlackWhiteInfo createFromParcel(Parcel source) {
            return new UserBlackWhiteInfo(source);
        }

        @Override
        public UserBlackWhiteInfo[] newArray(int size) {
            return new UserBlackWhiteInfo[size];
        }
    };
}
