/*
 * Describes a seat operation in a voice room: the acting user, the room owner's ID, the target
 * seat position, the operation code, the start-type flag and a UUID. These are moved through a
 * Parcel after the base request fields. The Parcel constructor reads all eight fields back in
 * exactly the order writeToParcel writes them.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class VoiceRoomConnectReqInfo extends BaseRequestValueInfo {
    //用户ID
    public long UserID;
    //userid 唯一识别码
    public String AccessToken;
    //直播间用户ID
    public long LiveUserID;
//操作用户ID，0-房主
    public long OperationUserID;
    //被操作麦序
    public int Position;
    //操作类型
    public int OperationType;
    //是 否自动上麦 0：否  1：是 目前么有上麦 就传1  如果这个用户已经在麦上了 就传0
    public  int StartType;
    //用户UUID
    public String Uuid;

    public VoiceRoomConnectReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.OperationUserID);
        dest.writeInt(this.Position);
        dest.writeInt(this.OperationType);
        // StartType is an int flag, not a boolean, so it is written with writeInt rather than as a
        // byte.
        dest.writeInt(this.StartType);
        dest.writeString(this.Uuid);
    }

    /**
     * super(in) must run first so the base fields are read before UserID. Uuid, written last, is
     * read last and may come back null.
     */
    protected VoiceRoomConnectReqInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.LiveUserID = in.readLong();
        this.OperationUserID = in.readLong();
        this.Position = in.readInt();
        this.OperationType = in.readInt();
        this.StartType = in.readInt();
        this.Uuid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VoiceRoomConnectReqInfo> CREATOR = new Creator<VoiceRoomConnectReqInfo>() {
        @Override
        public VoiceRoomConnectReqInfo createFromParcel(Parcel source) {
            return new VoiceRoomConnectReqInfo(source);
        }

        @Override
        public VoiceRoomConnectReqInfo[] newArray(int size) {
            return new VoiceRoomConnectReqInfo[size];
        }
    };
}
