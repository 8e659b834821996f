/*
 * Downloads the URL of one `BaseDownloadInfo` over HTTP on a shared pool of three threads. Data
 * goes to save path + ".temp", which is renamed to the save path only when the stream ends.
 * `start` registers with `DownloadWorkerSupervisor`, sets `WAIT` and queues `work`. `pause` and
 * `cancle` only raise volatile flags that the read loop polls. `finish` picks the final state from
 * those flags and the result, fires the callback, clears `mRunning` and unregisters. State and the
 * two sizes live in the shared `BaseDownloadInfo`.
 */
package com.beltato.download;

import android.content.Context;
import android.os.Parcelable;

import com.beltato.download.abst.ADownloadWorker;
import com.beltato.download.kernel.BaseDownloadInfo;
import com.beltato.download.kernel.DownloadWorkerSupervisor;
import com.beltato.download.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP 下载：先写 保存路径+".temp"，完成后改名；暂停保留 .temp 以便用 Range 续传，取消删除 .temp。
 * 回调在下载线程上调用，回调期间任务仍在 DownloadWorkerSupervisor 中可查。
 */
public class BaseDownloadWorker extends ADownloadWorker {

    private static final String TAG = "BaseDownloadWorker";

    /**
     * Static, so all workers share it: at most three downloads transfer at once, and the rest stay
     * queued in `WAIT`.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);

    /**
     * 下载状态回调；downloadId 为 BaseDownloadInfo 的 identification
     */
    public interface DownloadCallBack extends Parcelable {
        void onDownloadWait(String downloadId);

        void onDownloadStart(String downloadId, long fileSize);

        void onDownloadWorking(String downloadId, long fileSize, long downloadedSize, int percent);

        void onDownloadPausing(String downloadId);

        void onDownloadPaused(String downloadId);

        void onDownloadCanceling(String downloadId);

        void onDownloadCanceled(String downloadId);

        void onDownloadFailed(String downloadId);

        void onDownloadCompleted(String downloadId, String filePath, long fileSize);
    }

    private final Context mContext;
    /**
     * Stays true from `start` until the end of `finish`. It blocks a second `start` and decides
     * whether `cancle` acts at once or defers. Writes happen under the instance lock.
     */
    private volatile boolean mRunning;
    /**
     * Set on the caller's thread and read by the pool thread before each read, which is why it is
     * volatile.
     */
    private volatile boolean mPauseRequested;
    private volatile boolean mCancelRequested;

    public BaseDownloadWorker(Context context, BaseDownloadInfo downloadInfo) {
        super(downloadInfo);
        mContext = context;
    }

    public File getSaveFile() {
        return new File(mDownloadInfo.getSaveDir(), mDownloadInfo.getSaveName());
    }

    public File getTempFile() {
        return new File(getSaveFile().getPath() + ".temp");
    }

