package com.beltato.xylive.mxt.function.chat.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.beltato.xylive.event.Event;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.SysMsgInfo;
import com.beltato.xylive.mxt.function.realm.RealmManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Unread-message count on the messages tab: the unread chat messages stored for the current user plus the unread
 * system messages the message list posts; counted again when a chat message arrives or a chat is left.
 */
public class MsgRedUnReadView extends TextView {

    private int unReadSysMsgCount;

    public MsgRedUnReadView(Context context) {
        super(context);
        init();
    }

    public MsgRedUnReadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.RED);
        setVisibility(View.GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
        showUnReadCount();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUnReadCount(Event.UnReadSysMsgCountEvent event) {
        unReadSysMsgCount = event.unReadCount;
        showUnReadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveChatMsg(Event.IMMessageChatEvent event) {
        showUnReadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveReFreshMsgList(Event.ReFreshMsgListEvent event) {
        showUnReadCount();
    }

    private void showUnReadCount() {
        int count = unReadSysMsgCount + RealmManager.getInstance()
                .querySysMsgCount(MxtLoginManager.getInstance().getUserID(), "UnReadCount", SysMsgInfo.class);
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
