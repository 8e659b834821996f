/*
 * Base view holder for one chat message row: it owns the shared parts of the row (time, avatars,
 * nicknames, progress bar, retry button and bubble container) and leaves the bubble's contents to
 * subclasses. inflate() stores the MsgChatInfo, resolves the IM message, looks up the shared
 * views, inflates the subclass layout into the content container once, calls inflateContentView(),
 * then refresh(). refresh() sets avatar, time, status, click and long-click handlers and bubble
 * placement before calling bindContentView(), so subclass binding runs last and can override the
 * base layout. Direction comes from isReceivedMessage(), which compares the message uid with the
 * logged-in user id.
 */
package com.beltato.xylive.mxt.function.chat.adapter.viewholder;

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

import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.yxmsg.MsgChatInfo;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.chat.adapter.BaseChatMsgAdapter;
import com.beltato.xylive.mxt.function.chat.dialog.MsgOperationDialog;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.tools.utils.ViewUtil;
import com.beltato.xylive.ui.widget.HintDialog;
import com.beltato.xylive.ui.widget.IHintCallBack;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 消息展示ViewHolder基类
 */

public abstract class MsgViewHolderBase extends RecyclerView.ViewHolder {

    // 基础组件
    protected Context context;
    /**
     * Adapter that receives delete and resend requests; the delete callbacks check it for null
     * before use.
     */
    protected BaseChatMsgAdapter adapter;
    protected View alertButton; // 重发按钮
    protected View.OnLongClickListener longClickListener; // 内容区域长按监听
    protected ProgressBar progressBar;
    protected TextView timeTextView;
    protected ImageView avatarLeft;
    protected ImageView avatarRight;
    protected TextView nameTextViewLeft; // 昵称（展示在左边）
    protected TextView nameTextViewRight; // 昵称（展示在右边）
    // 内容展示层
    protected FrameLayout contentContainer; // 内容区域父容器
    // 数据
    protected MsgChatInfo msgbaseInfo; // 消息的对象数据
    /**
     * IM message behind the row; it survives inflate() only when it is a ChatRoomMessage set
     * through setMessage(), and is otherwise replaced by getIMLocalMessage().
     */
    protected IMMessage message;
    /**
     * Set through setShowNick(); decides whether the nickname next to the shown avatar is visible.
     */
    protected boolean isShowNick;
    protected View view;
    /**
     * 基类View，初始化后不再修改
     */
    public MsgViewHolderBase(BaseChatMsgAdapter adapter, View view) {
        super(view);
        this.view = view;
        this.adapter = adapter;
        this.context = view.getContext();
    }

    // 点击事件响应处理
    protected void onItemClick() {}

    protected void onAvatarClick() {}

    protected boolean onItemLongClick(){

        // The default long press opens the operation dialog with true as the second bindData
        // argument, and removes the message from the adapter when delete is confirmed.
        MsgOperationDialog.showDialog(contentContainer.getContext(), R.layout.float_live_chat_operation).bindData(msgbaseInfo,true, new MsgOperationDialog.DeleteCallback() {
            @Override
            public void callback(MsgChatInfo msgbaseInfo) {
                if (adapter != null) {
                    adapter.removeData(msgbaseInfo);
                }
            }
        });

        return false;
    }

    protected final BaseChatMsgAdapter getMsgAdapter() {
        return adapter;
    }

    // 内容区域view 整个内容区域的根节点view
    protected abstract int getContentResId();

    // 内容区域view findView等初始化工作
    protected abstract void inflateContentView();

    // 内容区域view 绑定数据
    protected abstract void bindContentView();


    /**
     * 设置View的layout_gravity属性。
     * @param view
     * @param gravity
     */
    protected final void setGravity(View view, int gravity) {
        ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity = gravity;
    }

