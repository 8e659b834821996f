/*
 * Feeds the team chat list held by ScriptTeamChatView. Its constructor registers it with the
 * default EventBus, and each main-thread handler keeps room messages whose type code it accepts
 * and passes them to the view to append, or replaces a message that failed word filtering.
 * bindData stores the chat room id that NIM message callbacks compare session ids against, and
 * attachment progress callbacks locate a list item by message uuid so the view can redraw that
 * row. The view calls unsubscribe on destroy to unregister from EventBus.
 */
package com.beltato.xylive.function.starcircle.play.team;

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

public class ScriptTeamChatPresenter implements IBasePresenter {

    private static final String TAG = ScriptTeamChatPresenter.class.getSimpleName();
    private ScriptTeamChatView mView;
    /**
     * Room id set by bindData; null until then, so session-id checks match nothing before binding.
     */
    private String chatID;

    public ScriptTeamChatPresenter(ScriptTeamChatView view){
        this.mView=view;
        subscribe();
    }

    public void bindData(String chatID) {
        this.chatID=chatID;
    }

    @Override
    public void subscribe() {


        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverChatRoomMessageEvent(Event.IMMessageRoomChatEvent chatRoomMessageEvent) {
        MsgBaseInfo msgBaseInfo = chatRoomMessageEvent.msgBaseInfo;
        int msgcode = msgBaseInfo.msgcode;
        // Only text, GIF, audio, picture and tip codes are shown; every other code is dropped.
        if (msgcode == EMsgType.E_ROOM_MSG_TEXT.getIntValue()
                || msgcode == EMsgType.E_ROOM_MSG_GIF.getIntValue()
                || msgcode == EMsgType.E_ROOM_MSG_AUDIO.getIntValue()
                || msgcode == EMsgType.E_ROOM_MSG_PIC.getIntValue()
                || msgcode == EMsgType.E_ROOM_MSG_TIP.getIntValue()) {
            mView.refreshRecyclerView(msgBaseInfo);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgScriptJoinOutEvent(Event.ScriptJoinOutEvent msgScriptJoinOutEvent){
        MsgBaseInfo msgBaseInfo = msgScriptJoinOutEvent.msgBaseInfo;
        if (msgBaseInfo.msgcode == EMsgType.E_ROOM_OFFICIAL_SCRIPT_JOIN_OUT.getIntValue()) {
            mView.refreshRecyclerView(msgBaseInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgScriptWaitListEvent(Event.ScriptWaitListEvent waitListEvent) {
        MsgBaseInfo msgBaseInfo = waitListEvent.msgBaseInfo;
        int op = msgBaseInfo.Op;
        // Only wait-list events with Op equal to 1 are appended.
        if (op == 1) {
            mView.refreshRecyclerView(msgBaseInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgScriptRoleEvent(Event.ScriptRoleEvent msgScriptRoleEvent) {
        MsgBaseInfo msgBaseInfo = msgScriptRoleEvent.msgBaseInfo;
        if (msgBaseInfo.msgcode == EMsgType.E_ROOM_OFFICIAL_SCRIPT_ROLE.getIntValue()) {
            mView.refreshRecyclerView(msgBaseInfo);
        }
    }

    //敏感词过滤失败的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgIMWordFilterFailEvent(Event.IMWordFilterFailEvent msgIMWordFilterFailEvent) {
        // No code check here: each such event replaces the matching entry in the list.
        MsgBaseInfo msgBaseInfo = msgIMWordFilterFailEvent.msgBaseInfo;
        //替换当前的数据
        mView.replaceRecyclerData(msgBaseInfo);
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 注册强相关观察者
     */
    private void registerObservers(boolean register) {
        //监听对方发送消息状态的改变。

        // 监听本地语音消息附件下载进度并同步的过程

        ChatRoomServiceObserver service = NIMClient.getService(ChatRoomServiceObserver.class);
        // The same register flag adds or removes all three observers together.
        service.observeMsgStatus(messageStatusObserver, register);
        service.observeAttachmentProgress(attachmentProgressObserver,register);
        service.observeReceiveMessage(
                mIncomingChatRoomMsg,
                register);
    }

    private Observer<List<ChatRoomMessage>> mIncomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(final List<ChatRoomMessage> chatRoomMessages) {
            CLog.i(TAG, "房间消息接收线程:"+Thread.currentThread().getName());
            filterMsgEvent(chatRoomMessages);
        }
    };

    private void filterMsgEvent(List<ChatRoomMessage> chatRoomMessages) {
        for(ChatRoomMessage chatRoomMessage:chatRoomMessages) {
            String sessionId = chatRoomMessage.getSessionId();
            // Messages from other chat rooms are ignored.
            if (TextUtils.equals(sessionId,chatID)) {
                // Only image, file and text messages trigger a refresh.
                boolean needRefresh = chatRoomMessage.getMsgType() == MsgTypeEnum.image
                        || chatRoomMessage.getMsgType() == MsgTypeEnum.file
                        || chatRoomMessage.getMsgType() == MsgTypeEnum.text;
                if (needRefresh) {
                    mView.refreshRecyclerView(chatRoomMessage);
                }
            }
        }
    }
    Observer<ChatRoomMessage> messageStatusObserver = new Observer<ChatRoomMessage>() {
        @Override
        public void onEvent(ChatRoomMessage chatRoomMessage) {
            // No session check: every status change redraws the whole list.
            mView.refreshRecyclerView(chatRoomMessage);
        }
    };

    private Observer<AttachmentProgress> attachmentProgressObserver = new Observer<AttachmentProgress>() {
        @Override
        public void onEvent(AttachmentProgress attachmentProgress) {
            //更新语音消息的进度。
            CLog.i(TAG,"当前线程："+Thread.currentThread().getName());
            int itemIndex = getItemIndex(attachmentProgress.getUuid());
            // An unknown uuid gives -1 and is skipped, as is an index past the current list size.
            if (itemIndex < 0 || itemIndex>= mView.getRecyclerDatasCount()) {
                return;
            }
            MsgBaseInfo recycelerData = mView.getRecycelerData(itemIndex);
            // Float division: 512 of 2048 bytes gives 0.25; a total of 0 gives NaN or Infinity
            // rather than an exception.
            float ratio = (float) attachmentProgress.getTransferred() / attachmentProgress.getTotal();
            //消息uuid
            mView.updateRecyclerItemProgress(recycelerData.YxUuid,ratio,itemIndex);
        }
    };

    /**
     * Linear scan over the view's items that returns the first index whose uuid matches, or -1.
     */
    private int getItemIndex(String uuid) {
        for (int i = 0; i < mView.getRecyclerDatasCount(); i++) {
            MsgBaseInfo item = mView.getRecycelerData(i);
            if (TextUtils.equals(item.YxUuid,uuid)) {
                return i;
            }
        }
        return -1;
    }
}
