/*
 * Describes the result of a socket command: the source id, a success flag with error code and
 * message, the nested result payload, and the message id, timestamp and command type. Its Parcel
 * form writes these in declaration order, and the Parcel constructor reads them back in the same
 * order.
 */
package com.beltato.xylive.tools.websocket.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WSSResultInfo implements Parcelable {
    public String SourceAccId;
    public boolean Success;
    public int ErrorCode;
    public String ErrorMessage;
    /**
     * SendTimestamp
     * SendClientName
     * SendAccId
     * SendMsg
     */
    public WSSDataBeanResultInfo ResultData;
    public String MessageId;
    public int MsgTimestamp;
    public int CommandType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SourceAccId);
        // The flag is stored as one byte, 1 for true and 0 for false; reading treats any non-zero
        // byte as true.
        dest.writeByte(this.Success ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ErrorCode);
        dest.writeString(this.ErrorMessage);
        // writeParcelable also records the nested object's class name and accepts a null
        // ResultData; the reader passes WSSDataBeanResultInfo's class loader so that class can be
        // found.
        dest.writeParcelable(this.ResultData, flags);
        dest.writeString(this.MessageId);
        dest.writeInt(this.MsgTimestamp);
        dest.writeInt(this.CommandType);
    }

    public WSSResultInfo() {
    }

    protected WSSResultInfo(Parcel in) {
        this.SourceAccId = in.readString();
        this.Success = in.readByte() != 0;
        this.ErrorCode = in.readInt();
        this.ErrorMessage = in.readString();
        this.ResultData = in.readParcelable(WSSDataBeanResultInfo.class.getClassLoader());
        this.MessageId = in.readString();
        this.MsgTimestamp = in.readInt();
        this.CommandType = in.readInt();
    }

    public static final Parcelable.Creator<WSSResultInfo> CREATOR = new Parcelable.Creator<WSSResultInfo>() {
        @Override
        public WSSResultInfo createFromParcel(Parcel source) {
            return new WSSResultInfo(source);
        }

        @Override
        public WSSResultInfo[] newArray(int size) {
            return new WSSResultInfo[size];
        }
    };
}
