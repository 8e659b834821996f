/*
 * Holds a seat position and an operation type, together with user and live user IDs and an access
 * token, and lets Android pass the request between components as a Parcelable. writeToParcel
 * appends the parent's data and then five fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 上麦下麦请求
 */

public class VoiceRoomPosCalculateReqInfo extends BaseRequestValueInfo {

    public long UserID;
    public String AccessToken;
    public long LiveUserID;
    public int Position;
    public int OperationType;

    public VoiceRoomPosCalculateReqInfo () {
        super();
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // Parent fields go first, so the Parcel constructor must call super(in) before it reads
        // any of its own fields.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.LiveUserID);
        dest.writeInt(this.Position);
        dest.writeInt(this.OperationType);
    }

    protected VoiceRoomPosCalculateReqInfo (Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.LiveUserID = in.readLong();
        this.Position = in.readInt();
        this.OperationType = in.readInt();
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Parcelable.Creator<VoiceRoomPosCalculateReqInfo> CREATOR = new Parcelable.Creator<VoiceRoomPosCalculateReqInfo>() {
        @Override
        public VoiceRoomPosCalculateReqInfo createFromParcel (Parcel in) {
            return new VoiceRoomPosCalculateReqInfo(in);
        }

        @Override
        public VoiceRoomPosCalculateReqInfo[] newArray (int size) {
            return new VoiceRoomPosCalculateReqInfo[size];
        }
    };
}
