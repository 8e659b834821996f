/*
 * Receiver base that stores the Context it registered with, so unregistering needs no argument.
 */
package com.zalrezo.core.receiver;

import android.content.Context;
import android.content.IntentFilter;

/**
 * 记住注册时的 Context，便于自己注销
 */
public abstract class BroadcastReceiver extends android.content.BroadcastReceiver {

    private Context mContext;

    public void registerReceiver(Context context, IntentFilter filter) {
        mContext = context;
        context.registerReceiver(this, filter);
    }

    /**
     * 未注册时什么也不做
     */
    public void unregisterReceiver() {
        if (mContext != null) {
            mContext.unregisterReceiver(this);
            // Cleared so a second call does nothing, since Android throws when a receiver is
            // unregistered twice.
            mContext = null;
        }
    }
}
