/*
 * Carries the room ID, target user ID and operation code for mic-seat requests and actions in a
 * team room, serialized to a Parcel as long, long, int. The Parcel constructor reads the same
 * sequence, and CREATOR uses it to rebuild instances.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

/**
 * 组队房间内，申请麦位 & 操作接口
 */
public class OpTeamMicrReqInfo extends BaseUserInfoRequestInfo {
    /**
     * RoomID : 1000001
     * TargetUserID : 1000001
     * Op : 1
     */

    public long RoomID;

    public long TargetUserID;

    /**
     * Op is passed through as any int; this class applies no range or meaning check to it.
     */
    public int Op;

    public OpTeamMicrReqInfo() {
    }


    protected OpTeamMicrReqInfo(Parcel in) {
        RoomID = in.readLong();
        TargetUserID = in.readLong();
        Op = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.RoomID);
        dest.writeLong(this.TargetUserID);
        dest.writeInt(this.Op);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OpTeamMicrReqInfo> CREATOR = new Parcelable.Creator<OpTeamMicrReqInfo>() {
        @Override
        public OpTeamMicrReqInfo createFromParcel(Parcel source) {
            return new OpTeamMicrReqInfo(source);
        }

        @Override
        public OpTeamMicrReqInfo[] newArray(int size) {
            return new OpTeamMicrReqInfo[size];
        }
    };
}
