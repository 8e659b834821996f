/*
 * Static helpers that decide whether a download is needed, start it through
 * DownloadWorkerSupervisor and finish it. Most downXxx entry points first skip infos already in
 * DOWNLOADING state or already registered under their URL. They then call an isXxx check that
 * returns true only when the target is missing. When the target is already present, the check acts
 * on it instead: it installs an APK, shows a toast, or starts unpacking a zip on a new thread. The
 * unzip threads use Ant's Expand and report their results as app-wide broadcasts with string
 * actions and extras.
 */
package com.beltato.xylive.tools.download;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zalrezo.util.FileUtils;
import com.zalrezo.util.MD5Util;
import com.zalrezo.util.NetworkUtils;
import com.zalrezo.util.PackageUtil;
import com.zalrezo.util.StringUtil;
import com.zalrezo.util.ToastUtil;
import com.beltato.download.BaseDownloadStateFactory;
import com.beltato.download.BaseDownloadStateFactory.State;
import com.beltato.download.BaseDownloadWorker;
import com.beltato.download.abst.ADownloadWorker;
import com.beltato.download.intf.IDownloadState;
import com.beltato.download.kernel.BaseDownloadInfo;
import com.beltato.download.kernel.DownloadWorkerSupervisor;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.download.ApkDownloadInfo;
import com.beltato.xylive.bean.download.FileDownloadInfo;
import com.beltato.xylive.constants.FilePathCfg;
import com.beltato.xylive.tools.face.FaceFileDownloadInfo;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.Util;

import java.io.File;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Expand;

public class DownloadModel {

    private static final String TAG = DownloadModel.class.getSimpleName();

    // /////////////////////////////////////////////////////////////////////
    // ////////////////////// 标准安卓软件的下载代码///////////////////////////////
    // ///////////////////////////////////////////////////////////////////////
    public static void downApk(Context context, final ApkDownloadInfo apkDownloadInfo) {

        // A task that is already downloading is left alone. isApkDownload returns false when the
        // APK is already on disk, and it also starts the install, so a new task is added only when
        // the file is missing.
        if (apkDownloadInfo.getState().getState().getIntValue() == State.DOWNLOADING.getIntValue()) {
            return;
        }

        if (!isApkDownload(apkDownloadInfo, false)) {
            return;
        }

        addNewDownloadTask(context, apkDownloadInfo);
    }

