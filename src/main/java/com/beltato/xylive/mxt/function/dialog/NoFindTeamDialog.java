/*
 * Full-screen dialog with one action: a button that calls the listener's toPlayStore and then
 * closes the dialog. A tap on the root layout closes it without a callback. A static field holds
 * one instance, which showDialog replaces and each dismissal clears.
 */
package com.beltato.xylive.mxt.function.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.mxt.function.dialog.inf.NoFindTeamDialogListener;
import com.beltato.xylive.widget.RCRelativeLayout;
import com.brabenex.khb.R;

/**
 * 无法找到组队房间弹窗
 */

public class NoFindTeamDialog extends BaseDialog implements View.OnClickListener {

    private Context context;
    private NoFindTeamDialogListener listener;

    private FrameLayout root;
    private RCRelativeLayout rcMain;
    private TextView tvToStore;

    public NoFindTeamDialog(Context context, NoFindTeamDialogListener listener) {
        super(context, R.style.fullscreen_dialog);
        this.context = context;
        this.listener = listener;
    }

    private static NoFindTeamDialog mDialog;

    public static NoFindTeamDialog showDialog(Context context, NoFindTeamDialogListener listener) {
        // Since dismissDialog nulls mDialog, each call creates a fresh dialog with the given
        // listener.
        dismissDialog();
        if(null == mDialog)
            mDialog = new NoFindTeamDialog(context, listener);
        mDialog.show();
        return mDialog;
    }

    @Override
    public void initDataBeforView() {
        // Zero padding and a MATCH_PARENT size make the root layout fill the screen.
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
        // Clearing the field here covers dismissals that bypass dismissDialog.
        super.dismiss();
        mDialog = null;
    }

    @Override
    public void initView() {
        this.setContentView(R.layout.dialog_no_find_team);
        root = (FrameLayout) findViewById(R.id.fl_no_find_team_root);
        rcMain = (RCRelativeLayout) findViewById(R.id.rc_no_find_team);
        tvToStore = (TextView) findViewById(R.id.tv_no_find_team_to_store);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        root.setOnClickListener(this);
        // rcMain has no case in onClick, so a tap on it does nothing.
        rcMain.setOnClickListener(this);
        tvToStore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_no_find_team_root :
                dismissDialog();
                break;
            case R.id.tv_no_find_team_to_store :
                // The listener is told first, and then the dialog closes.
                listener.toPlayStore();
                dismissDialog();
                break;
        }
    }
}
