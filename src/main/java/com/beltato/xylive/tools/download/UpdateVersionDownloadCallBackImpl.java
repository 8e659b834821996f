/*
 * Reacts to download status events for an app update package by sending each event, keyed by its
 * identification string, to one of three private handlers. Paused, working, start, wait, pausing,
 * canceling and failed events go to update. Canceled goes to del. Completed goes to complete,
 * which looks up the stored ApkDownloadInfo in DownloadModel and passes it to
 * DownloadModel.downloadCompleteApk. The object holds no fields, so its parcel form is empty.
 */
package com.beltato.xylive.tools.download;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.download.BaseDownloadWorker;
import com.beltato.xylive.bean.download.ApkDownloadInfo;
import com.beltato.xylive.tools.utils.CLog;

/*
*   安卓版本下载回调
* */
public class UpdateVersionDownloadCallBackImpl implements BaseDownloadWorker.DownloadCallBack{
    public UpdateVersionDownloadCallBackImpl() {
    }

    @Override
    public void onDownloadPaused(String identification) {
        update(identification);
    }

    @Override
    public void onDownloadWorking(String identification, long size, long length, int speed) {
        update(identification);
    }

    @Override
    public void onDownloadCompleted(String identification, String path, long size) {
        // Completion is the only event routed to complete, the one handler that passes the record
        // on to DownloadModel.
        complete(identification);
    }

    @Override
    public void onDownloadStart(String identification, long totalByte) {
        update(identification);
    }

    @Override
    public void onDownloadWait(String identification) {
        update(identification);
    }

    @Override
    public void onDownloadCanceled(String identification) {
        // Only the final canceled event reaches del; the in-progress canceling event is handled as
        // an ordinary update.
        del(identification);
    }

    @Override
    public void onDownloadPausing(String identification) {
        update(identification);
    }

    @Override
    public void onDownloadCanceling(String identification) {
        update(identification);
    }

    @Override
    public void onDownloadFailed(String identification) {
        // A failure goes through the same update path as any other status change.
        update(identification);
    }

    /*
    *   更新该项
    * */
    private void update(String Identification)
    {
        CLog.e(this.getClass().getName(), "update");
        ApkDownloadInfo apkDownloadInfo = (ApkDownloadInfo) DownloadModel.getDownloadInfo(Identification);
    }

    private void del(String Identification)
    {
        CLog.e(this.getClass().getName(), "del");
        ApkDownloadInfo apkDownloadInfo = (ApkDownloadInfo) DownloadModel.getDownloadInfo(Identification);
    }

    private void complete(String Identification)
    {
        CLog.e(this.getClass().getName(), "complete");
        // The cast assumes the record registered under this identification is an ApkDownloadInfo;
        // any other type throws ClassCastException here.
        ApkDownloadInfo apkDownloadInfo = (ApkDownloadInfo) DownloadModel.getDownloadInfo(Identification);
        DownloadModel.downloadCompleteApk(apkDownloadInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Rebuilds the callback through the Parcel constructor, which reads nothing and so matches the
     * empty writeToParcel.
     */
    public static final Parcelable.Creator<UpdateVersionDownloadCallBackImpl> CREATOR = new Parcelable.Creator<UpdateVersionDownloadCallBackImpl>() {
        @Override
        public UpdateVersionDownloadCallBackImpl createFromParcel(Parcel in) {
            return new UpdateVersionDownloadCallBackImpl(in);
        }

        @Override
        public UpdateVersionDownloadCallBackImpl[] newArray(int size) {
            return new UpdateVersionDownloadCallBackImpl[size];
        }
    };

    protected UpdateVersionDownloadCallBackImpl(Parcel in) {
    }
}
