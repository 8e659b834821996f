package com.beltato.xylive.mxt.function.chat.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.beltato.xylive.event.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Unread-message count on the messages tab, driven by the total the message list posts.
 */
public class MsgRedUnReadView extends TextView {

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
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUnReadCount(Event.UnReadSysMsgCountEvent event) {
        setText(event.unReadCount > 99 ? "99+" : String.valueOf(event.unReadCount));
        setVisibility(event.unReadCount > 0 ? View.VISIBLE : View.GONE);
    }
}
