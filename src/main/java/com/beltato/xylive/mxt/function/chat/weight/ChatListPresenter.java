/*
 * Keeps an open one-to-one chat list in step with outside changes. EventBus events deliver new,
 * cleared and word-filtered messages, while two NIM SDK observers deliver send-status and
 * attachment-progress updates; each is turned into a call on the view. New-message and clear
 * events are acted on only when they match the id the view reports from getCurrentObjectId.
 * subscribe and unsubscribe must be called in pairs, because both pass this same object to
 * EventBus and the same two observer fields to the SDK.
 */
package com.beltato.xylive.mxt.function.chat.weight;

import android.text.TextUtils;

import com.zalrezo.core.rxjava.RxjavaHelp;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.bean.yxmsg.MsgChatInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.mxt.function.realm.RealmManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ChatListPresenter implements ChatListContract.Presenter {
    private ChatListContract.IView IView;

    public ChatListPresenter(ChatListContract.IView IView) {
        this.IView = IView;
    }

    @Override
    public void subscribe() {
        EventBus.getDefault().register(this);
        registerObservers(true);
    }

    /**
     * Runs on the main thread and handles only the seven one-to-one types listed below; any other
     * message code is ignored, so a new chat type stays invisible here until it is added to this
     * check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverChatMessageInfo(Event.IMMessageChatEvent event) {
        //判断是否需要刷新数据, 类型不同, 或者处在不一样的聊天时,不做处理
        int msgType = event.msgChatInfo.realmGet$msgcode();
        if ((msgType == EMsgType.E_P2P_CHAT_AUDIO.getIntValue() ||
                msgType == EMsgType.E_P2P_CHAT_TEXT.getIntValue()
                || msgType == EMsgType.E_P2P_SHOW_THE_OTHER_INFO_CARD.getIntValue()
                || msgType == EMsgType.E_P2P_CHAT_PICTURE.getIntValue()
                || msgType == EMsgType.E_P2P_GIFT.getIntValue()
                || msgType == EMsgType.E_P2P_JBS_INVITATION_IM.getIntValue()
                || msgType == EMsgType.E_P2P_JBS_CODE_IMG.getIntValue())) {
            // Drops messages whose recent-conversation Uid differs from the open partner, so a
            // chat open with user 42 ignores a message arriving from user 7.
            if (event.recentMsgInfo.realmGet$Uid() != IView.getCurrentObjectId()) return;
            IView.refreshRecyclerView(event.msgChatInfo);
            //检测头像是否需要更新,更新该发送者的所有聊天记录
            checkAvatarIsChanged(event);
        }
    }

    /**
     * Runs off the main thread on the scheduler from RxjavaHelp. It loads the stored history for
     * the sender/receiver pair, copies the incoming message's Url onto the sender's records and
     * saves each one asynchronously. Both subscriber callbacks are empty, so the result and any
     * error are discarded.
     */
    private void checkAvatarIsChanged(Event.IMMessageChatEvent event) {
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                List<MsgChatInfo> chatInfoList = RealmManager.getInstance().queryChatHistroy(event.msgChatInfo.realmGet$Uid(), event.msgChatInfo.realmGet$Ruid(), MsgChatInfo.class);
                for (MsgChatInfo chatInfo : chatInfoList) {
                    // Only records sent by this message's sender get the new Url; the other side's
                    // records in the same history keep theirs.
                    if (chatInfo.realmGet$Uid() != event.msgChatInfo.realmGet$Uid()) continue;
                    chatInfo.realmSet$Url(event.msgChatInfo.realmGet$Url());
                    RealmManager.getInstance().addAsync(chatInfo);
                }
            }
        }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Clears the list only when the cleared conversation is the one currently shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverChatMessageInfo(Event.ClearChatRecord event) {
        if (event.objectId == IView.getCurrentObjectId()) {
            IView.clearList();
        }
    }

    /**
     * Replaces the filtered message in the list without checking which conversation the event
     * belongs to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgIMWordFilterFailEvent(Event.IMWordFilterFailEvent event) {
        MsgBaseInfo msgBaseInfo = event.msgBaseInfo;
        IView.replaceRecyclerData(msgBaseInfo);
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
        registerObservers(false);
    }

    /**
     * Any status change for any message triggers a full adapter refresh through the view; the
     * message itself is not used to find a row.
     */
    Observer<IMMessage> messageStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            IView.refreshRecyclerItemStatus(message);
        }
    };

    /**
     * Looks up the row by the attachment uuid and stores the fraction sent so the adapter can draw
     * a progress bar for that row only.
     */
    private Observer<AttachmentProgress> attachmentProgressObserver = new Observer<AttachmentProgress>() {
        @Override
        public void onEvent(AttachmentProgress progress) {
            // 根据 uuid 找到列表中的 item，更新进度条
            int index = getItemIndex(progress.getUuid());
            // getItemIndex returns -1 when no row has this uuid, so progress for messages not in
            // the list is skipped.
            if (index >= 0 && index < IView.getMsgAdapter().getCount()) {
                // Float division: 512 of 2048 bytes gives 0.25; a total of 0 gives NaN or infinity
                // rather than an exception.
                float value = (float) progress.getTransferred() / (float) progress.getTotal();
                IView.getMsgAdapter().putProgress(progress.getUuid(), value);
                IView.getMsgAdapter().notifyItemChanged(index);
            }
        }
    };

    /**
     * observer IM消息状态变化
     *
     * @param register 注册或注销
     */
    private void registerObservers(boolean register) {
        // The same flag registers or removes both observers, so unregistering works only because
        // the exact field instances used at registration are passed again.
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeMsgStatus(messageStatusObserver, register);
        service.observeAttachmentProgress(attachmentProgressObserver, register);
    }

    /**
     * Linear scan that casts every adapter item to MsgChatInfo and returns the first index whose
     * YxUuid equals uuid, or -1 when none does.
     */
    private int getItemIndex(String uuid) {
        for (int i = 0; i < IView.getMsgAdapter().getCount(); i++) {
            MsgChatInfo chatInfo = (MsgChatInfo) IView.getMsgAdapter().getItem(i);
            if (TextUtils.equals(chatInfo.realmGet$YxUuid(), uuid)) {
                return i;
            }
        }

        return -1;
    }
}
