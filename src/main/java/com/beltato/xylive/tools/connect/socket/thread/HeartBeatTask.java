/*
 * Thread that asks its IHeartBeatCallBack to send a heartbeat every hearBeatTime milliseconds
 * (5000 by default) while the socket set through setParentSocket reports connected, and reports
 * error code 0 when it does not. run reads that socket on every pass, so setParentSocket must come
 * before start. An interrupt during the sleep reports code 3 and the loop goes on; close stops the
 * loop, and setStartStatus clears the stop flag for a later run.
 */
package com.beltato.xylive.tools.connect.socket.thread;

import com.beltato.xylive.tools.connect.socket.inf.IError;
import com.beltato.xylive.tools.connect.socket.inf.IHeartBeatCallBack;
import com.beltato.xylive.tools.connect.socket.inf.ISocketModelCallBack;

import java.net.Socket;

import rx.Subscription;

/**
 * 发送心跳检测
 */
public class HeartBeatTask extends BaseSocketThead {
    /**
     * 回调
     */
    private IHeartBeatCallBack mCallBack;
    /**
     * 引用
     */

    private Socket socket;
    /**
     * 发生心跳包时正常的时间间隔 单位：毫秒
     */
    private long hearBeatTime = 5 * 1000;



    /**
     * 超时次数
     */
    private int timeOutCount = 0;
    /**
     * 最大超时次数
     */
    private int maxTimeOutCount = 0;
    /**
     * 是否结束
     */
    private boolean isDone = false;

    public void setCallBack(IHeartBeatCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    private IError mError;


    private Subscription heartBeatSub;

    public void setParentSocketCallback(ISocketModelCallBack iSocketCallBack) {
        this.iSocketCallBack = iSocketCallBack;
    }

    private ISocketModelCallBack iSocketCallBack;

    public void setError(IError mError) {
        this.mError = mError;
    }

    @Override
    public void run() {
        while (!isDone) {
            try {
                if (socket.isConnected()) {
                    if (mCallBack != null) {
                        mCallBack.sendHeart();
                    }
                } else {
                    mError.error(0);
                }
                // The sleep follows both branches, so a disconnected socket is reported once per
                // interval rather than in a tight loop.
                Thread.sleep(hearBeatTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
                if (mError != null) {
                    mError.error(3);
                }
            }
        }
    }

    @Override
    public void close() {
        // The flag is read only at the top of the loop, so the thread ends after its current
        // sleep, up to one full interval later.
        isDone = true;
    }

    public void setSuccess(){
    }

    public void setStartStatus() {
       this.isDone = false;
    }

    public void setParentSocket(Socket socket) {
        this.socket = socket;
    }


    public void setMaxTimeOutCount(int maxTimeOutCount) {
        this.maxTimeOutCount = maxTimeOutCount;
    }


    public void setHearBeatTime(long hearBeatTime) {
        this.hearBeatTime = hearBeatTime;
    }
}
