package com.beltato.xylive.widget.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.beltato.xylive.bean.download.ApkDownloadInfo;
import com.beltato.xylive.tools.download.DownloadModel;

/**
 * The update dialog's button: a click downloads the new apk (or installs it when it is already
 * downloaded) through DownloadModel, whatever click listener is set besides.
 */
public class UpdateVersionButton extends AppCompatButton {

    private ApkDownloadInfo downloadInfo;

    public UpdateVersionButton(Context context) {
        super(context);
    }

    public UpdateVersionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDownloadInfo(ApkDownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    @Override
    public boolean performClick() {
        // The download or install starts before the click listener runs. Without download info,
        // only the listener runs.
        if (downloadInfo != null) {
            DownloadModel.downApk(getContext(), downloadInfo);
        }
        // Keeps the normal click behaviour: the listener, the accessibility event and the click
        // sound.
        return super.performClick();
    }
}
