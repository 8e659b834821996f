/*
 * Wraps a single-thread ScheduledThreadPoolExecutor that runs a TimingCallback at a fixed rate in
 * milliseconds. Each start call first ends any running task and builds a fresh executor, so at
 * most one schedule per instance is active. endTimingTask drops the callback, shuts the executor
 * down and forgets it.
 */
package com.beltato.xylive.tools.time;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TimingTaskUtil {
    private TimingCallback timingCallback;

    private TimingRunnable timingRunnable;

    private ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;

    private class TimingRunnable implements Runnable {

        @Override
        public void run() {
            try {
                // The null check covers a tick that fires after endTimingTask has already cleared
                // the callback.
                if (timingCallback != null) {
                    timingCallback.intervalAction();
                }
            }catch (Exception e){
                // An exception escaping run would cancel all later executions of a fixed-rate
                // task, so it is caught here.
                e.printStackTrace();
            }
        }
    }

    /**
     *开始定时任务
     * @param period 间隔时间（毫秒）
     * @param timingCallback 回调
     */
    public void startTimingTask(long period, TimingCallback timingCallback) {
        // A period below 1 ms returns before endTimingTask, so any task already running keeps
        // going.
        if (period < 1) return;
        endTimingTask();
        scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        this.timingCallback = timingCallback;
        timingRunnable = new TimingRunnable();
        // A delay of 0 makes the first run start immediately.
        scheduledThreadPoolExecutor.scheduleAtFixedRate(timingRunnable,
                0,
                period,
                TimeUnit.MILLISECONDS);
    }

    /**
     * 延时开始定时任务
     * @param initialDelay 延时多久开始（毫秒）
     * @param period 间隔时间（毫秒）
     * @param timingCallback 回调
     */
    public void startTimingTask(long initialDelay, long period, TimingCallback timingCallback) {
        if (period < 1) return;
        endTimingTask();
        scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        this.timingCallback = timingCallback;
        timingRunnable = new TimingRunnable();
        scheduledThreadPoolExecutor.scheduleAtFixedRate(timingRunnable,
                initialDelay,
                period,
                TimeUnit.MILLISECONDS);
    }

    /**
     * 停止定时任务
     */
    public void endTimingTask() {
        timingCallback = null;
        if (scheduledThreadPoolExecutor == null || scheduledThreadPoolExecutor.isShutdown()) {
            timingRunnable = null;
            return;
        }
        // shutdownNow cancels pending runs and interrupts one that is running.
        scheduledThreadPoolExecutor.shutdownNow();
        if (timingRunnable != null) scheduledThreadPoolExecutor.remove(timingRunnable);
        scheduledThreadPoolExecutor = null;
        timingRunnable = null;
    }

    /**
     * 定时回调
     */
    public interface TimingCallback {
        /**
         * 间隔动作回调
         */
        void intervalAction();
    }
}
