/*
 * Shows a full-screen modal that asks for a team number and passes it to a FindTeamDialogListener.
 * showDialog keeps one instance in the static mDialog and dismisses any previous one first, so
 * each call builds a new dialog with the given context and listener. Tapping the backdrop or
 * Cancel closes it. Join hands non-empty text to the listener and then closes it; both paths hide
 * the keyboard first.
 */
package com.beltato.xylive.mxt.function.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.mxt.function.home.inf.FindTeamDialogListener;
import com.beltato.xylive.widget.RCRelativeLayout;
import com.brabenex.khb.R;

public class FindTeamDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Static so showDialog and dismissDialog can reach the current dialog; it keeps that dialog,
     * and the context it holds, until dismissDialog clears it.
     */
    private static FindTeamDialog mDialog;
    private Context context;
    private FindTeamDialogListener listener;

    private FrameLayout root;
    private RCRelativeLayout rcMain;
    private EditText et;
    private TextView tvCancel;
    private TextView tvJoin;

    public FindTeamDialog(Context context, FindTeamDialogListener listener) {
        // Uses the fullscreen_dialog style; context is kept for the empty-input toast.
        super(context, R.style.fullscreen_dialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void initData() {

    }

    public static FindTeamDialog showDialog(Context context, FindTeamDialogListener listener) {
        // dismissDialog always leaves mDialog null, so the null check below always creates a fresh
        // dialog.
        dismissDialog();
        if (mDialog == null) {
            mDialog = new FindTeamDialog(context, listener);
        }
        mDialog.show();
        return mDialog;
    }

    @Override
    public void initDataBeforView() {
        Window window = getWindow();
        // Removes decor padding and sets MATCH_PARENT in both directions so the root backdrop
        // covers the whole screen and can catch outside taps.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void initView() {
        this.setContentView(R.layout.dialog_find_team);

        root = (FrameLayout) findViewById(R.id.fl_find_team_root);
        rcMain = (RCRelativeLayout) findViewById(R.id.rc_find_team);
        et = (EditText) findViewById(R.id.et_find_team);
        tvCancel = (TextView) findViewById(R.id.tv_find_team_cancel);
        // initListener uses these views, so initView must have run before it.
        tvJoin = (TextView) findViewById(R.id.tv_find_team_join);
    }

    @Override
    public void initListener() {
        root.setOnClickListener(this);
        // rcMain gets a listener but has no case in onClick, so taps on the card are consumed
        // there and never reach the root's dismiss.
        rcMain.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvJoin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_find_team_root:
            case R.id.tv_find_team_cancel:
                hideKeyBoard(view);
                dismissDialog();
                break;
            case R.id.tv_find_team_join:
                // Only a truly empty field is rejected, and the dialog stays open after the toast.
                // Whitespace such as "  " is passed to toJoin untrimmed.
                if (TextUtils.isEmpty(et.getText().toString())) {
                    ToastUtil.showMidToast(context, "请输入组队号");
                    return;
                }
                // The listener is called before the dialog is dismissed.
                listener.toJoin(et.getText().toString());
                hideKeyBoard(view);
                dismissDialog();
                break;
        }
    }

    //收起软键盘
    private void hideKeyBoard(View view) {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the clicked view's window token; hiding is skipped when isActive() returns false.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }
}
