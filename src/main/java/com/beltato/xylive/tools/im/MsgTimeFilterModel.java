/*
 * Keeps an estimate of server time, used to check message send times and to post a time event
 * every 30 seconds. getWebTimeTask starts the flow: getServerTask asks the server for its time,
 * and serverTimeResult stores it in milliseconds together with the device clock reading. A
 * one-second ServerTimerRunnable on a scheduled executor then advances localDelay and
 * mCurrServerTime from that base. A main-looper Handler repeats the server request every 180
 * seconds, and each reply resets the count. isTimeOut works from the device clock instead of the
 * tick, so it needs only one successful sync.
 */
package com.beltato.xylive.tools.im;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.zalrezo.core.receiver.BroadcastReceiver;
import com.zalrezo.core.rxjava.RxjavaHelp;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.ServerTimeRessultInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.TestUtil;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;

public class MsgTimeFilterModel {

    public static String TAG = "MsgTimeFilterModel";

    /**
     * 间隔多久去获取时间
     */
    private static volatile long GET_LOCAL_TIME_DELAY = 30;

    /**
     * Seconds between repeated server time requests driven by mSyncServerTimer.
     */
    private static volatile long GET_SERVER_TIME_DELAY = 180;
    /**
     * 允许的偏差值
     */
    private long TIMEOUT = 1200000;
    /**
     * 服务器时间(ms)
     */
    private volatile long mServerTime;

    /**
     * 手机时间
     */
    private volatile long mLocalTime;

    /**
     * 延迟加的
     */
    private long localDelay;

    /**
     * 服务器当前时间
     */
    private volatile long mCurrServerTime;

    /**
     * Only ever unsubscribed and cleared in getWebTimeTask.
     */
    private Subscription localSub;

    /**
     * Takes a send time in seconds. Example: with mServerTime 1,000,000 ms synced 5,000 ms ago,
     * the server estimate is 1,005,000; a send time of 2,300 s gives 2,300,000, a difference of
     * 1,295,000, which is over the limit, so this returns true.
     */
    public boolean isTimeOut(long sendTimeSec) {
        if (mServerTime <= 0) {
            return false;
        }
        long serverCurrentTime = mServerTime + System.currentTimeMillis() - mLocalTime;
        return Math.abs(serverCurrentTime - sendTimeSec * 1000) > TIMEOUT;
    }

    /**
     * Converts the ticked milliseconds to whole seconds by integer division.
     */
    public long getCurrServerTime() {
        return this.mCurrServerTime / 1000;
    }

