/*
 * Parcelable holder for a role actor's id, name and avatar, which the CREATOR reads back in the
 * same order that writeToParcel writes them.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

public class RoleActorInfo implements Parcelable {

    public int RoleActorID;
    public String RoleName;
    public String RoleAvatar;

    protected RoleActorInfo(Parcel in) {
        // The id travels as a 4-byte int here, so the writer and the reader must both use the int
        // calls; reading it with readLong would shift the two strings that follow.
        RoleActorID = in.readInt();
        RoleName = in.readString();
        RoleAvatar = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(RoleActorID);
        dest.writeString(RoleName);
        dest.writeString(RoleAvatar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoleActorInfo> CREATOR = new Creator<RoleActorInfo>() {
        @Override
        public RoleActorInfo createFromParcel(Parcel in) {
            return new RoleActorInfo(in);
        }

        @Override
        public RoleActorInfo[] newArray(int size) {
            return new RoleActorInfo[size];
        }
    };
}
