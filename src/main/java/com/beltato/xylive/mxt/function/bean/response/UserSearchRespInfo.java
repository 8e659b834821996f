/*
 * Carries one page of user search results through a Parcel. It holds the matching users as a typed
 * list of SimpleUserInfo plus the paging state as a nested PageInfo Parcelable, written and read
 * back in that order.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

import java.util.List;

public class UserSearchRespInfo implements Parcelable {

    public List<SimpleUserInfo> UserInfos;
    public PageInfo Page;

    public static final Creator<UserSearchRespInfo> CREATOR = new Creator<UserSearchRespInfo>() {
        @Override
        public UserSearchRespInfo createFromParcel(Parcel in) {
            return new UserSearchRespInfo(in);
        }

        @Override
        public UserSearchRespInfo[] newArray(int size) {
            return new UserSearchRespInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(UserInfos);
        // writeParcelable also records the concrete class, so reading it back needs a class loader
        // that can find PageInfo.
        dest.writeParcelable(Page, flags);
    }


    /**
     * Refills an existing instance in the same order writeToParcel used: the typed list first,
     * then the page.
     */
    public void readFromParcel(Parcel dest) {
        UserInfos = dest.createTypedArrayList(SimpleUserInfo.CREATOR);
        Page = dest.readParcelable(PageInfo.class.getClassLoader());
    }

    public UserSearchRespInfo(){}

    protected UserSearchRespInfo(Parcel in) {
        UserInfos = in.createTypedArrayList(SimpleUserInfo.CREATOR);
        // PageInfo's own class loader is passed so the nested object can be found when the Parcel
        // is read in another context.
        Page = in.readParcelable(PageInfo.class.getClassLoader());
    }

}
