/*
 * Shows the chat with one peer, held in an ItemChatListBean, as a panel that switches between a
 * one-to-one message list and a four-column grid of the members of a running private or group
 * talk, together with an ask-talk button. Building the page inflates and binds the layout, loads
 * the bean's messages, and creates a presenter that it registers on EventBus; detaching and
 * re-attaching the view unregister and register it again. The presenter calls back into the page
 * to refresh the button, the list and the request dialog. The JbsTalkMagaer singleton and its
 * static sState decide which panel shows and whether the button is enabled. Outgoing text passes a
 * word filter before it is sent.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.chatpage;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalrezo.core.http.ApiThrowable;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.play.base.PrivateChatGroup;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.function.live.operation.chat.help.IMRemindModel;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.Callback;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.InitiateJBSCallTipView;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JBSPlayerChatList.ItemChatListBean;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JBSTalkRequestDialog;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JbsTalkMagaer;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.chatpage.adapter.JBSGroupChatMemberAdapter;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.chatpage.adapter.MultipleMsgAdapter;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.filter.WordsFilterModel;
import com.beltato.xylive.tools.im.SendHelp;
import com.beltato.xylive.tools.im.bean.AsyncSendRunnable;
import com.beltato.xylive.tools.utils.Util;
import com.brabenex.khb.R;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 描述:监公屏私聊面板
 */

public class JBSP2PChatPage extends FrameLayout implements JBSP2PChatContract.IView, Callback.JBSChatPageCallBack, IChatPage {

    View mGroupChatView;
    RecyclerView mGroupList;
    View mP2pChatView;
    RecyclerView mChatlist;
    TextView mAskTalk;
    InitiateJBSCallTipView mInitiateJBSCallTipView;//监播室房主邀请监播的提示类
    TextView mPeerInPriveTalkingView;//监播室房主与某个玩家正在私聊
    private Context mContext;
    private MultipleMsgAdapter mMultipleMsgAdapter;
    public ItemChatListBean mItemChatListBean;
    public Callback.JBSChatDialogCallback mJBSChatDialogCallback;
    private JBSP2PChatContract.Presenter mPresenter;
    private JBSGroupChatMemberAdapter mJBSGroupChatMemberAdapter;
    public String mViewTag;
    /**
     * True while the presenter is registered on EventBus; the attach and detach hooks check it so
     * each subscribe is paired with one unsubscribe, since EventBus rejects registering the same
     * object twice.
     */
    private boolean mPresenterSubscribed;

    /**
     * The context must be an Activity because showAskTalkDialog casts it, and the bean must not be
     * null because initView reads its messages at once.
     */
    public JBSP2PChatPage(Context context, ItemChatListBean itemChatListBean, String viewTag, Callback.JBSChatDialogCallback jbsChatDialogCallback) {
        super(context);
        mViewTag = viewTag;
        mContext = context;
        mItemChatListBean = itemChatListBean;
        mViewTag = viewTag;
        mJBSChatDialogCallback = jbsChatDialogCallback;
        initView();
    }

