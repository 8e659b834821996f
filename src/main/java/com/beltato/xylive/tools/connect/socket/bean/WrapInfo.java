/*
 * One protocol frame, decoded or about to be sent: two protocol-number bytes, a command type, a
 * two-byte payload length and the payload text, also flattenable into a Parcel.
 */
package com.beltato.xylive.tools.connect.socket.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CMD_TYPE :
 * 0x01-请求连接
 * 0x02-连接成功
 * 0x03-心跳检测
 * 0x04-心跳检测成功
 * 0x05-聊天
 * 0x40-请求获取IP列表
 * 0x41-返回IP列表
 */

public class WrapInfo implements Parcelable {
    /**
     * 协议号
     */
    public byte[] wrapNo = new byte[2];
    /**
     * 命令类型
     */
    public byte cmdType;
    /**
     * 数据长度
     */
    public byte[] dataLength = new byte[2];
    /**
     * 数据
     */
    public String data;

    public static final Creator<WrapInfo> CREATOR = new Creator<WrapInfo>() {
        @Override
        public WrapInfo createFromParcel(Parcel in) {
            return new WrapInfo(in);
        }

        @Override
        public WrapInfo[] newArray(int size) {
            return new WrapInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public WrapInfo(){

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in declaration order and read back in that same order below; each
        // byte array is written with its own length, so createByteArray restores it at whatever
        // size was stored.
        dest.writeByteArray(wrapNo);
        dest.writeByte(cmdType);
        dest.writeByteArray(dataLength);
        dest.writeString(data);
    }

    protected WrapInfo(Parcel in) {
        wrapNo = in.createByteArray();
        this.cmdType = in.readByte();
        this.dataLength = in.createByteArray();
       this.data = in.readString();
    }
}
