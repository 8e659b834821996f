/*
 * Pairs a user id and a role with a long star value and copies them through a Parcel as long, int,
 * long.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

public class StarShine implements Parcelable {
    public long UserID;         //用户ID
    public int Role;
    public long Star;         //星耀

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(UserID);
        parcel.writeInt(Role);
        parcel.writeLong(Star);
    }

    public static final Creator<StarShine> CREATOR = new Creator<StarShine>() {
        @Override
        public StarShine createFromParcel(Parcel source) {
            return new StarShine(source);
        }

        @Override
        public StarShine[] newArray(int size) {
            return new StarShine[size];
        }
    };

    /**
     * All three fields start at zero.
     */
    public StarShine() {
        super();
    }

    /**
     * Reads long, int, long in the order writeToParcel writes them. Reading them in another order
     * would take Star's bytes for Role and misread everything after.
     */
    protected StarShine(Parcel in) {
        UserID = in.readLong();
        Role = in.readInt();
        Star=in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
