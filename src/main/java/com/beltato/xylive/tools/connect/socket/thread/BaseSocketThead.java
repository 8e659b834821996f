package com.beltato.xylive.tools.connect.socket.thread;

/**
 * socket线程管理
 * 规划 读写线程
 *  心跳处理
 */

public abstract class BaseSocketThead extends Thread {
    /**
     * 关闭线程
     */
    public abstract void close();
}
