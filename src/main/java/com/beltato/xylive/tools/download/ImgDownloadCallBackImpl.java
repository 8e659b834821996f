/*
 * Download callback for saved images. It logs every event at error level under a fixed tag and
 * shows a toast broadcast only when an image is saved or fails to save. Its Parcelable support
 * writes and reads nothing, because the class keeps no data.
 */
package com.beltato.xylive.tools.download;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.beltato.download.BaseDownloadWorker;
import com.beltato.xylive.tools.utils.IntentUtil;

public class ImgDownloadCallBackImpl implements BaseDownloadWorker.DownloadCallBack {
    /**
     * The tag is an instance field and not static, but it is not parceled. It is simply set again
     * on every instance created.
     */
    private final String TAG = "ImgDownloadCallBackImpl";
    @Override
    public void onDownloadCanceled(String downloadId) {
        // Events are logged at error level so they show up under the default log filters. None of
        // the ids or sizes are included.
        Log.e(TAG,"onDownloadCanceled");
    }

    @Override
    public void onDownloadPaused(String downloadId) {
        Log.e(TAG,"onDownloadPaused");
    }

    @Override
    public void onDownloadWorking(String downloadId, long fileSize, long downloadedSize, int percent) {
        Log.e(TAG,"onDownloadWorking");
    }

    @Override
    public void onDownloadCompleted(String downloadId, String filePath, long fileSize) {
        // The toast shows where the image was saved, using the path given by the worker.
        IntentUtil.toToastBroadcast("保存至"+filePath);
        Log.e(TAG,"onDownloadCompleted");
    }

    @Override
    public void onDownloadStart(String downloadId, long fileSize) {
        Log.e(TAG,"onDownloadStart");
    }

    @Override
    public void onDownloadWait(String downloadId) {
        Log.e(TAG,"onDownloadWait");
    }

    @Override
    public void onDownloadPausing(String downloadId) {
        Log.e(TAG,"onDownloadPausing");
    }

    @Override
    public void onDownloadCanceling(String downloadId) {
        Log.e(TAG,"onDownloadCanceling");
    }

    @Override
    public void onDownloadFailed(String downloadId) {
        // Failure only toasts a generic message, with nothing logged.
        IntentUtil.toToastBroadcast("保存失败");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, which matches the empty protected Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Parcelable.Creator<ImgDownloadCallBackImpl> CREATOR = new Parcelable.Creator<ImgDownloadCallBackImpl>() {
        @Override
        public ImgDownloadCallBackImpl createFromParcel(Parcel source) {
            // Unparceling goes through the protected constructor, which reads nothing, giving a
            // fresh callback.
            return new ImgDownloadCallBackImpl(source);
        }

        @Override
        public ImgDownloadCallBackImpl[] newArray(int size) {
            return new ImgDownloadCallBackImpl[size];
        }
    };

    public ImgDownloadCallBackImpl() {
    }

    /**
     * The constructor is protected, so outside the package and subclasses, instances come from the
     * public constructor or CREATOR.
     */
    protected ImgDownloadCallBackImpl(Parcel in) {
    }
}
