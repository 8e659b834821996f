/*
 * Reports which enum constant a shared state object stands for.
 */
package com.beltato.download.intf;

import com.beltato.download.BaseDownloadStateFactory;

/**
 * 下载状态
 */
public interface IDownloadState {

    BaseDownloadStateFactory.State getState();
}
