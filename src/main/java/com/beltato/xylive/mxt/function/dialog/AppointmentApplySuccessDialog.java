/*
 * Full-screen notice shown after a booking application succeeds, holding one instance at a time in
 * a static slot like the apply dialog. It shows the screen name, the booked start time and a fixed
 * HTML note with two bold, coloured passages. Tapping outside the card or the OK button closes it;
 * a tap on the card itself does nothing.
 */
package com.beltato.xylive.mxt.function.dialog;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.mxt.function.bean.response.ScreenTeamBookRoomInfo;
import com.beltato.xylive.mxt.util.DateUtils;
import com.beltato.xylive.tools.FastClickUtil;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

public class AppointmentApplySuccessDialog extends BaseDialog
        implements View.OnClickListener {

    /**
     * Static slot for the notice on screen; showDialog, dismissDialog and the dismiss override
     * keep it null whenever no notice is showing.
     */
    private static AppointmentApplySuccessDialog mDialog;

    private FrameLayout flRoot;
    private RelativeLayout rcMain;
    private TextView tvName;
    private TextView tvTime;
    private TextView tvContent;
    private TextView tvOk;

    private Context context;
    private ScreenTeamBookRoomInfo screenTeamBookRoomInfo;

    public AppointmentApplySuccessDialog(Context context, ScreenTeamBookRoomInfo screenTeamBookRoomInfo) {
        super(context, R.style.fullscreen_dialog);
        this.context = context;
        this.screenTeamBookRoomInfo = screenTeamBookRoomInfo;
    }

    public static AppointmentApplySuccessDialog showDialog(Context context, ScreenTeamBookRoomInfo screenTeamBookRoomInfo) {
        // Closing first leaves mDialog null, so each call builds a new notice with the given
        // booking.
        dismissDialog();
        if (mDialog == null) {
            mDialog = new AppointmentApplySuccessDialog(context, screenTeamBookRoomInfo);
        }
        mDialog.show();
        return mDialog;
    }

    @Override
    public void initDataBeforView() {
        Window window = getWindow();
        // A padding-free MATCH_PARENT window lets flRoot fill the screen and catch taps outside
        // the card.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER); //此处可以设置dialog显示的位置为居中
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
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
        // Resetting the static slot here covers the back key and any other close path, as well as
        // dismissDialog.
        mDialog = null;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dlg_appointment_apply_success);

        flRoot = findViewById(R.id.fl_appointment_apply_success_root);
        rcMain = findViewById(R.id.rl_appointment_apply_success);
        tvName = findViewById(R.id.tv_appointment_apply_success_name);
        tvTime = findViewById(R.id.tv_appointment_apply_success_time);
        tvContent = findViewById(R.id.tv_appointment_apply_success_content);
        tvOk = findViewById(R.id.tv_appointment_apply_success_ok);
    }

    @Override
    public void initData() {
        if (screenTeamBookRoomInfo != null) {
            if (screenTeamBookRoomInfo.ScreenInfo != null) {
                // A blank name is shown as an empty string, not left as the layout default.
                tvName.setText(StringUtils.isNotBlank(screenTeamBookRoomInfo.ScreenInfo.Name) ?
                        screenTeamBookRoomInfo.ScreenInfo.Name : "");
            }
            // The time line is set only for a positive BeginTime, which is in seconds and scaled
            // to milliseconds for formatting.
            if (screenTeamBookRoomInfo.BookRoomInfo != null && screenTeamBookRoomInfo.BookRoomInfo.BeginTime > 0) {
                tvTime.setText("预约时间：" + DateUtils.longToStr(screenTeamBookRoomInfo.BookRoomInfo.BeginTime * 1000L, "yyyy-MM-dd HH:mm"));
            }
        }

        String content1 = "请确认预约时间，";
        String content2 = "<b><tt><font color='#252329'>如无法按时赴约则不会退还已支付萌币。";
        String content3 = "</font></b></tt><br></br>";
        String content4 = "已经报名的预约可以在<b><tt><font color='#252329'>【我的】-【预约组队】页面可查看并加入已经预约的组队。";
        String content5 = "</font></b></tt>";
        // Html.fromHtml turns the joined strings into styled text: the two key passages are bold
        // and coloured, and the br tag puts the second sentence on a new line.
        tvContent.setText(Html.fromHtml(content1 + content2 + content3 + content4 + content5));
    }

    @Override
    public void initListener() {
        flRoot.setOnClickListener(this);
        // The card gets a listener with no matching case, so taps on it are used up and do not
        // close the notice through flRoot.
        rcMain.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //防止快速重复点击
        if (FastClickUtil.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.fl_appointment_apply_success_root:
            case R.id.tv_appointment_apply_success_ok:
                dismissDialog();
                break;
        }
    }
}
