/*
 * Describes one download job for the download kernel, adding appId, appName, packageName and an
 * optional SongInfo to BaseDownloadInfo. Each public constructor takes a suffix from the URL,
 * builds an identification hash and passes the URL, folder, file name, callback and optional state
 * to the base setters. equals then matches jobs by that identification. writeToParcel and the
 * Parcel constructor handle the base data first and this class's four fields after it, in one
 * fixed order, and CREATOR rebuilds instances from that stream.
 */
package com.beltato.xylive.bean.download;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrezo.util.MD5Util;
import com.zalrezo.util.StringUtil;
import com.beltato.download.BaseDownloadWorker;
import com.beltato.download.intf.IDownloadState;
import com.beltato.download.kernel.BaseDownloadInfo;
import com.beltato.xylive.bean.SongInfo;

public class ApkDownloadInfo extends BaseDownloadInfo implements Parcelable {
    /**
     * 应用ID
     */
    public String appId;
    /**
     * 应用名称
     */
    public String appName;
    /**
     * 包名
     */
    public String packageName;

    public SongInfo songInfo;


    /**
     *
     * @param url
     *            downloadUrl
     * @param appId
     *            应用Id
     * @param appName
     *            应用名称
     * @param packageName
     *            包名
     * @param saveDir
     *            保存文件夹名称
     * @param saveName
     *            保存文件名称,这里不用携带后缀名 自动解析后缀名
     * @param callBack
     *            状态反馈回调
     */
    public ApkDownloadInfo(String url, String appId, String appName, String packageName, String saveDir, String saveName,
                           IDownloadState state, BaseDownloadWorker.DownloadCallBack callBack) {
        // The suffix comes from the URL, not from saveName. Anything StringUtil.isEmpty reports as
        // empty becomes "", so the file name built below keeps its dot even when no suffix is
        // found.
        String suffix = StringUtil.getFileSuffix(url);
        if (StringUtil.isEmpty(suffix)) {
            suffix = "";
        }
        // 生成-->唯一标识 不可变
        String indentification = MD5Util.MD5(url + appId);
        this.appId = appId;
        this.appName = appName;
        this.packageName = packageName;
        this.setIdentification(indentification);
        this.setUrl(url);
        this.setSaveDir(saveDir);
        // saveName is given without an extension: saveName "game" with suffix "apk" gives
        // "game.apk", while an empty suffix gives "game.".
        this.setSaveName(saveName + "." + suffix);
        this.setCallBack(callBack);
        // A null state leaves whatever state BaseDownloadInfo already holds instead of overwriting
        // it.
        if (state != null) {
            this.setState(state);
        }
    }


    /**
     *
     * @param url
     *            URL
     * @param appId
     *            应用id
     * @param appName
     *            应用名称
     * @param packageName
     *            包名
     * @param saveDir
     *            SD保存目录
     * @param saveName
     *            下载文件名称 不带后缀
     * @param position
     *            所在列表位置
     * @param needUnzip
     *            是否需要解压
     * @param callBack
     *            回调
     */
    public ApkDownloadInfo(String url, String appId, String appName, String packageName, String saveDir, String saveName,
                           String versionName, String position, boolean needUnzip, IDownloadState state, BaseDownloadWorker.DownloadCallBack callBack) {
        String suffix = StringUtil.getFileSuffix(url);
        if (StringUtil.isEmpty(suffix)) {
            suffix = "";
        }
        // 生成-->唯一标识 不可变
        String indentification = MD5Util.MD5(url + appId);
        this.appId = appId;
        this.appName = appName;
        this.packageName = packageName;
        this.versionName = versionName;
        this.setPosition(position);
        this.setIdentification(indentification);
        this.setUrl(url);
        this.setSaveDir(saveDir);
        this.setSaveName(saveName + "." + suffix);
        this.setCallBack(callBack);
        this.setNeedUnzip(needUnzip);
        if (state != null) {
            this.setState(state);
        }
    }

