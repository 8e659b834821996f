/*
 * Carries a request naming a target user for the on-position action, sent with the caller's token
 * and user ID. Three fields cross the Android Parcel: writeToParcel writes a string, a long and a
 * long, and the Parcel constructor, called by CREATOR, reads them back in that order.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseRequestValueInfo;

/// <summary>
/// 用户上关请求
/// </summary>

/**
 * @ClassName: UserOnPostionReqInfo
 * @Description: 用户上关请求类
 */
public class UserOnPostionReqInfo extends BaseRequestValueInfo {
    public UserOnPostionReqInfo()
    {

    }
    /// <summary>
    /// 授权码
    public String AccessToken;

    /// 用户ID
    /// </summary>
    public long UserID;

    /// <summary>
    /// 目标用户ID
    public long TargetUserID;

    /**
     * UserID and TargetUserID are both longs, so reading them in swapped order would raise no
     * error but would exchange the two users.
     */
    protected UserOnPostionReqInfo(Parcel in) {
        AccessToken = in.readString();
        UserID = in.readLong();
        TargetUserID = in.readLong();
    }

    public static final Creator<UserOnPostionReqInfo> CREATOR = new Creator<UserOnPostionReqInfo>() {
        @Override
        public UserOnPostionReqInfo createFromParcel(Parcel in) {
            return new UserOnPostionReqInfo(in);
        }

        @Override
        public UserOnPostionReqInfo[] newArray(int size) {
            return new UserOnPostionReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AccessToken);
        dest.writeLong(UserID);
        dest.writeLong(TargetUserID);
    }
}
