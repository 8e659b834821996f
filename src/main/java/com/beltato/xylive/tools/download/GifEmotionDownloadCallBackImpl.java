/*
 * Download callback for GIF emoticon files. When a download finishes, it passes the saved file to
 * Util.addImg2Sys with the application context and then toasts the saved path. It also toasts the
 * target path when a download starts and a message when one fails. Other events are ignored, and
 * the object carries no state across parceling.
 */
package com.beltato.xylive.tools.download;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.download.BaseDownloadWorker;
import com.beltato.download.kernel.BaseDownloadInfo;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.Util;

import java.io.File;

/**
 * 表情下载回调实现
 * 
 *
 */
public class GifEmotionDownloadCallBackImpl implements BaseDownloadWorker.DownloadCallBack {

	@Override
	public void onDownloadCanceled(String downloadId) {

	}

	@Override
	public void onDownloadPaused(String downloadId) {

	}

	@Override
	public void onDownloadWorking(String downloadId, long fileSize, long downloadedSize, int percent) {
	}

	@Override
	public void onDownloadCompleted(String downloadId, String filePath, long fileSize) {

		// This uses the application context, not an activity, because the callback may run after
		// any screen is gone. The file is handed over before the toast, so the toast follows that
		// call.
		Util.addImg2Sys(BaseApplication.getInstance(), new File(filePath));
		IntentUtil.toToastBroadcast("完成下载,文件保存在：" + filePath);
	}

	@Override
	public void onDownloadStart(String downloadId, long fileSize) {
		// The start toast needs the info registered in DownloadModel for this id, so that entry
		// must exist before the worker starts.
		BaseDownloadInfo downloadInfo = DownloadModel.getDownloadInfo(downloadId);
		// The save directory and file name are joined directly, so the directory needs a trailing
		// separator for a readable path.
		IntentUtil.toToastBroadcast("开始下载,文件保存在：" + downloadInfo.getSaveDir() + downloadInfo.getSaveName());
	}

	@Override
	public void onDownloadWait(String downloadId) {
	}

	@Override
	public void onDownloadPausing(String downloadId) {
	}

	@Override
	public void onDownloadCanceling(String downloadId) {
	}

	@Override
	public void onDownloadFailed(String downloadId) {
		// Failure gets a fixed message that does not include the id or any reason.
		IntentUtil.toToastBroadcast("表情下载失败");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Nothing is written, matching the empty Parcel constructor below.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}

	/**
	 * 实例化Creator
	 */
	public static final Parcelable.Creator<GifEmotionDownloadCallBackImpl> CREATOR = new Parcelable.Creator<GifEmotionDownloadCallBackImpl>() {

		/**
		 * 创建GifEmotionDownloadCallBackImpl实例
		 */
		@Override
		public GifEmotionDownloadCallBackImpl createFromParcel(Parcel source) {

			// Each instance rebuilt from a parcel is a fresh, stateless callback.
			return new GifEmotionDownloadCallBackImpl(source);
		}

		/**
		 * 创建GifEmotionDownloadCallBackImpl数组
		 */
		@Override
		public GifEmotionDownloadCallBackImpl[] newArray(int size) {

			return new GifEmotionDownloadCallBackImpl[size];
		}

	};

	/**
	 * GifEmotionDownloadCallBackImpl的构造器
	 */
	public GifEmotionDownloadCallBackImpl() {

	}

	/**
	 * 反序列化GifEmotionDownloadCallBackImpl对象
	 */
	public GifEmotionDownloadCallBackImpl(Parcel source) {

	}

}