    @Override
    public synchronized boolean start() {
        // A paused worker whose loop has not yet returned still counts as running, so `start`
        // returns false until `finish` clears the flag.
        if (mRunning) {
            return false;
        }
        mRunning = true;
        // Both flags are reset so that a pause or cancel from an earlier run cannot stop this one
        // immediately.
        mPauseRequested = false;
        mCancelRequested = false;
        // Registered before queuing, so the worker can be found by identification while it waits
        // for a pool thread.
        DownloadWorkerSupervisor.register(this);
        setState(BaseDownloadStateFactory.getDownloadWaitState());
        DownloadCallBack callBack = mDownloadInfo.getCallBack();
        if (callBack != null) {
            callBack.onDownloadWait(mDownloadInfo.getIdentification());
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                work();
            }
        });
        return true;
    }

    @Override
    public synchronized boolean pause() {
        // Only raises the flag. The loop stops before its next read, so a read that has stalled
        // can still block up to the 30 s read timeout. `onDownloadPaused` comes later from
        // `finish`.
        if (!mRunning) {
            return false;
        }
        mPauseRequested = true;
        setState(BaseDownloadStateFactory.getDownloadPausingState());
        DownloadCallBack callBack = mDownloadInfo.getCallBack();
        if (callBack != null) {
            callBack.onDownloadPausing(mDownloadInfo.getIdentification());
        }
        return true;
    }

    @Override
    public synchronized boolean cancle() {
        // A running worker defers the cleanup to `finish`. An idle one deletes the .temp file,
        // resets to `NEW` and reports `onDownloadCanceled` on the caller's thread. It returns true
        // in both cases.
        DownloadCallBack callBack = mDownloadInfo.getCallBack();
        if (mRunning) {
            mCancelRequested = true;
            setState(BaseDownloadStateFactory.getDownloadCancelingState());
            if (callBack != null) {
                callBack.onDownloadCanceling(mDownloadInfo.getIdentification());
            }
            return true;
        }
        getTempFile().delete();
        setState(BaseDownloadStateFactory.getDownloadNewState());
        if (callBack != null) {
            callBack.onDownloadCanceled(mDownloadInfo.getIdentification());
        }
        return true;
    }

    private void setState(com.beltato.download.intf.IDownloadState state) {
        mDownloadInfo.setState(state);
    }

    private void work() {
        String id = mDownloadInfo.getIdentification();
        DownloadCallBack callBack = mDownloadInfo.getCallBack();
        File saveFile = getSaveFile();
        File tempFile = getTempFile();
        HttpURLConnection connection = null;
        InputStream in = null;
        FileOutputStream out = null;
        boolean completed = false;
        boolean failed = false;
        long total = 0;
        try {
            setState(BaseDownloadStateFactory.getDownloadConnectingState());
            File dir = saveFile.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            // Resumes from the length of the .temp file. For example, 4096 bytes on disk sends
            // "Range: bytes=4096-".
            long done = tempFile.exists() ? tempFile.length() : 0;
            connection = (HttpURLConnection) new URL(mDownloadInfo.getUrl()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (done > 0) {
                connection.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = connection.getResponseCode();
            // Only 200 and 206 are accepted. Any other code goes to the catch and is reported as
            // failed.
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code);
            }
            // A 200 reply means the server sent the whole body and ignored `Range`. Zeroing `done`
            // also makes the stream below overwrite the .temp file instead of appending to it.
            if (code == HttpURLConnection.HTTP_OK) {
                done = 0;
            }
            // `getContentLength` gives -1 when the length is unknown. With 4096 bytes resumed and
            // 10000 remaining, `total` is 14096. An unknown length gives `total` = -1.
            long length = connection.getContentLength();
            total = length >= 0 ? done + length : -1;
            mDownloadInfo.setfSize(total);
            mDownloadInfo.setdSize(done);
            if (callBack != null) {
                callBack.onDownloadStart(id, total);
            }
            setState(BaseDownloadStateFactory.getDownloadingState());
            in = connection.getInputStream();
            out = new FileOutputStream(tempFile, done > 0);
            byte[] buffer = new byte[8192];
            int lastPercent = -1;
            int read;
            // The flags are checked before each read, so no further bytes are read once a pause or
            // cancel is seen.
            while (!mPauseRequested && !mCancelRequested && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                mDownloadInfo.setdSize(done);
                // The multiply happens in long, so large files do not overflow. For example, 7048
                // of 14096 gives 50. An unknown total always gives 0. The callback fires only when
                // the percent changes.
                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                if (percent != lastPercent && callBack != null) {
                    lastPercent = percent;
                    callBack.onDownloadWorking(id, total, done, percent);
                }
            }
            // The stream is closed before the rename so all bytes are on disk. Setting it to null
            // keeps `finally` from closing it again.
            out.close();
            out = null;
            // Only a loop that ended at end of stream renames. After a pause or cancel the .temp
            // file stays for `finish` to handle.
            if (!mPauseRequested && !mCancelRequested) {
                // An existing target is deleted first, because `renameTo` can fail when the
                // destination exists.
                if (saveFile.exists()) {
                    saveFile.delete();
                }
                if (!tempFile.renameTo(saveFile)) {
                    throw new IOException("rename failed: " + saveFile);
                }
                // Reported size is the real file length, which also covers the case where the
                // content length was unknown.
                total = saveFile.length();
                completed = true;
            }
        } catch (Exception e) {
            Log.e(TAG, "download failed " + mDownloadInfo.getUrl() + " : " + e);
            // Every exception, including a bad HTTP code or a failed rename, lands here. `finish`
            // still checks the flags before `failed`.
            failed = true;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
            if (connection != null) {
                connection.disconnect();
            }
        }
        finish(id, callBack, saveFile, tempFile, completed, failed, total);
    }

    /**
     * Precedence is cancel, then completion, then pause, then failure. For example, a cancel
     * raised before a network error reports Canceled and deletes the .temp file.
     */
    private void finish(String id, DownloadCallBack callBack, File saveFile, File tempFile, boolean completed, boolean failed, long total) {
        if (mCancelRequested) {
            tempFile.delete();
            setState(BaseDownloadStateFactory.getDownloadNewState());
            if (callBack != null) {
                callBack.onDownloadCanceled(id);
            }
        } else if (completed) {
            setState(BaseDownloadStateFactory.getDownloadedState());
            if (callBack != null) {
                callBack.onDownloadCompleted(id, saveFile.getPath(), total);
            }
        } else if (mPauseRequested) {
            setState(BaseDownloadStateFactory.getDownloadPausedState());
            if (callBack != null) {
                callBack.onDownloadPaused(id);
            }
        } else if (failed) {
            setState(BaseDownloadStateFactory.getDownloadFailedState());
            if (callBack != null) {
                callBack.onDownloadFailed(id);
            }
        }
        // Cleared only after the callback has run, so calling `start` from inside
        // `onDownloadPaused` still returns false.
        synchronized (this) {
            mRunning = false;
        }
        // Unregistered last, so the task stays findable during the callbacks above.
        DownloadWorkerSupervisor.unregister(this);
    }

    /**
     * Close errors are dropped because the outcome has already been decided.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
