/*
 * Carries a role actor's id, name and avatar between Android components as a Parcelable. The
 * constructor and writeToParcel handle a long id followed by the two strings in the same order,
 * since a Parcel is read back by position.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

public class RoleActor implements Parcelable {

    public long RoleActorID;
    public String RoleName;
    public String RoleAvatar;

    protected RoleActor(Parcel in) {
        RoleActorID = in.readLong();
        RoleName = in.readString();
        RoleAvatar = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(RoleActorID);
        dest.writeString(RoleName);
        dest.writeString(RoleAvatar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoleActor> CREATOR = new Creator<RoleActor>() {
        @Override
        public RoleActor createFromParcel(Parcel in) {
            return new RoleActor(in);
        }

        @Override
        public RoleActor[] newArray(int size) {
            return new RoleActor[size];
        }
    };
}
