/*
 * Manages one TCP connection together with its read, write and heartbeat tasks, and passes their
 * events to an ISocketModelCallBack labelled with the tag. connect() starts a ConnectionTask. Its
 * reConnect callback closes any old connection and opens a socket to the callback's address and
 * port. It then builds the reader and writer, starts reading, reports success and starts the
 * heartbeat. Task errors return through error(), which starts connect() again. A HeartBeatTask
 * must be injected with setHeartBearTask before a connection succeeds, because heartBeatStart uses
 * that field without a null check.
 */
package com.beltato.xylive.tools.connect.socket;

import com.beltato.xylive.tools.connect.socket.inf.IConnectCallBack;
import com.beltato.xylive.tools.connect.socket.inf.IError;
import com.beltato.xylive.tools.connect.socket.inf.IHeartBeatCallBack;
import com.beltato.xylive.tools.connect.socket.inf.IReadCallBack;
import com.beltato.xylive.tools.connect.socket.inf.ISocketModel;
import com.beltato.xylive.tools.connect.socket.inf.ISocketModelCallBack;
import com.beltato.xylive.tools.connect.socket.thread.ConnectionTask;
import com.beltato.xylive.tools.connect.socket.thread.HeartBeatTask;
import com.beltato.xylive.tools.connect.socket.thread.SocketReadTask;
import com.beltato.xylive.tools.connect.socket.thread.SocketWriteTask;
import com.beltato.xylive.tools.utils.CLog;

import java.io.IOException;
import java.net.Socket;

public class SocketModel implements ISocketModel,IError {
    /**
     * 连接类型标识
     */
    private String tag;

    /**
     * This must be set before connecting. The read, heartbeat and failure paths call it without a
     * null check.
     */
    private ISocketModelCallBack mCallBack;

    public SocketModel(){

    }

    public SocketModel(String tag){
        this.tag = tag;
    }
    public SocketModel(ISocketModelCallBack callBack){
        mCallBack = callBack;
    }
    public SocketModel(String tag,ISocketModelCallBack callBack){
        this.tag=tag;
        mCallBack = callBack;
    }
    @Override
    public void setCallBack(ISocketModelCallBack callBack) {
        mCallBack = callBack;
    }


    @Override
    public void connect() {
        // Each call makes a new ConnectionTask and replaces the previous reference without
        // stopping the old task.
        mConnectionTask = new ConnectionTask();

        mConnectionTask.setCallBack(mConnectCallBack);

        mConnectionTask.start();
    }

    private ConnectionTask mConnectionTask;

    private IConnectCallBack mConnectCallBack = new IConnectCallBack() {
        @Override
        public void reConnect() {
            try {
                // Closing first shuts down the previous reader, writer and heartbeat, so only one
                // set of tasks works on a socket.
                closeSocket();
                // The address and port are read from the callback on every attempt. This
                // constructor blocks until it connects or throws IOException.
                socket = new Socket(mCallBack.getAddress(),mCallBack.getpPort());
                mWriteTask = new SocketWriteTask(SocketModel.this);

                mReadTask = new SocketReadTask(SocketModel.this);
                mReadTask.setCallBack(mReadCallBack);
                // Write and read failures are routed to this model's error(), which starts a new
                // connection attempt.
                mWriteTask.setError(SocketModel.this);
                mReadTask.setError(SocketModel.this);

                mReadTask.start();

                if(mCallBack != null){
                    mCallBack.connectSuccess(tag);
                }

                heartBeatStart();
            }catch (IOException e ){
                e.printStackTrace();
                // This calls the callback's error, not this class's error(), so a failed connect
                // does not reconnect automatically from here.
                mCallBack.error(0);
            }

        }
        @Override
        public void reConnectOut() {

        }
    };


    @Override
    public void heartBeatStart() {

        // The heartbeat task gets the new socket and the parent callback each time a connection
        // succeeds.
        mHeartBearTask.setParentSocket(socket);
        mHeartBearTask.setParentSocketCallback(mCallBack);
        mHeartBearTask.setCallBack(mHeartBeatCallBack);

        CLog.e("BombGameHelper","heartBeatStart");

        mHeartBearTask.setStartStatus();
        mHeartBearTask.start();
    }

    private IHeartBeatCallBack mHeartBeatCallBack = new IHeartBeatCallBack() {
        @Override
        public void sendHeart() {
            // Ticks that arrive while no socket is connected are dropped. Otherwise the callback
            // is asked to send the heartbeat for this tag.
            if(isConnected()){
                mCallBack.sendHeartBeat(tag);
            }
        }
    };

    private IReadCallBack mReadCallBack = new IReadCallBack() {
        @Override
        public boolean readCallBack(byte[] readDatas,int len) {
            // The callback's boolean result is returned to the read task unchanged.
            return mCallBack.readCallBack(tag,readDatas,len);
        }
    };


    private HeartBeatTask mHeartBearTask;

    private SocketWriteTask mWriteTask;

    private SocketReadTask mReadTask;

    private Socket socket;

    @Override
    public boolean isConnected() {

        // Socket.isConnected alone stays true after a peer disconnects. This check turns false
        // only because closeSocket sets the field to null.
        return socket!=null&&socket.isConnected();
    }

    @Override
    public void closeSocket() {

        // Teardown order is reader, writer, heartbeat, then the socket. Only the reader's close is
        // wrapped in a try.
        if(mReadTask != null){
            try{
                mReadTask.close();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        if(mWriteTask != null){
            mWriteTask.close();
        }

        if(mHeartBearTask != null){
            mHeartBearTask.close();
        }
        if(socket != null){
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Nulling the field makes isConnected false until reConnect opens a new socket.
            socket= null;
        }

    }

    @Override
    public void send(byte[] bytes) {

        // Before the first successful connection there is no writer, so the bytes are silently
        // dropped.
        if(mWriteTask != null)
            mWriteTask.send(bytes);
    }


    /**
     * These setters replace a task reference without closing the task being replaced.
     */
    public void setReadTask(SocketReadTask readTask) {
        mReadTask = readTask;
    }

    public void setWriteTask(SocketWriteTask writeTask) {
        mWriteTask = writeTask;
    }

    public void setHeartBearTask(HeartBeatTask heartBearTask) {
        mHeartBearTask = heartBearTask;
    }

    public void setConnectionTask(ConnectionTask connectionTask) {
        mConnectionTask = connectionTask;
    }

    public Socket getSocket() {
        return socket;
    }

    /**
     * Passes a heartbeat acknowledgement to the heartbeat task. Does nothing if none has been
     * injected.
     */
    public void setHeatBeatSuccess(){
        if(mHeartBearTask != null){
            mHeartBearTask.setSuccess();
        }
    }
    @Override
    public void error(int errorCode) {
        // Every error code, not only 0, starts a new connection task. Code 0 additionally tells
        // the callback to reconnect.
        connect();
        switch (errorCode){
            case 0:
                mCallBack.reconnect();
                break;
        }
    }
}
