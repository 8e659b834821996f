/*
 * Request envelope serialized to JSON by WSSendHelp for broadcasts and extended by the login
 * message; it can also travel in a Parcel. writeToParcel and the Parcel constructor must keep the
 * same field order, because a Parcel is read back by position, not by name.
 */
package com.beltato.xylive.tools.websocket.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseWSSReqInfo implements Parcelable {
    public String SendMsg;
    public String AccToken;
    public String SourceAccId;
    public String SourceClientName;

    public String MessageId;
    public String MsgTimestamp;
    public int CommandType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SendMsg);
        dest.writeString(this.AccToken);
        dest.writeString(this.SourceAccId);
        dest.writeString(this.SourceClientName);
        dest.writeString(this.MessageId);
        dest.writeString(this.MsgTimestamp);
        // CommandType is written last; subclasses append their own fields after it.
        dest.writeInt(this.CommandType);
    }

    public BaseWSSReqInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; subclasses call this first,
     * then read their own.
     */
    protected BaseWSSReqInfo(Parcel in) {
        this.SendMsg = in.readString();
        this.AccToken = in.readString();
        this.SourceAccId = in.readString();
        this.SourceClientName = in.readString();
        this.MessageId = in.readString();
        this.MsgTimestamp = in.readString();
        this.CommandType = in.readInt();
    }

    public static final Parcelable.Creator<BaseWSSReqInfo> CREATOR = new Parcelable.Creator<BaseWSSReqInfo>() {
        @Override
        public BaseWSSReqInfo createFromParcel(Parcel source) {
            return new BaseWSSReqInfo(source);
        }

        @Override
        public BaseWSSReqInfo[] newArray(int size) {
            return new BaseWSSReqInfo[size];
        }
    };
}
