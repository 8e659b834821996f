/*
 * Writes byte arrays to the SocketModel's socket on the caller's thread; send is synchronized, so
 * concurrent callers cannot interleave their frames on the shared stream.
 */
package com.beltato.xylive.tools.connect.socket.thread;

import com.beltato.xylive.tools.connect.socket.SocketModel;
import com.beltato.xylive.tools.connect.socket.inf.IError;
import com.beltato.xylive.tools.connect.socket.inf.IWriterCallBack;

import java.io.BufferedOutputStream;

/**
 * 数据写
 */

public class SocketWriteTask extends BaseSocketThead {
    private BufferedOutputStream outputStream;
    private IError mError;
    private IWriterCallBack mCallBack;

    private boolean isRun = true;

    private SocketModel mInfo;

    public SocketWriteTask(SocketModel info){
        this.mInfo = info;
    }

    public void setCallBack(IWriterCallBack callBack){
        this.mCallBack = callBack;
    }

    public void setError(IError mError) {
        this.mError = mError;
    }

    public synchronized void send(byte[] data) {

        try {
            // The buffered stream is created on the first send and reused afterwards; it is only
            // created while mInfo reports connected, and otherwise the send fails with code 1.
            if (outputStream==null){
                if (this.mInfo == null || !this.mInfo.isConnected() ){
                    throw new Exception("socket err");
                }
                outputStream=new BufferedOutputStream(this.mInfo.getSocket().getOutputStream());
            }
            outputStream.write(data);
            // flush pushes each frame out at once instead of leaving it in the buffer.
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            if (this.mError != null){
                mError.error(1);
            }
        }

    }
    @Override
    public void close() {

    }
}
