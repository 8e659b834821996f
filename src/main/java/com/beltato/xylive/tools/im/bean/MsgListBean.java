/*
 * Parcelable holder that carries a list of chat room messages, a list of P2P messages and one
 * string through an Android Parcel.
 */
package com.beltato.xylive.tools.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MsgListBean implements Parcelable {
    public List<ChatRoomMessage> yxRoomIMMsg;

    public List<IMMessage> yxP2PIMMsg;

    public String xlP2PIMMsg;

    public MsgListBean(){
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly, because Parcel reads values
        // back by position and not by name.
        dest.writeList(this.yxRoomIMMsg);
        dest.writeList(this.yxP2PIMMsg);
        dest.writeString(this.xlP2PIMMsg);
    }

    /**
     * Each list is created empty before readList fills it, so the rebuilt bean has list objects to
     * load into. Items are read using the class loader of each element type.
     */
    protected MsgListBean(Parcel in) {
        this.yxRoomIMMsg = new ArrayList<ChatRoomMessage>();
        in.readList(this.yxRoomIMMsg, ChatRoomMessage.class.getClassLoader());
        this.yxP2PIMMsg = new ArrayList<IMMessage>();
        in.readList(this.yxP2PIMMsg, IMMessage.class.getClassLoader());
        this.xlP2PIMMsg = in.readString();
    }

    public static final Parcelable.Creator<MsgListBean> CREATOR = new Parcelable.Creator<MsgListBean>() {
        @Override
        public MsgListBean createFromParcel(Parcel source) {
            return new MsgListBean(source);
        }

        @Override
        public MsgListBean[] newArray(int size) {
            return new MsgListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
