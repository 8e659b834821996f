/*
 * Requests host information for a live room identified by LiveUserID and LiveID, on behalf of the
 * user given by UserID and AccessToken. writeToParcel writes these four fields in order, and the
 * Parcel constructor, reached through CREATOR, reads them back the same way.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseRequestValueInfo;

/// <summary>
/// 主播信息请求参数
/// </summary>

/**
 * @ClassName: VoiceLiveInfoReqInfo
 * @Description: 主播信息请求参数类
 */
public class VoiceLiveInfoReqInfo extends BaseRequestValueInfo {
    public VoiceLiveInfoReqInfo()
    {

    }
    public String AccessToken;
    /// <summary>
    /// 用户ID
    /// </summary>
    public long UserID;
    /// <summary>
    /// 直播间用户ID
    /// </summary>
    public long LiveUserID;
    /// <summary>
    /// 直播ID
    /// </summary>
    public long LiveID;

    /**
     * Three longs follow the token and share one type, so only their order tells UserID,
     * LiveUserID and LiveID apart. That order must match writeToParcel.
     */
    protected VoiceLiveInfoReqInfo(Parcel in) {
        AccessToken = in.readString();
        UserID = in.readLong();
        LiveUserID = in.readLong();
        LiveID = in.readLong();
    }

    public static final Creator<VoiceLiveInfoReqInfo> CREATOR = new Creator<VoiceLiveInfoReqInfo>() {
        @Override
        public VoiceLiveInfoReqInfo createFromParcel(Parcel in) {
            return new VoiceLiveInfoReqInfo(in);
        }

        @Override
        public VoiceLiveInfoReqInfo[] newArray(int size) {
            return new VoiceLiveInfoReqInfo[size];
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
    }
}
