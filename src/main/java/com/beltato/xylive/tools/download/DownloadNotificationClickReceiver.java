/*
 * Turns a click on a download notification into a pause or resume. It reads the ApkDownloadInfo
 * carried by the intent, pauses the task if it is downloading, and hands a paused or failed task
 * back to DownloadWorkerSupervisor to start again.
 */
package com.beltato.xylive.tools.download;

import android.content.Context;
import android.content.Intent;

import com.zalrezo.core.receiver.BroadcastReceiver;
import com.beltato.download.BaseDownloadStateFactory;
import com.beltato.download.kernel.DownloadWorkerSupervisor;
import com.beltato.xylive.bean.download.ApkDownloadInfo;

/**
 * 下载管理器解决点击广播
 * 
 * 
 */
public class DownloadNotificationClickReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent == null) {
			return;
		}
		// The extra is keyed by the class's full name, so the sender must put the parcel under
		// that same key, or this lookup returns null.
		ApkDownloadInfo downloadInfo = intent.getParcelableExtra(ApkDownloadInfo.class.getName());

		if (downloadInfo == null) {
			return;
		}

		// States are matched by their int values from BaseDownloadStateFactory, not by object
		// identity. Any other state, such as completed or waiting, falls through and does nothing.
		if (downloadInfo.getState().getState().getIntValue() == BaseDownloadStateFactory.getDownloadingState().getState().getIntValue()) {
			DownloadWorkerSupervisor.pauseDownloadTask(context, downloadInfo);
		} else if (downloadInfo.getState().getState().getIntValue() == BaseDownloadStateFactory.getDownloadPausedState().getState().getIntValue()) {
			DownloadWorkerSupervisor.addNewDownloadTask(context, downloadInfo);
		} else if (downloadInfo.getState().getState().getIntValue() == BaseDownloadStateFactory.getDownloadFailedState().getState().getIntValue()) {
			DownloadWorkerSupervisor.addNewDownloadTask(context, downloadInfo);
		}
	}
}
