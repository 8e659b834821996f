/*
 * Routes chat-room messages to an AppointmentChatView through the default EventBus. It registers
 * in its constructor, appends room messages of four types on the main thread and replaces a
 * message when a word-filter failure event comes back. It also holds chat SDK observers for
 * incoming messages, message status and attachment progress; incoming messages are kept only for
 * the bound chat id. Progress updates find a row by matching its uuid against the view's data.
 */
package com.beltato.xylive.mxt.widget.appointmentchat;

import android.text.TextUtils;

import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.presenter.inf.IBasePresenter;
import com.beltato.xylive.tools.utils.CLog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppointmentChatViewPresenter implements IBasePresenter {
    private AppointmentChatView mView;

    /**
     * Null until bindData, so the incoming-message filter matches nothing before then.
     */
    private String chatID;

    private static final String TAG = AppointmentChatViewPresenter.class.getSimpleName();

    public AppointmentChatViewPresenter(AppointmentChatView mView) {
        this.mView = mView;
        subscribe();
    }

    public void bindData(String chatID) {
        this.chatID = chatID;
    }

    @Override
    public void subscribe() {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault()
                .isRegistered(this)) {
            EventBus.getDefault()
                    .register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverChatRoomMessageEvent(Event.IMMessageRoomChatEvent netIMMessageEvent) {
        MsgBaseInfo msgBaseInfo = netIMMessageEvent.msgBaseInfo;
        int msgCode = msgBaseInfo.msgcode;
        // Only text, GIF, audio and picture codes are appended and scrolled to; other codes are
        // dropped.
        if (msgCode == EMsgType.E_ROOM_MSG_TEXT.getIntValue() || msgCode == EMsgType.E_ROOM_MSG_GIF.getIntValue()
                || msgCode == EMsgType.E_ROOM_MSG_AUDIO.getIntValue() || msgCode == EMsgType.E_ROOM_MSG_PIC.getIntValue()) {
            mView.refreshRecyclerView(msgBaseInfo);
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgIMWordFilterFailEvent(Event.IMWordFilterFailEvent msgIMWordFilterFailEvent) {
        MsgBaseInfo msgBaseInfo = msgIMWordFilterFailEvent.msgBaseInfo;
        // The adapter swaps this message in for the one it already holds.
        mView.replaceRecyclerData(msgBaseInfo);
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault()
                .unregister(this);
    }

    /**
     * Adds or removes all three SDK observers with the same flag, so a call with true should be
     * paired with a call with false.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(ChatRoomServiceObserver.class)
                .observeMsgStatus(messageStatusObserver, register);
        NIMClient.getService(ChatRoomServiceObserver.class)
                .observeAttachmentProgress(attachmentProgressObserver, register);
        NIMClient.getService(ChatRoomServiceObserver.class)
                .observeReceiveMessage(mIncomingChatRoomMsg, register);
    }

    /**
     * 聊天室消息接收，过滤
     */
    private Observer<List<ChatRoomMessage>> mIncomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> chatRoomMessages) {
            CLog.i(TAG, "房间消息接收线程:" + Thread.currentThread()
                    .getName());
            filterMsgEvent(chatRoomMessages);
        }

    };

    private void filterMsgEvent(List<ChatRoomMessage> chatRoomMessages) {
        for (ChatRoomMessage chatMessage : chatRoomMessages) {
            // TextUtils.equals is null-safe, so a missing session id is skipped rather than
            // throwing.
            if (!TextUtils.equals(chatMessage.getSessionId(), chatID)) continue;
            // Image, file and text messages each trigger a full redraw of the list; one batch can
            // cause several.
            if (chatMessage.getMsgType() == MsgTypeEnum.image || chatMessage.getMsgType() == MsgTypeEnum.file
                    || chatMessage.getMsgType() == MsgTypeEnum.text) {
                mView.refreshRecyclerView(chatMessage);
            }
        }
    }

    /**
     * 消息状态变化观察者
     */
    Observer<ChatRoomMessage> messageStatusObserver = new Observer<ChatRoomMessage>() {
        @Override
        public void onEvent(ChatRoomMessage chatMessage) {
            mView.refreshRecyclerView(chatMessage);
        }
    };

    private Observer<AttachmentProgress> attachmentProgressObserver = new Observer<AttachmentProgress>() {
        @Override
        public void onEvent(AttachmentProgress progress) {
            CLog.i(TAG, "当前线程：" + Thread.currentThread()
                    .getName());
            // Match by uuid because the SDK reports progress per message, not per row.
            int index = getItemIndex(progress.getUuid());
            // Guards against a miss (-1) and against the list shrinking between the search and
            // this read.
            if (index >= 0 && index < mView.getRecyclerDatasCount()) {
                MsgBaseInfo item = mView.getRecycelerData(index);
                // Float division gives the fraction done, e.g. 512 of 2048 bytes transferred gives
                // 0.25.
                float percent = (float) progress.getTransferred() / progress.getTotal();
                mView.updateRecyclerItemProgress(item.YxUuid, percent, index);
            }
        }
    };

    /**
     * Linear scan from the top, returning the first row whose YxUuid equals uuid, or -1 when none
     * does.
     */
    private int getItemIndex(String uuid) {
        for (int i = 0; i < mView.getRecyclerDatasCount(); i++) {
            MsgBaseInfo item = mView.getRecycelerData(i);
            if (TextUtils.equals(item.YxUuid, uuid)) {
                return i;
            }
        }

        return -1;
    }
}
