/*
 * Carries a request that adds or removes a user-position limit notice for a target user in a live
 * room, with Op choosing per the field note (1 add, 0 remove). Six fields cross the Android
 * Parcel. writeToParcel writes them in declaration order, and the Parcel constructor, called by
 * CREATOR, reads them back in that same order.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseRequestValueInfo;

/**
 * @ClassName: SetUserPostionLimitInfo
 * @Description: 设置(取消)需要增加麦位数提示
 */
public class SetUserPostionLimitInfo extends BaseRequestValueInfo {

    /**
     * 授权码
     */
    public String AccessToken;
    ///
    /// 用户ID
    ///
    public long UserID;
    ///
    /// 直播间用户ID
    ///
    public long LiveUserID;
    ///
    /// 直播ID
    ///
    public long LiveID;
    ///
    /// 要操作的用户ID
    ///
    public long TargetUserID;
    ///
    /// 1：添加，0：去掉
    ///
    public int Op;

    public SetUserPostionLimitInfo()
    {

    }

    /**
     * LiveID sits between LiveUserID and TargetUserID here and in writeToParcel. Swapping two of
     * the longs would raise no error but would silently exchange their values.
     */
    protected SetUserPostionLimitInfo(Parcel in) {
        AccessToken = in.readString();
        UserID = in.readLong();
        LiveUserID = in.readLong();
        LiveID = in.readLong();
        TargetUserID = in.readLong();
        Op = in.readInt();
    }

    public static final Creator<SetUserPostionLimitInfo> CREATOR = new Creator<SetUserPostionLimitInfo>() {
        @Override
        public SetUserPostionLimitInfo createFromParcel(Parcel in) {
            return new SetUserPostionLimitInfo(in);
        }

        @Override
        public SetUserPostionLimitInfo[] newArray(int size) {
            return new SetUserPostionLimitInfo[size];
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
        dest.writeLong(LiveUserID);
        dest.writeLong(LiveID);
        dest.writeLong(TargetUserID);
        dest.writeInt(Op);
    }
}
