/*
 * Static registry of running workers, keyed by identification and kept in insertion order. Workers
 * register in `start` and unregister in `finish`, so the map holds only tasks that are waiting or
 * running. `createDownloadWorker` reuses a registered worker for the same identification, and the
 * task helpers start or pause through it. Each method that touches the map is synchronized on the
 * class.
 */
package com.beltato.download.kernel;

import android.content.Context;

import com.beltato.download.BaseDownloadWorker;
import com.beltato.download.abst.ADownloadWorker;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 管理进行中的下载任务，按 identification 索引
 */
public class DownloadWorkerSupervisor {

    private static final Map<String, ADownloadWorker> WORKERS = new LinkedHashMap<String, ADownloadWorker>();

    public static synchronized void register(ADownloadWorker worker) {
        // A second worker with the same identification replaces the first in the map.
        WORKERS.put(worker.getDownloadInfo().getIdentification(), worker);
    }

    public static synchronized void unregister(ADownloadWorker worker) {
        String id = worker.getDownloadInfo().getIdentification();
        // Removes the entry only if it still maps to this worker, so an older worker that finishes
        // late cannot evict a newer one under the same key.
        if (WORKERS.get(id) == worker) {
            WORKERS.remove(id);
        }
    }

    public static synchronized ADownloadWorker getDownloadWorkerById(String identification) {
        return identification == null ? null : WORKERS.get(identification);
    }

    /**
     * 按标识或下载地址查找进行中的任务
     */
    public static synchronized BaseDownloadInfo getDownloadInfo(String key) {
        // Matches by identification first, then checks URLs in insertion order. The first URL
        // match wins.
        if (key == null) {
            return null;
        }
        ADownloadWorker worker = WORKERS.get(key);
        if (worker != null) {
            return worker.getDownloadInfo();
        }
        for (ADownloadWorker w : WORKERS.values()) {
            if (key.equals(w.getDownloadInfo().getUrl())) {
                return w.getDownloadInfo();
            }
        }
        return null;
    }

    public static synchronized ADownloadWorker createDownloadWorker(Context context, BaseDownloadInfo downloadInfo) {
        // Returns null if the record, its identification or its URL is null, which makes
        // `addNewDownloadTask` return false.
        if (downloadInfo == null || downloadInfo.getIdentification() == null || downloadInfo.getUrl() == null) {
            return null;
        }
        ADownloadWorker worker = WORKERS.get(downloadInfo.getIdentification());
        // A new worker is not registered here. That only happens when its `start` runs.
        return worker != null ? worker : new BaseDownloadWorker(context, downloadInfo);
    }

    public static boolean addNewDownloadTask(Context context, BaseDownloadInfo downloadInfo) {
        ADownloadWorker worker = createDownloadWorker(context, downloadInfo);
        // Returns false when creation fails or the reused worker is already running.
        return worker != null && worker.start();
    }

    public static boolean pauseDownloadTask(Context context, BaseDownloadInfo downloadInfo) {
        // Only a registered, running worker can be found. A null `downloadInfo` throws.
        ADownloadWorker worker = getDownloadWorkerById(downloadInfo.getIdentification());
        return worker != null && worker.pause();
    }
}
