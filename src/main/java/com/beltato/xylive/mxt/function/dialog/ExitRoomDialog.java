/*
 * Full-screen confirmation with two buttons: one closes the dialog and then calls the listener's
 * exitRoom, and the other only closes it. A static field holds the one showing instance;
 * showDialog replaces it and every dismissal clears it.
 */
package com.beltato.xylive.mxt.function.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.mxt.function.dialog.inf.ExitRoomDialogListener;
import com.brabenex.khb.R;

/**
 * 退出房间弹窗
 */

public class ExitRoomDialog extends BaseDialog implements View.OnClickListener {

    private Context context;
    private ExitRoomDialogListener listener;

    private TextView tvExit;
    private TextView tvGoonPlay;

    public ExitRoomDialog(Context context, ExitRoomDialogListener listener) {
        super(context, R.style.fullscreen_dialog);
        this.context = context;
        this.listener = listener;
    }

    private static ExitRoomDialog mDialog;

    public static ExitRoomDialog showDialog(Context context, ExitRoomDialogListener listener) {
        // Because dismissDialog nulls mDialog, a new dialog with this listener is always built.
        dismissDialog();
        if(null == mDialog)
            mDialog = new ExitRoomDialog(context, listener);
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
        // Clearing the field on every dismiss keeps it from pointing at a closed dialog.
        super.dismiss();
        mDialog = null;
    }

    @Override
    public void initView() {
        this.setContentView(R.layout.dialog_exit_room);
        tvExit = (TextView) findViewById(R.id.tv_dialog_exit_room_exit);
        tvGoonPlay = (TextView) findViewById(R.id.tv_dialog_exit_room_goon_play);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        tvExit.setOnClickListener(this);
        tvGoonPlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_exit_room_exit:
                // Dismissing first means the dialog is already closed and its static field cleared
                // when exitRoom runs.
                dismissDialog();
                listener.exitRoom();
                break;
            case R.id.tv_dialog_exit_room_goon_play:
                dismissDialog();
                break;
        }
    }
}
