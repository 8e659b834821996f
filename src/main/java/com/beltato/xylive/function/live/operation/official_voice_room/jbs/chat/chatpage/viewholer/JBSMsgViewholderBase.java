/*
 * Base row holder for the private chat list: it binds one message record into the shared item
 * layout and lets subclasses supply and fill the bubble content. convert stores the record and
 * asks getIMLocalMessage for the SDK message. inflate then looks up the common views and adds the
 * subclass's content layout once. refresh sets the avatar, time label, send status, click handlers
 * and bubble placement, and calls bindContentView last. The side a row uses depends on
 * isReceivedMessage, while the time flag and the resend path come from the owning adapter.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.chatpage.viewholer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JbsTalkMagaer;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.chatpage.adapter.MultipleMsgAdapter;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.tools.utils.ViewUtil;
import com.beltato.xylive.ui.widget.HintDialog;
import com.beltato.xylive.ui.widget.IHintCallBack;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class JBSMsgViewholderBase extends RecyclerView.ViewHolder {
    /**
     * Layout resource inflated into the content container the first time this holder is bound.
     */
    public abstract int getContentResId();

    public abstract void inflateContentView();

    /**
     * Called at the end of refresh, after the base has set the side, background and listeners, so
     * changes made here win.
     */
    public abstract void bindContentView();

    /**
     * SDK message for the bound record, set in convert; while it is null, setStatus relies only on
     * the record's IMStatus and refreshCurrentItem does nothing.
     */
    protected IMMessage message;

    protected MultipleMsgAdapter adapter;

    /**
     * CONTENT
     */
    protected FrameLayout contentContainer;

    protected LinearLayout nameContainer;

    public ImageView nameIconView;

    /**
     * COMMON
     */
    protected View view;
    protected Context context;
    protected int layoutPosition;

    /**
     * MESSAGE
     */
    protected MsgBaseInfo msgbaseInfo;

    private ImageView avatarLeft;
    private ImageView avatarRight;
    protected TextView timeTextView;
    protected TextView nameTextView;
    protected View alertButton;
    protected ProgressBar progressBar;

    /**
     * 是否显示头像
     */
    protected boolean isShowHeadImage() {
        return true;
    }

    /**
     * 是否绘制消息气泡
     */
    protected boolean isShowBubble() {
        return true;
    }

    // 以下函数用于子类 , 若不需要可空出

    /**
     * 是否是居中显示的通知Item
     */
    protected boolean isMiddleItem() {
        return false;
    }

    /**
     * 点击消息
     */
    public void onItemClick() {
        // 可选

    }

    /**
     * 长按消息事件响应。返回true表示处理完毕，返回false表示没有处理。
     */
    protected boolean onItemLongClick() {
        return false;
    }

    protected void onAvatarClick() {
        // do nothing
    }

    protected void bindHolder(BaseViewHolder baseViewHolder) {
        // do nothing
    }


    public JBSMsgViewholderBase(MultipleMsgAdapter adapter, View itemView) {
        super(itemView);
        this.view = itemView;
        this.context = itemView.getContext();
        this.adapter = adapter;
    }

    protected final MultipleMsgAdapter getMsgAdapter() {
        return adapter;
    }

    protected View.OnLongClickListener longClickListener;

    /**
     * The base lookup returns no message; subclasses override it to link rows to stored SDK
     * messages.
     */
    protected IMMessage getIMLocalMessage(String uuid) {
        return null;
    }


    /**
     * Only file attachments are downloaded; message is dereferenced first, so it must be non-null
     * here.
     */
    protected void downloadAttachment(RequestCallback<Void> callback) {
        if (message.getAttachment() != null && message.getAttachment() instanceof FileAttachment) {
            NIMClient.getService(MsgService.class).downloadAttachment(message, true).setCallback(callback);
        }

    }


    /**
     * 设置Item全局布局方向
     */
    protected final void setGravity(View resId, int layoutParams) {
        // The view's layout params must be FrameLayout params, so the view must sit inside a
        // FrameLayout; the params are changed in place.
        FrameLayout.LayoutParams newParams = (FrameLayout.LayoutParams) resId.getLayoutParams();
        newParams.gravity = layoutParams;
    }

    /**
     * Every view passed needs existing layout params; each one gets the same width and height.
     */
    protected void setLayoutParams(int width, int height, View... views) {
        for (View view : views) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        boolean destReceiverThanBrowse;
        // A row counts as received when its receiver ID equals the logged-in user's ID; anything
        // else is drawn as sent.
        if (msgbaseInfo.Ruid == MxtLoginManager.getInstance().getUserID()) {
            destReceiverThanBrowse = true;
        } else {
            destReceiverThanBrowse = false;
        }
        return destReceiverThanBrowse;
    }

    /**
     * 绑定消息数据并刷新显示
     */
    public void convert(MsgBaseInfo baseInfo) {
        this.msgbaseInfo = baseInfo;
        // The lookup runs before inflate and refresh, because setStatus reads message.
        message = getIMLocalMessage(this.msgbaseInfo.YxUuid);
        inflate();
        refresh();
    }

    /**
     * ****************************** 层级结构 *******************************
     */

    protected final void inflate() {

        timeTextView = findViewById(R.id.message_item_time);
        avatarLeft = findViewById(R.id.message_item_portrait_left);
        avatarRight = findViewById(R.id.message_item_portrait_right);
        alertButton = findViewById(R.id.message_item_alert);
        progressBar = findViewById(R.id.message_item_progress);

        nameTextView = findViewById(R.id.message_item_nickname);
        contentContainer = findViewById(R.id.message_item_content);
        nameIconView = findViewById(R.id.message_item_name_icon);
        nameContainer = findViewById(R.id.message_item_name_layout);
        // Holders are recycled, so the content layout is added only while the container is empty;
        // without this check each bind would stack another copy.
        if (contentContainer.getChildCount() == 0) {
            View.inflate(view.getContext(), getContentResId(), contentContainer);
        }
        inflateContentView();

    }

    /**
     * 刷新消息Item显示
     */
    protected final void refresh() {
        setHeadImageView();
        setTimeTextView();
        setStatus();
        setOnClickListener();
        setContent();

        bindContentView();
    }

    public void refreshCurrentItem() {
        // Skipped while no SDK message is known, which is always the case with the base lookup.
        if (message != null) {
            refresh();
        }
    }

    /**
     * 时间显示, 与上条消息间隔 > 5分钟时显示
     */
    private void setTimeTextView() {
        // The adapter sets this per UUID during binding: the first row, or a gap of more than five
        // minutes from the previous row.
        if (getMsgAdapter().needShowTime(msgbaseInfo)) {
            timeTextView.setVisibility(View.VISIBLE);
            String time = Util.getTimeShowString(msgbaseInfo.Timestamp, false);
            timeTextView.setText(time);
        } else {
            timeTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置单聊消息状态
     */
    private void setStatus() {
        //消息状态判断
        MsgStatusEnum status = MsgStatusEnum.draft;
        // A positive IMStatus on the record wins over the SDK message status and is mapped with
        // statusOfValue; with neither, status stays draft and both indicators are hidden.
        if (msgbaseInfo != null && msgbaseInfo.IMStatus > 0) {
            status = MsgStatusEnum.statusOfValue(msgbaseInfo.IMStatus);
        } else if (message != null) {
            status = message.getStatus();
        }
        // fail shows only the alert button and sending shows only the progress bar; every other
        // status hides both.
        switch (status) {
            case fail:
                progressBar.setVisibility(View.GONE);
                alertButton.setVisibility(View.VISIBLE);
                break;
            case sending:
                progressBar.setVisibility(View.VISIBLE);
                alertButton.setVisibility(View.GONE);
                break;
            case success:
            case unread:
            default:
                progressBar.setVisibility(View.GONE);
                alertButton.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * 头像设置
     */
    private void setHeadImageView() {

        ImageView headImageView;

        // Received rows use the left avatar and sent rows the right one; the opposite avatar is
        // hidden first, even when avatars are turned off.
        if (isReceivedMessage()) {
            headImageView = avatarLeft;
        } else {
            headImageView = avatarRight;
        }
        ImageView headImageView1;

        if (isReceivedMessage()) {
            headImageView1 = avatarRight;
        } else {
            headImageView1 = avatarLeft;
        }
        headImageView1.setVisibility(View.GONE);

        if (!isShowHeadImage()) {
            headImageView.setVisibility(View.GONE);
            return;
        }
        if (isMiddleItem()) {
            headImageView.setVisibility(View.GONE);
        } else {
            headImageView.setVisibility(View.VISIBLE);
            // The avatar URL comes from the chat manager by the sender's UID, not from the record
            // itself.
            String url = JbsTalkMagaer.getInstance().getScreenRoleAvatar(msgbaseInfo.Uid);
            GlideManager.getImageLoad().loadCircleImage(context, headImageView, url, R.drawable.mime_head_default_icon);
        }
        setHeadImageViewMargen();
    }

    /**
     * Zeroes the margins of both avatars on every bind; subclasses can override this to set their
     * own.
     */
    protected void setHeadImageViewMargen() {
        ViewUtil.setMargins(avatarLeft, 0, 0, 0, 0);
        ViewUtil.setMargins(avatarRight, 0, 0, 0, 0);
    }

    /**
     * ****************************** OnClick *******************************
     */

    private void setOnClickListener() {
        // Listeners are replaced on each bind and read msgbaseInfo when clicked, so they act on
        // the record currently bound to this recycled holder.
        alertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the record carries a positive IMStatus, tapping the alert only shows a
                // toast saying the text contains sensitive words, and no resend is offered.
                if (msgbaseInfo != null && msgbaseInfo.IMStatus > 0) {
                    ToastUtil.showMidToast(BaseApplication.getInstance(), "您输入的字含有敏感词汇");
                    return;
                }
                String deletetext = context.getResources().getString(R.string.sendfail_title);
                String canceltext = context.getResources().getString(R.string.cancel);
                String suretext = context.getResources().getString(R.string.resend_sure);
                HintDialog.showDialog(context).binData(deletetext, canceltext, suretext, new IHintCallBack() {
                    @Override
                    public void btn1CallBack() {

                    }

                    @Override
                    public void btn2CallBack() {
                        HintDialog.dismissDialog();
                        // Resend needs the stored SDK message found by the record's UUID; if none
                        // is stored, the tap only closes the dialog.
                        IMMessage resendMessage = getMsgAdapter().getIMLocalMessage(msgbaseInfo);
                        if (resendMessage != null) {
                            getMsgAdapter().onFailedBtnClick(resendMessage);
                        }

                    }
                });
            }
        });

        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });

        avatarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAvatarClick();
            }
        });

        avatarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAvatarClick();
            }
        });

    }

    /**
     * 消息Bubble显示
     */
    private void setContent() {
        // Rows that are neither bubbles nor middle items keep the container where the layout put
        // it and get no gravity or background.
        if (!isShowBubble() && !isMiddleItem()) {
            // 非Bubble消息直接返回
            return;
        }
        LinearLayout containerLayout = view.findViewById(R.id.message_item_body);
        int viewIndex;
        if (isReceivedMessage()) {
            viewIndex = 0;
        } else {
            // Received rows put the content container at child index 0 of the body and sent rows
            // at index 2; it is moved only when not already there, so rebinding a holder for the
            // other side swaps it over.
            viewIndex = 2;
        }
        View oldContent = containerLayout.getChildAt(viewIndex);
        if (oldContent != contentContainer) {
            containerLayout.removeView(contentContainer);
            containerLayout.addView(contentContainer, viewIndex);
        }
        if (isMiddleItem()) {
            // setGravity requires the body to sit inside a FrameLayout; middle items are centred
            // and get no bubble background.
            setGravity(containerLayout, Gravity.CENTER);
        } else if (isReceivedMessage()) {
            setGravity(containerLayout, Gravity.LEFT);
            contentContainer.setBackgroundResource(leftBackground());
        } else {
            setGravity(containerLayout, Gravity.RIGHT);
            contentContainer.setBackgroundResource(rightBackground());
        }
    }

    /**
     * ****************************** 可重载覆盖 *******************************
     */

    // 左右两侧消息气泡背景
    protected int leftBackground() {
        // Subclasses may override both backgrounds; setContent applies the left one to received
        // rows and the right one to sent rows.
        return R.drawable.bg_larp_dialog;
    }

    protected int rightBackground() {
        return R.drawable.bg_larp_dialog_my;
    }
}
