/*
 * Full-screen dialog that asks for an invitee ID to replace a role whose player left mid-game. It
 * shows the role name, requires a non-empty ID, passes the role and the ID parsed as a long to the
 * listener, then hides the keyboard and closes itself. Only one instance is tracked at a time, in
 * the static mDialog: showDialog sets it and dismissDialog clears it.
 */
package com.beltato.xylive.mxt.function.room.dialog;

import android.content.Context;
import android.text.Html;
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
import com.beltato.xylive.bean.respone.play.base.ScreenRoleInfo;
import com.beltato.xylive.mxt.function.room.dialog.inf.HalfwayVacateDialogListener;
import com.beltato.xylive.widget.RCRelativeLayout;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

/**
 * Des：中途退出填写邀请ID
 */
public class HalfwayVacateDialog extends BaseDialog implements View.OnClickListener {

    private Context context;
    /**
     * The dialog currently shown. Only showDialog and dismissDialog write this field.
     */
    private static HalfwayVacateDialog mDialog;
    private HalfwayVacateDialogListener listener;
    private ScreenRoleInfo roleInfo;

    private FrameLayout root;
    private TextView tvRoleName;
    private EditText et;
    private TextView tvCancel;
    private TextView tvAdd;
    private RCRelativeLayout rcMain;

    public HalfwayVacateDialog(Context context, ScreenRoleInfo roleInfo, HalfwayVacateDialogListener listener) {
        super(context, R.style.fullscreen_dialog);
        this.context = context;
        this.listener = listener;
        this.roleInfo = roleInfo;
    }

    public static HalfwayVacateDialog showDialog(Context context,ScreenRoleInfo roleInfo, HalfwayVacateDialogListener listener){
        // Dismissing first always leaves mDialog null, so the null check always passes. Each call
        // therefore builds a fresh dialog with the latest role and listener.
        dismissDialog();
        if(mDialog == null){
            mDialog = new HalfwayVacateDialog(context,roleInfo,listener);
        }
        mDialog.show();
        return mDialog;
    }


    @Override
    public void initDataBeforView() {
        Window dialogWindow = getWindow();
        // Zero decor padding plus MATCH_PARENT width and height make the window cover the whole
        // screen, so root receives taps around the card.
        dialogWindow.getDecorView().setPadding(0,0,0,0);
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    public static void dismissDialog(){
        if(mDialog != null){
            mDialog.dismiss();
            mDialog = null;
        }
    }
    @Override
    public void initView() {
        // initData and initListener use these fields, so this method must run before either of
        // them.
        setContentView(R.layout.dialog_halfway_vacate);
        root = findViewById(R.id.fl_halfway_vacate_root);
        rcMain = findViewById(R.id.rc_halfway_vacate);
        tvRoleName = findViewById(R.id.tv_halfway_vacate_role_name);
        et = findViewById(R.id.et_halfway_vacate_id);
        tvCancel = findViewById(R.id.tv_halfway_vacate_cancel);
        tvAdd = findViewById(R.id.tv_halfway_vacate_add);
    }

    @Override
    public void initData() {
        if (roleInfo != null) {
            // The prompt is drawn grey and the role name orange. A blank role name leaves the
            // orange span empty, and a null roleInfo leaves the text view as the layout set it.
            String content = "<font color='#b4b4b4'>请输入邀请ID来替换，中途退出的 </font>" +
                    "<font color='#ff6f00'>" + (StringUtils.isNotBlank(roleInfo.RoleName) ? roleInfo.RoleName : "") +
                    "</font>";
            tvRoleName.setText(Html.fromHtml(content));
        }
    }

    @Override
    public void initListener() {
        root.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        // rcMain matches no case in onClick, so clicking the card itself does nothing.
        rcMain.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // A tap on the background and a tap on Cancel both close the dialog.
            case R.id.fl_halfway_vacate_root:
            case R.id.tv_halfway_vacate_cancel:
                hideKeyBoard(v);
                dismissDialog();
                break;
            case R.id.tv_halfway_vacate_add:
                // Only emptiness is checked. For example, typing 10086 passes the role and 10086L
                // to the listener.
                if(TextUtils.isEmpty(et.getText().toString())){
                    ToastUtil.showMidToast(context,"请输入ID");
                    return;
                }
                // The listener is called before the keyboard is hidden and the dialog dismissed,
                // so it must be non-null when the dialog is shown.
                listener.toAdd(roleInfo,Long.parseLong(et.getText().toString()));
                hideKeyBoard(v);
                dismissDialog();
                break;
        }
    }

    private void hideKeyBoard(View v) {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method manager is active, using the view's
        // application window token.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken() , 0);
        }
    }
}
