package com.beltato.xylive.mxt.function.chat.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.bean.yxmsg.MsgChatInfo;
import com.beltato.xylive.mxt.function.realm.RealmManager;
import com.brabenex.khb.R;

/**
 * 长按聊天消息的操作弹窗: 复制 (文字, 图片则复制图片地址) 和删除 (删本地记录后回调给列表)
 */
public class MsgOperationDialog extends BaseDialog {
    private static MsgOperationDialog dialog;
    private int layoutId;
    private MsgChatInfo msgInfo;
    private boolean isPicture;
    private DeleteCallback callback;

    public MsgOperationDialog(Context context, int layoutId) {
        super(context, R.style.notitle_dialog);
        this.layoutId = layoutId;
    }

    @Override
    public void initView() {
        setContentView(layoutId);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        findViewById(R.id.tv_msg_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(null, isPicture ? msgInfo.realmGet$BigPic() : msgInfo.realmGet$Msg()));
                ToastUtil.showToast(getContext(), getContext().getString(R.string.chat_copied));
                dismiss();
            }
        });
        findViewById(R.id.tv_msg_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RealmManager.getInstance().deleteChatMsg(msgInfo.realmGet$YxUuid(), MsgChatInfo.class);
                if (callback != null) {
                    callback.callback(msgInfo);
                }
                dismiss();
            }
        });
    }

    public void bindData(MsgChatInfo msgInfo, boolean canCopy, DeleteCallback callback) {
        bindData(msgInfo, canCopy, false, callback);
    }

    public void bindData(MsgChatInfo msgInfo, boolean canCopy, boolean isPicture, DeleteCallback callback) {
        this.msgInfo = msgInfo;
        this.isPicture = isPicture;
        this.callback = callback;
        findViewById(R.id.tv_msg_copy).setVisibility(canCopy ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        dialog = null;
    }

    public static MsgOperationDialog showDialog(Context context, int layoutId) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new MsgOperationDialog(context, layoutId);
        dialog.show();
        return dialog;
    }

    public interface DeleteCallback {
        void callback(MsgChatInfo msgChatInfo);
    }
}