    /**
     * 设置View的layout宽高
     * @param width
     * @param height
     * @param views
     */
    protected void setLayoutParams(int width, int height, View... views) {
        // An empty varargs call does nothing; each view passed must already have layout params.
        for (View view : views) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /**
     * Unchecked cast: the caller's declared type decides T, so a mismatched id fails with
     * ClassCastException where the result is assigned.
     */
    protected <T extends View> T findViewById(int id) {
        // 为了方便
        return (T) view.findViewById(id);
    }

    /**
     * 是否显示气泡
     *
     * @return
     */
    protected boolean isShowBubble() {
        return true;
    }

    protected int leftBackground() {
        return R.drawable.bg_chat_left_white;
    }

    protected int rightBackground() {
        return R.drawable.bg_chat_right_yellow;
    }

    /**
     * 是否是收到的消息（显示在左边）
     *
     * @return
     */
    protected boolean isReceivedMessage() {
        // Any uid other than the logged-in user's counts as received and is laid out on the left.
        return msgbaseInfo.realmGet$Uid() != MxtLoginManager.getInstance().getUserID();
    }

    public final void inflate(MsgChatInfo msgbaseInfo) {
        this.msgbaseInfo = msgbaseInfo;
        // 获取网易云信的　IMMessage对象
        if (!(message instanceof ChatRoomMessage)) {
            // Any message that is not a ChatRoomMessage is looked up again by its stored uuid on
            // every bind.
            message = getIMLocalMessage(this.msgbaseInfo.realmGet$YxUuid());
        }
        contentContainer = (FrameLayout) view.findViewById(R.id.message_item_content);
        timeTextView = findViewById(R.id.message_item_time);
        avatarLeft = findViewById(R.id.message_item_portrait_left);
        avatarRight = findViewById(R.id.message_item_portrait_right);
        nameTextViewLeft = findViewById(R.id.message_item_nickname_left);
        nameTextViewRight = findViewById(R.id.message_item_nickname_right);
        alertButton = findViewById(R.id.message_item_alert);
        progressBar = findViewById(R.id.message_item_progress);

        // The content layout is inflated only into an empty container, so a reused holder keeps
        // its existing subclass views instead of stacking a second copy.
        if (contentContainer.getChildCount() == 0) {
            // 添加内容区域，inflate子类提供的内容资源
            View.inflate(view.getContext(), getContentResId(), contentContainer);
        }

        // Subclass views are looked up after inflation and before refresh(), because
        // bindContentView() uses them.
        inflateContentView();

        refresh();
    }

    /**
     * Base View初始化，先于子类调用
     *
     */
    protected final void refresh() {

        // 内容区域之外的View展示
        setHeadImageView();
        setTimeTextView();
        setStatus();
        setOnClickListener();
        setLongClickListener();

        // Bubble placement comes before bindContentView(), so subclass gravity and padding are
        // applied on top of it.
        setContent();
        // 内容区域展示
        bindContentView();
    }

    /**
     * 时间的显示
     *
     */
    private void setTimeTextView() {
        // The adapter decides per message whether the time row shows; the text is formatted from
        // the stored timestamp.
        if (getMsgAdapter().needShowTime(this.msgbaseInfo)) {
            timeTextView.setVisibility(View.VISIBLE);

            String text = Util.getTimeShowString(msgbaseInfo.realmGet$Timestamp(), false);
            timeTextView.setText(text);
        } else {
            timeTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置网易云信的消息对象
     * @param message
     */
    public void setMessage(IMMessage message) {
        this.message = message;
    }

    /**
     * 消息状态的显示
     *
     */
    private void setStatus() {

        MsgStatusEnum status = MsgStatusEnum.draft;
        // A positive stored IMStatus wins over the live message status. With neither, the status
        // stays draft and falls to the default branch, which hides both views.
        if (this.msgbaseInfo != null && this.msgbaseInfo.realmGet$IMStatus() > 0) {
            status =  MsgStatusEnum.statusOfValue(this.msgbaseInfo.realmGet$IMStatus());
        } else if (this.message != null) {
            status = message.getStatus();
        }

        switch (status) {
            case fail:
                progressBar.setVisibility(View.GONE);
                alertButton.setVisibility(View.VISIBLE);
                break;
            case sending:
                progressBar.setVisibility(View.VISIBLE);
                alertButton.setVisibility(View.GONE);
                break;
            default:
                progressBar.setVisibility(View.GONE);
                alertButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 头像显示
     *
     */
    private void setHeadImageView() {

        ImageView headImageView;

        // 是否是收到的消息
        boolean mine = isReceivedMessage();

        // 根据收发方向选择不同的头像View
        if (mine) {
            // The flag named mine holds isReceivedMessage(), so true selects the left avatar and
            // hides the right one.
            headImageView = this.avatarLeft;
        } else {
            headImageView = this.avatarRight;
        }

        // 两个头像View只有一个是显示的
        (mine ? avatarRight : avatarLeft).setVisibility(View.GONE);
        headImageView.setVisibility(View.VISIBLE);
        // 获取头像地址
        String account = msgbaseInfo.realmGet$Url();
        // 设置头像
        GlideManager.getImageLoad().loadCircleImage(context,headImageView,account,R.drawable.mime_head_default_icon);
        // 设置边距
        setHeadImageViewMargen();

        // The nickname on the shown side follows isShowNick, and the opposite label is always
        // hidden.
        TextView nameLabel = (mine? nameTextViewLeft : nameTextViewRight);
        TextView holderLable = (mine? nameTextViewRight : nameTextViewLeft);

        String name = msgbaseInfo.realmGet$Uname();

        // 昵称显示
        if (nameLabel != null) {
            nameLabel.setVisibility(isShowNick?View.VISIBLE:View.GONE);
            nameLabel.setText(name);
        }

        if (holderLable != null) {
            holderLable.setVisibility(View.GONE);
        }
    }

    /**
     * 设置边距
     */
    protected void setHeadImageViewMargen() {
        // Both avatars get zero margins; subclasses can override this to change spacing.
        ViewUtil.setMargins(avatarLeft,0,0,0,0);
        ViewUtil.setMargins(avatarRight,0,0,0,0);
    }

    /**
     * 头像、重发按钮、内容区域的相关事件响应
     *
     */
    private void setOnClickListener() {
        // 重发按钮
        alertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A positive stored IMStatus shows a toast instead of opening the resend dialog.
                if (msgbaseInfo != null && msgbaseInfo.realmGet$IMStatus() > 0) {
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"您输入的字含有敏感词汇");
                }else {
                    String sendfail_title = context.getResources().getString(R.string.sendfail_title);
                    String cancel = context.getResources().getString(R.string.cancel);
                    String resend_sure = context.getResources().getString(R.string.resend_sure);

                    HintDialog.showDialog(context).binData(sendfail_title, cancel,resend_sure, new IHintCallBack() {
                        @Override
                        public void btn1CallBack() {
                        }

                        @Override
                        public void btn2CallBack() {
                            // The second button dismisses the dialog, re-fetches the IM message by
                            // uuid and hands it to the adapter's resend handler; the first button
                            // does nothing.
                            HintDialog.dismissDialog();
                            IMMessage message = getIMLocalMessage(msgbaseInfo.realmGet$YxUuid());
                            getMsgAdapter().onFailedBtnClick(message);

                        }
                    });
                }
            }
        });
        // 内容区域点击事件响应处理
        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick();
            }
        });

        avatarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAvatarClick();
            }
        });

        avatarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAvatarClick();
            }
        });
    }
    /**
     * 内容区域长按事件
     * */
    private void setLongClickListener() {
        // 内容区域长按事件响应处理
        longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onItemLongClick();
                // The result of onItemLongClick() is ignored and false is returned, so the long
                // press is reported as not consumed.
                return false;
            }
        };

        contentContainer.setOnLongClickListener(longClickListener);
    }

    /**
     * 各个ViewHolder的setContent
     *
     */
    private void setContent() {

        if (!isShowBubble()) {
            return;
        }

        int res;
        int index = 0;
        LinearLayout parent = (LinearLayout) view.findViewById(R.id.message_item_body);
        // The body is a LinearLayout: received rows put the content container at index 0 and sent
        // rows at index 2, and the container is moved only when it is not already in that slot.
        int count = 2;
        if (isReceivedMessage()) {
            index = 0;
        } else {
            index = count;
        }
        View childAt = parent.getChildAt(index);
        if (childAt != contentContainer) {
            parent.removeView(contentContainer);
            parent.addView(contentContainer, index);
        }
        // 根据收发方向设置对齐方式和气泡背景
        if (isReceivedMessage()) {
            // setGravity casts the body's layout params to FrameLayout.LayoutParams, so
            // message_item_body must sit directly inside a FrameLayout.
            setGravity(parent, Gravity.LEFT);
            res = leftBackground();
        } else {
            setGravity(parent, Gravity.RIGHT);
            res = rightBackground();
        }

        // 展示背景气泡
        contentContainer.setBackgroundResource(res);
    }

    /**
     * 附件下载。图片、音频等。
     */
    protected void downloadAttachment(RequestCallback<Void> callback) {
        // Only FileAttachment messages start a download; message must be non-null when this is
        // called.
        if (message.getAttachment() != null && message.getAttachment() instanceof FileAttachment) {
            NIMClient.getService(MsgService.class).downloadAttachment(message, true)
                    .setCallback(callback);
        }
    }

    protected IMMessage getIMLocalMessage(String uuid){
        // This lookup returns null; callers get that result unless a subclass overrides it.
        return null;
    }

    public void setShowNick(boolean isShowNick) {
        this.isShowNick = isShowNick;
    }
}
