/*
 * Placeholder chat pane that inflates fragment_jbs_empty_chat into itself and toggles its own
 * visibility; it has no target row and ignores the re-check and hide notifications.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.chatpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JBSPlayerChatList.ItemChatListBean;
import com.brabenex.khb.R;

public class JBSEmptyChatPage extends FrameLayout implements IChatPage {

    public JBSEmptyChatPage(Context context) {
        super(context);
        initView(context);
    }

    public void initView(Context context) {
        // Inflating with this as root attaches the layout directly, so getView can return this
        // frame.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_jbs_empty_chat,this);
        ButterKnife.bind(this,view);
    }

    @Override
    public void showView() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hideView() {
        setVisibility(GONE);
    }

    @Override
    public void checkShowChatView() {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public ItemChatListBean getData() {
        // Null means no target, so callers of getData must handle it.
        return null;
    }

    @Override
    public void onHide(boolean isAniEnd) {

    }
}
