/*
 * Carries a request to set or cancel a target user as host in a live room, with Op choosing
 * between the two per its field note (0 cancel, 1 set). writeToParcel writes the token, user ID,
 * live-room user ID, target user ID and Op in that order. The Parcel constructor, reached through
 * CREATOR, reads them back in the same order.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseRequestValueInfo;

/// <summary>
/// 设置主播请求参数
/// </summary>

/**
 * @ClassName: SetCompereReqInfo
 * @Description: 设置主播请求参数类
 */
public class SetCompereReqInfo extends BaseRequestValueInfo{
    public String AccessToken;
    public long UserID;
    public long LiveUserID;
    public long TargetUserID;
    /// <summary>
    /// 0：取消，1：设置
    /// </summary>
    public int Op;

    public SetCompereReqInfo()
    {

    }
    /**
     * The read order of string, long, long, long, int must match writeToParcel exactly. Because
     * the three longs share a type, swapping any two of them would fail silently.
     */
    protected SetCompereReqInfo(Parcel in) {
        AccessToken = in.readString();
        UserID = in.readLong();
        LiveUserID = in.readLong();
        TargetUserID = in.readLong();
        Op = in.readInt();
    }

    public static final Creator<SetCompereReqInfo> CREATOR = new Creator<SetCompereReqInfo>() {
        @Override
        public SetCompereReqInfo createFromParcel(Parcel in) {
            return new SetCompereReqInfo(in);
        }

        @Override
        public SetCompereReqInfo[] newArray(int size) {
            return new SetCompereReqInfo[size];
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
        dest.writeLong(TargetUserID);
        dest.writeInt(Op);
    }
}
