/*
 * Carries GetTypes and Number for the full-house team-room request and serializes them to a Parcel
 * as an int followed by a long. CREATOR rebuilds the object through the Parcel constructor using
 * that same order.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

/**
 * 全屋组队房专用
 */
public class FullScreenTeamRoomInfoRequestInfo extends BaseUserInfoRequestInfo {
    /**
     * GetTypes : 1
     * Number : 1000001
     */

    public int GetTypes;

    /**
     * Number is written with writeLong and must be read with readLong; reading it as an int would
     * misalign any later data.
     */
    public long Number;

    public FullScreenTeamRoomInfoRequestInfo() {
    }

    protected FullScreenTeamRoomInfoRequestInfo(Parcel in) {
        GetTypes = in.readInt();
        Number = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.GetTypes);
        dest.writeLong(this.Number);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FullScreenTeamRoomInfoRequestInfo> CREATOR = new Parcelable.Creator<FullScreenTeamRoomInfoRequestInfo>() {
        @Override
        public FullScreenTeamRoomInfoRequestInfo createFromParcel(Parcel source) {
            return new FullScreenTeamRoomInfoRequestInfo(source);
        }

        @Override
        public FullScreenTeamRoomInfoRequestInfo[] newArray(int size) {
            return new FullScreenTeamRoomInfoRequestInfo[size];
        }
    };
}
