/*
 * Wraps RxJava 1 timers. Each method builds a millisecond timer or interval that is subscribed on
 * the io scheduler and observed on the Android main thread, with an error handler that discards
 * any Throwable. Overloads taking a LifecycleProvider compose bindToLifecycle and return nothing.
 * The others return the Subscription, which the caller must unsubscribe to stop an interval or
 * cancel a pending timer.
 */
package com.obnovan.xylive.baselib.utils;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Rx定时器工具类
 */
public class RxTimerUtil {
    /**
     * milliseconds毫秒数后执行next操作
     */
    public static void waitingTime(long milliseconds, LifecycleProvider lifecycleProvider, final Action1<Long> subscriber) {
        // The timer emits a single 0L after the delay and then completes.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindToLifecycle()).subscribe(subscriber, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        // errors are ignored
                    }
                });
    }

    public static void waitingTime(long milliseconds, int retryTime, LifecycleProvider lifecycleProvider, final Action1<Long> subscriber) {
        // retry(retryTime) resubscribes up to retryTime times after an error before the discarding
        // handler receives it.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS).retry(retryTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindToLifecycle()).subscribe(subscriber, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // errors are ignored
                    }
                });
    }

    /**
     * milliseconds毫秒数后执行next操作
     */
    public static Subscription waitingTime(long milliseconds, final Action1<Long> next) {
        // Without lifecycle binding, the returned Subscription is the only way to cancel before
        // the delay ends.
        return Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(next, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        // errors are ignored
                    }
                });
    }

    public static Subscription interval(final long initialDelay, long period, final Action1<Long> next) {
        // Emits 0, 1, 2 and so on, first after initialDelay and then every period; e.g. 500 and
        // 1000 tick at 0.5s, 1.5s and 2.5s. It never completes on its own.
        return Observable.interval(initialDelay, period, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(next, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // errors are ignored
                    }
                });
    }

    /**
     * 一直执行
     */
    public static void interval(final long initialDelay, long period, LifecycleProvider lifecycleProvider, final Action1<Long> next) {
        // No Subscription is returned, so only the lifecycle binding ends this interval.
        Observable.interval(initialDelay, period, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindToLifecycle()).subscribe(next, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // errors are ignored
                    }
                });
    }

}