    public void initView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.fragment_jbs_p2p_chat, this);
        ButterKnife.bind(this, contentView);
        mMultipleMsgAdapter = new MultipleMsgAdapter(mContext);
        mChatlist.setAdapter(mMultipleMsgAdapter);
        mChatlist.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The list starts with the messages already held in the bean, then jumps to the newest
        // one.
        mMultipleMsgAdapter.setNewDataNotifyDataSetChanged(mItemChatListBean.mMsgs);
        scrollToBottom();

        mJBSGroupChatMemberAdapter = new JBSGroupChatMemberAdapter(R.layout.item_jbs_group_chat_member);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mGroupList.setLayoutManager(gridLayoutManager);
        mGroupList.setAdapter(mJBSGroupChatMemberAdapter);

        //设置提问按钮的状态
        updateAskTalkButton();
        // The presenter is made and registered only after both adapters and the button are ready,
        // since events it receives call back into these views.
        mPresenter = new JBSP2PChatPresenter(this, mItemChatListBean);
        // This registers the presenter on EventBus; it is unregistered when the page leaves the
        // window and registered again when it is attached once more.
        mPresenter.subscribe();
        mPresenterSubscribed = true;

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach after construction the flag is already true, so this only
        // re-registers after a detach has unregistered.
        if (mPresenter != null && !mPresenterSubscribed) {
            mPresenter.subscribe();
            mPresenterSubscribed = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mPresenter != null && mPresenterSubscribed) {
            mPresenter.unsubscribe();
            mPresenterSubscribed = false;
        }
        super.onDetachedFromWindow();
    }

    public void initData() {
    }

    public void initListener() {
    }

    @Override
    public void refreshRecyclerItemStatus(IMMessage item) {
        // The changed message is not looked up; the whole list is redrawn.
        mMultipleMsgAdapter.notifyDataSetChanged();
    }

    /**
     * Reached through the debounced listeners set by the view binder; each id maps to one action
     * and other ids do nothing.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.input:
                mJBSChatDialogCallback.showInputPopWindow(JBSP2PChatPage.this);
                break;

            case R.id.quickGroup:
                mPresenter.quickGroup();
                break;
            case R.id.prive_chat:
                //发起端发起私聊
                mPresenter.askTalk(mItemChatListBean);
                break;
        }
    }

    @Override
    public void addMsg(MsgBaseInfo item) {
        // A null message is dropped without touching the list or the scroll position.
        if (item == null) {
            return;
        }
        mMultipleMsgAdapter.addDataNotifyDataSetChanged(item);
        scrollToBottom();
    }

    @Override
    public void updateReceiveMsg() {
        mMultipleMsgAdapter.notifyDataSetChanged();
        scrollToBottom();
    }

    private void scrollToBottom() {
        // Scrolls to the last index, item count minus one, so the newest message is in view.
        mChatlist.scrollToPosition(mMultipleMsgAdapter.getItemCount() - 1);
    }

    @Override
    public void showAskTalkDialog(ItemChatListBean itemChatListBean) {
        // Opens the request dialog on the page's own bean, which is why the context must be an
        // Activity.
        JBSTalkRequestDialog.showDialog((Activity) mContext).bindData(mItemChatListBean, 1);
    }

    @Override
    public void hideAskTalkDialog() {
        JBSTalkRequestDialog.dismissDialog();
    }

    @Override
    public void onHide(boolean isHide) {
        // The button is refreshed whether the page is shown or hidden; the peer banner and the
        // choice of panel are only rechecked when it is shown.
        updateAskTalkButton();
        if(!isHide)
        {
            checkShowPeerInPriveTalking();
            checkShowChatView();
        }
    }

    private void checkShowPeerInPriveTalking() {
        // When the peer is in a private talk, the banner says who with: a group number ending in
        // GROUP_CHAT gives the group text, otherwise the names of the other members are joined.
        if (mItemChatListBean.isPriveChating) {
            PrivateChatGroup privateChatGroup = JbsTalkMagaer.getInstance().getPrivateChatGroupByID(mItemChatListBean.mUserInfo.UserID);
            if (privateChatGroup != null) {
                if (!TextUtils.isEmpty(privateChatGroup.GroupNumber) && privateChatGroup.GroupNumber.endsWith("GROUP_CHAT")) {
                    //说明是群聊
                    mPeerInPriveTalkingView.setText("对方正在私聊群组中");
                } else
                {
                    // With no member list the banner keeps its previous text but is still made
                    // visible below.
                    if(privateChatGroup.UserIDS!=null)
                    {
                        List<ItemChatListBean> peers = JbsTalkMagaer.getInstance().getTalkPeerID(privateChatGroup, mItemChatListBean.mUserInfo.UserID);
                            String nickName = "";
                            if (peers.size() > 0) {
                                for(ItemChatListBean itemChatListBean:peers)
                                {
                                    if(itemChatListBean!=null)
                                    {
                                        // Each member adds the host label when mRole is 2, else
                                        // its screen role name, then the separator 、; for a host
                                        // and a member with role name A this builds 主持人、A、.
                                        nickName += (itemChatListBean.mRole == 2 ? "主持人" : itemChatListBean.mScreenRoleInfo.RoleName) + "、";
                                    }
                                }
                                if (nickName.length() > 0) {
                                    // Drops the trailing separator, turning 主持人、A、 into 主持人、A;
                                    // with no members the text becomes 正在与私聊.
                                    nickName = nickName.substring(0, nickName.length() - 1);
                                }
                            }
                        mPeerInPriveTalkingView.setText("正在与" + nickName + "私聊");
                    }
                }
            }
            // Shown even when no chat group was found, in which case the earlier text stays.
            mPeerInPriveTalkingView.setVisibility(View.VISIBLE);
        } else {
            mPeerInPriveTalkingView.setVisibility(View.GONE);
        }
    }

    @Override
    public ItemChatListBean getData() {
        return mItemChatListBean;
    }

    /**
     * 检查到底显示p2p聊天界面还是 群组聊天界面
     */
    @Override
    public void checkShowChatView() {
        // The group check runs only when the peer is the host and asks about the current user's
        // id, while the private check asks about the peer's id; if either is true the member grid
        // replaces the message list.
        boolean isGroupChatting = false;//是否是群组聊天
        boolean isP2PChatting = false;//是否是P2P聊天
        long uid = MxtLoginManager.getInstance().getUserID();
        long peerUid = mItemChatListBean.mUserInfo.UserID;
        if (mItemChatListBean.mRole == 2) {
            //说明是主持人
            isGroupChatting = JbsTalkMagaer.getInstance().isGropuTalking(uid);
        }
        isP2PChatting = JbsTalkMagaer.getInstance().isTalking(peerUid);
        if (isGroupChatting || isP2PChatting) {
            //群聊或者私聊
            mGroupChatView.setVisibility(View.VISIBLE);
            mP2pChatView.setVisibility(View.GONE);
            List<ItemChatListBean> chatingUsers = new ArrayList<>();
            PrivateChatGroup privateChatGroup = null;
            if (isGroupChatting) {
                privateChatGroup = JbsTalkMagaer.getInstance().getGropuChatGroupByGroupNumber();
            } else {
                privateChatGroup = JbsTalkMagaer.getInstance().getPrivateChatGroupByID(peerUid);
            }
            // Members follow the order of UserIDS: the current user maps to their own bean, others
            // are looked up and skipped when unknown, and a missing group leaves the list empty so
            // the grid is cleared.
            if(privateChatGroup!=null&&!Util.isCollectionEmpty(privateChatGroup.UserIDS))
            {
                for (long chatingUserID : privateChatGroup.UserIDS) {
                    if (chatingUserID == uid) {
                        //如果是自己
                        chatingUsers.add(JbsTalkMagaer.getInstance().getMyItemChatListBean());
                    } else {
                        //如查是别人
                        ItemChatListBean itemChatListBean = JbsTalkMagaer.getInstance().getJBSChatItemBean(chatingUserID);
                        if (itemChatListBean != null) {
                            chatingUsers.add(itemChatListBean);
                        }
                    }
                }
            }

            //设置值
            mJBSGroupChatMemberAdapter.setNewData(chatingUsers);
        } else {
            //说明是与某个人进行点对点聊天
            mGroupChatView.setVisibility(View.GONE);
            mP2pChatView.setVisibility(View.VISIBLE);
            // Back on the message list, the button state is recomputed since leaving a talk can
            // enable it again.
            updateAskTalkButton();
        }

    }

    @Override
    public void showView() {
        setVisibility(View.VISIBLE);
        // Showing and hiding both go through onHide so the button, banner and panel are rechecked
        // each time the page becomes visible.
        onHide(false);
    }

    @Override
    public void hideView() {
        setVisibility(View.GONE);
        onHide(true);
    }


    /**
     * 更新提问按钮状态
     */
    @Override
    public void updateAskTalkButton() {

        //如果是悄悄话模式
        if(JbsTalkMagaer.getInstance().isTalkOpen())
        {
            //如果还没有点对点聊天，并且还不是组队聊天状态，则可以请求发起聊天
            if(!JbsTalkMagaer.getInstance().isPriveChatting(mItemChatListBean.mUserInfo.UserID)&&JbsTalkMagaer.sState!=1&&JbsTalkMagaer.sState!=2&&JbsTalkMagaer.sState!=3)
            {
                // In whisper mode the button is enabled only when the peer is not in a private
                // chat and sState is not 1, 2 or 3; after askTalk sets sState to 1 it stays
                // disabled until the state goes back.
                mAskTalk.setEnabled(true);
                mAskTalk.setBackgroundResource(R.drawable.bn_larp_dialog_voice);
            }else
            {
                mAskTalk.setEnabled(false);
                mAskTalk.setBackgroundResource(R.drawable.bg_larp_dialog_input);
            }
        }else
        {


            //说明不是悄悄话模式
            if(mItemChatListBean.mRole==2&&!JbsTalkMagaer.getInstance().isPriveChatting(mItemChatListBean.mUserInfo.UserID)&&JbsTalkMagaer.sState == 0)
            {
                //主持人还没有私聊的人
                mAskTalk.setEnabled(true);
                // Outside that mode the rule is narrower: the peer must have mRole 2, must not be
                // in a private chat, and sState must be exactly 0.
                mAskTalk.setBackgroundResource(R.drawable.bn_larp_dialog_voice);
            }else
            {
                mAskTalk.setEnabled(false);
                mAskTalk.setBackgroundResource(R.drawable.bg_larp_dialog_input);
            }
        }
    }

    @Override
    public void sendTextMsg(String contnet) {
        // The send is prepared first but only runs from the filter's callbacks, so nothing goes
        // out until the word filter answers.
        final AsyncSendRunnable sendRunnable = SendHelp.sendJBSP2PMsgAsync(mItemChatListBean.mUserInfo, contnet);
        IMRemindModel imRemindModel = new IMRemindModel(contnet, 0L, 3, mItemChatListBean.mUserInfo.UserID);

        sendRunnable.setImRemindModel(imRemindModel);
        WordsFilterModel mWordsFilterModel=new WordsFilterModel();

        // Results are handled on the main thread because the error path shows toasts and updates
        // the adapter.
        mWordsFilterModel
                .wordsFilter(contnet)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (null != e && e instanceof ApiThrowable) {
                            // Code 100001 is the sensitive-word case: the message is marked
                            // failed, its list entry replaced, and the send skipped.
                            ApiThrowable apiThrowable = (ApiThrowable) e;
                            //敏感词
                            if (apiThrowable.code == 100001) {
                                ToastUtil.showToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.sensitive_words));
                                if (sendRunnable != null) {
                                    sendRunnable.noticeFail(apiThrowable.errorMsg);
                                }

                                mMultipleMsgAdapter.replaceData(sendRunnable.getMsgBaseInfo());
                                return;
                            }
                            else if(apiThrowable.code == 100003)
                            {
                                ToastUtil.showToast(BaseApplication.getInstance(), "您的网络不佳");
                            }
                        }
                        // Any other error, including 100003 after its network toast, still sends
                        // the message.
                        if (sendRunnable != null) {
                            sendRunnable.run();
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object baseModel) {

                        // An exception from the send is caught here; left to escape, RxJava would
                        // route it to onError, which runs the send a second time.
                        try {
                            sendRunnable.run();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public View getView() {
        return this;
    }
}
