/*
 * Holds the target user ID and operation code for following or unfollowing a user. They are sent
 * through a Parcel as a long then an int, read back in that order by the Parcel constructor.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

/**
 * 关注取消关注好友
 */
public class FocusReqInfo extends BaseUserInfoRequestInfo {

    public long TargetUserID;   //是	关注用户ID
    /**
     * Op is passed through unchecked, so values other than 1 and 2 are serialized as given.
     */
    public int Op;  //是	操作：（1：关注 2：取消关注）

    public FocusReqInfo() {
    }

    protected FocusReqInfo(Parcel in) {
        TargetUserID = in.readLong();
        Op = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.TargetUserID);
        dest.writeInt(this.Op);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FocusReqInfo> CREATOR = new Parcelable.Creator<FocusReqInfo>() {
        @Override
        public FocusReqInfo createFromParcel(Parcel source) {
            return new FocusReqInfo(source);
        }

        @Override
        public FocusReqInfo[] newArray(int size) {
            return new FocusReqInfo[size];
        }
    };
}
