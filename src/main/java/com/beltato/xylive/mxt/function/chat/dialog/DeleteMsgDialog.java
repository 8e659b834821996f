package com.beltato.xylive.mxt.function.chat.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.SysMsgInfo;
import com.beltato.xylive.mxt.function.realm.RealmManager;
import com.brabenex.khb.R;

/**
 * 删除会话的确认弹窗: 确定后从本地库删掉这条会话, 再回调给列表
 */
public class DeleteMsgDialog extends BaseDialog {
    private static DeleteMsgDialog dialog;
    private SysMsgInfo msgInfo;
    private IDeleteCallback callback;

    public DeleteMsgDialog(Context context) {
        super(context, R.style.notitle_dialog);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dlg_delete_tip);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.chat_delete_session_tip);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        findViewById(R.id.confir_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RealmManager.getInstance().deleteSysMsgAsync(msgInfo.realmGet$Uid(), MxtLoginManager.getInstance().getUserID(), SysMsgInfo.class);
                if (callback != null) {
                    callback.callback(msgInfo);
                }
                dismiss();
            }
        });
        findViewById(R.id.cancle_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void bindData(SysMsgInfo msgInfo, IDeleteCallback callback) {
        this.msgInfo = msgInfo;
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        dialog = null;
    }

    public static DeleteMsgDialog showDialog(Context context) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new DeleteMsgDialog(context);
        dialog.show();
        return dialog;
    }

    public interface IDeleteCallback {
        void callback(SysMsgInfo msgInfo);
    }
}
