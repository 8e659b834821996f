// Stand-in for the NetEase NIM SDK public API (com.netease.nimlib.sdk): the served 3.2.0 build needs native code and a server.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

public interface ChatRoomService {
    InvocationFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data);

    void exitChatRoom(String roomId);

    InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend);
}
