/*
 * Holds the reply to a PK invitation: a state code and message, a polling interval, an attached IM
 * message, an expiry time and a countdown. writeToParcel and the Parcel constructor share one
 * field order, which PKInviteAnswerResInfo inherits unchanged.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

public class PKInviteResInfo implements Parcelable {

    public int State;
    public String Msg;
    public int PollingTime;
    public IMMsgDataInfo IMMsg;

    public long ExpiredTime;

    public int DownSeconds;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.State);
        dest.writeString(this.Msg);
        dest.writeInt(this.PollingTime);
        // writeParcelable stores IMMsg together with its class name, so it may be null; it is read
        // back with IMMsgDataInfo's class loader.
        dest.writeParcelable(this.IMMsg, flags);
        dest.writeLong(this.ExpiredTime);
        dest.writeInt(this.DownSeconds);
    }

    public PKInviteResInfo() {
    }

    /**
     * Protected so PKInviteAnswerResInfo can call it through super(in). Any field added here must
     * go into writeToParcel at the same position, and the subclass picks it up automatically.
     */
    protected PKInviteResInfo(Parcel in) {
        this.State = in.readInt();
        this.Msg = in.readString();
        this.PollingTime = in.readInt();
        this.IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
        this.ExpiredTime = in.readLong();
        this.DownSeconds = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PKInviteResInfo> CREATOR = new Creator<PKInviteResInfo>() {
        @Override
        public PKInviteResInfo createFromParcel(Parcel source) {
            return new PKInviteResInfo(source);
        }

        @Override
        public PKInviteResInfo[] newArray(int size) {
            return new PKInviteResInfo[size];
        }
    };
}
