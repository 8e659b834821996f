/*
 * Pairs the user ID of the room that asks for a voice-live PK with the user ID of the invited
 * room, and parcels the two after the base user-info fields.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class VoiceLivePKReqInfo extends BaseUserInfoRequestInfo {
    //申请直播间用户ID
    public long RequirdLiveUserID;
    //被邀请直播间用户ID
    public long InviteLiveUserID;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The asking room's ID goes first and the invited room's ID second. A reader that swapped
        // them would silently reverse the two roles.
        dest.writeLong(this.RequirdLiveUserID);
        dest.writeLong(this.InviteLiveUserID);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.RequirdLiveUserID = in.readLong();
        this.InviteLiveUserID = in.readLong();
    }

    public VoiceLivePKReqInfo() {
    }

    /**
     * Reads the same two longs as readFromParcel; this path is used when CREATOR builds a fresh
     * instance.
     */
    protected VoiceLivePKReqInfo(Parcel in) {
        super(in);
        this.RequirdLiveUserID = in.readLong();
        this.InviteLiveUserID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VoiceLivePKReqInfo> CREATOR = new Creator<VoiceLivePKReqInfo>() {
        @Override
        public VoiceLivePKReqInfo createFromParcel(Parcel source) {
            return new VoiceLivePKReqInfo(source);
        }

        @Override
        public VoiceLivePKReqInfo[] newArray(int size) {
            return new VoiceLivePKReqInfo[size];
        }
    };
}
