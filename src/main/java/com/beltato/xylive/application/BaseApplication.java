/*
 * Starts the app in stages. `onCreate` sets up only LeakCanary, Realm and activity lifecycle
 * tracking. `init`, called after the privacy policy is accepted, starts the analytics, IM, push
 * and download SDKs once. `loadPermissionFlagSuccess` rebuilds `DataCache` after permissions are
 * settled. `load` fetches system resources after login. `onKillProcess` closes activities and then
 * ends the process.
 */
package com.beltato.xylive.application;

import android.os.Process;

import com.zalrezo.core.application.CYJHApplication;
import com.zalrezo.widget.activity.manager.ActivitysManager;
import com.beltato.xylive.function.starcircle.play.help.ScriptActivityLifecycleHelp;
import com.beltato.xylive.mxt.function.local.DataCache;
import com.beltato.xylive.tools.im.IMManager;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.source.DownloadManager;
import com.beltato.xylive.tools.umeng.UMManager;
import com.beltato.xylive.tpush.TPushHelp;
import com.squareup.leakcanary.LeakCanary;

import io.realm.Realm;

/**
 * 应用入口：onCreate 只做不涉及隐私的准备；同意隐私政策后 init 初始化各SDK；
 * 权限申请后 loadPermissionFlagSuccess；登录进入主页后 load。
 */
public class BaseApplication extends CYJHApplication {

    /**
     * GuiActivity 可能再次被拉起（如微信分享卡片），SDK 只初始化一次
     */
    private boolean isInit;

    public static BaseApplication getInstance() {
        return (BaseApplication) baseApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Installed here so that `AppConfig.getRefWatcher` can find the watcher later.
        LeakCanary.install(this);
        Realm.init(this);
        registerActivityLifecycleCallbacks(ScriptActivityLifecycleHelp.get());
    }

    /**
     * 同意隐私政策后调用
     */
    @Override
    public void init() {
        // Flag-only guard: a second call, such as one from a relaunched activity, returns without
        // repeating SDK setup.
        if (isInit) {
            return;
        }
        isInit = true;
        UMManager.getInstance().init(this);
        IMManager.getInstance().init(this);
        IMManager.getInstance().registerObserver();
        TPushHelp.getInstance().init();
        // `init` must run before `DownloadManager.get()` is used on the next line.
        DownloadManager.init(this);
        DownloadManager.get().registerBroadcast(this);
        // 首次取实例即向服务器加载预设（sys/AppInitData、SecAppInitData）
        PresetManager.getInstance();
    }

    /**
     * 权限申请结束后调用：请求参数缓存按当前定位权限重建
     */
    @Override
    public void loadPermissionFlagSuccess() {
        DataCache.init(this);
    }

    /**
     * 登录后进入主页时调用
     */
    @Override
    public void load() {
        DownloadManager.get().loadSysResource();
    }

    @Override
    public void onKillProcess() {
        // All activities are closed before the process kills itself.
        ActivitysManager.getActivitysManager().AppExit(this);
        Process.killProcess(Process.myPid());
    }
}
