/*
 * Holds one page of blacklisted users plus its PageInfo for Parcel transfer. writeToParcel, the
 * constructor and readFromParcel all use the same order: the SimpleUserInfo list first, then the
 * page. Any reordering in one place must be repeated in the others.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

import java.util.List;

public class MyBlacksRespInfo implements Parcelable {
    public List<SimpleUserInfo> BlackUserInfos;
    public PageInfo Page;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(BlackUserInfos);
        dest.writeParcelable(Page, flags);
    }

    /**
     * Refills this existing object from a Parcel instead of creating a new one. A null list or
     * page written earlier comes back as null.
     */
    public void readFromParcel(Parcel source) {
        BlackUserInfos = source.createTypedArrayList(SimpleUserInfo.CREATOR);
        Page = source.readParcelable(PageInfo.class.getClassLoader());
    }

    public MyBlacksRespInfo() {
    }

    protected MyBlacksRespInfo(Parcel in) {
        BlackUserInfos = in.createTypedArrayList(SimpleUserInfo.CREATOR);
        Page = in.readParcelable(PageInfo.class.getClassLoader());
    }

    public static final Creator<MyBlacksRespInfo> CREATOR = new Creator<MyBlacksRespInfo>() {
        @Override
        public MyBlacksRespInfo createFromParcel(Parcel in) {
            return new MyBlacksRespInfo(in);
        }

        @Override
        public MyBlacksRespInfo[] newArray(int size) {
            return new MyBlacksRespInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
