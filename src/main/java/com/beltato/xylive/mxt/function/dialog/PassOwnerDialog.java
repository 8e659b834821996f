/*
 * Full-screen prompt with refuse and agree buttons. Refuse only closes the dialog. Agree only
 * calls the listener's agree and leaves the dialog showing, so closing it then takes a later
 * dismiss or dismissDialog call. A static field tracks one instance, which showDialog replaces and
 * every dismissal clears.
 */
package com.beltato.xylive.mxt.function.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.mxt.function.dialog.inf.PassOwnerDialogListener;
import com.brabenex.khb.R;

/**
 * 转让房主弹窗
 */

public class PassOwnerDialog extends BaseDialog implements View.OnClickListener {

    private Context context;
    private PassOwnerDialogListener listener;

    private TextView tvName;
    private TextView tvRefuse;
    private TextView tvAgree;

    public PassOwnerDialog(Context context, PassOwnerDialogListener listener) {
        super(context, R.style.fullscreen_dialog);
        this.context = context;
        this.listener = listener;
    }

    private static PassOwnerDialog mDialog;

    public static PassOwnerDialog showDialog(Context context, PassOwnerDialogListener listener) {
        // dismissDialog nulls mDialog, so a new dialog with this listener is always built.
        dismissDialog();
        if(null == mDialog)
            mDialog = new PassOwnerDialog(context, listener);
        mDialog.show();
        return mDialog;
    }

    @Override
    public void initDataBeforView() {
        Window mWindow = getWindow();
        mWindow.getDecorView().setPadding(0, 0, 0, 0);
        mWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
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
        // Clearing the field here keeps it in step however the dialog is closed.
        super.dismiss();
        mDialog = null;
    }

    @Override
    public void initView() {
        this.setContentView(R.layout.dialog_pass_owner);
        // tvName is looked up, but initData binds nothing, so the layout's text stays.
        tvName = (TextView) findViewById(R.id.tv_dialog_pass_owner_name);
        tvRefuse = (TextView) findViewById(R.id.tv_dialog_pass_owner_refuse);
        tvAgree = (TextView) findViewById(R.id.tv_dialog_pass_owner_agree);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        tvRefuse.setOnClickListener(this);
        tvAgree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_pass_owner_refuse :
                dismissDialog();
                break;
            case R.id.tv_dialog_pass_owner_agree :
                // No dismiss follows, so each tap calls agree and the dialog stays open.
                listener.agree();
                break;
        }
    }
}
