/*
 * Callbacks that a loading view implements for each stage of one load.
 */
package com.zalrezo.widget.inf;

/**
 * 加载结果的显示
 */
public interface IloadViewResult {

    void onLoadStart();

    void onLoadSuccess();

    void onLoadFailed();

    void onLoadEmpty();

    /**
     * 加载结束（停止刷新动画）
     */
    void onLoadComplete();
}
