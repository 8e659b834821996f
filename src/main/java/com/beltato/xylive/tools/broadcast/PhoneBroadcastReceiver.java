/*
 * Turns phone broadcasts into PhoneEvent posts. The outgoing-call action produces an event with
 * that action string and state 0. Any other action produces an event with an empty action string
 * and the current TelephonyManager call state.
 */
package com.beltato.xylive.tools.broadcast;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.zalrezo.core.receiver.BroadcastReceiver;
import com.beltato.xylive.event.Event;

import org.greenrobot.eventbus.EventBus;

public class PhoneBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "PhoneBroadcastReceiver";
    private static boolean mIncomingFlag = false;
    private static String mIncomingNumber = null;

    @Override
    public void onReceive(Context context, Intent intent) {//如果是拨打电话
        if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) {
            Event.PhoneEvent event = new Event.PhoneEvent("android.intent.action.NEW_OUTGOING_CALL",0);
            EventBus.getDefault().post(event);
        } else {
            //如果是来电
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Call states are CALL_STATE_IDLE 0, RINGING 1 and OFFHOOK 2. The outgoing event's 0
            // equals IDLE, so subscribers must check the action string to tell them apart.
            int state = tm.getCallState();
            Event.PhoneEvent event = new Event.PhoneEvent("",state);
            EventBus.getDefault().post(event);
        }
    }

}