    private Handler mSyncServerTimer = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with any other what are logged and dropped without rescheduling.
            if (msg.what != 7818) {
                CLog.d(TAG, "mSyncServerTimer的msgWhat错了:" + msg.what);
                TestUtil.writeAnswerLog("mSyncServerTimer的msgWhat错了:" + msg.what);
                return;
            }
            try {
                // The request runs asynchronously, so the next sync is queued straight away rather
                // than after the reply arrives.
                getServerTask();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mSyncServerTimer.sendEmptyMessageDelayed(7818, GET_SERVER_TIME_DELAY * 1000);
        }
    };
    private Handler mServerTimer = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                if (msg.what != 2818) {
                    CLog.d(TAG, "msgWhat错了:" + msg.what);
                    TestUtil.writeAnswerLog("msgWhat错了:" + msg.what);
                    return;
                }
                // Tick on the main looper with the same update as ServerTimerRunnable.
                localDelay += 1000;
                mCurrServerTime = mServerTime + localDelay;

                CLog.d(TAG, "serverTime:" + mCurrServerTime);
                TestUtil.writeAnswerTimerLog("mCurrServerTime:" + mCurrServerTime + "--mServerTime:" + mServerTime + "--localDelay:" + localDelay);

                if (mCurrServerTime % (GET_LOCAL_TIME_DELAY * 1000) == 0) {
                    EventBus.getDefault().post(new Event.ServerTimeEvent(mCurrServerTime));
                }
            } catch (Exception e) {
                e.printStackTrace();
                TestUtil.writeAnswerLog("获取服务器时间线程报错了handler");
            }

            long now = SystemClock.uptimeMillis();
            // Rounds up to the next whole uptime second, so ticks stay aligned even when handling
            // runs late; at uptime 12,345 ms the next tick is due at 13,000 ms.
            long next = now + (1000 - now % 1000);

            mServerTimer.sendEmptyMessageAtTime(2818, next);
        }
    };

    private AlarmManager alarmManager;
    private AnswerAlarmReceiver answerAlarmReceiver;

    private void cancelAlarm() {
        if (alarmManager == null) {
            return;
        }
        Intent intent = new Intent("answerTimer");
        // FLAG_NO_CREATE looks up the PendingIntent that timerAlarm made with the same action and
        // request code 9999, instead of making a new one.
        PendingIntent pi = PendingIntent.getBroadcast(BaseApplication.getInstance(), 9999, intent, PendingIntent.FLAG_NO_CREATE);
        alarmManager.cancel(pi);
    }

    private void timerAlarm() {
        Intent intent = new Intent("answerTimer");
        PendingIntent pi = PendingIntent.getBroadcast(BaseApplication.getInstance(), 9999, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (alarmManager == null) {
            alarmManager = (AlarmManager) BaseApplication.getInstance().getSystemService(Context.ALARM_SERVICE);
        }
        if (answerAlarmReceiver == null) {
            answerAlarmReceiver = new AnswerAlarmReceiver();
            // Registered once and reused; the filter's action matches the broadcast Intent built
            // above.
            answerAlarmReceiver.registerReceiver(BaseApplication.getInstance(), new IntentFilter("answerTimer"));
        }
        long elaTime = SystemClock.elapsedRealtime();
        long triTime = elaTime + 1000;
        CLog.d(TAG, "elaTime:" + SystemClock.elapsedRealtime() + "--triTime:" + triTime);
        // Uses the most exact alarm each API level offers: one allowed during idle from M, exact
        // from KITKAT, otherwise an alarm the system may defer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triTime, pi);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, triTime, pi);
        } else {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triTime, pi);
        }
    }

    private class AnswerAlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            CLog.d(TAG, "onReceive:" + SystemClock.elapsedRealtime());
            try {
                localDelay += 1000;
                mCurrServerTime = mServerTime + localDelay;

                CLog.d(TAG, "serverTime:" + mCurrServerTime);

                TestUtil.writeAnswerTimerLog("mCurrServerTime:" + mCurrServerTime + "--mServerTime:" + mServerTime + "--localDelay:" + localDelay);

                if (mCurrServerTime % (GET_LOCAL_TIME_DELAY * 1000) == 0) {
                    EventBus.getDefault().post(new Event.ServerTimeEvent(mCurrServerTime));
                }
            } catch (Exception e) {
                e.printStackTrace();
                TestUtil.writeAnswerLog("获取服务器时间线程报错了handler");
            }
            // Each alarm fires once, so the receiver re-arms the next one-second alarm after every
            // tick.
            timerAlarm();
        }
    }

    private ScheduledExecutorService scheduledExecutorService;


    private class ServerTimerRunnable implements Runnable {

        @Override
        public void run() {
            try {
                localDelay += 1000;
                mCurrServerTime = mServerTime + localDelay;
                TestUtil.writeAnswerTimerLog("手机系统时间：" + System.currentTimeMillis() + " mCurrServerTime:" + mCurrServerTime + "--mServerTime:" + mServerTime + "--localDelay:" + localDelay);

                // mServerTime and localDelay are both whole seconds in ms, so this matches once
                // per 30 counted seconds. Example: ServerTime 100 s gives mServerTime 100,000; at
                // localDelay 20,000 the sum is 120,000, divisible by 30,000, so the event is
                // posted.
                if (mCurrServerTime % (GET_LOCAL_TIME_DELAY * 1000) == 0) {
                    EventBus.getDefault().post(new Event.ServerTimeEvent(mCurrServerTime));
                }
            } catch (Exception e) {
                e.printStackTrace();
                TestUtil.writeAnswerLog("serverTimerRunnable报错了");
            }
        }
    }

    private void startServerTimeTimerCount() {
        TestUtil.writeAnswerLog("开始startServerTimeTimerCount");
        if (mSyncServerTimer != null) {
            // Clears any queued sync so that only one 180-second sync is pending after each
            // restart.
            mSyncServerTimer.removeCallbacksAndMessages(null);
        }
        mSyncServerTimer.sendEmptyMessageDelayed(7818, GET_SERVER_TIME_DELAY * 1000);

        // Any running executor is stopped first so two tickers never add to localDelay at once.
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            scheduledExecutorService.shutdownNow();
            scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
            // Initial delay 0 means the first tick runs at once, so right after a sync
            // mCurrServerTime is already mServerTime plus 1,000.
            scheduledExecutorService.scheduleAtFixedRate(new ServerTimerRunnable(), 0, 1, TimeUnit.SECONDS);
        } else {
            scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
            scheduledExecutorService.scheduleAtFixedRate(new ServerTimerRunnable(), 0, 1, TimeUnit.SECONDS);
        }


    }

    /**
     * Public entry point: it stops both handlers and the subscription, restarts the tick and sync
     * schedule, and sends the first request immediately.
     */
    public void getWebTimeTask() {
        CLog.d(TAG, "开始获取服务器时间任务");
        TestUtil.writeAnswerLog("开始获取服务器时间任务");
        if (mServerTimer != null) {
            mServerTimer.removeCallbacksAndMessages(null);
        }
        if (mSyncServerTimer != null) {
            mSyncServerTimer.removeCallbacksAndMessages(null);
        }
        if (localSub != null) {
            localSub.unsubscribe();
            localSub = null;
        }
        startServerTimeTimerCount();
        try {
            getServerTask();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void serverTimeResult(long ServerTime) {
        // A non-positive value is only logged; it is still stored, so mServerTime becomes 0 or
        // negative and isTimeOut goes back to returning false.
        if (ServerTime <= 0) {
            TestUtil.writeAnswerLog("请求服务器时间错误:" + ServerTime);
        }
        // The server reply is in seconds, while the rest of the class works in milliseconds.
        this.mServerTime = ServerTime * 1000;
        if (this.mServerTime == 0) {
            this.mServerTime = 0;
        }
        this.localDelay = 0;
        this.mLocalTime = System.currentTimeMillis();
        // Restarts the executor so counting begins from the new base, and pushes the next sync out
        // to a full 180 seconds.
        startServerTimeTimerCount();
    }

    private void getServerTask() throws Exception {
        HttpUtil.loadServerTime()
                .observeOn(RxjavaHelp.getSubscribeOnSchedule())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        try {
                            // A reply that does not match the expected types throws here; the
                            // catch only logs it and keeps the old server time.
                            ResultInfo result = (ResultInfo) o;
                            serverTimeResult(((ServerTimeRessultInfo) result.Data).ServerTime);
                            TestUtil.writeAnswerLog("获取更新服务器时间戳:" + ((ServerTimeRessultInfo) result.Data).ServerTime
                                    + "localDelay:" + localDelay);
                        } catch (Exception e) {
                            e.printStackTrace();
                            TestUtil.writeAnswerLog("获取更新服务器时间戳失败");
                        }
                    }
                });
    }
}
