/*
 * Callback through which nested components reach their host: the pull size, the shared
 * LiveDataModel, the lifecycle provider and two click actions.
 */
package com.beltato.xylive.function.live.base;

import com.beltato.xylive.function.live.LiveDataModel;
import com.trello.rxlifecycle.LifecycleProvider;

/**
 * 内部类与外部类通信
 */
public interface IOppCallback {

    /**
     * 拉流SurfaceView大小
     */
    int getPullSize();

    /**
     * 切换模式
     */
    void onSwitchModeClick();

    LiveDataModel getLiveDataModel();

    LifecycleProvider getLifecycleProvider();

    void onGlassClick();
}
