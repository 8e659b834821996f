/*
 * Handles download events for an emoticon zip archive, acting only on completion. On completion it
 * looks up the FaceFileDownloadInfo stored under the identification in DownloadModel and passes it
 * to DownloadModel.downloadCompleteZipFile. Every other event, including failure and cancellation,
 * is ignored. The object holds no fields, so its parcel form is empty and the Creator simply
 * builds a fresh instance.
 */
package com.beltato.xylive.tools.download;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.download.BaseDownloadWorker;
import com.beltato.xylive.tools.face.FaceFileDownloadInfo;

/**
 * 表情压缩包下载回调
 * <p>
 * 只处理下载完成
 */
public class ZIPFileDownloadCallBackImpl implements BaseDownloadWorker.DownloadCallBack {
    @Override
    public void onDownloadPaused(String identification) {

    }

    @Override
    public void onDownloadWorking(String identification, long size, long length, int speed) {

    }

    @Override
    public void onDownloadCompleted(String identification, String path, long size) {
        // When the record was built by FaceFileDownloadInfo, the identification is the archive
        // url; the cast throws ClassCastException if another info type is registered under it.
        FaceFileDownloadInfo faceFileDownloadInfo = (FaceFileDownloadInfo) DownloadModel.getDownloadInfo(identification);
        // 压缩包下载完成
        DownloadModel.downloadCompleteZipFile(faceFileDownloadInfo);
    }

    @Override
    public void onDownloadStart(String identification, long totalByte) {

    }

    @Override
    public void onDownloadWait(String identification) {

    }

    @Override
    public void onDownloadCanceled(String identification) {

    }

    @Override
    public void onDownloadPausing(String identification) {

    }

    @Override
    public void onDownloadCanceling(String identification) {

    }

    @Override
    public void onDownloadFailed(String identification) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Parcelable.Creator<ZIPFileDownloadCallBackImpl> CREATOR = new Parcelable.Creator<ZIPFileDownloadCallBackImpl>() {
        @Override
        public ZIPFileDownloadCallBackImpl createFromParcel(Parcel in) {
            return new ZIPFileDownloadCallBackImpl(in);
        }

        @Override
        public ZIPFileDownloadCallBackImpl[] newArray(int size) {
            return new ZIPFileDownloadCallBackImpl[size];
        }
    };

    /**
     * FaceFileDownloadInfo's constructor uses this to attach the callback to each new archive
     * download.
     */
    public ZIPFileDownloadCallBackImpl() {
    }

    public ZIPFileDownloadCallBackImpl(Parcel in) {
    }
}