    /**
     *
     * @param url
     *            downloadUrl
     * @param appId
     *            应用Id
     * @param appName
     *            应用名称
     * @param packageName
     *            包名
     * @param saveDir
     *            保存文件夹名称
     * @param saveName
     *            保存文件名称,这里不用携带后缀名 自动解析后缀名
     * @param callBack
     *            状态反馈回调
     */
    public ApkDownloadInfo(String url, String appId, String appName, String packageName, String saveDir, String saveName,
                           IDownloadState state,SongInfo songInfo, BaseDownloadWorker.DownloadCallBack callBack) {
        String suffix = StringUtil.getFileSuffix(url);
        if (StringUtil.isEmpty(suffix)) {
            suffix = "";
        }
        // 生成-->唯一标识 不可变
        String indentification = MD5Util.MD5(url + appId);
        // songInfo is the only addition over the first constructor. It is the last value written
        // to and read from the Parcel.
        this.songInfo =songInfo;
        this.appId = appId;
        this.appName = appName;
        this.packageName = packageName;
        this.setIdentification(indentification);
        this.setUrl(url);
        this.setSaveDir(saveDir);
        this.setSaveName(saveName + "." + suffix);
        this.setCallBack(callBack);
        if (state != null) {
            this.setState(state);
        }
    }

    /**
     * 标识只由URL生成，文件名用标识---可以用来下载一切文件
     *
     * @param url
     *            URL
     * @param appId
     *            应用id
     * @param appName
     *            应用名称
     * @param packageName
     *            包名
     * @param saveDir
     *            SD保存目录
     * @param callBack
     *            回调
     */
    public ApkDownloadInfo(String url, String appId, String appName, String packageName, String saveDir, IDownloadState state,
                           BaseDownloadWorker.DownloadCallBack callBack) {
        String suffix = StringUtil.getFileSuffix(url);
        if (StringUtil.isEmpty(suffix)) {
            suffix = "";
        }
        // Here the identification hashes the URL alone and also serves as the file name. Any appId
        // therefore gives the same id and the same file for one URL: a URL ending in "a.apk" is
        // saved as "<hash>.apk" in saveDir.
        String newIdentification = MD5Util.MD5(url);
        this.appId = appId;
        this.appName = appName;
        this.packageName = packageName;
        this.setIdentification(newIdentification);
        this.setUrl(url);
        this.setSaveDir(saveDir);
        this.setSaveName(newIdentification + "." + suffix);
        this.setCallBack(callBack);
        if (state != null) {
            this.setState(state);
        }
    }

    /**
     * Sets no field itself, so values come only from the base class's own initialisation or from
     * later assignment.
     */
    public ApkDownloadInfo() {
    }

    @Override
    public boolean equals(Object o) {

        // Returns false for null or a non-ApkDownloadInfo argument.
        if (!(o instanceof ApkDownloadInfo)) {
            return false;
        }
        ApkDownloadInfo downloadInfo = (ApkDownloadInfo) o;
        // Two jobs match when the other's identification is non-null and equal to this one's. If
        // the other has none, or the two differ, the base class's equals decides, so a mismatch
        // here does not by itself mean false.
        if (downloadInfo.identification != null && downloadInfo.identification.equals(this.identification)) {
            return true;
        } else {
            return super.equals(o);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, then packageName, appName, appId and songInfo. The Parcel
        // constructor must read in exactly this order, or every later field is read from the wrong
        // position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.packageName);
        dest.writeString(this.appName);
        dest.writeString(this.appId);
        dest.writeParcelable(this.songInfo,flags);
    }

    /**
     * Mirrors writeToParcel: super(in) consumes the base data, then the four fields follow.
     * songInfo is loaded with SongInfo's class loader and comes back null if null was written.
     */
    protected ApkDownloadInfo(Parcel in) {
        super(in);
        this.packageName = in.readString();
        this.appName = in.readString();
        this.appId = in.readString();
        this.songInfo=in.readParcelable(SongInfo.class.getClassLoader());
    }

    /**
     * The Parcel machinery uses this static entry point to rebuild ApkDownloadInfo objects and
     * arrays of them.
     */
    public static final Parcelable.Creator<ApkDownloadInfo> CREATOR = new Parcelable.Creator<ApkDownloadInfo>() {
        @Override
        public ApkDownloadInfo createFromParcel(Parcel source) {
            return new ApkDownloadInfo(source);
        }

        @Override
        public ApkDownloadInfo[] newArray(int size) {
            return new ApkDownloadInfo[size];
        }
    };



}
