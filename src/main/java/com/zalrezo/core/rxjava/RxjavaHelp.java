/*
 * Single place to pick the scheduler for rx work; it returns RxJava's shared io pool.
 */
package com.zalrezo.core.rxjava;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * rx 线程调度
 */
public class RxjavaHelp {

    /**
     * 网络、文件等耗时工作的订阅线程
     */
    public static Scheduler getSubscribeOnSchedule() {
        return Schedulers.io();
    }
}
