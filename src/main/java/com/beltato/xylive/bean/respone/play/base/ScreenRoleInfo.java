/*
 * Describes a playable role on a screen, with its actors as a nested list, and passes it between
 * components as a Parcelable whose read order mirrors writeToParcel. Two instances count as equal
 * when their PlayRoleID values match.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ScreenRoleInfo implements Parcelable {

    public long PlayRoleID;
    public String RoleID;
    public int UserSex;
    public int RoleSex;
    public int ScreenType;
    public int GetType;
    public String RoleName;
    public String RoleAvatar;
    public String RoleDesc;
    public List<RoleActor> RoleActor_2;
    public boolean isSelect;


    public ScreenRoleInfo() {
    }

    protected ScreenRoleInfo(Parcel in) {
        PlayRoleID = in.readLong();
        RoleID = in.readString();
        UserSex = in.readInt();
        RoleSex = in.readInt();
        ScreenType = in.readInt();
        GetType = in.readInt();
        RoleName = in.readString();
        RoleAvatar = in.readString();
        RoleDesc = in.readString();
        // Each actor is rebuilt with RoleActor.CREATOR, and a null list written by writeTypedList
        // reads back as null.
        RoleActor_2 = in.createTypedArrayList(RoleActor.CREATOR);
        isSelect = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(PlayRoleID);
        dest.writeString(RoleID);
        dest.writeInt(UserSex);
        dest.writeInt(RoleSex);
        dest.writeInt(ScreenType);
        dest.writeInt(GetType);
        dest.writeString(RoleName);
        dest.writeString(RoleAvatar);
        dest.writeString(RoleDesc);
        dest.writeTypedList(RoleActor_2);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScreenRoleInfo> CREATOR = new Creator<ScreenRoleInfo>() {
        @Override
        public ScreenRoleInfo createFromParcel(Parcel in) {
            return new ScreenRoleInfo(in);
        }

        @Override
        public ScreenRoleInfo[] newArray(int size) {
            return new ScreenRoleInfo[size];
        }
    };

    /**
     * Two roles with the same PlayRoleID are equal whatever their other fields, e.g. two instances
     * with PlayRoleID 7 but different RoleName values. Otherwise it falls back to identity, so
     * list lookups such as contains or remove match roles by PlayRoleID.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ScreenRoleInfo) {
            ScreenRoleInfo roleInfo = (ScreenRoleInfo) obj;
            if (this.PlayRoleID == roleInfo.PlayRoleID) {
                return true;
            }
        }
        return super.equals(obj);
    }
}
