/*
 * Carries the page number and page size for a paged friend-list request and sends both through a
 * Parcel as ints, CurrentPage first. The Parcel constructor that CREATOR calls mirrors this order.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

/**
 * 我的好友列表请求值对象
 */
public class MyFriendListReqInfo extends BaseUserInfoRequestInfo {
    public int CurrentPage;// 是	当前页
    public int PageSize;//是	每页含有项数

    public MyFriendListReqInfo() {
    }


    /**
     * Both fields are ints, so a reversed read order would not fail but would swap them: page 2 of
     * size 20 would arrive as page 20 of size 2.
     */
    protected MyFriendListReqInfo(Parcel in) {
        CurrentPage = in.readInt();
        PageSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.CurrentPage);
        dest.writeInt(this.PageSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MyFriendListReqInfo> CREATOR = new Parcelable.Creator<MyFriendListReqInfo>() {
        @Override
        public MyFriendListReqInfo createFromParcel(Parcel source) {
            return new MyFriendListReqInfo(source);
        }

        @Override
        public MyFriendListReqInfo[] newArray(int size) {
            return new MyFriendListReqInfo[size];
        }
    };
}
