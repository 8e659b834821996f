/*
 * Wraps Tencent push SDK setup behind a lazily created singleton. init turns on SDK debug logging
 * and sets vendor push app ids and keys. register turns on vendor channels, starts registration
 * and passes the device token to a listener on success. unRegister clears that listener and asks
 * the SDK to unregister. All SDK calls use the application context from BaseApplication, and
 * calling init before register puts the vendor settings in place before registration begins.
 */
package com.beltato.xylive.tpush;

import android.util.Log;

import com.beltato.xylive.application.BaseApplication;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

public class TPushHelp {


    private TPushListener tPushListener;
    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private volatile static TPushHelp instance;

    /**
     * The unsynchronized null test skips the lock after the first creation. The second test inside
     * the lock stops two racing threads from each creating an instance.
     */
    public static TPushHelp getInstance() {
        if (instance == null) {
            synchronized (TPushHelp.class) {
                if (instance == null) {
                    instance = new TPushHelp();
                }
            }
        }
        return instance;
    }

    public void init() {
        // 开启logcat输出，方便debug，发布时请关闭
        XGPushConfig.enableDebug(BaseApplication.getInstance(), true);

        new XGPushConfig.Build(BaseApplication.getInstance())
                .setLogLevel(6);

        XGPushConfig.setMiPushAppId(BaseApplication.getInstance(), "YOUR_MIPUSH_APP_ID");
        XGPushConfig.setMiPushAppKey(BaseApplication.getInstance(), "YOUR_MIPUSH_APP_KEY");
        XGPushConfig.setMzPushAppId(BaseApplication.getInstance(), "YOUR_MZPUSH_APP_ID");
        XGPushConfig.setMzPushAppKey(BaseApplication.getInstance(), "YOUR_MZPUSH_APP_KEY");
    }

    //注册 TPush 推送
    public void register(TPushListener tPushListener) {
        this.tPushListener = tPushListener;
        // Vendor push channels are enabled before registerPush is called.
        XGPushConfig.enableOtherPush(BaseApplication.getInstance(), true);
        XGPushManager.registerPush(BaseApplication.getInstance(), new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.e("TPush", "注册成功，设备token为：" + data);
                // Uses the listener parameter captured by the callback, not the field, so a later
                // unRegister does not stop this delivery. register therefore needs a non-null
                // listener.
                tPushListener.getToken(data.toString());
            }
            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.e("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });
    }

    public void unRegister() {
        // Clears the listener field before asking the SDK to unregister; both outcomes are only
        // logged.
        this.tPushListener=null;
        XGPushManager.unregisterPush(BaseApplication.getInstance(), new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.e("TPush", "反注册成功");
            }
            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.e("TPush", "反注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });
    }

}
