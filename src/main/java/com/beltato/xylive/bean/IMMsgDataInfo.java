/*
 * Holds an IM message payload: four strings, a list of chat room IDs, a map from string keys to ID
 * lists, a broadcast type, a user ID and a list of integer points. It flattens all of this into an
 * Android Parcel. writeToParcel and the Parcel constructor must visit fields in the same order.
 * That order is the four strings, the room list, the map as a count followed by key/list pairs,
 * then the int, the long and the integer list. CREATOR rebuilds instances through the Parcel
 * constructor.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IMMsgDataInfo implements Parcelable{

    // 消息类型
    public String IM;
    public String IMMsg;
    public String YXID;
    public String TXID;

    public List<String> ChatRoomIDs;

    public Map<String,List<String>> DicChatRoomIDs;

    /**
     * 公告广播类型
     */
    public int BroadcastType;
    public long UserID;
    public List<Integer> Points;

    public IMMsgDataInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.IM);
        dest.writeString(this.IMMsg);
        dest.writeString(this.YXID);
        dest.writeString(this.TXID);
        dest.writeStringList(this.ChatRoomIDs);
        // A null map is written as a count of 0, so after a round trip it comes back as an empty
        // HashMap, not null. Example: a map with keys a and b writes 2, then a, list a, b, list b.
        dest.writeInt(this.DicChatRoomIDs == null ? 0 : this.DicChatRoomIDs.size());
        if (this.DicChatRoomIDs != null) {
            for (Map.Entry<String, List<String>> entry : this.DicChatRoomIDs.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeStringList(entry.getValue());
            }
        }
        dest.writeInt(this.BroadcastType);
        dest.writeLong(this.UserID);
        dest.writeList(this.Points);
    }

    protected IMMsgDataInfo(Parcel in) {
        this.IM = in.readString();
        this.IMMsg = in.readString();
        this.YXID = in.readString();
        this.TXID = in.readString();
        this.ChatRoomIDs = in.createStringArrayList();
        int DicChatRoomIDsSize = in.readInt();
        // The map is sized by the count just read. Each loop pass consumes one key string and one
        // string list, mirroring the write loop entry for entry.
        this.DicChatRoomIDs = new HashMap<String, List<String>>(DicChatRoomIDsSize);
        for (int i = 0; i < DicChatRoomIDsSize; i++) {
            String key = in.readString();
            ArrayList<String> value = in.createStringArrayList();
            this.DicChatRoomIDs.put(key, value);
        }
        this.BroadcastType = in.readInt();
        this.UserID = in.readLong();
        // Points is always read into a freshly created list, so the rebuilt object never holds a
        // null Points.
        this.Points = new ArrayList<Integer>();
        in.readList(this.Points, Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<IMMsgDataInfo> CREATOR = new Parcelable.Creator<IMMsgDataInfo>() {
        @Override
        public IMMsgDataInfo createFromParcel(Parcel source) {
            return new IMMsgDataInfo(source);
        }

        @Override
        public IMMsgDataInfo[] newArray(int size) {
            return new IMMsgDataInfo[size];
        }
    };
}
