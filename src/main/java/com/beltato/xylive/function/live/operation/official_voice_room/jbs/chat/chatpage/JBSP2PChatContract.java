/*
 * Groups the view and presenter interfaces for a one-to-one chat pane. The view refreshes received
 * messages, the ask-to-talk button and dialog, and a file message's row. The presenter sends
 * ask-to-talk requests and runs quickGroup.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.chatpage;

import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JBSPlayerChatList.ItemChatListBean;
import com.beltato.xylive.presenter.inf.IBasePresenter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class JBSP2PChatContract {
     interface IView {

        void updateReceiveMsg();

        void updateAskTalkButton();

        void showAskTalkDialog(ItemChatListBean listBean);

        void hideAskTalkDialog();

        void refreshRecyclerItemStatus(IMMessage fileMessage);

        public void addMsg(MsgBaseInfo msgBaseInfo);
    }

     interface Presenter extends IBasePresenter {
        public void askTalk(ItemChatListBean listBean);

        public void quickGroup();
    }
}
