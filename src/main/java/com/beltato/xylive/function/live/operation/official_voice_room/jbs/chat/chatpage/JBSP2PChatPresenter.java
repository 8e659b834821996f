/*
 * Runs the ask-talk and quick-group actions for the chat page and relays two EventBus events back
 * to it. The page drives subscribe and unsubscribe from its attach state, and while registered the
 * presenter refreshes the button or the message list when those events arrive on the main thread.
 * askTalk sends the request through JbsTalkMagaer, sets the shared static sState to 1, and starts
 * a 30-second timer that resets it. quickGroup asks to leave the current user's group, handing
 * over a callback that resets sState and posts the event this presenter listens for.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.chatpage;

import android.text.TextUtils;

import com.beltato.xylive.bean.respone.play.base.PrivateChatGroup;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JBSPlayerChatList.ItemChatListBean;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JBSTalkRequestDialog;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JbsTalkMagaer;
import com.beltato.xylive.function.live.operation.official_voice_room.model.LiveOfficialDataModel;
import com.beltato.xylive.function.live.operation.official_voice_room.view.root.PlayKillFragmentPresenter;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.utils.CLog;
import com.obnovan.xylive.baselib.utils.RxTimerUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;

public class JBSP2PChatPresenter implements JBSP2PChatContract.Presenter {

    private JBSP2PChatContract.IView mView;
    private  ItemChatListBean mItemChatListBean;
    /**
     * Holds the pending reply timer so a newer request can cancel it.
     */
    Subscription subscription;
    @Override
    public void subscribe() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * askTalk reads mItemChatListBean, which this constructor leaves unset, so pages that ask to
     * talk use the two-argument one.
     */
    public JBSP2PChatPresenter(JBSP2PChatContract.IView view) {
        mView = view;
    }


    public JBSP2PChatPresenter(JBSP2PChatContract.IView view, ItemChatListBean itemChatListBean) {
        mView = view;
        mItemChatListBean=itemChatListBean;
    }

    /**
     * 点击快捷组队按钮
     */
    @Override
    public void quickGroup() {
        // Handed to outPrivateChat; when run it sets sState back to 0 and the posted event makes
        // every registered presenter refresh its button.
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                JbsTalkMagaer.sState=0;
                EventBus.getDefault().post(new Event.UpdateAskTalkButtonEvent());
            }
        };

        long uid = MxtLoginManager.getInstance().getUserID();
        String groupNumber = JbsTalkMagaer.getInstance().getGropuNumberByID(uid);

        // Without a group number for the current user nothing happens.
        if(!TextUtils.isEmpty(groupNumber))
        {
            PrivateChatGroup pcg=JbsTalkMagaer.generatePrivateChatGroup(groupNumber,MxtLoginManager.getInstance().getUserID());
            LiveOfficialDataModel liveOfficialDataModel = PlayKillFragmentPresenter.getInstance().getLiveModel();
            JbsTalkMagaer.getInstance().outPrivateChat(false,liveOfficialDataModel,groupNumber,pcg,runnable);
        }


    }

    Observer<IMMessage> messageStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            mView.refreshRecyclerItemStatus(message);
        }
    };
    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(messageStatusObserver, register);
    }

    @Override
    public void askTalk(ItemChatListBean itemChatListBean) {
        JbsTalkMagaer.getInstance().askTalk(mItemChatListBean.mUserInfo);
        CLog.v("JbsTalkMagaer","发起端发出聊天请求");
        JbsTalkMagaer.sState = 1;
        mView.showAskTalkDialog(itemChatListBean);
        mView.updateAskTalkButton();
        // Cancelling the earlier timer keeps it from resetting the state of this new request.
        if(subscription!=null)
            subscription.unsubscribe();
        // After 30 * 1000 ms, that is 30 seconds, a request still without a reply (sState not 3)
        // is dropped: sState returns to 0, the dialog closes and the button is rechecked.
        subscription=RxTimerUtil.waitingTime(30 * 1000, new Action1<Long>() {
            @Override
            public void call(Long elapsed) {
                //如果还没收到对方的响应
                if (JbsTalkMagaer.sState != 3) {
                    JbsTalkMagaer.sState = 0;
                    JBSTalkRequestDialog.dismissDialog();
                    mView.updateAskTalkButton();
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveNotifyUpdateJbsChatDialogEvent(Event.UpdateAskTalkButtonEvent event) {
        mView.updateAskTalkButton();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUpdateJbsChatDialogMsgEvent(Event.UpdateJbsChatDialogMsgEvent event) {
        mView.updateReceiveMsg();
    }

}
