/*
 * Explains the fees and rules for booking a team session in a full-screen dialog. The rules are
 * rendered as HTML, with the refund cut-off hours read from the global config. The isHasTip flag
 * passed to showDialog picks one of two footers: a pre-payment panel with a "don't remind again"
 * checkbox, a Next button and a close icon, or a single OK button. Next is the only path that
 * calls the listener's closeNext, and it saves the checkbox choice first. As with the other
 * dialogs here, showDialog closes any open instance and builds a new one.
 */
package com.beltato.xylive.mxt.function.dialog;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.constants.SharePreCfg;
import com.beltato.xylive.function.live.operation.official_voice_room.model.OfficialRoomConstants;
import com.beltato.xylive.mxt.function.dialog.inf.AppointmentPayIntroDialogListener;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.widget.RCRelativeLayout;
import com.brabenex.khb.R;

/**
 * 预约组队付款说明
 */
public class AppointmentPayIntroDialog extends BaseDialog implements View.OnClickListener {

    private FrameLayout flRoot;
    private RCRelativeLayout rcMain;
    private TextView tvIntro;
    private TextView tvOk;

    private RelativeLayout rlPay;
    private ImageView ivNoTip;
    private TextView tvNext;
    private ImageView ivClose;

    //是否有下一部
    private boolean isHasTip=false;

    //是否不再提示
    private boolean isCheckNotTip=false;

    private Context context;

    private AppointmentPayIntroDialogListener listener;
    //提交支付 我知晓
    public AppointmentPayIntroDialog(Context context
    , boolean isHasTip
    , AppointmentPayIntroDialogListener listener) {

        super(context, R.style.fullscreen_dialog);
        this.context = context;
        this.isHasTip=isHasTip;
        this.listener=listener;
    }

    private static AppointmentPayIntroDialog mDialog = null;
    public static AppointmentPayIntroDialog showDialog(Context context
            , boolean isHasTip
    , AppointmentPayIntroDialogListener listener) {
        // Because dismissDialog nulls mDialog, each call creates a new instance with this call's
        // flag and listener.
        dismissDialog();
        AppointmentPayIntroDialog dialog = null;
        if (null == mDialog) {
            mDialog = new AppointmentPayIntroDialog(context,isHasTip,listener);
        }
        dialog = mDialog;
        dialog.show();
        return mDialog;
    }

    @Override
    public void initDataBeforView() {

        Window dialogWindow = getWindow();
        View decorView = dialogWindow.getDecorView();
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
        // Clearing the static field here covers closes that bypass dismissDialog, such as the back
        // key.
        super.dismiss();
        mDialog = null;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dlg_appointment_pay_intro);
        flRoot = findViewById(R.id.fl_appointment_pay_intro_root);
        rcMain = findViewById(R.id.rc_appointment_pay_intro);
        tvIntro = findViewById(R.id.tv_appointment_pay_intro_intro);
        tvOk = findViewById(R.id.tv_appointment_pay_intro_ok);
        rlPay = findViewById(R.id.rl_appointment_pay_intro_pay_before);
        ivNoTip = findViewById(R.id.iv_appointment_pay_intro_no_tip);
        tvNext = findViewById(R.id.tv_appointment_pay_intro_next);
        ivClose = findViewById(R.id.iv_appointment_pay_intro_close);
    }

    @Override
    public void initData() {

        // When true, shows the pre-payment panel and the close icon and hides OK. When false,
        // shows only OK, which just closes the dialog.
        if(isHasTip) {

            rlPay.setVisibility(View.VISIBLE);
            tvOk.setVisibility(View.GONE);
            ivClose.setVisibility(View.VISIBLE);
        }
        else{

            rlPay.setVisibility(View.GONE);
            tvOk.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.GONE);
        }

        // Items are separated by <br/> tags; the first tag is split across two literals but joins
        // into one. <b><tt> sets the menu path and the cancel-in-advance rule in bold monospace.
        // The hour count is the same BookGameQuitTime the cancel dialog shows.
        String str = "1.参与报名预约组队需要缴纳车次单价。 2.DM会在预约时间时创建房间，请在在预约房间等待DM创建房间。<br/" +
                "> " +
                "3.预约组队报名后可在<b><tt>【我的】-【预约组队】</tt></b>查看已经报名的预约组队。<br/> " +
                "4.如果DM未在预约时间之前创建房间，则直接退还全部萌币。<br/>" +
                "5.请遵守预约时间，<b><tt>如果无法正常参加游戏，请至少提前"+ OfficialRoomConstants.SKGlobalConfig.BookGameQuitTime+"小时取消报名，</tt></b>否则将无法退还已支付的萌币<br/>";

        // Html.fromHtml turns the tags into styled spans, so the TextView shows bold text and line
        // breaks instead of raw markup.
        tvIntro.setText(Html.fromHtml(str));
    }

    @Override
    public void initListener() {
        flRoot.setOnClickListener(this);
        // rcMain's listener has no case in onClick. It only stops taps on the panel from reaching
        // flRoot and closing the dialog.
        rcMain.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        ivNoTip.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // 防止重复点击
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {

            case R.id.fl_appointment_pay_intro_root:
            case R.id.iv_appointment_pay_intro_close:
            case R.id.tv_appointment_pay_intro_ok:
                dismissDialog();
                break;

            case R.id.iv_appointment_pay_intro_no_tip:

                // Toggles the flag and swaps the checkbox icon. Nothing is saved yet, so closing
                // by OK, the close icon or the root discards the choice.
                if(isCheckNotTip){

                    isCheckNotTip=false;
                    ivNoTip.setImageResource(R.drawable.unselect_cb_icon);
                }
                else{

                    isCheckNotTip=true;
                    ivNoTip.setImageResource(R.drawable.select_cb_icon);
                }

                break;

            case R.id.tv_appointment_pay_intro_next:

                // The choice is persisted through SharePreCfg only on this path, before the
                // listener continues the flow and the dialog closes.
                if (isCheckNotTip) {

                    SharePreCfg.setAppointmentNotTip(context,true);
                }
                listener.closeNext();
                dismissDialog();
                break;
        }
    }
}
