/*
 * Responds to connectivity changes. When a network is available it reloads the CDN pull addresses
 * and the preset rooms. It then posts UpdateNetWorkEvent on every connectivity broadcast. Last, it
 * checks whether the connection is Wi-Fi and, if not, checks whether mobile data is available.
 */
package com.beltato.xylive.tools.broadcast;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalrezo.core.receiver.BroadcastReceiver;
import com.zalrezo.util.NetworkUtils;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.tools.cdn.CDNStrategryManager;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.Util;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络改变
 */
public class UpdateNetWorkBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            if (NetworkUtils.isNetworkAvailable(context)) {

                //激活拉流CDN
                CDNStrategryManager.getInstance().loadPullIp();

                //重新加载预加载房间
                PresetManager.getInstance().reLoad();
                CLog.e("dilian", "网络改变了");
            }

            // The event is posted outside the availability check, so subscribers also hear when
            // the connection drops.
            Event.UpdateNetWorkEvent event = new Event.UpdateNetWorkEvent();
            EventBus.getDefault().post(event);
            //是否WIFI
            if (Util.isWifi(BaseApplication.getInstance())) {
                CLog.e("dilian", "网络改变了");
            } else {
                isMobileNetworkAvailable(BaseApplication.getInstance());
            }
        }
    }

    /**
     * Returns true only when both the ConnectivityManager and its mobile NetworkInfo exist and
     * report available. It returns false when the service is null or the device reports no mobile
     * network info.
     */
    private static boolean isMobileNetworkAvailable(Context context) {
        //  判断无线网络（3/4G网络）是否可用
        boolean mobileUsable = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (networkInfo != null) {
                mobileUsable = networkInfo.isAvailable();
            }
        }
        return mobileUsable;
    }

}
