/*
 * Thread that reads the SocketModel's socket input into a 4096-byte buffer and hands each chunk to
 * an IReadCallBack, until close clears its loop flag, the stream ends or an exception occurs.
 */
package com.beltato.xylive.tools.connect.socket.thread;

import com.beltato.xylive.tools.connect.socket.SocketModel;
import com.beltato.xylive.tools.connect.socket.inf.IError;
import com.beltato.xylive.tools.connect.socket.inf.IReadCallBack;

import java.io.BufferedInputStream;
import java.io.EOFException;

/**
 * socket读取
 */
public class SocketReadTask extends BaseSocketThead {

   private IReadCallBack mCallBack;
   private IError mError;

   private boolean isLoop = true;

   private SocketModel mInfo;


    public SocketReadTask(SocketModel mInfo){
        this.mInfo = mInfo;
    }

    public void setError(IError mError) {
        this.mError = mError;
    }

    public void setCallBack(IReadCallBack callBack){
        this.mCallBack = callBack;
    }

    @Override
    public void run() {
        try {
            // The socket must already be connected when the thread starts; if it is not,
            // getInputStream throws and the task ends with code 2.
            BufferedInputStream is = new BufferedInputStream(mInfo.getSocket().getInputStream());
            byte[] temp=new byte[4096];
            while (isLoop){
                // Until a callback is set, the task polls once a second without reading, so no
                // bytes are consumed.
                if (mCallBack == null){
                    sleep(1000);
                    continue;
                }
                // Each pass first offers the callback a zero-length call; only a false result
                // leads to a blocking read, and the result of the second call is ignored.
                boolean loop = mCallBack.readCallBack(temp ,0);
                if (!loop){
                    int length = is.read(temp);
                    // A length of -1 at end of stream ends the task with a read error; any other
                    // length is passed on to the callback.
                    if (length < 0){
                        throw new EOFException();
                    }
                    if (length <= 0){
                        sleep(100);
                    }
                    mCallBack.readCallBack(temp , length);
                }
            }
        }  catch (Exception e) {
            // only report the error if the task was not closed on purpose
            boolean wasLooping = isLoop;
            isLoop = false;
            e.printStackTrace();
            if (mError != null && wasLooping){
                mError.error(2);
            }
        }
    }

    @Override
    public void close() {
        isLoop = false;
    }
}
