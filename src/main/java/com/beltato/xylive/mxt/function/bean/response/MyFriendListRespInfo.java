/*
 * Holds one page of friends and its PageInfo for Parcel transfer. The friend list is written
 * before the page and read back in that order.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

import java.util.List;

public class MyFriendListRespInfo implements Parcelable {
    public List<SimpleUserInfo> Friends;
    public PageInfo Page;

    protected MyFriendListRespInfo(Parcel in) {
        // A list of three friends is read as the count 3 followed by three SimpleUserInfo records,
        // then the PageInfo that follows them.
        Friends = in.createTypedArrayList(SimpleUserInfo.CREATOR);
        Page = in.readParcelable(PageInfo.class.getClassLoader());
    }

    public static final Creator<MyFriendListRespInfo> CREATOR = new Creator<MyFriendListRespInfo>() {
        @Override
        public MyFriendListRespInfo createFromParcel(Parcel in) {
            return new MyFriendListRespInfo(in);
        }

        @Override
        public MyFriendListRespInfo[] newArray(int size) {
            return new MyFriendListRespInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(Friends);
        dest.writeParcelable(Page, flags);
    }
}
