/*
 * Shows a full-screen confirmation before the user cancels a booked team session. It fills in a
 * name, a formatted start time and a refund warning from the ScreenTeamBookRoomInfo it is given,
 * and reports confirmation through the listener's toCancel. A static mDialog holds the open
 * instance: showDialog closes any previous one, then builds and shows a fresh one. Tapping the
 * root area or the cancel text closes the dialog without calling the listener.
 */
package com.beltato.xylive.mxt.function.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.function.live.operation.official_voice_room.model.OfficialRoomConstants;
import com.beltato.xylive.mxt.function.bean.response.ScreenTeamBookRoomInfo;
import com.beltato.xylive.mxt.function.dialog.inf.AppointmentCancelApplyDialogListener;
import com.beltato.xylive.mxt.util.DateUtils;
import com.beltato.xylive.tools.FastClickUtil;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

/**
 * 预约组队取消报名
 */
public class AppointmentCancelApplyDialog extends BaseDialog implements View.OnClickListener {

    private FrameLayout flRoot;
    private RelativeLayout rlMain;
    private TextView tvName;
    private TextView tvTime;
    private TextView tvTips;
    private TextView tvCommit;
    private TextView tvCancel;

    private Context context;
    private ScreenTeamBookRoomInfo screenTeamBookRoomInfo;

    private AppointmentCancelApplyDialogListener listener;
    public AppointmentCancelApplyDialog(Context context
    , ScreenTeamBookRoomInfo screenTeamBookRoomInfo
    , AppointmentCancelApplyDialogListener listener) {

        super(context, R.style.fullscreen_dialog);
        this.context = context;
        this.listener=listener;
        this.screenTeamBookRoomInfo=screenTeamBookRoomInfo;
    }

    private static AppointmentCancelApplyDialog mDialog = null;
    public static AppointmentCancelApplyDialog showDialog(Context context
    , ScreenTeamBookRoomInfo screenTeamBookRoomInfo
    , AppointmentCancelApplyDialogListener listener) {
        // dismissDialog always leaves mDialog null, so the check below always creates a new dialog
        // carrying this call's info and listener.
        dismissDialog();
        AppointmentCancelApplyDialog dialog = null;
        if (null == mDialog) {
            mDialog = new AppointmentCancelApplyDialog(context, screenTeamBookRoomInfo, listener);
        }
        dialog = mDialog;
        dialog.show();
        return mDialog;
    }

    @Override
    public void initDataBeforView() {

        Window dialogWindow = getWindow();
        View decorView = dialogWindow.getDecorView();
        // Zero decor padding plus a MATCH_PARENT window lets the layout's root fill the screen, so
        // taps outside the panel land on flRoot.
        decorView.setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

    }

    public static void dismissDialog() {
        if (null != mDialog) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void dismiss() {
        // Clearing mDialog here covers closes that bypass dismissDialog, so the static field never
        // points at a closed dialog.
        super.dismiss();
        mDialog = null;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dlg_appointment_cancel);
        flRoot = findViewById(R.id.fl_appointment_cancel_root);
        rlMain = findViewById(R.id.rl_appointment_cancel);
        tvName = findViewById(R.id.tv_appointment_cancel_name);
        tvTime = findViewById(R.id.tv_appointment_cancel_time);
        tvTips = findViewById(R.id.tv_appointment_cancel_tips);
        tvCommit = findViewById(R.id.tv_appointment_cancel_commit);
        tvCancel = findViewById(R.id.tv_appointment_cancel_cancel);
    }

    @Override
    public void initData() {

        // With null info, all three texts keep whatever the layout sets.
        if(null!=screenTeamBookRoomInfo) {

            tvName.setText(screenTeamBookRoomInfo.ScreenInfo != null && StringUtils.isNotBlank(screenTeamBookRoomInfo.ScreenInfo.Name) ? screenTeamBookRoomInfo.ScreenInfo.Name : "");
            // BeginTime is treated as seconds and scaled by 1000L, in long arithmetic, to the
            // milliseconds passed to longToStr. A zero or negative time leaves only the "预约时间："
            // prefix.
            tvTime.setText(("预约时间：" + (screenTeamBookRoomInfo.BookRoomInfo != null && screenTeamBookRoomInfo.BookRoomInfo.BeginTime > 0 ? DateUtils.longToStr(screenTeamBookRoomInfo.BookRoomInfo.BeginTime * 1000L, "yyyy-MM-dd HH:mm") : "")));
            // Warns that cancelling within BookGameQuitTime hours of the booked time forfeits the
            // coins already paid. With a value of 2, the text reads 在预约时间前2小时内….
            tvTips.setText(("在预约时间前" + OfficialRoomConstants.SKGlobalConfig.BookGameQuitTime + "小时内取消报名已支付萌币将不会退还。"));
        }
    }

    @Override
    public void initListener() {

        flRoot.setOnClickListener(this);
        // rlMain has a listener but no case in onClick. It is there only so taps on the panel are
        // consumed there instead of falling through to flRoot, which would close the dialog.
        rlMain.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // 防止重复点击
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {

            case R.id.fl_appointment_cancel_root:
            case R.id.tv_appointment_cancel_cancel:
                dismissDialog();
                break;

            case R.id.tv_appointment_cancel_commit:
                // The listener is notified first, then the dialog closes. The confirm button sends
                // no request of its own.
                listener.toCancel();
                dismissDialog();
                break;

        }
    }
}
