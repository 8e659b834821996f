/*
 * Holds a room, a chosen role and the player choosing it, stacked on top of the parent's parcel
 * data. writeToParcel, readFromParcel and the Parcel constructor each handle the parent first,
 * then RoomID, PlayRoleID and PlayerUserID.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

//选择角色
public class ScriptChoiceRoleReqInfo extends BaseUserInfoRequestInfo {

    public ScriptChoiceRoleReqInfo() {
    }

    public long RoomID;
    public long PlayRoleID;
    public long PlayerUserID;    // 玩家UserID

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data goes first, so every reader must consume it before the three longs
        // below.
        super.writeToParcel(dest, flags);
        dest.writeLong(RoomID);
        dest.writeLong(PlayRoleID);
        dest.writeLong(PlayerUserID);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        RoomID = source.readLong();
        PlayRoleID = source.readLong();
        PlayerUserID = source.readLong();
    }

    /**
     * Mirrors readFromParcel, so CREATOR and an in-place reread of an existing object give the
     * same fields.
     */
    protected ScriptChoiceRoleReqInfo(Parcel in) {
        super(in);
        RoomID = in.readLong();
        PlayRoleID = in.readLong();
        PlayerUserID = in.readLong();
    }

    public static final Creator<ScriptChoiceRoleReqInfo> CREATOR = new Creator<ScriptChoiceRoleReqInfo>() {
        @Override
        public ScriptChoiceRoleReqInfo createFromParcel(Parcel in) {
            return new ScriptChoiceRoleReqInfo(in);
        }

        @Override
        public ScriptChoiceRoleReqInfo[] newArray(int size) {
            return new ScriptChoiceRoleReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


}
