package com.beltato.xylive.tools.update;

import android.app.Activity;

import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.UpdateVersionResultInfo;
import com.beltato.xylive.function.update.UpdateView;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.Util;

import rx.Subscriber;

/**
 * Asks sys/GetAppVersion for the newest version and shows UpdateView when the server's
 * AppVersion is higher than this build's version code.
 */
public class UpdateVersionHelper {

    /**
     * Held for the dialog; onNext checks isFinishing before using it.
     */
    private final Activity activity;

    public UpdateVersionHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Quiet check: the dialog appears only when there is a new version.
     */
    public void checkUpdateVersion() {
        check(false);
    }

    /**
     * Check asked for by the user: says so when the app is already the newest.
     */
    public void checkUpdateVersionShowDialog() {
        check(true);
    }

    private void check(final boolean tellLatest) {
        HttpUtil.updateAppVersion(new Subscriber<ResultInfo<UpdateVersionResultInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows nothing, even when the user asked for the check.
                e.printStackTrace();
            }

            @Override
            public void onNext(ResultInfo<UpdateVersionResultInfo> resultInfo) {
                // The answer can arrive after the activity has closed. No dialog is shown on a
                // finishing activity.
                if (activity.isFinishing()) {
                    return;
                }
                // Only a strictly higher AppVersion counts. An equal version or missing Data falls
                // to the "already newest" toast, which the quiet check skips.
                if (resultInfo != null && resultInfo.Data != null
                        && resultInfo.Data.AppVersion > Util.getVersionCode(BaseApplication.getInstance())) {
                    //发现新版本
                    UpdateView.showDialog(activity, resultInfo.Data);
                } else if (tellLatest) {
                    ToastUtil.showMidToast(BaseApplication.getInstance(), "已是最新版本");
                }
            }
        });
    }
}
