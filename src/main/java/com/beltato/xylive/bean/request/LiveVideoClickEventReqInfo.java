/*
 * Parcelable report of an event on a live video record, naming the user and token, the live record
 * ID and the event type, after the base class data.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveVideoClickEventReqInfo extends BaseRequestValueInfo {


    public long   UserID;// 用户ID
    public String Token; // 用户token
    public long   ID;    // 直播记录ID
    public int    EventType;// 事件类型

    public static final Parcelable.Creator<LiveVideoClickEventReqInfo> CREATOR = new Parcelable.Creator<LiveVideoClickEventReqInfo>() {
        @Override
        public LiveVideoClickEventReqInfo createFromParcel(Parcel source) {
            return new LiveVideoClickEventReqInfo(source);
        }

        @Override
        public LiveVideoClickEventReqInfo[] newArray(int size) {
            return new LiveVideoClickEventReqInfo[size];
        }
    };

    public LiveVideoClickEventReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Write order is ID, UserID, Token, EventType, which differs from the declaration order;
        // the reading constructor follows this write order.
        dest.writeLong(this.ID);
        dest.writeLong(this.UserID);
        dest.writeString(this.Token);
        dest.writeInt(this.EventType);
    }

    /**
     * ID and UserID are both longs, so reading them swapped would succeed silently with the values
     * exchanged.
     */
    protected LiveVideoClickEventReqInfo(Parcel in) {
        super(in);
        this.ID = in.readLong();
        this.UserID = in.readLong();
        this.Token = in.readString();
        this.EventType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
