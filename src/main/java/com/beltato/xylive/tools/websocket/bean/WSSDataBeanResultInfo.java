/*
 * Holds the payload of a socket message: sender id, sender client name, message text and send
 * timestamp. It is the nested ResultData of WSSResultInfo, and its Parcel writes and reads use the
 * same field order.
 */
package com.beltato.xylive.tools.websocket.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WSSDataBeanResultInfo implements Parcelable {
    public String SendAccId;
    public String SendClientName;
    public String SendMsg;
    public int SendTimestamp;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SendAccId);
        dest.writeString(this.SendClientName);
        dest.writeString(this.SendMsg);
        dest.writeInt(this.SendTimestamp);
    }

    public WSSDataBeanResultInfo() {
    }

    /**
     * Fields are read back in the order writeToParcel wrote them: three strings, then the int
     * timestamp.
     */
    protected WSSDataBeanResultInfo(Parcel in) {
        this.SendAccId = in.readString();
        this.SendClientName = in.readString();
        this.SendMsg = in.readString();
        this.SendTimestamp = in.readInt();
    }

    public static final Parcelable.Creator<WSSDataBeanResultInfo> CREATOR = new Parcelable.Creator<WSSDataBeanResultInfo>() {
        @Override
        public WSSDataBeanResultInfo createFromParcel(Parcel source) {
            return new WSSDataBeanResultInfo(source);
        }

        @Override
        public WSSDataBeanResultInfo[] newArray(int size) {
            return new WSSDataBeanResultInfo[size];
        }
    };
}
