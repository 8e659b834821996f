/*
 * Requests in-room ads, adding a show type and the host's ID to BaseUserInfoRequestInfo. It
 * round-trips through a Parcel with the base data first.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 请求直播间广告的实体类
 */

public class AdInfosRequestInfo extends BaseUserInfoRequestInfo {
    // 投放类型
    public int ShowType;
    // 主播的ID
    public long LiveUserID;


    public AdInfosRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ShowType is written before LiveUserID and read back in that same order. Both default to
        // 0 if never set, and a 0 is written as is rather than skipped.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.ShowType);
        dest.writeLong(this.LiveUserID);
    }

    protected AdInfosRequestInfo(Parcel in) {
        super(in);
        this.ShowType = in.readInt();
        this.LiveUserID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Parcelable.Creator<AdInfosRequestInfo> CREATOR = new Parcelable.Creator<AdInfosRequestInfo>() {
        @Override
        public AdInfosRequestInfo createFromParcel(Parcel source) {
            return new AdInfosRequestInfo(source);
        }

        @Override
        public AdInfosRequestInfo[] newArray(int size) {
            return new AdInfosRequestInfo[size];
        }
    };
}
