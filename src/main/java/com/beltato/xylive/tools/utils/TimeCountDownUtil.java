/*
 * Runs a repeating countdown on a background ScheduledThreadPoolExecutor and passes the remaining
 * time to one callback at each tick. A start method cancels any earlier countdown, stores the
 * total, step and callback in fields, and schedules one CountDownTimerRunnable at a fixed rate;
 * the seconds and milliseconds variants differ only in the TimeUnit. Each tick reads and lowers
 * the shared timeSum and stops the executor itself once the value drops below zero.
 * endTimeCountDown can also be called from outside to stop early and drop the callback. Callbacks
 * run on an executor thread, not the main thread.
 */
package com.beltato.xylive.tools.utils;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TimeCountDownUtil {

    private TimeCountDownCallback countDownCallback;

    public interface TimeCountDownCallback{
        /** 每个时间间隔的回调，参数为剩余时间 **/
        void intervalAction(long time);
    }

    private ScheduledThreadPoolExecutor scheduledExecutorService;

    private CountDownTimerRunnable taskRunnable;

    /** 倒计时剩余时间 **/
    private long timeSum;
    /** 回调时间间隔,单位与启动方法一致(秒或毫秒)**/
    private int timeInterval;

    /**
     * 开启时间倒计时,仅用以开启倒计时,否则监听不到.
     * @param second 倒计时总时间 秒单位
     * @param interval 系统调用返回间隔 秒单位
     */
    public void startTimeCountDown(long second,int interval,TimeCountDownCallback countDownCallback) {
        startTimeCountDown(second,interval,0,countDownCallback);
    }

    /**
     * 开启时间倒计时,仅用以开启倒计时,否则监听不到.
     * @param milliSecond 倒计时总时间 毫秒单位
     * @param interval 系统调用返回间隔 毫秒单位
     * @param delay 延迟开始时间 毫秒单位
     */
    public void startTimeMillCountDown(long milliSecond,int interval, int delay, TimeCountDownCallback countDownCallback) {
        // A non-positive total or an interval under 1 is rejected before any state changes, so a
        // countdown that is already running keeps going.
        if(!(milliSecond > 0 &&  interval>=1)){
            CLog.e("倒计时error","：倒计时时间或是时间间隔 参数无效");
            return;
        }

        //当已经定义过之后，可以在结束时销毁，也可以不处理，反正不会重复
        endTimeCountDown();
        // endTimeCountDown runs first so each instance holds only one executor and task; a new
        // pool is built because a shut-down executor cannot accept new tasks.
        scheduledExecutorService = new ScheduledThreadPoolExecutor(3);

        timeSum = milliSecond;
        timeInterval = interval;
        //这里方便在结束后不调用回掉方法
        this.countDownCallback=countDownCallback;
        //创建一个
        taskRunnable = new CountDownTimerRunnable();
        // Here delay and interval are both in milliseconds, and the first tick reports the full
        // total.
        scheduledExecutorService.scheduleAtFixedRate(taskRunnable,delay,interval, TimeUnit.MILLISECONDS);
    }

    /**
     * 开启时间倒计时,仅用以开启倒计时,否则监听不到.
     * @param second 倒计时总时间 秒单位
     * @param interval 系统调用返回间隔 秒单位
     * @param delay 延迟开始时间 秒单位
     */
    public void startTimeCountDown(long second,int interval, int delay, TimeCountDownCallback countDownCallback) {
        if(!(second > 0 &&  interval>=1)){
            CLog.e("倒计时error","：倒计时时间或是时间间隔 参数无效");
            return;
        }

        //当已经定义过之后，可以在结束时销毁，也可以不处理，反正不会重复
        endTimeCountDown();
        scheduledExecutorService = new ScheduledThreadPoolExecutor(3);

        timeSum = second;
        timeInterval = interval;
        //这里方便在结束后不调用回掉方法
        this.countDownCallback=countDownCallback;
        //创建一个
        taskRunnable = new CountDownTimerRunnable();
        // Example with second 3 and interval 1: the callback gets 3, 2, 1, 0 and -1, five calls,
        // and then the timer stops.
        scheduledExecutorService.scheduleAtFixedRate(taskRunnable,delay,interval, TimeUnit.SECONDS);
    }

    private class CountDownTimerRunnable implements Runnable{
        /**剩余时间>=-1时执行回调，<0时结束计时器**/
        @Override
        public void run() {
            try {
                // Values down to -1 are reported. With total 4 and interval 2, the callback gets
                // 4, 2 and 0; at -2 no callback runs and the timer just stops.
                if(countDownCallback!=null&&timeSum>=-1){
                    CLog.e("倒计时", ":" + timeSum);
                    countDownCallback.intervalAction(timeSum);
                }

                /**回掉执行完后，再处理是否停止计时器**/
                if(timeSum<0){
                    // endTimeCountDown also zeroes timeSum and timeInterval, so the subtraction
                    // below leaves timeSum at 0.
                    endTimeCountDown();
                }
                //每次执行后减去一个时间间隔
                timeSum -= timeInterval;

            } catch (Exception e) {
                // Catching here keeps an exception from the callback inside run; if it escaped,
                // scheduleAtFixedRate would cancel all later ticks.
                e.printStackTrace();
            }
        }
    }




    /**
     * 结束时间倒计时
     */
    public void endTimeCountDown() {
        // The callback is cleared before the pool shuts down, so a tick that is already running
        // when it checks the field skips reporting.
        timeInterval = 0;
        timeSum = 0;
        countDownCallback=null;

        //防空
        if(scheduledExecutorService != null && !scheduledExecutorService.isShutdown()){

            // shutdownNow cancels pending runs; the fields are then set to null so the next start
            // builds a new pool.
            scheduledExecutorService.shutdownNow();
            if (taskRunnable!=null)
                scheduledExecutorService.remove(taskRunnable);
            scheduledExecutorService = null;
            taskRunnable = null;

        }else{
            // Covers the cases where the countdown never started or has already shut down; only
            // the task reference is left to clear.
            taskRunnable = null;
        }
    }

}
