/*
 * Shows a centered profile card for one target user: the profile is fetched by ID over HTTP, and
 * the card's actions are handed to a UserInfoDialogListener. A static field keeps at most one
 * instance. showDialog closes any open one and builds a new dialog, and dismiss clears the field.
 * initView must bind the views before initData runs, because initData uses them to start the
 * request and to set the follow/chat buttons and the manager bar from local login state. setInfo
 * fills the card when the response arrives. The dialog registers on the event bus during setup and
 * unregisters when detached, so follow-state events for the same target switch the follow/chat
 * buttons while it is shown.
 */
package com.beltato.xylive.mxt.function.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.LocalUserInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.dialog.inf.UserInfoDialogListener;
import com.beltato.xylive.mxt.function.event.Event;
import com.beltato.xylive.mxt.util.DateUtils;
import com.beltato.xylive.tools.http.HttpUtil;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class UserInfoDialog extends BaseDialog implements View.OnClickListener {
    private Context context;
    /**
     * Shared current instance. It is cleared by both dismiss and dismissDialog, so a closed dialog
     * and its Context are not handed out again.
     */
    private static UserInfoDialog mDialog;
    private FrameLayout flMain;
    private TextView tvReport;
    private ImageView ivClose;
    private ImageView ivHead;
    private TextView tvName;
    private ImageView ivSex;
    private TextView tvLiang;
    private TextView tvLiangCopy;
    private RecyclerView recyclerView;
    private TextView tvFocus;
    private TextView tvChat;
    private UserInfoTipRvAdapter adapter;
    private UserInfoDialogListener listener;
    private LinearLayout llBottom;
    private FrameLayout flKickedOut;
    private boolean isManager;
    /**
     * Null until the HTTP response delivers a profile. Each click handler checks it, so pressing
     * an action before loading finishes only closes the dialog, and pressing copy does nothing.
     */
    private LocalUserInfo localUserInfo;
    /**
     * User whose profile is requested and whose follow-state events are accepted.
     */
    private long TargetUserID;

    public UserInfoDialog(Context context, boolean isManager, long TargetUserID, UserInfoDialogListener listener) {
        super(context, R.style.center_dialog);
        this.context = context;
        this.listener = listener;
        this.isManager = isManager;
        this.TargetUserID = TargetUserID;
    }

    /**
     * dismissDialog always leaves mDialog null, so the null check passes on every call and each
     * call builds a fresh dialog with the new arguments.
     */
    public static UserInfoDialog showDialog(Context context, boolean isManager, long TargetUserID, UserInfoDialogListener listener) {
        dismissDialog();
        if (mDialog == null) {
            mDialog = new UserInfoDialog(context, isManager, TargetUserID, listener);
        }
        mDialog.show();
        return mDialog;
    }


    @Override
    public void initDataBeforView() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // A tap outside does not close the card; only the close button or an action closes it.
        setCanceledOnTouchOutside(false);
        // Paired with Event.unregister in onDetachedFromWindow; without it, focusStateChange never
        // receives events.
        Event.register(this);
    }

    @Override
    public void dismiss() {
        // Every dismissal passes through here, including a back press, because Dialog.cancel calls
        // dismiss. That keeps the static field from pointing at a closed dialog.
        super.dismiss();
        mDialog = null;
    }


    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_user_info);
        flMain = (FrameLayout) findViewById(R.id.fl_user_info_dialog_main);
        tvReport = (TextView) findViewById(R.id.tv_user_info_dialog_report);
        ivClose = (ImageView) findViewById(R.id.iv_user_info_dialog_close);
        ivHead = (ImageView) findViewById(R.id.iv_user_info_dialog_head);
        tvName = (TextView) findViewById(R.id.tv_user_info_dialog_name);
        ivSex = (ImageView) findViewById(R.id.iv_user_info_dialog_sex);
        tvLiang = (TextView) findViewById(R.id.tv_user_info_dialog_liang);
        tvLiangCopy = (TextView) findViewById(R.id.tv_user_info_dialog_liang_copy);
        recyclerView = (RecyclerView) findViewById(R.id.rv_user_info_dialog_tips);
        tvFocus = (TextView) findViewById(R.id.tv_user_info_dialog_focus);
        tvChat = (TextView) findViewById(R.id.tv_user_info_dialog_chat);
        llBottom = (LinearLayout) findViewById(R.id.ll_user_info_dialog_action);
        flKickedOut = (FrameLayout) findViewById(R.id.fl_user_info_dialog_kicked_out);
        // Starts empty; setInfo replaces its list with the tip labels once the profile loads.
        adapter = new UserInfoTipRvAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        try {
            // onError and onCompleted do nothing, so a failed request leaves the card with its
            // default, unfilled views. The catch covers only exceptions thrown while building or
            // subscribing to the request.
            HttpUtil.getMxtUserInfo(TargetUserID)
                    .subscribe(new Subscriber<ResultInfo<LocalUserInfo>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(ResultInfo<LocalUserInfo> localUserInfoResultInfo) {
                            // A missing result or missing Data leaves localUserInfo null, so the
                            // action buttons stay inert.
                            if (localUserInfoResultInfo == null || localUserInfoResultInfo.Data == null)
                                return;
                            localUserInfo = localUserInfoResultInfo.Data;
                            if (localUserInfo != null) {
                                setInfo(localUserInfo);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Initial follow/chat state from the locally cached follow list, shown before the response
        // arrives. setInfo evaluates it again using the returned UserID.
        if (!MxtLoginManager.getInstance().isFocus(TargetUserID)) {
            tvFocus.setVisibility(View.VISIBLE);
            tvChat.setVisibility(View.GONE);
        } else {
            tvFocus.setVisibility(View.GONE);
            tvChat.setVisibility(View.VISIBLE);
        }
        // The manager action bar appears only when the caller is a manager and the target is not
        // the logged-in user; managers viewing themselves do not see it.
        if (isManager && MxtLoginManager.getInstance().getUserID() != TargetUserID) {
            llBottom.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
        }
    }

    private void setInfo(LocalUserInfo userInfo) {
        // A blank photo passes an empty URL, so the default head drawable is shown instead.
        GlideManager.getImageLoad()
                .loadCircleImage(BaseApplication.getInstance().getApplicationContext(), ivHead,
                        StringUtils.isNotBlank(userInfo.UserPhoto) ? userInfo.UserPhoto : "", R.drawable.mime_head_default_icon);
        tvName.setText(StringUtils.isNotBlank(userInfo.UserName) ? userInfo.UserName : "");
        tvLiang.setText("ID：" + userInfo.UserLiang);
        // Hidden first so that any gender other than 1 or 2 shows no icon; 1 selects the boy icon
        // and 2 the girl icon.
        ivSex.setVisibility(View.GONE);
        if (userInfo.UserGender == 1) {
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setImageResource(R.drawable.boy_icon);
        } else if (userInfo.UserGender == 2) {
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setImageResource(R.drawable.mxt_girl_icon);
        }
        // Tips are added in a fixed order: age, constellation, city, then the DM badge. Any of
        // them may be absent, so the list can be empty.
        List<String> tips = new ArrayList();
        // Age is current year minus the first four characters, e.g. "1995-06-01" in 2024 gives 29.
        // Skipped when Birthday is null or lacks a numeric year prefix.
        if (userInfo.Birthday != null && userInfo.Birthday.length() > 4 && userInfo.Birthday.substring(0, 4).matches("\\d{4}")) {
            tips.add((Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(userInfo.Birthday.substring(0, 4))) + "岁");
        }
        // The constellation is computed from the whole Birthday string whenever it is non-blank,
        // even if the year check above rejected it for the age.
        if (StringUtils.isNotBlank(userInfo.Birthday)) {
            tips.add(DateUtils.date2Constellation(userInfo.Birthday));
        }
        if (StringUtils.isNotBlank(userInfo.City)) {
            tips.add(userInfo.City);
        }
        if (userInfo.IsDM)
            tips.add("认证DM");
        adapter.setNewData(tips);
        // On the user's own profile, report, follow and chat are all hidden. Otherwise exactly one
        // of follow or chat is shown, depending on the follow state.
        if (MxtLoginManager.getInstance().getUserID() == userInfo.UserID) {
            tvReport.setVisibility(View.GONE);
            tvFocus.setVisibility(View.GONE);
            tvChat.setVisibility(View.GONE);
        } else {
            if (MxtLoginManager.getInstance().isFocus(userInfo.UserID)) {
                tvFocus.setVisibility(View.GONE);
                tvChat.setVisibility(View.VISIBLE);
            } else {
                tvFocus.setVisibility(View.VISIBLE);
                tvChat.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initListener() {
        flMain.setOnClickListener(this);
        tvReport.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tvLiangCopy.setOnClickListener(this);
        tvFocus.setOnClickListener(this);
        tvChat.setOnClickListener(this);
        flKickedOut.setOnClickListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Event.unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Report, follow, chat and kick-out hand the loaded profile to the listener only if it
        // exists, then always close the dialog. Copy leaves the dialog open.
        switch (v.getId()) {
            case R.id.tv_user_info_dialog_report:
                if (localUserInfo != null)
                    listener.toReport(localUserInfo);
                dismissDialog();
                break;
            case R.id.iv_user_info_dialog_close:
                dismissDialog();
                break;
            case R.id.tv_user_info_dialog_liang_copy:
                if (localUserInfo != null) {
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the same UserLiang number shown after the "ID：" prefix, without the
                    // prefix.
                    cm.setText(String.valueOf(localUserInfo.UserLiang));
                    ToastUtil.showMidToast(BaseApplication.getInstance(), "已成功复制用户号到剪贴板");
                }
                break;
            case R.id.tv_user_info_dialog_focus:
                if (localUserInfo != null)
                    listener.toFocus(localUserInfo);
                dismissDialog();
                break;
            case R.id.tv_user_info_dialog_chat:
                if (localUserInfo != null)
                    listener.toChat(localUserInfo);
                dismissDialog();
                break;
            case R.id.fl_user_info_dialog_kicked_out:
                if (localUserInfo != null)
                    listener.toKickOut(localUserInfo);
                dismissDialog();
                break;
        }
    }


    /**
     * Delivered on the main thread, so the views can be changed directly. Events for other users
     * are ignored. OP 1 means now followed and shows chat; any other OP value shows follow again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void focusStateChange(Event.refreshMyFocusState focusState) {
        if (focusState != null && focusState.TargetUserID == TargetUserID) {
            if (focusState.OP == 1) {
                tvFocus.setVisibility(View.GONE);
                tvChat.setVisibility(View.VISIBLE);
            } else {
                tvFocus.setVisibility(View.VISIBLE);
                tvChat.setVisibility(View.GONE);
            }
        }
    }

}
