/*
 * Queues one job on HwyModel's single upload thread; the job sends each path in list order and
 * keeps either the returned URL or the object key for each file. Progress, then one of finish or
 * error, is posted to the main thread. Because the executor is shared with HwyModel, a batch waits
 * behind any upload already queued.
 */
package com.beltato.xylive.mxt.hwy;

import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.utils.Util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Uploads several files in order through HwyModel's store and answers their addresses in the
 * same order: full URLs, or only the object keys when isNeedDomain(false).
 */
public class HwyBatchUploadModel {

    public interface IUploadCallback {
        /**
         * First part of each object key.
         */
        String getDirectory();

        /**
         * @param progress percent of the files done, 0 to 100
         */
        void uploadProgress(double progress);

        void uploadFinish(List<String> fileIds);

        void uploadError();
    }

    /**
     * Read once per batchUpload call, so changing it affects only later batches.
     */
    private boolean needDomain = true;

    public void isNeedDomain(boolean needDomain) {
        this.needDomain = needDomain;
    }

    public void batchUpload(final List<String> paths, final IUploadCallback callback) {
        // The directory is asked for on the caller's thread, before the job is queued.
        final String directory = callback.getDirectory();
        final boolean domain = needDomain;
        HwyModel.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final List<String> fileIds = new ArrayList<>();
                try {
                    // An empty list skips the loop and reports an empty finished list, with no
                    // progress.
                    for (int i = 0; i < paths.size(); i++) {
                        String path = paths.get(i);
                        String key = createObjectKey(directory, path, i);
                        String url = HwyModel.upload(HwyModel.DEFAULT_BUCKET, key, new File(path), null);
                        fileIds.add(domain ? url : key);
                        // Progress counts finished files, not bytes: with three paths it posts
                        // 33.3, 66.7 and 100.
                        final double progress = (i + 1) * 100.0 / paths.size();
                        HwyModel.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.uploadProgress(progress);
                            }
                        });
                    }
                } catch (Exception e) {
                    // The first failing file stops the batch. IDs collected so far are dropped,
                    // and only uploadError is posted.
                    e.printStackTrace();
                    HwyModel.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.uploadError();
                        }
                    });
                    return;
                }
                HwyModel.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.uploadFinish(fileIds);
                    }
                });
            }
        });
    }

    /**
     * e.g. userdata/42/2024-05-01/1714550000000_0.jpg
     */
    private String createObjectKey(String directory, String path, int index) {
        // One timestamp serves both the day folder and the file name. The index keeps keys
        // distinct when several files are keyed within the same millisecond.
        long time = System.currentTimeMillis();
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time);
        return directory + "/" + MxtLoginManager.getInstance().getUserID() + "/" + day + "/" + time + "_" + index + "." + Util.getFileExtension(path);
    }
}
