/*
 * Contract for a chat pane that a container can show or hide, ask to re-check its chat view, and
 * query for its target row.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.chatpage;

import android.view.View;

import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JBSPlayerChatList.ItemChatListBean;

//用于控制聊天界面的显示隐藏
public interface IChatPage {

    void showView();

    void hideView();

    void checkShowChatView();

    View getView();

    ItemChatListBean getData();

    void onHide(boolean byUser);
}
