/*
 * Describes a live-room invitation: the inviting user, screen details, a price, two room IDs and a
 * status. It can be rebuilt from a Parcel either as a new object through CREATOR or by refilling
 * an existing one with readFromParcel; both readers follow the write order exactly.
 */
package com.beltato.xylive.bean.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.DMUserInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;

/**
 * 邀请直播bean
 */
public class ScriptInviteBean implements Parcelable {
    public DMUserInfo DMUserInfo;
    public ScreenBaseInfo screenBaseInfo;
    public int DMPrice;
    public long RoomID;
    public long BookRoomID;
    public int Status;

    /**
     * Refills this instance in place, so it must read DMPrice, Status, RoomID and BookRoomID in
     * the same order that writeToParcel writes them.
     */
    public void readFromParcel(Parcel source) {
        this.DMUserInfo = source.readParcelable(DMUserInfo.class.getClassLoader());
        this.screenBaseInfo = source.readParcelable(ScreenBaseInfo.class.getClassLoader());
        this.DMPrice = source.readInt();
        this.Status = source.readInt();
        this.RoomID = source.readLong();
        this.BookRoomID = source.readLong();
    }

    public ScriptInviteBean() {
    }

    public ScriptInviteBean(DMUserInfo DMUserInfo, ScreenBaseInfo screenBaseInfo, int DMPrice, long roomID, long bookRoomID, int status) {
        this.DMUserInfo = DMUserInfo;
        this.screenBaseInfo = screenBaseInfo;
        this.DMPrice = DMPrice;
        this.RoomID = roomID;
        this.BookRoomID = bookRoomID;
        this.Status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested objects are written with their class name, so a null one is read back as null by
        // readParcelable.
        dest.writeParcelable(this.DMUserInfo, flags);
        dest.writeParcelable(this.screenBaseInfo, flags);
        dest.writeInt(this.DMPrice);
        // Status sits between DMPrice and RoomID rather than in declaration order; readFromParcel
        // and the Parcel constructor both rely on this position, and moving it in one method
        // shifts every later value.
        dest.writeInt(this.Status);
        dest.writeLong(this.RoomID);
        dest.writeLong(this.BookRoomID);
    }

    protected ScriptInviteBean(Parcel in) {
        this.DMUserInfo = in.readParcelable(DMUserInfo.class.getClassLoader());
        this.screenBaseInfo = in.readParcelable(ScreenBaseInfo.class.getClassLoader());
        this.DMPrice = in.readInt();
        this.Status = in.readInt();
        this.RoomID = in.readLong();
        this.BookRoomID = in.readLong();
    }

    public static final Creator<ScriptInviteBean> CREATOR = new Creator<ScriptInviteBean>() {
        @Override
        public ScriptInviteBean createFromParcel(Parcel source) {
            return new ScriptInviteBean(source);
        }

        @Override
        public ScriptInviteBean[] newArray(int size) {
            return new ScriptInviteBean[size];
        }
    };
}
