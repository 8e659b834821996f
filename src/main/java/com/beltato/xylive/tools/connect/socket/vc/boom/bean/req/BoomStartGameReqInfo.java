/*
 * Payload with no fields: writing it leaves the Parcel unchanged, and creating one from a Parcel
 * just returns a new empty instance.
 */
package com.beltato.xylive.tools.connect.socket.vc.boom.bean.req;

import android.os.Parcel;
import android.os.Parcelable;

public class BoomStartGameReqInfo implements Parcelable {

    //无内容


    public BoomStartGameReqInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, so the Parcel constructor reads nothing. The two methods must gain any
     * new values together and in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected BoomStartGameReqInfo(Parcel in) {
    }

    public static final Creator<BoomStartGameReqInfo> CREATOR = new Creator<BoomStartGameReqInfo>() {
        @Override
        public BoomStartGameReqInfo createFromParcel(Parcel source) {
            return new BoomStartGameReqInfo(source);
        }

        @Override
        public BoomStartGameReqInfo[] newArray(int size) {
            return new BoomStartGameReqInfo[size];
        }
    };
}
