/*
 * Parcelable live room callback request holding a CDN type, access token, the user's ID, the live
 * stream ID and MFC; the base class data is written and read before these fields.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveRoomCallbackReqInfo extends BaseRequestValueInfo {

    public int CdnType;
    public String AccessToken;
    public long UserID;// 用户ID
    public long LiveID;// 直播流ID
    public String MFC;

    public static final Parcelable.Creator<LiveRoomCallbackReqInfo> CREATOR = new Parcelable.Creator<LiveRoomCallbackReqInfo>() {
        @Override
        public LiveRoomCallbackReqInfo createFromParcel(Parcel source) {
            return new LiveRoomCallbackReqInfo(source);
        }

        @Override
        public LiveRoomCallbackReqInfo[] newArray(int size) {
            return new LiveRoomCallbackReqInfo[size];
        }
    };

    public LiveRoomCallbackReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.LiveID);
        dest.writeString(this.MFC);
        // CdnType is declared first but written last; the reading constructor follows this write
        // order, not the declaration order.
        dest.writeInt(this.CdnType);
    }

    /**
     * Reads the base fields via super(in), then the five fields in write order.
     */
    protected LiveRoomCallbackReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.LiveID = in.readLong();
        this.MFC = in.readString();
        this.CdnType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
