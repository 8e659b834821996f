/*
 * Carries a list of blacklisted users, as BaseUserInfo records without paging, through a Parcel.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.BaseUserInfo;

import java.util.List;

public class NewBlacklistRespInfo implements Parcelable {
    public List<BaseUserInfo> BlackUserInfos;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(BlackUserInfos);
    }

    /**
     * The no-argument constructor leaves BlackUserInfos null until it is assigned.
     */
    public NewBlacklistRespInfo() {
    }

    protected NewBlacklistRespInfo(Parcel in) {
        // Elements are rebuilt with BaseUserInfo.CREATOR, so this must match the type written by
        // writeToParcel. A null list reads back as null.
        BlackUserInfos = in.createTypedArrayList(BaseUserInfo.CREATOR);
    }

    public static final Creator<NewBlacklistRespInfo> CREATOR = new Creator<NewBlacklistRespInfo>() {
        @Override
        public NewBlacklistRespInfo createFromParcel(Parcel in) {
            return new NewBlacklistRespInfo(in);
        }

        @Override
        public NewBlacklistRespInfo[] newArray(int size) {
            return new NewBlacklistRespInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
