/*
 * Groups the private chat callbacks: the dialog opens the input popup with a page callback, the
 * page sends the typed text, and the player list reports taps with their position.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat;

import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JBSPlayerChatList.ItemChatListBean;

/**
 * 私聊弹窗各部分之间的回调
 */
public class Callback {

    public interface JBSChatDialogCallback {
        void showInputPopWindow(JBSChatPageCallBack callback);
    }

    public interface JBSChatPageCallBack {
        void sendTextMsg(String msg);
    }

    public interface JBSPlayerChatListViewCallback {
        void onItemClick(int position, ItemChatListBean itemChatListBean);
    }
}
