/*
 * Runs uploads on one background thread and reports each upload's lifecycle to a callback on the
 * main thread. uploadAction takes the bound callback, queues a job on EXECUTOR and posts
 * onTaskStart. It then lets upload() stream the file with per-chunk progress, and posts either the
 * success calls or a failure, each followed by finish. EXECUTOR and post are package-visible, so
 * HwyBatchUploadModel shares the same thread and handler, which keeps all uploads in submission
 * order. Log keys combine the user's ID, the current day and the time.
 */
package com.beltato.xylive.mxt.hwy;

import android.os.Handler;
import android.os.Looper;

import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Uploads files to object storage ("hwy") one at a time, off the main thread; the bound callback
 * hears about each upload on the main thread.
 *
 * Storage here is the app's API server (MxtHttpDomainHelp.API_MXT_BASE_URL): the file's raw bytes
 * are POSTed to "<base>upload/<bucket>/<objectKey>" and the server answers, as the body, the
 * public URL of the stored object ("<base>upload/<bucket>/<objectKey>", served back by GET).
 * onTaskSuccess(String) gets that URL.
 */
public class HwyModel {

    /**
     * Bucket for uploads whose callers name none (logs, batch uploads).
     */
    static final String DEFAULT_BUCKET = "res-example-com";

    /**
     * With a single thread, uploads never overlap, and a long upload delays everything queued
     * after it.
     */
    static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Callbacks are posted here so they run on the main thread, in the order they were posted.
     */
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface UploadObjectCallback {
        void onTaskStart();

        /**
         * @param progress percent sent, 0 to 100
         */
        void onTaskProgress(double progress);

        void onTaskSuccess();

        void onTaskSuccess(String url);

        void onTaskFailure(String errorMsg);

        void onTaskCancel();

        void onTaskFinish();
    }

    private UploadObjectCallback callback;

    /**
     * Affects only uploads started later; each uploadAction keeps the callback that was bound when
     * it was called.
     */
    public void bindCallback(UploadObjectCallback callback) {
        this.callback = callback;
    }

    public void uploadAction(final String bucket, final String objectKey, final File file) {
        final UploadObjectCallback cb = callback;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // Posted before the upload starts, so onTaskStart reaches the callback ahead of
                // any progress post from the same job.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (cb != null) cb.onTaskStart();
                    }
                });
                // With a null callback, the file is still uploaded but nothing is reported.
                try {
                    final String url = upload(bucket, objectKey, file, cb);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // On success the order is onTaskSuccess(url), then onTaskSuccess(),
                            // then onTaskFinish.
                            if (cb != null) {
                                cb.onTaskSuccess(url);
                                cb.onTaskSuccess();
                                cb.onTaskFinish();
                            }
                        }
                    });
                } catch (final Exception e) {
                    e.printStackTrace();
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (cb != null) {
                                // String.valueOf turns a null message into the text "null".
                                // onTaskFinish follows failure just as it follows success.
                                cb.onTaskFailure(String.valueOf(e.getMessage()));
                                cb.onTaskFinish();
                            }
                        }
                    });
                }
            }
        });
    }

    public void uploadFileLogAction(String objectKey, File file) {
        uploadAction(DEFAULT_BUCKET, objectKey, file);
    }

    /**
     * Both key helpers place the file under a fixed directory ("crashlog" or "imlog") through
     * createLogKey.
     */
    public String createCrashKey(String fileName, String fileExtension) {
        return createLogKey("crashlog", fileExtension);
    }

    public String createImKey(String fileName, String fileExtension) {
        return createLogKey("imlog", fileExtension);
    }

    /**
     * e.g. crashlog/42/2024-05-01/1714550000000.zip
     */
    private String createLogKey(String dir, String fileExtension) {
        // One timestamp feeds both the day folder and the file name, so the two always agree.
        long time = System.currentTimeMillis();
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time);
        return dir + "/" + MxtLoginManager.getInstance().getUserID() + "/" + day + "/" + time + "." + fileExtension;
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /**
     * Sends the file and answers its public URL; progress goes to cb (may be null) on the main thread.
     */
    static String upload(String bucket, String objectKey, File file, final UploadObjectCallback cb) throws Exception {
        // Each segment is encoded on its own, so slashes stay path separators and other characters
        // are escaped. For example, "a b/c.zip" becomes "/a+b/c.zip" after the bucket, because
        // URLEncoder turns spaces into '+'.
        StringBuilder path = new StringBuilder(MxtHttpDomainHelp.API_MXT_BASE_URL).append("upload/").append(URLEncoder.encode(bucket, "UTF-8"));
        for (String segment : objectKey.split("/")) {
            path.append('/').append(URLEncoder.encode(segment, "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(path.toString()).openConnection();
        try {
            // The length is read once and fixed as the Content-Length, so the body streams without
            // buffering the whole file in memory.
            long length = file.length();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setFixedLengthStreamingMode(length);
            InputStream in = new FileInputStream(file);
            try {
                OutputStream out = connection.getOutputStream();
                byte[] buffer = new byte[8192];
                long sent = 0;
                // For example, a 20000-byte file is sent in chunks of 8192, 8192 and 3616 bytes,
                // posting 40.96, 81.92 and 100. An empty file posts no progress.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    sent += n;
                    final double progress = sent * 100.0 / length;
                    if (cb != null) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                cb.onTaskProgress(progress);
                            }
                        });
                    }
                }
                // Closing the output ends the request body before getResponseCode waits for the
                // answer. The finally closes the file even if a write throws.
                out.close();
            } finally {
                in.close();
            }
            int code = connection.getResponseCode();
            // Any status other than 200, including other 2xx codes, becomes an exception and
            // therefore a failure report.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new Exception("upload failed: HTTP " + code);
            }
            InputStream answer = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = answer.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            answer.close();
            // Trimming keeps a trailing newline in the body out of the returned URL.
            return body.toString("UTF-8").trim();
        } finally {
            // Runs on success and failure alike and releases the connection.
            connection.disconnect();
        }
    }
}
