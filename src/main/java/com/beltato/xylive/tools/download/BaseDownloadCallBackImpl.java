/*
 * Handles the end of a download for callback classes. zipRecursion checks that the saved file
 * exists and writes the version name into a config.o file in the folder the file unpacks to. When
 * the download asks for it, it then unpacks the file, and any zips found inside it, through
 * DownloadModel.
 */
package com.beltato.xylive.tools.download;

import android.text.TextUtils;

import com.zalrezo.util.FileUtils;
import com.beltato.download.BaseDownloadWorker;
import com.beltato.download.kernel.BaseDownloadInfo;

import java.io.File;

public abstract class BaseDownloadCallBackImpl implements BaseDownloadWorker.DownloadCallBack {

    protected void zipRecursion(BaseDownloadInfo downloadInfo) {
        // The save dir and the save name are joined with no separator, so getSaveDir must already
        // end with one.
        String filePath = downloadInfo.getSaveDir() + downloadInfo.getSaveName();

        if (!FileUtils.isFileExits(filePath)) {
            return;
        }

        saveConfig(filePath, downloadInfo.versionName, downloadInfo.isNeedUnzip());

        if (downloadInfo.isNeedUnzip()) {
            DownloadModel.zipRecursion(filePath);
        }
    }

    private void saveConfig(String filePath, String versionName,boolean isNeedUnzip) {
        if (TextUtils.isEmpty(versionName)) {
            return;
        }
        // config.o goes into the path cut at its last ".zip", so /d/a.zip writes /d/a/config.o. An
        // empty version name writes nothing, and that check comes before any folder is made.
        String destDir = DownloadModel.getDestDir(filePath);
        File file = new File(filePath);
        if (!file.exists()&&!isNeedUnzip) {
            file.mkdirs();
        }
        if (file.exists()) {
            FileUtils.writeFile(destDir + File.separatorChar + "config.o", versionName, false);
        }
    }
}
