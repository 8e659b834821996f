package com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.bean.respone.play.base.PrivateChatGroup;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JBSPlayerChatList.ItemChatListBean;
import com.beltato.xylive.function.live.operation.official_voice_room.view.root.PlayKillFragmentPresenter;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音私聊请求弹窗。类型：1 我在邀请对方（可取消），2 私聊中（可结束），3 对方邀请我单聊、4 邀请我群聊（可接受/拒绝）
 */
public class JBSTalkRequestDialog extends BaseDialog implements JBSTalkRequestContract.View, View.OnClickListener {

    private static JBSTalkRequestDialog mDialog;

    private TextView tvTip;
    private TextView tvSure;
    private TextView tvCancel;

    private List<ItemChatListBean> mChatListBeans = new ArrayList<>();
    private MsgBaseInfo mMsgBaseInfo;
    private int mTalkType;

    public JBSTalkRequestDialog(Activity activity) {
        super(activity, R.style.MyDialog);
    }

    public static JBSTalkRequestDialog showDialog(Activity activity) {
        return showDialog(activity, false);
    }

    public static JBSTalkRequestDialog showDialog(Activity activity, boolean cancelable) {
        dismissDialog();
        mDialog = new JBSTalkRequestDialog(activity);
        mDialog.setCancelable(cancelable);
        mDialog.show();
        return mDialog;
    }

    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public static boolean isShowingDialog() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * 私聊对象变化时刷新正在显示的提示
     */
    public static void updateChatTip(int requestType, List<ItemChatListBean> chatListBeans) {
        if (mDialog != null && mDialog.mTalkType == 2 && chatListBeans != null) {
            mDialog.bindData(chatListBeans, 2);
        }
    }

    public void bindData(ItemChatListBean chatListBean, int talkType) {
        List<ItemChatListBean> list = new ArrayList<>();
        list.add(chatListBean);
        bindData(list, talkType);
    }

    public void bindData(ItemChatListBean chatListBean, MsgBaseInfo msgBaseInfo, int talkType) {
        mMsgBaseInfo = msgBaseInfo;
        bindData(chatListBean, talkType);
    }

    public void bindData(List<ItemChatListBean> chatListBeans, int talkType) {
        mChatListBeans.clear();
        if (chatListBeans != null) {
            mChatListBeans.addAll(chatListBeans);
        }
        StringBuilder name = new StringBuilder();
        for (ItemChatListBean bean : mChatListBeans) {
            if (bean == null) {
                continue;
            }
            if (name.length() > 0) {
                name.append("、");
            }
            name.append(bean.mRole == 2 || bean.mScreenRoleInfo == null ? "主持人" : bean.mScreenRoleInfo.RoleName);
        }
        setViewType(talkType, name.toString());
    }

    @Override
    public void initDataBeforView() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_jbs_talk_request);
        tvTip = (TextView) findViewById(R.id.tv_jbs_talk_tip);
        tvSure = (TextView) findViewById(R.id.tv_jbs_talk_sure);
        tvCancel = (TextView) findViewById(R.id.tv_jbs_talk_cancel);
    }

    @Override
    public void initListener() {
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void setVisiable(boolean show) {
        if (show) {
            show();
        } else {
            dismissDialog();
        }
    }

    @Override
    public void setViewType(int talkType, String name) {
        mTalkType = talkType;
        tvSure.setVisibility(talkType == 3 || talkType == 4 ? View.VISIBLE : View.GONE);
        switch (talkType) {
            case 1:
                tvTip.setText("正在邀请" + name + "语音私聊…");
                tvCancel.setText("取消");
                break;
            case 2:
                tvTip.setText("正在与" + name + "语音私聊");
                tvCancel.setText("结束私聊");
                break;
            default:
                tvTip.setText(name + (talkType == 4 ? "邀请您加入语音群聊" : "邀请您语音私聊"));
                tvSure.setText("接受");
                tvCancel.setText("拒绝");
                break;
        }
    }

    private ItemChatListBean peer() {
        return mChatListBeans.isEmpty() ? null : mChatListBeans.get(0);
    }

    @Override
    public void onClick(View v) {
        ItemChatListBean peer = peer();
        JbsTalkMagaer magaer = JbsTalkMagaer.getInstance();
        if (v.getId() == R.id.tv_jbs_talk_sure) {
            // 接受：回复对方并加入对方的私聊组
            if (peer != null && mMsgBaseInfo != null && mMsgBaseInfo.PrivateChatGroup_2 != null) {
                String groupNumber = mMsgBaseInfo.PrivateChatGroup_2.GroupNumber;
                PrivateChatGroup chatGroup = JbsTalkMagaer.generatePrivateChatGroup(groupNumber, MxtLoginManager.getInstance().getUserID());
                magaer.acceptTalk(peer.mUserInfo, mMsgBaseInfo.PrivateChatGroup_2);
                JbsTalkMagaer.sState = 3;
                magaer.joinPrivateChat(PlayKillFragmentPresenter.getInstance().getLiveModel().PlayRoomID, groupNumber, chatGroup);
            }
            if (mTalkType == 3) {
                bindData(mChatListBeans, 2);
            } else {
                dismissDialog();
            }
            return;
        }
        switch (mTalkType) {
            case 1:
                if (peer != null) {
                    magaer.cancelTalk(peer.mUserInfo);
                }
                JbsTalkMagaer.sState = 0;
                dismissDialog();
                break;
            case 2:
                PrivateChatGroup group = magaer.getPrivateChatGroupByID(MxtLoginManager.getInstance().getUserID());
                if (peer != null) {
                    magaer.finishTalk(peer.mUserInfo, group);
                }
                magaer.outPrivateChat(true, PlayKillFragmentPresenter.getInstance().getLiveModel(), group == null ? null : group.GroupNumber, group, null);
                JbsTalkMagaer.sState = 0;
                break;
            default:
                if (peer != null) {
                    magaer.refuseTalk(peer.mUserInfo, mMsgBaseInfo == null ? null : mMsgBaseInfo.PrivateChatGroup_2);
                }
                JbsTalkMagaer.sState = 0;
                dismissDialog();
                break;
        }
    }
}
