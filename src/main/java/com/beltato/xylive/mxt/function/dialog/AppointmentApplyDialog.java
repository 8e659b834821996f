/*
 * Full-screen confirmation dialog for applying to a booked team room, holding one instance at a
 * time in a static slot. showDialog closes any open instance before building a new one, and every
 * close path clears the slot through the dismiss override. initData fills the card from
 * ScreenTeamBookRoomInfo and picks a tall or short layout from isCollision. Commit tells the
 * listener and then closes the dialog.
 */
package com.beltato.xylive.mxt.function.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.mxt.function.bean.response.ScreenTeamBookRoomInfo;
import com.beltato.xylive.mxt.function.dialog.inf.AppointmentApplyDialogListener;
import com.beltato.xylive.mxt.util.DateUtils;
import com.beltato.xylive.tools.FastClickUtil;
import com.zalrezo.util.ScreenUtil;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

public class AppointmentApplyDialog extends BaseDialog
        implements View.OnClickListener {

    /**
     * Static slot for the dialog currently on screen, so only one exists at a time and
     * dismissDialog can reach it from anywhere.
     */
    private static AppointmentApplyDialog mDialog;

    private FrameLayout flRoot;
    private RelativeLayout rlMain;
    private ImageView ivCover;
    private TextView tvName;
    private TextView tvPrice;

    private TextView tvFan;
    private ImageView ivFan;
    private TextView tvFanPrice;

    private TextView tvTime;
    private TextView tvCancel;
    private TextView tvCommit;
    private TextView tvTips;

    private Context context;
    private AppointmentApplyDialogListener listener;
    private ScreenTeamBookRoomInfo screenTeamBookRoomInfo;

    /**
     * When true the card uses the larger background and height and shows the tips line.
     */
    private boolean isCollision = false;

    public AppointmentApplyDialog(Context context, boolean isCollision, ScreenTeamBookRoomInfo screenTeamBookRoomInfo, AppointmentApplyDialogListener listener) {
        super(context, R.style.fullscreen_dialog);
        this.context = context;
        this.listener = listener;
        this.isCollision = isCollision;
        this.screenTeamBookRoomInfo = screenTeamBookRoomInfo;
    }

    public static AppointmentApplyDialog showDialog(Context context, boolean isCollision, ScreenTeamBookRoomInfo screenTeamBookRoomInfo, AppointmentApplyDialogListener listener) {
        // dismissDialog clears mDialog, so the null check below always passes and each call builds
        // a fresh dialog with the new arguments.
        dismissDialog();
        if (mDialog == null) {
            mDialog = new AppointmentApplyDialog(context, isCollision, screenTeamBookRoomInfo, listener);
        }
        mDialog.show();
        return mDialog;
    }

    @Override
    public void initDataBeforView() {
        Window window = getWindow();
        // Removing the decor padding and making the window MATCH_PARENT lets flRoot cover the
        // whole screen, so a tap outside the card lands on flRoot.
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
        // Clearing the static slot here covers every way the dialog can close, not just
        // dismissDialog.
        mDialog = null;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dlg_appointment_apply);

        flRoot = findViewById(R.id.fl_appointment_apply_root);
        rlMain = findViewById(R.id.rl_appointment_apply);
        ivCover = findViewById(R.id.iv_appointment_apply_cover);
        tvName = findViewById(R.id.tv_appointment_apply_name);
        tvPrice = findViewById(R.id.tv_appointment_apply_price);
        tvFan = findViewById(R.id.appointment_apply_fan_text);
        ivFan = findViewById(R.id.iv_appointment_apply_fan_icon);
        tvFanPrice = findViewById(R.id.tv_appointment_apply_fan_price);
        tvTime = findViewById(R.id.tv_appointment_apply_time);
        tvCancel = findViewById(R.id.tv_appointment_apply_cancel);
        tvCommit = findViewById(R.id.tv_appointment_apply_commit);
        tvTips = findViewById(R.id.tv_appointment_apply_tips);
    }

    @Override
    public void initData() {
        // The layout must be loaded first, since this method uses the views found in initView.
        rlMain.setBackgroundResource(isCollision ? R.drawable.bg_appointment_apply_l_icon : R.drawable.bg_appointment_apply_s_icon);
        ViewGroup.LayoutParams layoutParams = rlMain.getLayoutParams();
        // The card height follows the mode: 306dp with the collision tips or 254dp without,
        // converted to pixels for this screen.
        layoutParams.height = ScreenUtil.dip2px(context, isCollision ? 306 : 254);
        rlMain.setLayoutParams(layoutParams);
        tvTips.setVisibility(isCollision ? View.VISIBLE : View.GONE);

        if (screenTeamBookRoomInfo != null) {
            if (screenTeamBookRoomInfo.ScreenInfo != null) {
                if (StringUtils.isNotBlank(screenTeamBookRoomInfo.ScreenInfo.Picture)) {
                    GlideManager.getImageLoad().loadRoundImage(getContext(), ivCover, screenTeamBookRoomInfo.ScreenInfo.Picture, R.drawable.defalut_shu_icon, 2);
                }
                if (StringUtils.isNotBlank(screenTeamBookRoomInfo.ScreenInfo.Name)) {
                    tvName.setText(screenTeamBookRoomInfo.ScreenInfo.Name);
                }
                // A price of 0 or less is shown as "免费" instead of a number.
                tvPrice.setText(screenTeamBookRoomInfo.ScreenInfo.SuggestPrice > 0 ? String.valueOf(screenTeamBookRoomInfo.ScreenInfo.SuggestPrice) : "免费");

                // The discount row is shown only for a paid screen whose ActInfo carries a
                // UserDiscount; otherwise those views keep their layout state.
                if (screenTeamBookRoomInfo.ScreenInfo.SuggestPrice > 0 &&
                        screenTeamBookRoomInfo.ActInfo != null && screenTeamBookRoomInfo.ActInfo.UserDiscount != null) {
                    tvFan.setVisibility(View.VISIBLE);
                    ivFan.setVisibility(View.VISIBLE);
                    tvFanPrice.setVisibility(View.VISIBLE);
                    // The discounted price is rounded up and printed as a double; for example 10 -
                    // 2.5 = 7.5 becomes "8.0".
                    tvFanPrice.setText(String.valueOf(Math.ceil(screenTeamBookRoomInfo.ScreenInfo.SuggestPrice - screenTeamBookRoomInfo.ActInfo.UserDiscount.DiscountPrice)));
                }
            }

            if (screenTeamBookRoomInfo.BookRoomInfo != null) {
                // BeginTime is in seconds; multiplying by the long 1000L turns it into
                // milliseconds in long arithmetic, so a value such as 1,700,000,000 does not
                // overflow int.
                tvTime.setText("预约时间：" + DateUtils.longToStr(screenTeamBookRoomInfo.BookRoomInfo.BeginTime * 1000L, "yyyy-MM-dd HH:mm"));
            }
        }
    }

    @Override
    public void initListener() {
        flRoot.setOnClickListener(this);
        // rlMain gets a listener but has no case in onClick, so a tap on the card is used up there
        // and never reaches flRoot to close the dialog.
        rlMain.setOnClickListener(this);

        tvCancel.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //防止快速重复点击
        if (FastClickUtil.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.fl_appointment_apply_root:
            case R.id.tv_appointment_apply_cancel:
                dismissDialog();
                break;
            case R.id.tv_appointment_apply_commit:
                // The listener runs before the dialog closes, so it still sees this instance as
                // the open one.
                listener.commit();
                dismissDialog();
                break;
        }
    }
}
