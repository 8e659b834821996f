/*
 * Accepts its broadcasts and takes no action, since onReceive has an empty body.
 */
package com.beltato.xylive.tools.broadcast;

import android.content.Context;
import android.content.Intent;

import com.zalrezo.core.receiver.BroadcastReceiver;

/**
 * 提示消息的广播（不做处理）
 */
public class ToastBroadcast extends BroadcastReceiver {

    public ToastBroadcast() {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
