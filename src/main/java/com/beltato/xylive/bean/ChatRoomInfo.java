/*
 * Moves a chat room's two string identifiers and two integer type codes through a Parcel. The two
 * strings are written before the two ints, and the parcel constructor reads them back in that same
 * order.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 聊天室信息
 */

public class ChatRoomInfo implements Parcelable {
    public String NeteaseRoomID;
    public String ChatRoomOwnerAccessID;
    /**
     * An int code that this class gives no meaning to; it passes through unchanged.
     */
    public int NeteaseChatType;
    //房间类型
    public int ChatRoomType;

    public ChatRoomInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.NeteaseRoomID);
        dest.writeString(this.ChatRoomOwnerAccessID);
        dest.writeInt(this.NeteaseChatType);
        dest.writeInt(this.ChatRoomType);
    }

    /**
     * Values are taken by position, so NeteaseChatType is always the third value read, whatever
     * the names say.
     */
    protected ChatRoomInfo(Parcel in) {
        this.NeteaseRoomID = in.readString();
        this.ChatRoomOwnerAccessID = in.readString();
        this.NeteaseChatType = in.readInt();
        this.ChatRoomType = in.readInt();
    }

    public static final Creator<ChatRoomInfo> CREATOR = new Creator<ChatRoomInfo>() {
        @Override
        public ChatRoomInfo createFromParcel(Parcel source) {
            return new ChatRoomInfo(source);
        }

        @Override
        public ChatRoomInfo[] newArray(int size) {
            return new ChatRoomInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
