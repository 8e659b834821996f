/*
 * Download callback that only tells the user when a file download starts and ends, by sending
 * toast broadcasts through IntentUtil. All other events are ignored. It holds no state, so its
 * Parcelable support writes and reads nothing.
 */
package com.beltato.xylive.tools.download;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.download.BaseDownloadWorker;
import com.beltato.download.kernel.BaseDownloadInfo;
import com.beltato.xylive.tools.utils.IntentUtil;

/**
 * 文件下载回调实现
 * 
 * 
 */
public class FileDownloadCallBackImpl implements BaseDownloadWorker.DownloadCallBack {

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
	public void onDownloadCompleted(String downloadId, String filePath,
			long fileSize) {
		// The toast text gives the path reported by the worker, so the user sees where the
		// finished file was saved.
		IntentUtil.toToastBroadcast("完成下载,文件保存在：" + filePath);
	}

	@Override
	public void onDownloadStart(String downloadId, long fileSize) {
		// The info is looked up by id in DownloadModel, so the model must still hold an entry for
		// this id when the start event arrives.
		BaseDownloadInfo downloadInfo = DownloadModel.getDownloadInfo(downloadId);
		// The directory and file name are joined with nothing in between, so the directory string
		// must end with a separator for the path to read correctly.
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
	}

	/**
	 * No file descriptors are written, so the contents flag is zero.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * No fields exist, so nothing is written, and the Parcel constructor reads nothing back.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}

	/**
	 * 实例化Creator
	 */
	public static final Parcelable.Creator<FileDownloadCallBackImpl> CREATOR = new Parcelable.Creator<FileDownloadCallBackImpl>() {

		/**
		 * 创建FileDownloadCallBackImpl实例
		 */
		@Override
		public FileDownloadCallBackImpl createFromParcel(Parcel source) {

			// Rebuilding from a parcel gives a fresh, stateless instance that behaves the same as
			// the original.
			return new FileDownloadCallBackImpl(source);
		}

		/**
		 * 创建FileDownloadCallBackImpl数组
		 */
		@Override
		public FileDownloadCallBackImpl[] newArray(int size) {

			return new FileDownloadCallBackImpl[size];
		}

	};

	/**
	 * FileDownloadCallBackImpl的构造器
	 */
	public FileDownloadCallBackImpl() {

	}

	/**
	 * 反序列化FileDownloadCallBackImpl对象
	 */
	public FileDownloadCallBackImpl(Parcel source) {

	}

}
