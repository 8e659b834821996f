/*
 * Reports a user's position in a live room, copied through a Parcel as long, int, int and one
 * byte: the live user id, a position number, the live type and whether the user is on a position.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Desc： 用户位置返回信息
 */

public class UserOnPostionResponse implements Parcelable {

    /**
     * LiveUserID : 74
     * Position : 1
     * LiveType : 1
     * IsOnPosition : true
     */

    public long LiveUserID;
    public int Position;
    public int LiveType;
    public boolean IsOnPosition;

    protected UserOnPostionResponse(Parcel in) {
        LiveUserID = in.readLong();
        Position = in.readInt();
        LiveType = in.readInt();
        // The flag arrives as a single byte of 1 or 0 from writeToParcel, and any non-zero byte
        // reads as true.
        IsOnPosition = in.readByte() != 0;
    }

    public static final Creator<UserOnPostionResponse> CREATOR = new Creator<UserOnPostionResponse>() {
        @Override
        public UserOnPostionResponse createFromParcel(Parcel in) {
            return new UserOnPostionResponse(in);
        }

        @Override
        public UserOnPostionResponse[] newArray(int size) {
            return new UserOnPostionResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(LiveUserID);
        dest.writeInt(Position);
        dest.writeInt(LiveType);
        dest.writeByte((byte) (IsOnPosition ? 1 : 0));
    }
}
