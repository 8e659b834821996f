/*
 * Holds a snapshot of a user's room and call state in a Parcelable. The snapshot covers joined,
 * DM, game and private flags, a team room status code, the private group name and user ID string,
 * mic and voice flags, an IM room ID, a phone JSON string and an activity stack string.
 */
package com.beltato.xylive.mxt.function.bean.json;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectUserInfoJson implements Parcelable {

    public String activityStack;
    public boolean isJoined;
    public boolean isDM;
    public boolean isGameing;
    public int teamRoomStatus;
    public boolean isPrivateing;
    public String privateGroupName, privateGroupUserIDS;
    public boolean isCloseMic;
    public boolean isCloseVoice;

    public String imRoomID;
    public String UserPhoneJson;

    public CollectUserInfoJson() {
    }

    /**
     * Field order must match writeToParcel exactly, since Parcel stores values by position only. A
     * new field has to be added at the same spot in both methods. Booleans come back as true for
     * any nonzero byte, so isCloseMic written as 1 reads back as true.
     */
    protected CollectUserInfoJson(Parcel in) {
        activityStack = in.readString();
        isJoined = in.readByte() != 0;
        isDM = in.readByte() != 0;
        isGameing = in.readByte() != 0;
        teamRoomStatus = in.readInt();
        isPrivateing = in.readByte() != 0;
        privateGroupName = in.readString();
        privateGroupUserIDS = in.readString();
        isCloseMic = in.readByte() != 0;
        isCloseVoice = in.readByte() != 0;
        imRoomID = in.readString();
        UserPhoneJson = in.readString();
    }

    public static final Creator<CollectUserInfoJson> CREATOR = new Creator<CollectUserInfoJson>() {
        @Override
        public CollectUserInfoJson createFromParcel(Parcel in) {
            return new CollectUserInfoJson(in);
        }

        @Override
        public CollectUserInfoJson[] newArray(int size) {
            return new CollectUserInfoJson[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityStack);
        // Booleans are stored as single bytes, 1 for true and 0 for false, because Parcel has no
        // writeBoolean before API level 29.
        dest.writeByte((byte) (isJoined ? 1 : 0));
        dest.writeByte((byte) (isDM ? 1 : 0));
        dest.writeByte((byte) (isGameing ? 1 : 0));
        dest.writeInt(teamRoomStatus);
        dest.writeByte((byte) (isPrivateing ? 1 : 0));
        dest.writeString(privateGroupName);
        dest.writeString(privateGroupUserIDS);
        dest.writeByte((byte) (isCloseMic ? 1 : 0));
        dest.writeByte((byte) (isCloseVoice ? 1 : 0));
        dest.writeString(imRoomID);
        dest.writeString(UserPhoneJson);
    }
}
