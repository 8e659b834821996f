/*
 * Shows the app-update dialog: a list of change notes, a download button, a progress bar and a
 * close button, all driven by an UpdateVersionResultInfo. One instance at a time is kept in a
 * static field; showDialog replaces any previous one and dismiss clears it. While the dialog is
 * up, a receiver registered in initListener takes download status and progress broadcasts and
 * switches which widgets are visible. UpdateType 1 marks a forced update: the dialog cannot be
 * cancelled, the close button is hidden, and closing exits the app.
 */
package com.beltato.xylive.function.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalrezo.core.receiver.BroadcastReceiver;
import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.activity.manager.ActivitysManager;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.UpdateVersionResultInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.tools.download.DownloadModel;
import com.beltato.xylive.tools.download.UpdateVersionDownloadCallBackImpl;
import com.beltato.xylive.ui.activity.IndexFragmentActivity;
import com.beltato.xylive.ui.adapter.UpdateVersionContentAdapter;
import com.beltato.xylive.widget.ui.UpdateVersionButton;
import com.brabenex.khb.R;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class UpdateView extends BaseDialog {

    /**
     * These codes are the values read from the status extra of the update broadcast in the
     * receiver below.
     */
    public final static int STATUS_PREPARE_DOWNLOAD = 0;//准备下载
    public final static int STATUS_DOWNLOADING = 1;//正在下载

    public final static int STATUS_FAILED_DOWNLOAD = 2;//下载失败
    public final static int STATUS_INSTALL_APP = 3;//安装应用
    /**
     * Set only by the constructor that takes a result info; dismiss casts it to Activity, so that
     * constructor must receive an Activity context.
     */
    private Context context;
    private UpdateVersionResultInfo versionResultInfo;
    /**
     * Holds the instance currently shown; both dismissDialog and dismiss set it back to null.
     */
    private static UpdateView dialog;
    private UpdateVersionContentAdapter adapter;

    ProgressBar progressBar;

    RecyclerView recyclerView;

    UpdateVersionButton updateVersionButton;

    TextView title;

    TextView closeBtn;

    private BroadcastReceiver updateStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing status extra counts as STATUS_PREPARE_DOWNLOAD and a missing progress
            // extra as 0.
            int statusFlag = intent.getIntExtra("updateVersionBroadcastFilterStatusFlag", STATUS_PREPARE_DOWNLOAD);
            int progressNum = intent.getIntExtra("updateVersionBroadcastFilterProgressNum", 0);
            changeDownloadStatus(statusFlag, progressNum);
        }
    };

    public UpdateView(Context context) {
        super(context);
    }

    public UpdateView(Context context, int themeResId) {
        super(context, themeResId);
    }

    public UpdateView(Context context, UpdateVersionResultInfo resultInfo) {
        super(context, R.style.MyDialog);
        this.versionResultInfo = resultInfo;
        this.context = context;
    }

    public static UpdateView showDialog(Context context, UpdateVersionResultInfo resultInfo) {
        // Dismissing first leaves the static field null, so each call builds a fresh dialog for
        // the new result info rather than reusing the old one.
        dismissDialog();
        if (dialog == null) {
            dialog = new UpdateView(context, resultInfo);
        }
        dialog.show();
        return dialog;
    }

    public static boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void init() {

    }

    public void onClick(View v) {
        if (v.getId() == R.id.updateVersionCloseBtn) {
            // For a forced update closing means leaving: the app-exit helper runs and then the
            // process is killed.
            if (versionResultInfo.UpdateType == 1) {
                //强制更新,关闭就退出
                ActivitysManager.getActivitysManager().AppExit(getContext());
                BaseApplication.getInstance().onKillProcess();
            } else {
                dismiss();
            }
        }
    }

    @Override
    public void initDataBeforView() {
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(getWindow().getAttributes());
    }

    @Override
    public void initView() {
        this.setContentView(R.layout.update_view);
        // Binding must follow setContentView, because the generated binder looks up each view by
        // id in the content just set and fails if any is missing.
        ButterKnife.bind(this);
        if (versionResultInfo.UpdateType == 1) {
            //强制更新
            this.setCancelable(false);
            closeBtn.setVisibility(View.GONE);
        } else {
            this.setCancelable(true);
            closeBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {

        // Each CRLF-separated line of UpdateContent becomes one list row, for example the text Fix
        // A, a CRLF, then Fix B gives two rows; UpdateContent must not be null.
        adapter = new UpdateVersionContentAdapter(getContext(), Arrays.asList(versionResultInfo.UpdateContent.split("\r\n")));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        updateVersionButton.setDownloadInfo(DownloadModel.createApkDownloadInfo(
                versionResultInfo.AppUrl,
                versionResultInfo.AppName,
                "com.obnovan.xylive",
                "",
                versionResultInfo.AppUrl,
                new UpdateVersionDownloadCallBackImpl()));
        title.setText(String.format(getContext().getString(R.string.update_version_title), versionResultInfo.AppVersionCode));

    }

    @Override
    public void initListener() {
        // The receiver registered here is unregistered in dismiss, so it receives updates only
        // while the dialog is shown.
        registerBroadcast();
        updateVersionButton.setOnClickListener(null);
    }

    private void registerBroadcast() {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("updateVersionBroadcastFilter");
            getContext().registerReceiver(updateStatusReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unRegisterBroadcast() {
        try {
            // unregisterReceiver throws when the receiver is not registered, for example after a
            // failed registration; that is printed and ignored so dismiss still finishes.
            getContext().unregisterReceiver(updateStatusReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the static field here covers dismissals that bypass dismissDialog, such as the
        // close button or a cancel, so isDialogShowing and showDialog never see a dismissed
        // instance.
        dialog = null;
        unRegisterBroadcast();
        // Class names are compared, so only IndexFragmentActivity itself, not a subclass, triggers
        // the event.
        if (((Activity) context).getClass().getName().equals(IndexFragmentActivity.class.getName())) {
            EventBus.getDefault().post(new Event.CashRedbagEvent());
        }

    }

    /**
     * Unknown status codes match no case and leave the widgets unchanged.
     */
    private void changeDownloadStatus(int status, int progressNum) {

        switch (status) {
            case STATUS_PREPARE_DOWNLOAD:
                progressBar.setVisibility(View.INVISIBLE);
                updateVersionButton.setVisibility(View.VISIBLE);
                // The close button is hidden here whatever the update type.
                closeBtn.setVisibility(View.GONE);
                break;
            case STATUS_DOWNLOADING:
                progressBar.setVisibility(View.VISIBLE);
                updateVersionButton.setVisibility(View.GONE);
                if (versionResultInfo != null && versionResultInfo.UpdateType == 1) {
                    // INVISIBLE, unlike GONE in the other cases, keeps the close button's layout
                    // space during a forced download.
                    closeBtn.setVisibility(View.INVISIBLE);
                } else {
                    closeBtn.setVisibility(View.VISIBLE);
                }
                // The value is passed through as is; for example a progress extra of 40 sets the
                // bar to 40.
                progressBar.setProgress(progressNum);
                break;
            case STATUS_FAILED_DOWNLOAD:
                progressBar.setVisibility(View.INVISIBLE);
                updateVersionButton.setVisibility(View.VISIBLE);
                if (versionResultInfo != null && versionResultInfo.UpdateType == 1) {
                    closeBtn.setVisibility(View.GONE);
                } else {
                    closeBtn.setVisibility(View.VISIBLE);
                }
                // Besides restoring the button, a failure shows a toast built on the application
                // context.
                ToastUtil.showMidToast(BaseApplication.getInstance(), getContext().getString(R.string.update_version_failed));
                break;
            case STATUS_INSTALL_APP:
                progressBar.setVisibility(View.INVISIBLE);
                if (versionResultInfo != null && versionResultInfo.UpdateType == 1) {
                    closeBtn.setVisibility(View.GONE);
                } else {
                    closeBtn.setVisibility(View.VISIBLE);
                }
                updateVersionButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
