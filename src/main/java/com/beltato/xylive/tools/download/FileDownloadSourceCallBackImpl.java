/*
 * Download callback for source (APK) downloads. It looks up the ApkDownloadInfo for each download
 * id in DownloadModel and reports cancel, completion and failure to other parts of the app through
 * IntentUtil broadcasts tagged with the event name. Progress events write the sizes back onto that
 * same info object. On completion it calls the inherited zipRecursion before sending the
 * completion broadcast. Paused, pausing and canceling are only logged.
 */
package com.beltato.xylive.tools.download;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.download.ApkDownloadInfo;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.IntentUtil;

/**
 * 下载回调实现
 * 
 * 
 */
public class FileDownloadSourceCallBackImpl extends BaseDownloadCallBackImpl {
	private static final String TAG = FileDownloadSourceCallBackImpl.class.getSimpleName();

	@Override
	public void onDownloadCanceled(String downloadId) {
		// The event name string passed with the info lets the receiving side tell which outcome
		// this broadcast reports.
		IntentUtil.toSourceDonwloadBroadcastReceiver((ApkDownloadInfo)DownloadModel.getDownloadInfo(downloadId), "onDownloadCanceled");
		// The current thread is logged so you can see which thread delivers cancel events.
		CLog.e(TAG, "onDownloadCanceled  线程="
				+ Thread.currentThread());
	}

	@Override
	public void onDownloadPaused(String downloadId) {
		CLog.e(TAG, "onDownloadPaused ");
	}

	@Override
	public void onDownloadWorking(String downloadId, long fileSize,
			long downloadedSize, int percent) {
		// The cast assumes that every id routed to this callback was registered with an
		// ApkDownloadInfo.
		ApkDownloadInfo download = (ApkDownloadInfo) DownloadModel
				.getDownloadInfo(downloadId);
		// Total and downloaded byte counts are copied onto the looked-up info. The percent
		// argument is not stored, so a percentage must be worked out from these two sizes.
		download.setfSize(fileSize);
		download.setdSize(downloadedSize);
	}

	@Override
	public void onDownloadCompleted(String downloadId, String filePath,
			long fileSize) {
		CLog.e(TAG, "完成下载,文件保存在" + filePath);
		ApkDownloadInfo download = (ApkDownloadInfo) DownloadModel.getDownloadInfo(downloadId);
		// zipRecursion runs on the completed download before the broadcast, so receivers are
		// notified only after it returns.
		zipRecursion(download);
		
		IntentUtil.toSourceDonwloadBroadcastReceiver(download, "onDownloadCompleted");
	}

	@Override
	public void onDownloadStart(String downloadId, long fileSize) {
	}

	@Override
	public void onDownloadWait(String downloadId) {
	}

	@Override
	public void onDownloadPausing(String downloadId) {
		CLog.e(TAG, "onDownloadPausing");
	}

	@Override
	public void onDownloadCanceling(String downloadId) {
		CLog.e(TAG, "onDownloadCanceling");
	}

	@Override
	public void onDownloadFailed(String downloadId) {
		CLog.e(TAG, "onDownloadFailed ,failed.id="
				+ downloadId);
		// The failure broadcast has the same shape as the cancel one; only the event name differs.
		IntentUtil.toSourceDonwloadBroadcastReceiver((ApkDownloadInfo)DownloadModel.getDownloadInfo(downloadId), "onDownloadFailed");
	}

	@Override
	public int describeContents() {

		// No fields are written, so nothing in the parcel needs special handling.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}

	/**
	 * 实例化Creator
	 */
	public static final Parcelable.Creator<FileDownloadSourceCallBackImpl> CREATOR = new Parcelable.Creator<FileDownloadSourceCallBackImpl>() {

		/**
		 * 创建FileDownloadSourceCallBackImpl实例
		 */
		@Override
		public FileDownloadSourceCallBackImpl createFromParcel(Parcel source) {

			// The Parcel constructor reads nothing, so an unparceled instance is identical to a
			// new one.
			return new FileDownloadSourceCallBackImpl(source);
		}

		/**
		 * 创建FileDownloadSourceCallBackImpl数组
		 */
		@Override
		public FileDownloadSourceCallBackImpl[] newArray(int size) {

			return new FileDownloadSourceCallBackImpl[size];
		}

	};

	/**
	 * FileDownloadSourceCallBackImpl的构造器
	 */
	public FileDownloadSourceCallBackImpl() {

	}

	/**
	 * 反序列化FileDownloadSourceCallBackImpl对象
	 */
	public FileDownloadSourceCallBackImpl(Parcel source) {

	}
}
