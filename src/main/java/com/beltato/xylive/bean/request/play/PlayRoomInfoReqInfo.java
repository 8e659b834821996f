/*
 * Carries DMUserID, a NeedBooGameRoom flag and TagrgetUserID for a play room info request, and can
 * be flattened into an Android Parcel. Both directions handle the inherited fields first, then a
 * long, a byte and a long.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class PlayRoomInfoReqInfo extends BaseUserInfoRequestInfo {

    public long DMUserID;
    public boolean NeedBooGameRoom;
    /**
     * 接受者
     */
    public long TagrgetUserID;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.DMUserID);
        // A Parcel has no boolean write used here, so the flag is stored as one byte: 1 for true
        // and 0 for false.
        dest.writeByte(this.NeedBooGameRoom ? (byte) 1 : (byte) 0);
        dest.writeLong(this.TagrgetUserID);
    }

    public PlayRoomInfoReqInfo() {
    }

    /**
     * Reads the base fields, then long, byte, long in the same order writeToParcel writes them.
     */
    protected PlayRoomInfoReqInfo(Parcel in) {
        super(in);
        this.DMUserID = in.readLong();
        // Any nonzero byte reads back as true, so the 1 written for true returns true and the 0
        // written for false returns false.
        this.NeedBooGameRoom = in.readByte() != 0;
        this.TagrgetUserID = in.readLong();
    }

    /**
     * Android uses this to rebuild a request, and newArray returns an array of null slots.
     */
    public static final Parcelable.Creator<PlayRoomInfoReqInfo> CREATOR = new Parcelable.Creator<PlayRoomInfoReqInfo>() {
        @Override
        public PlayRoomInfoReqInfo createFromParcel(Parcel source) {
            return new PlayRoomInfoReqInfo(source);
        }

        @Override
        public PlayRoomInfoReqInfo[] newArray(int size) {
            return new PlayRoomInfoReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
