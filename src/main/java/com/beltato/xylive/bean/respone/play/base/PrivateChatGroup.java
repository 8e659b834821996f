/*
 * Describes a private chat group as a group number plus the IDs of its members, and copies both
 * through a Parcel.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PrivateChatGroup implements Parcelable {

    public String GroupNumber;//分组ID
    public List<Long> UserIDS;//分组一员ID

    public PrivateChatGroup() {
    }

    /**
     * The read order must match what writeToParcel writes, which is GroupNumber then UserIDS.
     */
    protected PrivateChatGroup(Parcel in) {
        GroupNumber = in.readString();
        // writeList tags each entry as a long, so the entries come back as Long values in an
        // ArrayList. A null list is read back as null.
        UserIDS = in.readArrayList(Long.class.getClassLoader());
    }

    public static final Creator<PrivateChatGroup> CREATOR = new Creator<PrivateChatGroup>() {
        @Override
        public PrivateChatGroup createFromParcel(Parcel in) {
            return new PrivateChatGroup(in);
        }

        @Override
        public PrivateChatGroup[] newArray(int size) {
            return new PrivateChatGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(GroupNumber);
        // The list is written after the group number, and the constructor relies on that order.
        dest.writeList(UserIDS);
    }
}
