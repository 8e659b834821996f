/*
 * Response holder for a user's white list and black list, each a list of ListInfo entries. It
 * declares Parcelable support through CREATOR and a Parcel constructor.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 描述：黑白名单列表返回
 */
public class UserBlackWhiteListRespInfo implements Parcelable {

    /**
     * The white list and the black list are separate lists of the same entry type.
     */
    public List<ListInfo> WhiteList;
    public List<ListInfo> BlackList;

    public static final Creator<UserBlackWhiteListRespInfo> CREATOR = new Creator<UserBlackWhiteListRespInfo>() {
        @Override
        public UserBlackWhiteListRespInfo createFromParcel(Parcel in) {
            return new UserBlackWhiteListRespInfo(in);
        }

        @Override
        public UserBlackWhiteListRespInfo[] newArray(int size) {
            return new UserBlackWhiteListRespInfo[size];
        }
    };

    protected UserBlackWhiteListRespInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

}
