/*
 * Carries one user's info and an int time for an apply-or-invite-to-mic entry, and makes it
 * Parcelable so lists of these entries can travel inside LiveOfficialDataModel's parcel; the
 * CREATOR builds instances through the Parcel constructor.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.BaseUserInfo;

/**
 * 描述:申请/邀请连麦的数据
 */
@Deprecated
public class InvitationOpenVideoBean implements Parcelable {
    public BaseUserInfo baseUserInfo;
    public int time;

    public InvitationOpenVideoBean() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, user info first and time
     * second; reordering either side corrupts both values.
     */
    protected InvitationOpenVideoBean(Parcel in) {
        this.baseUserInfo = in.readParcelable(BaseUserInfo.class.getClassLoader());
        this.time = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.baseUserInfo, flags);
        dest.writeInt(this.time);
    }

    public static final Creator<InvitationOpenVideoBean> CREATOR = new Creator<InvitationOpenVideoBean>() {
        @Override
        public InvitationOpenVideoBean createFromParcel(Parcel source) {
            return new InvitationOpenVideoBean(source);
        }

        @Override
        public InvitationOpenVideoBean[] newArray(int size) {
            return new InvitationOpenVideoBean[size];
        }
    };
}
