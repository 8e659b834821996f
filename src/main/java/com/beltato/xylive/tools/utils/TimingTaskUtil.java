/*
 * Calls a callback again and again at a fixed millisecond rate on a background
 * ScheduledThreadPoolExecutor until endTimingTask is called. Starting first stops any earlier
 * schedule, then stores the callback in a field and schedules one TimingRunnable that reads that
 * field on each run. The task has no end condition of its own, so the pool thread stays alive
 * until endTimingTask runs. Callbacks run on an executor thread, not the main thread.
 */
package com.beltato.xylive.tools.utils;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TimingTaskUtil {

    private TimingCallback timingCallback;

    public interface TimingCallback{
        /** 每个时间间隔的回调 **/
        void intervalAction();
    }

    private ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;

    private TimingRunnable timingRunnable;


    /**
     * 开启定时任务,仅用以开启，否则监听不到.
     * @param interval 系统调用返回间隔 毫秒单位
     */
    public void startTimingTask(long interval, TimingCallback timingCallback) {
        startTimingTask(interval,0,timingCallback);
    }

    /**
     * 开启定时任务,仅用以开启，否则监听不到.
     * @param interval 系统调用返回间隔 毫秒单位
     * @param delay 延迟出发任务,毫秒单位
     */
    public void startTimingTask(long interval, long delay, TimingCallback timingCallback) {
        // An interval under 1 ms is rejected before any state changes, so an earlier schedule
        // keeps running.
        if(!(interval>=1)){
            CLog.e("定时error","：时间间隔 参数无效");
            return;
        }

        //当已经定义过之后，可以在结束时销毁，也可以不处理，反正不会重复
        endTimingTask();
        // A new pool is created on each start because the previous one was shut down by
        // endTimingTask.
        scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(10);


        /**设置回掉**/
        this.timingCallback = timingCallback;
        //创建一个
        timingRunnable = new TimingRunnable();
        // With fixed-rate scheduling, a callback that runs longer than interval makes the next run
        // start late; runs never overlap.
        scheduledThreadPoolExecutor.scheduleAtFixedRate(timingRunnable,delay,interval, TimeUnit.MILLISECONDS);
    }


    private class TimingRunnable implements Runnable{

        @Override
        public void run() {
            try {
                // The null check means a run that is already in progress after endTimingTask
                // clears the callback does nothing, and the catch stops a failing callback from
                // cancelling later runs.
                if(timingCallback!=null){
                    timingCallback.intervalAction();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * 结束定时任务
     * 防多次调用,以免停留多个后台线程.
     */
    public void endTimingTask() {
        // The callback is cleared first so no further callback fires even if a run is still in
        // progress.
        timingCallback=null;
        //防空
        if(scheduledThreadPoolExecutor != null && !scheduledThreadPoolExecutor.isShutdown()){
            // shutdownNow cancels pending runs; the fields are then set to null so a later start
            // builds a new pool.
            scheduledThreadPoolExecutor.shutdownNow();
            if (timingRunnable!=null)
                scheduledThreadPoolExecutor.remove(timingRunnable);
            scheduledThreadPoolExecutor = null;
            timingRunnable = null;

        }else{
            // Covers the cases where the task never started or has already ended; only the task
            // reference is left to clear.
            timingRunnable = null;
        }
    }

}
