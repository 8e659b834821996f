/*
 * Handles the "xylive.kickout" broadcast. It shows the optional message and leaves the voice room
 * when OfficialRoomConstants.pIsExit is set. It then posts AccountKickEvent, and finally logs the
 * user out from the current activity.
 */
package com.beltato.xylive.tools.broadcast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalrezo.core.receiver.BroadcastReceiver;
import com.zalrezo.util.StringUtil;
import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.activity.manager.ActivitysManager;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.official_voice_room.model.OfficialRoomConstants;
import com.beltato.xylive.function.live.operation.official_voice_room.view.root.PlayKillFragmentPresenter;
import com.beltato.xylive.mxt.MxtLoginManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 挤号
 */
public class KickoutBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // With no braces, this if guards the whole try/finally statement, so any other action does
        // nothing at all, including no logout.
        if (intent.getAction().equals("xylive.kickout"))
            try {
                String msg = intent.getStringExtra("intent_key_string_defualt");
                if (!StringUtil.isEmpty(msg)) {
                    ToastUtil.showMidToast(BaseApplication.getInstance(), msg);
                }

                if (OfficialRoomConstants.pIsExit) {
                   PlayKillFragmentPresenter.getInstance().onDestory(null, false);//退出语音房
                }

                EventBus.getDefault().post(new Event.AccountKickEvent());

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The finally block runs the logout even when the toast, the room teardown or the
                // event post throws. Those exceptions are only printed.
                Activity activity = ActivitysManager.getActivitysManager().currentActivity();
                MxtLoginManager.getInstance().loginOut(activity);
            }
    }
}
