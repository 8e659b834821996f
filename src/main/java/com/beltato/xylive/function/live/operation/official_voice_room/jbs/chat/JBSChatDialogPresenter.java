/*
 * Connects EventBus to the chat dialog view: between subscribe and unsubscribe, both handled
 * events make the view reload its chat list on the main thread.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat;

import com.beltato.xylive.event.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 私聊弹窗：私聊状态或未读消息变化时刷新聊天对象列表
 */
public class JBSChatDialogPresenter implements JBSChatDialogContract.Presenter {

    private JBSChatDialogContract.IView mView;

    public JBSChatDialogPresenter(JBSChatDialog view) {
        mView = view;
    }

    @Override
    public void subscribe() {
        // The check avoids the exception EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void unsubscribe() {
        // Must pair with subscribe; events posted after this call no longer reach the view.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUpdateAskTalkButtonEvent(Event.UpdateAskTalkButtonEvent event) {
        mView.updateChatlist();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUpdateJbsChatDialogMsgEvent(Event.UpdateJbsChatDialogMsgEvent event) {
        mView.updateChatlist();
    }
}
