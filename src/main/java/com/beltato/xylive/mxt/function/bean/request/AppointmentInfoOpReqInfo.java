/*
 * Carries an appointment-room seat operation request: the room, the operation code, whether the
 * caller acts as DM, and the target user. These travel through a Parcel. Field order in
 * writeToParcel must match the Parcel constructor, and CREATOR rebuilds instances from that
 * layout.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class AppointmentInfoOpReqInfo extends BaseUserInfoRequestInfo {

    public long BookRoomID;//	是	房间ID
    public int Op;//	是	操作：（1：申请坐麦 2：取消坐麦）
    public boolean IsDMRole;   //	是	是否是DM请求
    public long TargetUserID;   //	是	操作目标用户

    public AppointmentInfoOpReqInfo() {
    }


    protected AppointmentInfoOpReqInfo(Parcel in) {
        BookRoomID = in.readLong();
        Op = in.readInt();
        // The boolean travels as one byte: writeToParcel stores 1 for true and 0 for false, and
        // any nonzero byte read back becomes true.
        IsDMRole = in.readByte() != 0;
        TargetUserID = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.BookRoomID);
        dest.writeInt(this.Op);
        dest.writeByte(this.IsDMRole ? (byte) 1 : (byte) 0);
        dest.writeLong(this.TargetUserID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AppointmentInfoOpReqInfo> CREATOR = new Parcelable.Creator<AppointmentInfoOpReqInfo>() {
        @Override
        public AppointmentInfoOpReqInfo createFromParcel(Parcel source) {
            return new AppointmentInfoOpReqInfo(source);
        }

        @Override
        public AppointmentInfoOpReqInfo[] newArray(int size) {
            return new AppointmentInfoOpReqInfo[size];
        }
    };
}
