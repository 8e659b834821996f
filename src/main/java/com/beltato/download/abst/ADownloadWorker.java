/*
 * Base type through which `DownloadWorkerSupervisor` drives a worker. It holds the
 * `BaseDownloadInfo` the worker acts on, and subclasses implement start, pause and cancel.
 */
package com.beltato.download.abst;

import com.beltato.download.kernel.BaseDownloadInfo;

/**
 * 下载任务
 */
public abstract class ADownloadWorker {

    protected final BaseDownloadInfo mDownloadInfo;

    protected ADownloadWorker(BaseDownloadInfo downloadInfo) {
        mDownloadInfo = downloadInfo;
    }

    public BaseDownloadInfo getDownloadInfo() {
        return mDownloadInfo;
    }

    /**
     * 开始（或继续）下载
     */
    public abstract boolean start();

    /**
     * 暂停下载，已下载部分保留以便续传
     */
    public abstract boolean pause();

    /**
     * 取消下载并删除未完成的文件
     */
    public abstract boolean cancle();
}
