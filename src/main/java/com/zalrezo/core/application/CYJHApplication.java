/*
 * Android Application base that stores itself in a static field when created, giving global access
 * to the application Context; its other hooks are empty bodies for subclasses to override.
 */
package com.zalrezo.core.application;

import android.app.Application;

public class CYJHApplication extends Application {
    /**
     * 应用入口
     */
    protected static CYJHApplication baseApplication;

    /**
     * Returns null until onCreate has assigned the field.
     */
    public static CYJHApplication getInstance() {
        return baseApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    /**
     * 去加载，初始化，主要初始化，各个组件
     */
    public void load() {

    };
    /**
     * 初始化activity中用到的变量
     */
    public void init(){

    };


    public void loadPermissionFlagSuccess() {

    }

    /**
     * 在进程即将退出时执行
     *
     * @param isRemovedTask 是否清理了当前任务
     */
    public void onKillProcess(boolean isRemovedTask) {

    }

    /**
     * 在进程即将退出时执行
     */
    public void onKillProcess() {

    }
}
