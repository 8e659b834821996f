/*
 * Bottom sheet for a script that either creates a team with an optional star count or publishes an
 * appointment with a start time, picture, title and description. It does no network work itself:
 * every button forwards to the CreateTeamDialogListener. The time and picture the host picks
 * arrive through an EventBus subscription that lives from initDataBeforView until dismiss. When
 * callers go through showDialog and dismissDialog, at most one instance is open. The selected tab
 * also decides what the commit button sends.
 */
package com.beltato.xylive.mxt.function.store;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.mxt.function.event.Event;
import com.beltato.xylive.mxt.function.store.inf.CreateTeamDialogListener;
import com.beltato.xylive.tools.FastClickUtil;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建组队 / 预约组队 from a script. The chosen time and the uploaded code picture come back
 * through Event.UpdateAppointment (PlayInfoActivity posts them).
 */
public class CreateTeamDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Holds only the instance made by showDialog. dismiss clears it so a closed dialog is not
     * kept.
     */
    private static CreateTeamDialog mDialog;

    private ScreenBaseInfo baseInfo;
    private CreateTeamDialogListener listener;
    /**
     * The time as the picker formats it ("yyyy年MM月dd日 HH:mm"); empty until one is chosen.
     */
    private String startTime = "";

    private TextView tvTabTeam, tvTabAppointment, tvName, tvTime, tvCommit;
    private View llTeam, llAppointment;
    private EditText etStar, etTitle, etDesc;
    private ImageView ivCover, ivQcode;

    public CreateTeamDialog(Context context, ScreenBaseInfo baseInfo, CreateTeamDialogListener listener) {
        super(context, R.style.fullscreen_dialog);
        this.baseInfo = baseInfo;
        this.listener = listener;
    }

    /**
     * Closes any dialog already open before building a new one from the given script and listener.
     */
    public static CreateTeamDialog showDialog(Context context, ScreenBaseInfo baseInfo, CreateTeamDialogListener listener) {
        dismissDialog();
        mDialog = new CreateTeamDialog(context, baseInfo, listener);
        mDialog.show();
        return mDialog;
    }

    public static void dismissDialog() {
        if (null != mDialog) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void dismiss() {
        // Unregistering stops updateAppointment from touching a closed dialog's views. The
        // isRegistered check skips the call when it has already been done.
        super.dismiss();
        mDialog = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initDataBeforView() {
        // Sets full width at the bottom with no decor padding. Registering here lets events reach
        // the dialog as soon as it exists.
        Window mWindow = getWindow();
        mWindow.getDecorView().setPadding(0, 0, 0, 0);
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(lp);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.dlg_create_team);
        tvTabTeam = findViewById(R.id.tv_dlg_create_team_tab_team);
        tvTabAppointment = findViewById(R.id.tv_dlg_create_team_tab_appointment);
        tvName = findViewById(R.id.tv_dlg_create_team_name);
        ivCover = findViewById(R.id.iv_dlg_create_team_cover);
        llTeam = findViewById(R.id.ll_dlg_create_team_team);
        etStar = findViewById(R.id.et_dlg_create_team_star);
        llAppointment = findViewById(R.id.ll_dlg_create_team_appointment);
        tvTime = findViewById(R.id.tv_dlg_create_team_time);
        ivQcode = findViewById(R.id.iv_dlg_create_team_qcode);
        etTitle = findViewById(R.id.et_dlg_create_team_title);
        etDesc = findViewById(R.id.et_dlg_create_team_desc);
        tvCommit = findViewById(R.id.tv_dlg_create_team_commit);
    }

    @Override
    public void initData() {
        // Needs the views found in initView. Without script info, the name and cover keep their
        // layout defaults. The dialog always opens on the team tab.
        if (baseInfo != null) {
            tvName.setText(baseInfo.Name);
            GlideManager.getImageLoad().loadRoundImage(getContext(), ivCover, baseInfo.Picture, R.drawable.defalut_shu_icon, 2);
        }
        selectTab(true);
    }

    @Override
    public void initListener() {
        tvTabTeam.setOnClickListener(this);
        tvTabAppointment.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        ivQcode.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
    }

    /**
     * Switches the tab highlight, the panels and the commit text together. onClick reads
     * tvTabTeam's selected state, so these must stay in step.
     */
    private void selectTab(boolean team) {
        tvTabTeam.setSelected(team);
        tvTabAppointment.setSelected(!team);
        llTeam.setVisibility(team ? View.VISIBLE : View.GONE);
        llAppointment.setVisibility(team ? View.GONE : View.VISIBLE);
        tvCommit.setText(team ? "立即创建" : "发布预约");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAppointment(Event.UpdateAppointment event) {
        // Empty fields are ignored, so the time and the picture can arrive in separate events
        // without clearing each other.
        if (!TextUtils.isEmpty(event.appointmentTime)) {
            startTime = event.appointmentTime;
            tvTime.setText(startTime);
        }
        if (!TextUtils.isEmpty(event.path)) {
            GlideManager.getImageLoad().loadImage(getContext(), ivQcode, event.path);
        }
    }

    @Override
    public void onClick(View v) {
        // Drops taps that FastClickUtil reports as too quick, which guards against a double
        // submission.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_dlg_create_team_tab_team:
                selectTab(true);
                break;
            case R.id.tv_dlg_create_team_tab_appointment:
                selectTab(false);
                break;
            case R.id.tv_dlg_create_team_time:
                // Only asks the host. startTime changes solely when an event arrives.
                listener.setStartTime();
                break;
            case R.id.iv_dlg_create_team_qcode:
                listener.setQcode();
                break;
            // Committing never closes the dialog; the host decides when to dismiss it.
            case R.id.tv_dlg_create_team_commit:
                if (tvTabTeam.isSelected()) {
                    String star = etStar.getText().toString().trim();
                    // Blank or whitespace-only input is sent as "0". Other text is sent trimmed
                    // but is not checked as a number.
                    listener.createTeam(TextUtils.isEmpty(star) ? "0" : star);
                } else if (TextUtils.isEmpty(startTime)) {
                    ToastUtil.showMidToast(getContext(), "请选择开本时间");
                } else {
                    try {
                        // The time is parsed in the device time zone and divided by 1000, so the
                        // listener gets whole epoch seconds as a string. Title and description are
                        // sent untrimmed and may be empty.
                        long begin = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).parse(startTime).getTime() / 1000;
                        listener.createAppointment(String.valueOf(begin), etTitle.getText().toString(), etDesc.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
