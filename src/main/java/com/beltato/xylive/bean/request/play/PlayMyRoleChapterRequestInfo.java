/*
 * Carries a room number for a request about the user's role chapter and can be flattened into an
 * Android Parcel. writeToParcel and the Parcel constructor each handle one long, RoomID, and must
 * stay in step.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class PlayMyRoleChapterRequestInfo extends BaseUserInfoRequestInfo {
    //房间id
    public long RoomID;

    public PlayMyRoleChapterRequestInfo() {
    }

    /**
     * This reads back the single long that writeToParcel writes. Changing one side without the
     * other would misread the value.
     */
    protected PlayMyRoleChapterRequestInfo(Parcel in) {
        this.RoomID = in.readLong();
    }

    /**
     * Android uses this to rebuild a request, and newArray leaves each slot null.
     */
    public static final Parcelable.Creator<PlayMyRoleChapterRequestInfo> CREATOR = new Parcelable.Creator<PlayMyRoleChapterRequestInfo>() {
        @Override
        public PlayMyRoleChapterRequestInfo createFromParcel(Parcel source) {
            return new PlayMyRoleChapterRequestInfo(source);
        }

        @Override
        public PlayMyRoleChapterRequestInfo[] newArray(int size) {
            return new PlayMyRoleChapterRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // RoomID is flattened as an 8-byte long.
        dest.writeLong(this.RoomID);
    }
}
