/*
 * Shows a toast for an image-save result. A non-empty message under BROADCAST_KEY_TOAST takes
 * priority. Otherwise isSuccess 1 shows the saved file path, and any other value shows the failure
 * text.
 */
package com.beltato.xylive.tools.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalrezo.util.StringUtil;
import com.zalrezo.util.ToastUtil;

/**
 * 图片下载完成的广播
 */
public class ImgDownloadCompleteBroadcast extends BroadcastReceiver {

    public static final String BROADCAST_KEY_TOAST = "broadcast_key_toast";

    public ImgDownloadCompleteBroadcast() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String msg = intent.getStringExtra(BROADCAST_KEY_TOAST);
        if (!StringUtil.isEmpty(msg)) {
            ToastUtil.showToast(context, msg);
        } else {
            // A missing extra defaults to 0, so an intent without it is reported as a failure.
            int isSuccess = intent.getIntExtra("isSuccess", 0);

            if (isSuccess == 1) {
                ToastUtil.showToast(context, "保存至" + intent.getStringExtra("filePath"));
            } else {
                ToastUtil.showToast(context, "保存失败");
            }
        }
    }
}
