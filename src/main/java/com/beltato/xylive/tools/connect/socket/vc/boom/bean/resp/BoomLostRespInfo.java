/*
 * Two user ids, LastUserId and then CurUserId, sent through an Android Parcel as two consecutive
 * longs.
 */
package com.beltato.xylive.tools.connect.socket.vc.boom.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class BoomLostRespInfo implements Parcelable {

    /**
     * {
     * "LastUserId": 最后一次玩的用户Id,后面转发最后一局助跑人需使用之
     * "CurUserId": 当前用户Id,后面转发裁判判定给最后一局用户使用之
     * }
     */

    public long LastUserId;
    public long CurUserId;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values are longs, so swapping the order here or in the Parcel constructor would not
        // fail. It would silently exchange the last user and the current user.
        dest.writeLong(this.LastUserId);
        dest.writeLong(this.CurUserId);
    }

    public BoomLostRespInfo() {
    }

    protected BoomLostRespInfo(Parcel in) {
        // Must mirror writeToParcel: the first long is LastUserId and the second is CurUserId.
        this.LastUserId = in.readLong();
        this.CurUserId = in.readLong();
    }

    public static final Creator<BoomLostRespInfo> CREATOR = new Creator<BoomLostRespInfo>() {
        @Override
        public BoomLostRespInfo createFromParcel(Parcel source) {
            return new BoomLostRespInfo(source);
        }

        @Override
        public BoomLostRespInfo[] newArray(int size) {
            return new BoomLostRespInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
