/*
 * Carries a single IMMsgDataInfo message and passes it through a Parcel with writeParcelable and
 * readParcelable.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

public class PlayKillMsgInfo implements Parcelable{

    public IMMsgDataInfo IMMsg;

    public PlayKillMsgInfo() {
    }

    protected PlayKillMsgInfo(Parcel in) {
        // readParcelable needs IMMsgDataInfo's class loader because writeParcelable records the
        // class name before the data. A null message round-trips as null.
        IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    public static final Creator<PlayKillMsgInfo> CREATOR = new Creator<PlayKillMsgInfo>() {
        @Override
        public PlayKillMsgInfo createFromParcel(Parcel in) {
            return new PlayKillMsgInfo(in);
        }

        @Override
        public PlayKillMsgInfo[] newArray(int size) {
            return new PlayKillMsgInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(IMMsg, flags);
    }

}
