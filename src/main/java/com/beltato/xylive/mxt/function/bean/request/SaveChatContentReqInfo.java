/*
 * Packs a chat message for saving: the room it belongs to, the room type, its text, and an
 * optional list of user IDs it is aimed at. writeToParcel and the protected constructor share one
 * field order. CREATOR rebuilds instances from a Parcel through that constructor.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

import java.util.List;

public class SaveChatContentReqInfo extends BaseUserInfoRequestInfo{
    public long RoomID;
    public int RoomType; //1:组队房间，2:组队书房，3:玩家房间
    public String Content;
    public boolean IsSpecify;
    public List<Long> SpecifyUserIDList;
    public SaveChatContentReqInfo(){}

    /**
     * Must mirror writeToParcel field for field: long, int, string, one byte for the flag, then the user ID list.
     */
    protected SaveChatContentReqInfo(Parcel in) {
        RoomID = in.readLong();
        RoomType = in.readInt();
        Content = in.readString();
        // Any non-zero byte reads as true, so the 1 or 0 written for the flag round-trips exactly.
        IsSpecify = in.readByte()!= 0;
        // With the element tags that writeList stores, the Long values come back as Long, which
        // matches the List<Long> field; a null list written by writeList reads back as null.
        SpecifyUserIDList = in.readArrayList(Long.class.getClassLoader());
    }

    public static final Creator<SaveChatContentReqInfo> CREATOR = new Creator<SaveChatContentReqInfo>() {
        @Override
        public SaveChatContentReqInfo createFromParcel(Parcel in) {
            return new SaveChatContentReqInfo(in);
        }

        @Override
        public SaveChatContentReqInfo[] newArray(int size) {
            return new SaveChatContentReqInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(RoomID);
        dest.writeInt(RoomType);
        dest.writeString(Content);
        // The flag is written as one byte, 1 for true and 0 for false, which the constructor turns
        // back into a boolean.
        dest.writeByte(IsSpecify? (byte) 1 : 0);
        dest.writeList(SpecifyUserIDList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
