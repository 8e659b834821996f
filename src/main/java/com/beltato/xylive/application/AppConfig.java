/*
 * Lazily created singleton for app-wide helpers. It returns the device ID from `ConfigManager` and
 * logs elapsed time between calls to `times`. It also returns the `RefWatcher` that
 * `LeakCanary.install` set up in `BaseApplication.onCreate`.
 */
package com.beltato.xylive.application;

import android.content.Context;

import com.beltato.xylive.tools.config.ConfigManager;
import com.beltato.xylive.tools.utils.CLog;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

/**
 * 应用配置：设备ID、启动耗时日志、内存泄漏监测
 */
public class AppConfig {

    private static AppConfig mInstance;

    private long lastTime;

    public static AppConfig getInstance() {
        if (mInstance == null) {
            synchronized (AppConfig.class) {
                if (mInstance == null) {
                    mInstance = new AppConfig();
                }
            }
        }
        return mInstance;
    }

    /**
     * 设备ID，首次生成后保存在本地
     */
    public String getDeviceId() {
        return ConfigManager.getInstance().getDeviceID();
    }

    /**
     * 打印距上一次打点的耗时
     */
    public void times(String tag) {
        long now = System.currentTimeMillis();
        // The first call prints only the tag. Later calls append the gap, for example "login
        // +120ms", and then move `lastTime` forward.
        CLog.e("AppConfig", tag + (lastTime == 0 ? "" : " +" + (now - lastTime) + "ms"));
        lastTime = now;
    }

    /**
     * BaseApplication.onCreate 中安装的监测
     */
    public RefWatcher getRefWatcher(Context context) {
        // The context is ignored, and the result is whatever watcher `LeakCanary.install`
        // registered.
        return LeakCanary.installedRefWatcher();
    }
}
