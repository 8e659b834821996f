/*
 * Thread that runs one reconnect attempt through IConnectCallBack.reConnect when started, and
 * separately counts failed attempts reported by its owner.
 */
package com.beltato.xylive.tools.connect.socket.thread;

import com.beltato.xylive.tools.connect.socket.inf.IConnectCallBack;

public class ConnectionTask extends BaseSocketThead {
    private IConnectCallBack mCallBack;
    private int reconnectCount = 0;
    private int maxReconnectNum = 100000;

    /**
     * 记录一次重连失败，超过最大次数时回调
     */
    public void reConnectFaild(){
        reconnectCount++;
        // The counter is never reset, so once it passes the limit every further failure calls
        // reConnectOut again; with a limit of 3, the fourth failure is the first to fire.
        if (reconnectCount > maxReconnectNum){
            if (mCallBack != null){
                mCallBack.reConnectOut();
            }
        }
    }

    public void setCallBack(IConnectCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public void setMaxReconnectNum(int maxReconnectNum) {
        this.maxReconnectNum = maxReconnectNum;
    }

    @Override
    public void run() {
        super.run();
        try {
            if (mCallBack != null){
                mCallBack.reConnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void close() {

    }
}
