/*
 * Drives the chat screen and holds the user being chatted with. It registers on the default
 * EventBus when constructed, so every instance needs a matching unsubscribe. bindData stores the
 * user, sets the follow prompt from ContactLiveData, then fetches fresh profile data over HTTP and
 * binds the result to the view. Subscribed events close the screen, refresh the list when the face
 * board opens, and update the follow prompt.
 */
package com.beltato.xylive.mxt.function.chat.activity;

import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.SysMsgInfo;
import com.beltato.xylive.mxt.function.chat.model.ContactLiveData;
import com.beltato.xylive.mxt.function.chat.weight.ChatContract;
import com.beltato.xylive.mxt.function.realm.RealmManager;
import com.beltato.xylive.tools.http.HttpUtil;
import com.brabenex.khb.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class ChatPresenter implements ChatContract.Presenter {

    private static final String TAG = ChatPresenter.class.getSimpleName();
    private ChatContract.View mIView;

    private BaseUserInfo targetUserInfo;

    public ChatPresenter(ChatContract.View view) {
        this.mIView = view;
        subscribe();
    }

    @Override
    public void subscribe() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }


    public void onResume() {
        // Updates the stored unread count of SysMsgInfo entries for the target and the logged-in
        // user on every resume. bindData must have run first.
        RealmManager.getInstance().setSysMsgUnReadCount(targetUserInfo.UserID, MxtLoginManager.getInstance().getUserID(), SysMsgInfo.class);
    }

    public void onPause() {
        // Posted on every pause so the message list can reload once this screen is left.
        EventBus.getDefault().post(new Event.ReFreshMsgListEvent());//刷新消息列表
    }

    @Override
    public void bindData(BaseUserInfo userInfo) {
        this.targetUserInfo = userInfo;
        // The prompt is set from the intent-supplied user before the network reply, so it shows
        // without waiting for the request.
        checkShowAttentionView();//检测显示添加好友的按钮
        requestUserInfo();
    }

    private void requestUserInfo() {
        // The catch only covers exceptions thrown while building or subscribing to the request.
        // Errors delivered later go to the Throwable action instead.
        try {
            HttpUtil.getMxtUserInfo(targetUserInfo.UserID)
                    .subscribe(new Action1<ResultInfo<BaseUserInfo>>() {
                        @Override
                        public void call(ResultInfo<BaseUserInfo> baseUserInfoResultInfo) {
                            // A null reply or null Data keeps the earlier user, so the view is
                            // always bound with a usable object.
                            if (baseUserInfoResultInfo != null && baseUserInfoResultInfo.Data != null) {
                                targetUserInfo = baseUserInfoResultInfo.Data;
                            }
                            mIView.bindData(targetUserInfo);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // On failure the view is still bound, using the user already held.
                            mIView.bindData(targetUserInfo);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BaseUserInfo getTargetUserInfo() {
        return targetUserInfo;
    }

    private void checkShowAttentionView() {
        // The follow prompt is hidden when the user is already followed or is on the block list,
        // and shown otherwise.
        if (ContactLiveData.get().isMyAttention(targetUserInfo.UserID)
                || ContactLiveData.get().isMyBlackObject(targetUserInfo.UserID)) {
            mIView.showAttentionView(false);
        } else {
            mIView.showAttentionView(true);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // subscribe
    ///////////////////////////////////////////////////////////////////////////
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedCloseEvent(Event.CloseChatEvent closeEvent) {
        mIView.closeActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverFaceBoardEvent(Event.FaceBoardShowEvent event) {
        if (event.isShow) {
            mIView.refreshChatList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMyFocusState(com.beltato.xylive.mxt.function.event.Event.refreshMyFocusState refreshMyFocusState) {
        // OP 1 hides the prompt and shows the success toast below. Any other value, for example 0,
        // shows the prompt again with no toast.
        if (refreshMyFocusState.OP == 1) {
            mIView.showAttentionView(false);
        } else {
            mIView.showAttentionView(true);
        }
        if (refreshMyFocusState.OP == 1) {
            ToastUtil.showToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.live_relation_success));//提示用户关注成功
        }
    }

}
