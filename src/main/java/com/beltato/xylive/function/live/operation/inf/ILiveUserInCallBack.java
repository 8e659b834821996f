/*
 * Called when a user's entrance animation has finished.
 */
package com.beltato.xylive.function.live.operation.inf;

/**
 * 用户进场动画回调
 */
public interface ILiveUserInCallBack {
    void liveUserInAnimEd();
}
