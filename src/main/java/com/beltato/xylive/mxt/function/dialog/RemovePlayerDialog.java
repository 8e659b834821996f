/*
 * Asks for confirmation before removing a player, showing the player's name in a colored,
 * HTML-styled line. The static showDialog keeps one instance in mDialog, which is cleared whenever
 * the dialog closes. bindData needs the views from initView and so is called after showing.
 * Refusing closes the dialog, while agreeing only notifies the listener and leaves closing to the
 * caller.
 */
package com.beltato.xylive.mxt.function.dialog;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.mxt.function.dialog.inf.RemovePlayerDialogListener;
import com.brabenex.khb.R;

public class RemovePlayerDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Single shown instance; both dismissDialog and dismiss null it out.
     */
    private static RemovePlayerDialog mDialog = null;


    private Context context;


    private TextView tvName;
    private TextView tvRefuse;
    private TextView tvAgree;

    private RemovePlayerDialogListener listener;


    public RemovePlayerDialog(Context context, RemovePlayerDialogListener listener) {
        super(context, R.style.center_dialog);
        this.context = context;
        this.listener = listener;
    }


    /**
     * dismissDialog leaves mDialog null, so each call builds a new dialog for the given context
     * and listener.
     */
    public static RemovePlayerDialog showDialog(Context context, RemovePlayerDialogListener listener) {
        dismissDialog();
        if (mDialog == null) {
            mDialog = new RemovePlayerDialog(context, listener);
        }
        mDialog.show();
        return mDialog;
    }

    @Override
    public void initDataBeforView() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mDialog = null;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_remove_player);

        tvName = (TextView) findViewById(R.id.tv_dialog_remove_player_name);
        tvRefuse = (TextView) findViewById(R.id.tv_dialog_remove_player_refuse);
        tvAgree = (TextView) findViewById(R.id.tv_dialog_remove_player_agree);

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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_remove_player_agree:
                listener.agree();
                break;
            case R.id.tv_dialog_remove_player_refuse:
                dismissDialog();
                break;
        }
    }

    /**
     * Html.fromHtml turns the two font tags into colored spans: the fixed prompt in dark grey,
     * followed by the name in yellow.
     */
    public void bindData(String name) {

        String str = "<font color='#252329'>是否要将</font>" +
                "<font color='#ffc433'>" + name + "</font>";

        tvName.setText(Html.fromHtml(str));

    }

}
