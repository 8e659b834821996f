/*
 * Small centered notice whose only control is a confirm button; tapping it calls the listener's
 * confirm and then closes the dialog. A static field keeps the one showing instance, which
 * showDialog replaces and every dismissal clears.
 */
package com.beltato.xylive.mxt.function.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.mxt.function.dialog.inf.KickedOutistener;
import com.brabenex.khb.R;

/**
 * 被踢出房间弹窗
 */

public class KickedOutDialog extends BaseDialog implements View.OnClickListener {

    private Context context;
    private KickedOutistener listener;

    private TextView tvConfirm;

    public KickedOutDialog(Context context, KickedOutistener listener) {
        // Unlike the full-screen dialogs in this package, it uses the center_dialog style, and
        // initDataBeforView wraps the window to its content.
        super(context, R.style.center_dialog);
        this.context = context;
        this.listener = listener;
    }

    private static KickedOutDialog mDialog;

    public static KickedOutDialog showDialog(Context context, KickedOutistener listener) {
        // dismissDialog nulls mDialog, so a new dialog with this listener is built each time.
        dismissDialog();
        if(null == mDialog)
            mDialog = new KickedOutDialog(context, listener);
        mDialog.show();
        return mDialog;
    }

    @Override
    public void initDataBeforView() {
        Window mWindow = getWindow();
        mWindow.getDecorView().setPadding(0, 0, 0, 0);
        mWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(lp);
    }

    public static void dismissDialog() {
        if(null != mDialog) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void dismiss() {
        // Clearing the field on every dismiss keeps showDialog from tracking a closed dialog.
        super.dismiss();
        mDialog = null;
    }

    @Override
    public void initView() {
        this.setContentView(R.layout.dialog_kicked_out);
        tvConfirm = (TextView) findViewById(R.id.tv_dialog_kicked_out_confirm);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // The confirm button is the only view given a click handler here.
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_kicked_out_confirm :
                listener.confirm();
                dismissDialog();
                break;
        }
    }
}
