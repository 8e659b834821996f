/*
 * One player entry of a room's user list. It is parcelled field by field and compared by user id
 * alone. Lists of these entries rely on equals, so contains, indexOf and remove match any entry
 * with the same UserId, even when its name, status or position differ.
 */
package com.beltato.xylive.tools.connect.socket.vc.boom.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class BoomUserItemRespInfo implements Parcelable {

    public long UserId;
    public String UserName;
    public String UserPic;
    public int Status;
    public int UserType;
    public int InRoom;//是否在语音房
    public int OnLine;//是否在线
    public long InTime;//最后进入时间
    public int Pos;//站位

    @Override
    public boolean equals(Object obj) {
        // Only UserId is compared, so two entries with the same id are equal whatever their other
        // eight fields hold.
        return UserId == ((BoomUserItemRespInfo) obj).UserId;
    }

    public BoomUserItemRespInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is UserId, UserPic, UserName, Status, UserType, InRoom, OnLine, InTime, Pos.
        // UserPic comes before UserName here, the reverse of the declarations, and the constructor
        // must match.
        dest.writeLong(this.UserId);
        dest.writeString(this.UserPic);
        dest.writeString(this.UserName);
        dest.writeInt(this.Status);
        dest.writeInt(this.UserType);
        dest.writeInt(this.InRoom);
        dest.writeInt(this.OnLine);
        dest.writeLong(this.InTime);
        dest.writeInt(this.Pos);
    }

    /**
     * Mirrors writeToParcel exactly. Reading the two strings in the other order would swap name
     * and picture without any error.
     */
    protected BoomUserItemRespInfo(Parcel in) {
        this.UserId = in.readLong();
        this.UserPic = in.readString();
        this.UserName = in.readString();
        this.Status = in.readInt();
        this.UserType = in.readInt();
        this.InRoom = in.readInt();
        this.OnLine = in.readInt();
        this.InTime = in.readLong();
        this.Pos = in.readInt();
    }

    public static final Creator<BoomUserItemRespInfo> CREATOR = new Creator<BoomUserItemRespInfo>() {
        @Override
        public BoomUserItemRespInfo createFromParcel(Parcel source) {
            return new BoomUserItemRespInfo(source);
        }

        @Override
        public BoomUserItemRespInfo[] newArray(int size) {
            return new BoomUserItemRespInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
