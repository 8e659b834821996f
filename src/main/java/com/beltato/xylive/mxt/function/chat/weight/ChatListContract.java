/*
 * Declares the contract between ChatListPresenter and ChatListView: the presenter pushes new,
 * replaced or cleared messages and status changes into the view, and reads the current chat
 * partner id and the message adapter back from it.
 */
package com.beltato.xylive.mxt.function.chat.weight;

import com.zalrezo.widget.base.IBasePresenter;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.bean.yxmsg.MsgChatInfo;
import com.beltato.xylive.function.live.operation.chat.ChatSendMsgView;
import com.beltato.xylive.mxt.function.chat.adapter.ChatP2PMsgAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ChatListContract {
    public interface IView {
        void refreshRecyclerView(MsgChatInfo msgInfo);

        void refreshRecyclerView();

        void refreshRecyclerItemStatus(IMMessage message);

        /**
         * The presenter compares incoming events against this id to drop those meant for another
         * conversation.
         */
        long getCurrentObjectId();

        void clearList();

        void replaceRecyclerData(MsgBaseInfo msgBaseInfo);

        ChatSendMsgView getChatSendMsgView();

        ChatP2PMsgAdapter getMsgAdapter();
    }

    public interface Presenter extends IBasePresenter {
    }
}
