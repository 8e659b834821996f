/*
 * Carries one chat message through a Parcel: the sender's id and name, the text and the send time.
 * writeToParcel writes long, string, string, long, and the parcel constructor reads that same
 * sequence. A field reordered or retyped on one side only shifts every later read.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 聊天消息
 */

public class ChatContentInfo implements Parcelable {
    public long UserID;
    public String UserName;
    public String Content;
    /**
     * Stored as a raw long. This class applies no unit or time zone, so callers decide what the
     * number counts.
     */
    public long SendTime;

    public ChatContentInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeString(this.UserName);
        dest.writeString(this.Content);
        dest.writeLong(this.SendTime);
    }

    protected ChatContentInfo(Parcel in) {
        this.UserID = in.readLong();
        this.UserName = in.readString();
        this.Content = in.readString();
        this.SendTime = in.readLong();
    }

    public static final Creator<ChatContentInfo> CREATOR = new Creator<ChatContentInfo>() {
        @Override
        public ChatContentInfo createFromParcel(Parcel source) {
            return new ChatContentInfo(source);
        }

        @Override
        public ChatContentInfo[] newArray(int size) {
            return new ChatContentInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
