/*
 * Describes the bomb passing from OverUserId to NextUserId, together with a nested
 * LiveBombGameResultInfo, and parcels them in that order. The nested object goes through
 * writeParcelable, which records its class name. Reading it back therefore needs that class's
 * loader to find its CREATOR.
 */
package com.beltato.xylive.tools.connect.socket.vc.boom.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.respone.LiveBombGameResultInfo;

public class BoomBRespInfo implements Parcelable {

    /**
     * 炸药传递接口
     * 即直播中下一个炸药拥有者发生变化
     */

    public long OverUserId;
    public long NextUserId;
    public LiveBombGameResultInfo Data;


    public BoomBRespInfo() {
    }

    protected BoomBRespInfo(Parcel in) {
        this.OverUserId = in.readLong();
        this.NextUserId = in.readLong();
        // The class loader lets the Parcel resolve the nested type named in the stream. A null
        // Data written by writeParcelable comes back as null.
        this.Data = in.readParcelable(LiveBombGameResultInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.OverUserId);
        dest.writeLong(this.NextUserId);
        // Passing flags on lets the nested object see the same write mode as its container.
        dest.writeParcelable(this.Data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BoomBRespInfo> CREATOR = new Creator<BoomBRespInfo>() {
        @Override
        public BoomBRespInfo createFromParcel(Parcel source) {
            return new BoomBRespInfo(source);
        }

        @Override
        public BoomBRespInfo[] newArray(int size) {
            return new BoomBRespInfo[size];
        }
    };
}
