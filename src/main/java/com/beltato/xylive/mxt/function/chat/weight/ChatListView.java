/*
 * Hosts a chat message list and a send-message bar inflated from chat_list_layout, and serves as
 * the view for ChatListPresenter. Construction inflates the layout, binds the fields, creates and
 * subscribes the presenter, then installs a vertical adapter; detaching unbinds the fields and
 * unsubscribes the presenter. Until bindData runs, currentObjectId is 0, and the presenter
 * compares every incoming id against that value. The refresh and replace methods end by scrolling
 * to the last item so the newest message stays in view.
 */
package com.beltato.xylive.mxt.function.chat.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.bean.yxmsg.MsgChatInfo;
import com.beltato.xylive.function.live.operation.chat.ChatSendMsgView;
import com.beltato.xylive.mxt.function.chat.adapter.ChatP2PMsgAdapter;
import com.beltato.xylive.tools.utils.ConversionUtil;
import com.beltato.xylive.ui.views.ChatRecyclerView;
import com.brabenex.khb.R;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class ChatListView extends RelativeLayout implements ChatListContract.IView {
    private Context context;
    ChatRecyclerView recyclerView;
    ChatSendMsgView chatSendMsgView;
    private ChatListContract.Presenter presenter;
    private ChatP2PMsgAdapter adapter;
    private long currentObjectId;//当前的聊天对象的id,用于判定消息刷新的

    public ChatListView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }


    public void init() {
        LayoutInflater.from(context).inflate(R.layout.chat_list_layout, this, true);
        // Binding has to come before initData, which uses recyclerView right away.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        presenter = new ChatListPresenter(this);
        presenter.subscribe();
        adapter = new ChatP2PMsgAdapter(context);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both fields are nulled here, so calls that reach recyclerView or chatSendMsgView after
        // detach would find them null.
        ButterKnife.unbind(this);
        if (presenter != null) {
            presenter.unsubscribe();
        }
    }

    @Override
    public void refreshRecyclerView(MsgChatInfo msgInfo) {
        adapter.addInfo(msgInfo);
        // Scrolls to the last index: after the add leaves 5 items, the list moves to position 4.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Not part of the contract; replaces the whole list with the given records instead of
     * appending one.
     */
    public void refreshRecyclerView(List<MsgBaseInfo> chatInfoList) {
        adapter.notifyDataSetChanged(chatInfoList);
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void refreshRecyclerView() {
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * The message argument is unused; every row is redrawn.
     */
    @Override
    public void refreshRecyclerItemStatus(IMMessage message) {
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the conversation id first, then hands the same user to the list, the send bar and the
     * adapter.
     */
    public void bindData(BaseUserInfo userInfo) {
        currentObjectId = userInfo.UserID;
        recyclerView.bindData(userInfo, 0);
        chatSendMsgView.bindData(userInfo);
        adapter.bindData(userInfo);
    }

    @Override
    public long getCurrentObjectId() {
        return currentObjectId;
    }

    @Override
    public void clearList() {
        adapter.clearDatas();
    }

    @Override
    public void replaceRecyclerData(MsgBaseInfo msgBaseInfo) {
        // The adapter holds MsgChatInfo items, so the base record is converted to that type before
        // replacing the matching entry.
        adapter.replaceData(ConversionUtil.modelA2B(msgBaseInfo, MsgChatInfo.class));
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    public void hideFaceBoard() {
        chatSendMsgView.hideFaceKeyboard();
    }

    public ChatSendMsgView getChatSendMsgView() {
        return chatSendMsgView;
    }

    public boolean isFaceboardShowing() {
        return chatSendMsgView.isFaceboardShowing();
    }

    @Override
    public ChatP2PMsgAdapter getMsgAdapter() {
        return adapter;
    }
}
