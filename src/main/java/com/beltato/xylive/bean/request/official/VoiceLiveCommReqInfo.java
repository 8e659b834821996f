/*
 * Carries a position-control command for a voice live room: the acting user and token, the room,
 * the user and position acted on, the operation and start types, and a Uuid string. Unlike its
 * sibling requests, this class writes UserID before AccessToken. writeToParcel and the Parcel
 * constructor, reached through CREATOR, both use that order.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseRequestValueInfo;

/**
 * @ClassName: VoiceLiveCommReqInfo
 * @Description: controlPosition请求类
 */
public class VoiceLiveCommReqInfo  extends BaseRequestValueInfo {

    /**
     * 用户ID
     */
    public long UserID;
    public String AccessToken;

    public long LiveUserID;
    public long OperationUserID;
    /**
     * Position, OperationType and StartType are ints and are parcelled consecutively in this
     * order.
     */
    public int Position;
    public int OperationType;
    public int StartType;
    public String Uuid;
    public VoiceLiveCommReqInfo()
    {

    }

    /**
     * Reads a long, a string, two longs, three ints and a string, so a change to one side must be
     * copied to writeToParcel.
     */
    protected VoiceLiveCommReqInfo(Parcel in) {
        UserID = in.readLong();
        AccessToken = in.readString();
        LiveUserID = in.readLong();
        OperationUserID = in.readLong();
        Position = in.readInt();
        OperationType = in.readInt();
        StartType = in.readInt();
        Uuid = in.readString();
    }

    public static final Creator<VoiceLiveCommReqInfo> CREATOR = new Creator<VoiceLiveCommReqInfo>() {
        @Override
        public VoiceLiveCommReqInfo createFromParcel(Parcel in) {
            return new VoiceLiveCommReqInfo(in);
        }

        @Override
        public VoiceLiveCommReqInfo[] newArray(int size) {
            return new VoiceLiveCommReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(UserID);
        dest.writeString(AccessToken);
        dest.writeLong(LiveUserID);
        dest.writeLong(OperationUserID);
        dest.writeInt(Position);
        dest.writeInt(OperationType);
        dest.writeInt(StartType);
        dest.writeString(Uuid);
    }
}
