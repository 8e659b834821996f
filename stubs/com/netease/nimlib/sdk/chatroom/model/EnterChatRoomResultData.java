// Stand-in for the NetEase NIM SDK public API (com.netease.nimlib.sdk): the served 3.2.0 build needs native code and a server.
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomResultData {
    private final String roomId;

    public EnterChatRoomResultData(String roomId) {
        this.roomId = roomId;
    }
}
