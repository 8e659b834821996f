/*
 * Holds a room ID and a TacitUserID and carries both across a Parcel as two longs. writeToParcel
 * writes them, and the Parcel constructor, called through CREATOR, rebuilds them.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class PlayToUserSkillRequestInfo extends BaseUserInfoRequestInfo {

    public PlayToUserSkillRequestInfo() {
    }

    public long RoomID;// Int64 房间ID
    public long TacitUserID;//Int64 默契Id


    /**
     * Must read RoomID before TacitUserID to match writeToParcel. Both are longs, so swapping the
     * order would silently exchange the two values rather than fail.
     */
    protected PlayToUserSkillRequestInfo(Parcel in) {
        RoomID = in.readLong();
        TacitUserID = in.readLong();

    }

    public static final Creator<PlayToUserSkillRequestInfo> CREATOR = new Creator<PlayToUserSkillRequestInfo>() {
        @Override
        public PlayToUserSkillRequestInfo createFromParcel(Parcel in) {
            return new PlayToUserSkillRequestInfo(in);
        }

        @Override
        public PlayToUserSkillRequestInfo[] newArray(int size) {
            return new PlayToUserSkillRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(RoomID);
        dest.writeLong(TacitUserID);

    }

}
