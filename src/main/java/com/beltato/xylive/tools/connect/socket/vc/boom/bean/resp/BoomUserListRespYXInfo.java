/*
 * Wraps two IMMsgDataInfo values for the user-list response and parcels each one as a nested
 * parcelable. Both reading and writing handle BombGameMessage before JoinBombGameMessage, the
 * reverse of the field declarations. The only constructor shown takes a Parcel.
 */
package com.beltato.xylive.tools.connect.socket.vc.boom.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

public class BoomUserListRespYXInfo implements Parcelable {

    public IMMsgDataInfo JoinBombGameMessage;
    public IMMsgDataInfo BombGameMessage;


    protected BoomUserListRespYXInfo(Parcel in) {
        // Must come first to match writeToParcel. Both fields share one type, so reading
        // JoinBombGameMessage first would swap the two messages silently.
        this.BombGameMessage = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
        this.JoinBombGameMessage = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeParcelable call records the class name, which the constructor resolves through
        // IMMsgDataInfo's class loader. A null message is preserved as null.
        dest.writeParcelable(this.BombGameMessage, flags);
        dest.writeParcelable(this.JoinBombGameMessage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BoomUserListRespYXInfo> CREATOR = new Creator<BoomUserListRespYXInfo>() {
        @Override
        public BoomUserListRespYXInfo createFromParcel(Parcel source) {
            return new BoomUserListRespYXInfo(source);
        }

        @Override
        public BoomUserListRespYXInfo[] newArray(int size) {
            return new BoomUserListRespYXInfo[size];
        }
    };
}
