/*
 * Passes a logged-in user's LocalUserInfo through a Parcel as a single nested Parcelable.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.LocalUserInfo;

public class LoginUserRespInfo implements Parcelable {
    public LocalUserInfo UserInfo;

    protected LoginUserRespInfo(Parcel in) {
        // The LocalUserInfo class loader lets readParcelable find the nested class's CREATOR. A
        // null UserInfo written below reads back as null.
        UserInfo = in.readParcelable(LocalUserInfo.class.getClassLoader());
    }

    public static final Creator<LoginUserRespInfo> CREATOR = new Creator<LoginUserRespInfo>() {
        @Override
        public LoginUserRespInfo createFromParcel(Parcel in) {
            return new LoginUserRespInfo(in);
        }

        @Override
        public LoginUserRespInfo[] newArray(int size) {
            return new LoginUserRespInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are forwarded so the nested object sees the same write context.
        dest.writeParcelable(UserInfo, flags);
    }
}
