/*
 * Request value for sending a message to a live room. It holds the sender's token and user ID, the
 * room and host IDs, and both a new and an older content field. Its parcel holds only these six
 * fields, without the base device fields.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class BoardCastReqInfo extends BaseRequestValueInfo {


    public String AccessToken;
    /**
     * 个人的用户id
     */
    public long UserID   ;
    /**
     * 房间id
     */
    public long LiveID   ;
    /**
     * 主播id
     */
    public long LiveUserID    ;
    /**
     * 新消息
     */
    public String BoardCastContent  ;

    /**
     * 旧消息
     */
    public String Content   ;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.LiveUserID);
        dest.writeString(this.BoardCastContent);
        dest.writeString(this.Content);
    }

    public BoardCastReqInfo() {
    }

    /**
     * Reads the six fields in write order. super(in) is not called, so the base fields are filled
     * by the no-arg BaseRequestValueInfo constructor from the current app state.
     */
    protected BoardCastReqInfo(Parcel in) {
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.LiveID = in.readLong();
        this.LiveUserID = in.readLong();
        this.BoardCastContent = in.readString();
        this.Content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BoardCastReqInfo> CREATOR = new Parcelable.Creator<BoardCastReqInfo>() {
        @Override
        public BoardCastReqInfo createFromParcel(Parcel source) {
            return new BoardCastReqInfo(source);
        }

        @Override
        public BoardCastReqInfo[] newArray(int size) {
            return new BoardCastReqInfo[size];
        }
    };
}
