/*
 * Copies a folder from assets into a local directory through Util.copyAssets. The copy is skipped
 * when the directory already holds the expected number of entries.
 */
package com.beltato.xylive.tools.cache;

import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.tools.utils.Util;

import java.io.File;

/**
 * 直播送出礼物本地缓存
 */
public class LiveGiftCache {

    /**
     * 复制文件
     *
     * @param fileCount
     * @param filePathIn
     * @param filePathOut
     */
    private void copy(final int fileCount, final String filePathIn, final String filePathOut) {
        File file = new File(filePathOut);
        if (file.exists()) {
            // Completeness is judged only by the entry count. With fileCount 12, twelve entries
            // return early, while eleven or thirteen entries go on to the copy.
            if (file.list().length == fileCount) {
                return;
            } else {
                file.delete();
            }
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        Util.copyAssets(BaseApplication.getInstance(), filePathIn, filePathOut);
    }

    public void startLiveGiftCacheThread() {
    }
}
