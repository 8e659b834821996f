/*
 * Wraps one list of live-room chat entries as a Parcelable. The list is written with
 * writeTypedList and rebuilt with ChatContentInfo.CREATOR.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.ChatContentInfo;

import java.util.List;

/**
 获取直播间聊天返回结果集
 */

public class GetChatContentResultInfo implements Parcelable{

    public List<ChatContentInfo> ChatContents;
    public GetChatContentResultInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null ChatContents is encoded as length -1 and read back as null, while an empty list
        // reads back as an empty ArrayList.
        dest.writeTypedList(this.ChatContents);
    }

    protected GetChatContentResultInfo(Parcel in) {
        this.ChatContents = in.createTypedArrayList(ChatContentInfo.CREATOR);
    }

    public static final Creator<GetChatContentResultInfo> CREATOR = new Creator<GetChatContentResultInfo>() {
        @Override
        public GetChatContentResultInfo createFromParcel(Parcel source) {
            return new GetChatContentResultInfo(source);
        }

        @Override
        public GetChatContentResultInfo[] newArray(int size) {
            return new GetChatContentResultInfo[size];
        }
    };
}