    // 判断Apk安装包是否下载并存在
    public static boolean isApkDownload(ApkDownloadInfo down, boolean isShowTotal) {
        // true means the APK still has to be downloaded. When the file exists, installation starts
        // and false is returned. The root install through PackageUtil runs only when isShowTotal
        // is true and the device reports root; both callers in this class pass false, so they use
        // the normal installer intent.
        if (FileUtils.isFileExits(down.getSaveDir(), down.getSaveName())) {
            String filePath = down.getSaveDir() + down.getSaveName();
            if (isShowTotal && PackageUtil.isRoot()) {
                // 通过Root安装
                PackageUtil.installPackage(filePath);
            } else {
                installApplicationNormal(BaseApplication.getInstance(), filePath);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * 普通安装应用
     *
     * @param context
     */
    private static void installApplicationNormal(Context context, String filePath) {
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // FLAG_ACTIVITY_NEW_TASK is set on both branches because the context passed in is the
            // application, not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri = FileProvider.getUriForFile(context, "com.brabenex.khb.fileprovider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * 建Apk更新数据体
     */
    public static ApkDownloadInfo createApkDownloadInfo(String downloadUrl, String appName, String apkPackage, String version, String snId,
                                                        BaseDownloadWorker.DownloadCallBack callBack) {
        // Lookup order: first an APK already cached for snId, returned in downloaded state. Next
        // comes the running-task lookup. Only then is a fresh info built with no preset state.
        ApkDownloadInfo downloadInfo = getDownloadEd(downloadUrl, appName, apkPackage, version, snId, callBack);
        if (downloadInfo != null) {

            return downloadInfo;
        }

        downloadInfo = getDownloading(snId, callBack);
        if (downloadInfo != null) {
            return downloadInfo;
        }

        // The version argument is handed on to createApkDownload, but no field of the info is set
        // from it there.
        return createApkDownload(downloadUrl, appName, apkPackage, version, snId, null, callBack);
    }

    private static ApkDownloadInfo createApkDownload(String downloadUrl, String appName, String appPkg, String appVersion, String snId,
                                                     IDownloadState stata, BaseDownloadWorker.DownloadCallBack callBack) {
        ApkDownloadInfo downloadInfo = new ApkDownloadInfo();
        // The URL also serves as the identification, which is the key cancelDownloadTask passes to
        // getDownloadWorkerById.
        downloadInfo.setIdentification(downloadUrl);
        downloadInfo.setUrl(downloadUrl);
        downloadInfo.setSaveDir(FilePathCfg.FILE_DIR);
        // 重命名
        downloadInfo.setSaveName(MD5Util.MD5(downloadUrl) + ".apk");
        downloadInfo.packageName = appPkg;
        downloadInfo.appName = appName;
        downloadInfo.appId = snId;

        if (stata != null) {
            // 给定状态
            downloadInfo.setState(stata);
        }

        downloadInfo.setCallBack(callBack);

        return downloadInfo;
    }

    private static ApkDownloadInfo getDownloadEd(String downloadUrl, String appName, String appPkg, String appVersion, String snId,
                                                 BaseDownloadWorker.DownloadCallBack callBack) {
        // The cache file is looked up by the MD5 of snId plus ".apk". When it exists, the info is
        // built with the downloaded state already set.
        String apkCachePath = FilePathCfg.FILE_DIR + MD5Util.MD5(snId) + ".apk";
        if (new File(apkCachePath).exists()) {
            // 返回一个已下载完的文件
            ApkDownloadInfo downloadInfo = createApkDownload(downloadUrl, appName, appPkg, appVersion, snId, BaseDownloadStateFactory
                    .getDownloadedState(), callBack);
            return downloadInfo;
        }
        return null;
    }

    public static void downloadCompleteApk(ApkDownloadInfo apkDownloadInfo) {
        // isApkDownload is called here only for its side effect: an APK that is on disk gets
        // installed. Its return value is ignored.
        DownloadModel.isApkDownload(apkDownloadInfo, false);
    }

    /**
     * 重置下载状态。 例如，下载 --> 暂停
     */
    public static void resetAllDownloadStatus() {
        List<ApkDownloadInfo> list = null;
        if (Util.isCollectionEmpty(list)) {
            return;
        }

        ApkDownloadInfo downloadInfo = null;
        for (int i = 0; i < list.size(); i++) {
            downloadInfo = list.get(i);
            if (downloadInfo != null) {
                int downloadState = downloadInfo.getState().getState().getIntValue();
                // Any in-flight state (downloading, waiting, pausing or connecting) becomes
                // paused. A task that was cancelling goes back to the new state.
                if (downloadState == State.DOWNLOADING.getIntValue()
                        || downloadState == State.DOWNLOAD_WAIT.getIntValue()
                        || downloadState == State.DOWNLOAD_PAUSEING.getIntValue()
                        || downloadState == State.DOWNLOAD_CONNECTING.getIntValue()) {
                    downloadInfo.setState(BaseDownloadStateFactory.getDownloadPausedState());
                }

                if (downloadState == State.DOWNLOAD_CANCELING.getIntValue()) {
                    downloadInfo.setState(BaseDownloadStateFactory.getDownloadNewState());
                }
            }
        }
    }

    // 获取一个下载任务
    public static BaseDownloadInfo getDownloadInfo(String downloadKey) {
        // The key is whatever the task was registered under. This class looks tasks up by URL.
        return DownloadWorkerSupervisor.getDownloadInfo(downloadKey);
    }

    private static ApkDownloadInfo getDownloading(String downloadUrl, BaseDownloadWorker.DownloadCallBack CallBack) {
        DownloadWorkerSupervisor.getDownloadInfo(downloadUrl);
        return null;
    }

    /**
     * 添加一个下载任务
     *
     * @param context
     * @param downloadInfo
     */
    public static boolean addNewDownloadTask(Context context, BaseDownloadInfo downloadInfo) {
        // With no network, a toast is shown and false is returned before the info is even checked
        // for null. Otherwise a worker is created for the info and the result of its start() is
        // returned. A null info or a null worker gives false.
        if (NetworkUtils.isNetworkAvailable(context)) {
            if (downloadInfo == null) {
                return false;
            } else {
                ADownloadWorker downloadWorker = DownloadWorkerSupervisor.createDownloadWorker(context, downloadInfo);
                if (downloadWorker == null) {
                    return false;
                } else {
                    return downloadWorker.start();
                }
            }
        } else {
            ToastUtil.showToast(BaseApplication.getInstance(), "无网络连接");
            return false;
        }
    }

    // ///////////////////////////////////////////////////////////////////
    // /////////////////// 文件下载--下载K歌或者其他的zip/////////////////////////
    // ///////////////////////////////////////////////////////////////////
    public static void downZipFileKSong(Context context, final BaseDownloadInfo downloadInfo) {
        // Three guards run in order: a task already registered under this URL, a DOWNLOADING
        // state, then isDownloadZipFileKSong. That check returns false when the song folder
        // exists, and also when a local zip is handed to the unzip thread instead of being
        // downloaded again.
        if (DownloadWorkerSupervisor.getDownloadInfo(downloadInfo.getUrl()) != null) {
            // 下载任务已在执行
            return;
        }

        if (downloadInfo.getState().getState().getIntValue() == State.DOWNLOADING.getIntValue()) {
            return;
        }

        if (!isDownloadZipFileKSong(downloadInfo)) {
            return;
        }

        addNewDownloadTask(context, downloadInfo);
    }

    public static void downFile(Context context, final ApkDownloadInfo downloadInfo) {
        // Unlike downApk, a file that is already present is not installed. isDownload only reports
        // it with a toast naming the full path.
        if (downloadInfo.getState().getState().getIntValue() == State.DOWNLOADING.getIntValue()) {
            return;
        }

        if (!isDownload(downloadInfo)) {
            // 文件已经存在
            return;
        }
        addNewDownloadTask(context, downloadInfo);
    }

    public static void downFile4GifEmotion(Context context, final ApkDownloadInfo downloadInfo) {
        if (downloadInfo.getState().getState().getIntValue() == State.DOWNLOADING.getIntValue()) {
            return;
        }

        // When the file is already there, isDownload4GifEmotion shows the saved-to-album toast, so
        // a repeated save looks like a success to the user.
        if (!isDownload4GifEmotion(downloadInfo)) {
            // 文件已经存在
            return;
        }
        addNewDownloadTask(context, downloadInfo);
    }

    public static void downFileNoShowToast(Context context, final ApkDownloadInfo downloadInfo) {
        if (downloadInfo.getState().getState().getIntValue() == State.DOWNLOADING.getIntValue()) {
            return;
        }

        // Same flow as downFile, but a file that is already present is skipped without any toast.
        if (!isDownloadNoShowToast(downloadInfo)) {
            return;
        }
        addNewDownloadTask(context, downloadInfo);
    }

    /**
     * 判断发送的文件是存在
     *
     * @param down
     * @return
     */
    private static boolean isDownload(BaseDownloadInfo down) {
        if (FileUtils.isFileExits(down.getSaveDir(), down.getSaveName())) {
            // 文件已经存在
            ToastUtil.showToast(BaseApplication.getInstance(), "文件已经存在" + down.getSaveDir() + down.getSaveName());
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断下载的GIF表情文件是否存在
     *
     * @param down
     * @return
     */
    private static boolean isDownload4GifEmotion(BaseDownloadInfo down) {
        if (FileUtils.isFileExits(down.getSaveDir(), down.getSaveName())) {
            // 文件已经存在
            ToastUtil.showToast(BaseApplication.getInstance(), "保存成功,请在相册查看");
            return false;
        } else {
            return true;
        }
    }

    private static boolean isDownloadNoShowToast(BaseDownloadInfo down) {
        if (FileUtils.isFileExits(down.getSaveDir(), down.getSaveName())) {
            return false;
        } else {
            return true;
        }
    }

    private static boolean isDownloadNoPrompt(BaseDownloadInfo down) {
        if (FileUtils.isFileExits(down.getSaveDir(), down.getSaveName())) {
            return false;
        } else {
            return true;
        }
    }

    // ///////////////////////////////////////////////////////////////////
    // /////////////////// 表情包下载///////////////////////////////
    // ///////////////////////////////////////////////////////////////////

    /**
     * 文件下载-下载表情包 1, 判断本地zip文件是否已解压，如果是-->直接退出；否则-->继续【2】 2, 判断本地是否有此zip文件，如果是-->直接解压；否则继续【3】 3,
     * zip文件不存在或损坏，都将删除重新下载zip文件
     *
     * @param context
     * @param downloadInfo
     */
    public static void downloadZipFile(Context context, FaceFileDownloadInfo downloadInfo) {
        // This calls the FaceFileDownloadInfo overload of isDownloadZipFile, which judges
        // completion by the face cache folder and not by the zip's own path.
        if (DownloadWorkerSupervisor.getDownloadInfo(downloadInfo.getUrl()) != null) {
            // 下载任务已在执行
            return;
        }

        if (downloadInfo.getState().getState().getIntValue() == State.DOWNLOADING.getIntValue()) {
            // 已在下载
            return;
        }

        if (!isDownloadZipFile(downloadInfo)) {
            return;
        }

        addNewDownloadTask(context, downloadInfo);
    }

    /**
     * 保存网络图片到系统相册
     *
     * @param context
     * @param downloadInfo
     */
    public static void downloadImgFile(Context context, final BaseDownloadInfo downloadInfo) {
        if (DownloadWorkerSupervisor.getDownloadInfo(downloadInfo.getUrl()) != null) {
            // 下载任务已在执行
            return;
        }

        if (downloadInfo.getState().getState().getIntValue() == State.DOWNLOADING.getIntValue()) {
            return;
        }

        // An image already on disk is registered with MediaStore as a JPEG through the DATA
        // column, a toast shows the path, and the method returns. If the insert throws, the
        // exception is swallowed and control falls through to start a new download task.
        if (isDownloadImgFileComplete(downloadInfo)) {
            try {
                ContentValues values = new ContentValues(2);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.DATA, downloadInfo.getSaveDir() + downloadInfo.getSaveName());
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                ToastUtil.showToast(context, "保存至" + downloadInfo.getSaveDir() + downloadInfo.getSaveName());
                return;
            } catch (Exception e) {
            }
        }

        addNewDownloadTask(context, downloadInfo);
    }

    /**
     * 判断K歌文件
     *
     * @param downloadInfo
     * @return
     */
    private static boolean isDownloadZipFileKSong(BaseDownloadInfo downloadInfo) {

        // The cast requires an ApkDownloadInfo. Its appId names the unpacked folder, so appId 123
        // checks SOURCE_KSONG_DIR + "123".
        String appId = ((ApkDownloadInfo) downloadInfo).appId;
        String songDir = FilePathCfg.SOURCE_KSONG_DIR + appId;
        String filePath = downloadInfo.getSaveDir() + downloadInfo.getSaveName();
        // 如果解压已经文件夹已经存在就不解压
        if (FileUtils.isFileExits(songDir)) {
            return false;
        }

        // 删除下载中但没下载完的文件
        FileUtils.delFile(filePath + ".temp");

        if (FileUtils.isFileExits(filePath)) {
            try {
                // downloadCompleteZipFileKSong sends the unzip-start broadcast and starts the
                // unzip thread. false means nothing new needs to be downloaded.
                downloadCompleteZipFileKSong(downloadInfo);
                return false;
            } catch (Exception e) {
                // zip 文件损坏了，需要重新删除后下载
                FileUtils.delFile(filePath);
                e.printStackTrace();
                return true;
            }
        } else {
            return true;
        }
    }

    public static boolean isDownloadZipFile(BaseDownloadInfo downloadInfo) {
        String filePath = downloadInfo.getSaveDir() + File.separatorChar + downloadInfo.getSaveName();
        // The unpacked folder is the full path with the last ".zip" cut off, so dir/a.zip gives
        // dir/a. A save name without ".zip" makes lastIndexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        String decompressionPath = filePath.substring(0, filePath.lastIndexOf(".zip"));
        if (FileUtils.isFileExits(decompressionPath)) {
            return false;
        }

        // 删除下载中但没下载完的文件
        FileUtils.delFile(filePath + ".temp");

        if (FileUtils.isFileExits(filePath)) {
            try {
                downloadCompleteZipFile(downloadInfo);
                return false;
            } catch (Exception e) {
                // zip 文件损坏了，需要重新删除后下载
                FileUtils.delFile(filePath);
                e.printStackTrace();
                return true;
            }
        } else {
            return true;
        }
    }

    public static boolean isDownloadZipFile(FaceFileDownloadInfo downloadInfo) {
        // The face package counts as unpacked when FACE_ZIP_DIR holds an entry named by the MD5 of
        // the URL, whatever the zip itself is called.
        String faceCachePath = FilePathCfg.FACE_ZIP_DIR + MD5Util.MD5(downloadInfo.getUrl());
        String filePath = downloadInfo.getSaveDir() + downloadInfo.getSaveName();
        if (FileUtils.isFileExits(faceCachePath)) {
            return false;
        }

        // 删除下载中但没下载完的文件
        FileUtils.delFile(filePath + ".temp");

        if (FileUtils.isFileExits(filePath)) {
            try {
                downloadCompleteZipFile(downloadInfo);
                return false;
            } catch (Exception e) {
                // zip 文件损坏了，需要重新删除后下载
                FileUtils.delFile(filePath);
                e.printStackTrace();
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * 判断是否需要更新，VI相册
     *
     * @param downloadInfo
     * @return true：需要更新。false：文件已经下载过
     */
    public static boolean isDownloadPhotoZipFile(ApkDownloadInfo downloadInfo) {
        // This is the same three-step check as the face variant: unpacked entry present, then a
        // stale .temp removed, then an existing zip unpacked. Here it runs against
        // VI_PHOTO_ZIP_DIR plus the MD5 of the URL.
        String photoDirPath = FilePathCfg.VI_PHOTO_ZIP_DIR + MD5Util.MD5(downloadInfo.getUrl());
        String photoFilePath = downloadInfo.getSaveDir() + downloadInfo.getSaveName();

        if (FileUtils.isFileExits(photoDirPath)) {
            return false;
        }

        // 删除下载中但没下载完的文件
        FileUtils.delFile(photoFilePath + ".temp");

        if (FileUtils.isFileExits(photoFilePath)) {
            try {
                downloadCompletePhotoZipFile(downloadInfo);
                return false;
            } catch (Exception e) {
                // zip 文件损坏了，需要重新删除后下载
                FileUtils.delFile(photoFilePath);
                e.printStackTrace();
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * 判断下载文件是否完整
     *
     * @param downloadInfo
     * @return true：文件已下载
     */
    private static boolean isDownloadImgFileComplete(final BaseDownloadInfo downloadInfo) {

        if (FileUtils.isFileExits(downloadInfo.getSaveDir() + downloadInfo.getSaveName())) {
            return true;
        }

        return false;
    }

    // ////////////////////// 下载文件完成//////////////////////////////

    /**
     * 文件下载完成
     *
     * @param downloadInfo
     */
    public static void downloadCompleteZipFile(FaceFileDownloadInfo downloadInfo) {
        // This returns right after starting the thread. Unpacking and the completion broadcast
        // both happen later, on that thread.
        new UnzipFaceThread(downloadInfo).start();
    }

    /**
     * VI相册文件下载完成回调
     *
     * @param downloadInfo
     */
    public static void downloadCompletePhotoZipFile(ApkDownloadInfo downloadInfo) {
        // As with the face variant, unpacking and the photo broadcast happen on a new thread,
        // after this call has returned.
        new UnzipPhotoThread(downloadInfo).start();
    }

    /**
     * K歌文件下载完成后回调
     *
     * @param download
     */
    public static void downloadCompleteZipFileKSong(BaseDownloadInfo download) {

        ApkDownloadInfo downloadInfo = (ApkDownloadInfo) download;
        // The start broadcast is sent on the calling thread before the unzip thread exists, so
        // receivers always get the start event before the complete event.
        handleKSongFileStartUnzip(downloadInfo);
        new UnzipKSongThread(download).start();
    }

    // ////////////////////// 回调输出//////////////////////////////
    private static void handleFaceFileComplete(final FaceFileDownloadInfo downloadInfo) {
        Intent intent = new Intent();
        intent.setAction("broadcastFaceUnzipComplete");
        // Receivers get the face package's QVersion, read from downloadInfo.info.
        intent.putExtra("broadcastFaceUnzipCompleteVersion", downloadInfo.info.QVersion);
        BaseApplication.getInstance().sendBroadcast(intent);
    }

    private static void handlePhotoFileComplete(final ApkDownloadInfo downloadInfo) {
        Intent intent = new Intent();
        intent.setAction("broadcastPhotoUnzipComplete");
        // appId is sent as the photo code so that receivers can tell which album finished.
        intent.putExtra("br_photo_unzip_complete_code", downloadInfo.appId);
        BaseApplication.getInstance().sendBroadcast(intent);
    }

    private static void handleKSongFileStartUnzip(ApkDownloadInfo downloadInfo) {
        Intent intent = new Intent();
        intent.setAction("br_ksong_unzip_start");
        intent.putExtra("br_ksong_unzip_complete_song_code", downloadInfo.appId);
        BaseApplication.getInstance().sendBroadcast(intent);
    }

    private static void handleKSongFileComplete(ApkDownloadInfo downloadInfo) {
        Intent intent = new Intent();
        intent.setAction("br_ksong_unzip_complete");
        // The folder scanned is SOURCE_KSONG_DIR plus appId. This relies on the archive holding a
        // top-level folder named by appId, because the zip is unpacked straight into
        // SOURCE_KSONG_DIR.
        String filePath = FilePathCfg.SOURCE_KSONG_DIR + downloadInfo.appId + File.separatorChar;

        File file = new File(filePath);
        File[] fs = file.listFiles();

        String songPath = null;
        String lrcPath = null;
        // An audio file counts only if its extension is mp3 or flac (any case) and its base name
        // equals appId. Any xrc file is taken as the lyric file, and when several exist the last
        // one listed wins. Either path stays null in the broadcast when nothing matches.
        for (int i = 0; i < fs.length; i++) {
            File f = fs[i];
            if (f.isFile()) {
                String ext = Util.getFileExt(f.getName());
                if (ext.equalsIgnoreCase("mp3") || ext.equalsIgnoreCase("flac")) {
                    String fileName = f.getName();
                    // The split happens at the first dot. "123.mp3" gives "123", but
                    // "123.live.mp3" also gives "123" and would match appId 123.
                    String extLessName = fileName.split("\\.")[0];
                    if (extLessName.equalsIgnoreCase(downloadInfo.appId)) {
                        songPath = f.getPath();
                    }

                } else if (ext.equalsIgnoreCase("xrc")) {

                    lrcPath = f.getPath();

                }
            }
        }
        intent.putExtra("br_ksong_unzip_complete_song_path", songPath);
        intent.putExtra("br_ksong_unzip_complete_lrc_path", lrcPath);
        intent.putExtra("br_ksong_unzip_complete_song_code", downloadInfo.appId);
        BaseApplication.getInstance().sendBroadcast(intent);

    }

    // /////////////////////////////////////////////////////////////////////
    // ////////////////////// 文件解压///////////////////////////////
    // ///////////////////////////////////////////////////////////////////////
    static class UnzipFaceThread extends Thread {
        private FaceFileDownloadInfo downloadInfo;

        public UnzipFaceThread(FaceFileDownloadInfo downloadInfo) {
            this.downloadInfo = downloadInfo;
        }

        @Override
        public void run() {
            super.run();
            String filePath = downloadInfo.getSaveDir() + downloadInfo.getSaveName();

            try {
                CLog.e("face", "解压");
                // The files are unpacked into FACE_ZIP_DIR itself, so the archive's top-level
                // entries decide the folder names. The broadcast is sent only if unzip returns
                // normally; errors are only printed.
                unzip(filePath, FilePathCfg.FACE_ZIP_DIR);
                CLog.e("face", "解压完成");
                handleFaceFileComplete(downloadInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * VI相册解压线程
     *
     */
    static class UnzipPhotoThread extends Thread {

        private ApkDownloadInfo downloadInfo;

        public UnzipPhotoThread(ApkDownloadInfo downloadInfo) {
            this.downloadInfo = downloadInfo;
        }

        @Override
        public void run() {
            super.run();

            String filePath = downloadInfo.getSaveDir() + downloadInfo.getSaveName();
            try {
                CLog.e("photo", "解压");
                // The completion broadcast is skipped when unzip throws. The zip is left in place
                // either way.
                unzip(filePath, FilePathCfg.VI_PHOTO_ZIP_DIR);
                CLog.e("photo", "解压完成");
                handlePhotoFileComplete(downloadInfo);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * K歌下载解压线程
     *
     */
    static class UnzipKSongThread extends Thread {

        private BaseDownloadInfo downloadInfo;

        public UnzipKSongThread(BaseDownloadInfo downloadInfo) {
            this.downloadInfo = downloadInfo;
        }

        @Override
        public void run() {
            super.run();

            String filePath = downloadInfo.getSaveDir() + downloadInfo.getSaveName();
            try {
                CLog.e("face", "解压");
                // The zip is deleted only after both a successful unzip and the completion
                // broadcast. A failed unzip leaves the archive where it is.
                unzip(filePath, FilePathCfg.SOURCE_KSONG_DIR);
                CLog.e("face", "解压完成");
                handleKSongFileComplete((ApkDownloadInfo)downloadInfo);

                FileUtils.delFile(filePath);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static void unzip(String filePath, String destDir) throws Exception {
        // Expand needs a Project before execute() is called. Files already in place are
        // overwritten, and entry names are decoded as GBK. Failures reach the caller as exceptions
        // thrown by execute().
        Project prj = new Project();
        Expand expand = new Expand();
        expand.setProject(prj);
        expand.setSrc(new File(filePath));
        expand.setOverwrite(true);
        expand.setDest(new File(destDir));
        expand.setEncoding("gbk");
        expand.execute();
    }

    public static void zipRecursion(String filePath) {
        try {
            //解压路径
            String destDir = getDestDir(filePath);
            if (StringUtil.isEmpty(destDir)) {
                return;
            }
            FileUtils.createDir(destDir);
            unzip(filePath, destDir);
            FileUtils.delFile(filePath);
            // Only the top level of each unpacked folder is searched for nested zips. A zip inside
            // a subfolder stays packed.
            String[] list = new File(destDir).list();
            if (list == null || list.length == 0) {
                return;
            }
            for (String fileName : list) {
                if (fileName.endsWith("zip")) {
                    // list() 只返回文件名，需拼上解压目录
                    zipRecursion(destDir + File.separatorChar + fileName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void zip(String filePath) {
        try {
            // The archive is unpacked into getDestDir(filePath) as zipRecursion does, but it is
            // kept and nested zips are left packed. Exceptions are caught and printed, not
            // rethrown.
            String destDir = getDestDir(filePath);
            if (StringUtil.isEmpty(destDir)) {
                return;
            }
            FileUtils.createDir(destDir);
            unzip(filePath, destDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getDestDir(String filePath) {
        String suffix = ".zip";
        //解压路径
        int index = filePath.lastIndexOf(suffix);
        // The cut is at the last ".zip" anywhere in the path, not only at the end. /d/a.zip gives
        // /d/a and /d/b.zipped gives /d/b, while a path with no ".zip" comes back unchanged.
        return index != -1 ? filePath.substring(0, index) : filePath;
    }


    // /////////////////////////////////////////////////////////////////////
    // ////////////////////// 普通文件的下载代码///////////////////////////////
    // ///////////////////////////////////////////////////////////////////////
    private static FileDownloadInfo createFileDownload(String downloadKey, String downloadUrl, String saveDir, String fileName,
                                                       boolean needUnzip, String position, int IsDelay, IDownloadState stata, BaseDownloadWorker.DownloadCallBack callBack) {
        FileDownloadInfo downloadInfo = new FileDownloadInfo();
        downloadInfo.setIdentification(downloadKey);
        downloadInfo.setUrl(downloadUrl);
        downloadInfo.setSaveDir(saveDir);
        downloadInfo.setSaveName(fileName);
        downloadInfo.setPosition(position);
        downloadInfo.setNeedUnzip(needUnzip);
        downloadInfo.setIsDelay(IsDelay);

        if (stata != null) {
            // 给定状态
            downloadInfo.setState(stata);
        }

        downloadInfo.setCallBack(callBack);

        return downloadInfo;
    }

    private static FileDownloadInfo getFileDownloading(String downloadUrl, BaseDownloadWorker.DownloadCallBack CallBack) {
        DownloadWorkerSupervisor.getDownloadInfo(downloadUrl);
        return null;
    }

    public static boolean downFile(Context context, final FileDownloadInfo downloadInfo) {
        // The result of addNewDownloadTask is returned. false also comes back when the info is
        // already downloading, or when isFileDownload finds the file or its unpacked folder
        // already present.
        if (downloadInfo.getState().getState().getIntValue() == State.DOWNLOADING.getIntValue()) {
            return false;
        }

        if (!isFileDownload(downloadInfo)) {
            // 文件已经存在
            return false;
        }
        return addNewDownloadTask(context, downloadInfo);
    }

    public static boolean cancelDownloadTask(Context context, BaseDownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return false;
        } else {
            // The worker registered under the info's identification is used first. If there is
            // none, one is created for the info so that cancle() can still be called and its
            // result returned.
            ADownloadWorker downloadWorker = DownloadWorkerSupervisor.getDownloadWorkerById(downloadInfo.getIdentification());
            if (downloadWorker == null) {
                downloadWorker = DownloadWorkerSupervisor.createDownloadWorker(context, downloadInfo);
            }
            if (downloadWorker == null) {
                return false;
            } else {
                return downloadWorker.cancle();
            }
        }
    }

    private static boolean isFileDownload(FileDownloadInfo down) {
        // Dir and name are joined here with a separator. An existing unpacked folder gives false
        // with no action, and an existing zip starts an unzip and gives false. true comes only
        // when neither is present. With needUnzip set, a name lacking ".zip" makes substring
        // throw.
        String filePath = down.getSaveDir() + File.separatorChar + down.getSaveName();
        if (down.isNeedUnzip() && FileUtils.isFileExits(filePath.substring(0, filePath.lastIndexOf(".zip")))) {
            // 解压文件夹已经存在
            return false;
        }

        if (FileUtils.isFileExits(filePath)) {
            if (down.isNeedUnzip()) {
                downloadCompleteZipFile(down);
            }
            return false;
        }
        return true;
    }

    /**
     * 文件下载完成回调。 zip类的需要解压处理
     *
     * @param downloadInfo
     */
    public static void downloadCompleteZipFile(BaseDownloadInfo downloadInfo) {
        // The file is unpacked with zip() on a new thread, and then the whole info is broadcast.
        new UnzipThread(downloadInfo).start();
    }

    /**
     * 文件解压缩完成后， 发送到UI显示消息
     *
     * @param downloadInfo
     */
    private static void handleFileComplete(final BaseDownloadInfo downloadInfo) {
        Intent intent = new Intent();
        intent.setAction("broadcastUnzipComplete");
        // The key is the class name of BaseDownloadInfo, and receivers must read the extra with
        // that same key. This putExtra call compiles only because the info is Serializable or
        // Parcelable.
        intent.putExtra(BaseDownloadInfo.class.getName(), downloadInfo);
        BaseApplication.getInstance().sendBroadcast(intent);
    }

    /**
     * 文件解压线程
     *
     */
    static class UnzipThread extends Thread {
        private BaseDownloadInfo downloadInfo;

        public UnzipThread(BaseDownloadInfo downloadInfo) {
            this.downloadInfo = downloadInfo;
        }

        @Override
        public void run() {
            super.run();

            String filePath = downloadInfo.getSaveDir() + downloadInfo.getSaveName();
            try {
                CLog.e("zip", "解压");
                // zip() catches its own exceptions, so handleFileComplete still runs and
                // broadcasts even when unpacking failed. The zip is not deleted here.
                zip(filePath);
                CLog.e("zip", "解压完成");
                handleFileComplete(downloadInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
