/*
 * Holds the share type and room ID for a share request and writes them to a Parcel as an int
 * followed by a long, the order the Parcel constructor reads back for CREATOR.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

/**
 * 分享请求对象
 */
public class MxtShareReqInfo extends BaseUserInfoRequestInfo {

    /**
     * ShareType is sent as given with no range check, so any int outside the listed types still
     * serializes.
     */
    public int ShareType;   //是	分享类型：1、DM公会发布 2、DM分享 3、玩家类型分享 4、同人
    public long RoomID;   //是	房间ID

    public MxtShareReqInfo() {
    }

    protected MxtShareReqInfo(Parcel in) {
        ShareType = in.readInt();
        RoomID = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ShareType);
        dest.writeLong(this.RoomID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MxtShareReqInfo> CREATOR = new Parcelable.Creator<MxtShareReqInfo>() {
        @Override
        public MxtShareReqInfo createFromParcel(Parcel source) {
            return new MxtShareReqInfo(source);
        }

        @Override
        public MxtShareReqInfo[] newArray(int size) {
            return new MxtShareReqInfo[size];
        }
    };
}
