/*
 * Manages a single socket connection behind the key-based ISocketManage interface. The key
 * arguments are ignored, and the one SocketModel is held in a static field, so it is shared by all
 * instances. addSocket replaces any current connection and wires the new SocketModel to an
 * internal bridge. The bridge turns raw reads into WrapInfo frames through ReceiveModel and
 * forwards every event to the ISocketCallBack set by setCallBack. The three-argument sendData
 * frames a text command and sends it.
 */
package com.beltato.xylive.tools.connect.socket.vc;

import com.beltato.xylive.tools.connect.socket.SocketModel;
import com.beltato.xylive.tools.connect.socket.bean.WrapInfo;
import com.beltato.xylive.tools.connect.socket.inf.ISocketCallBack;
import com.beltato.xylive.tools.connect.socket.inf.ISocketManage;
import com.beltato.xylive.tools.connect.socket.inf.ISocketModelCallBack;
import com.beltato.xylive.tools.connect.socket.inf.ISocketSuccessCallback;
import com.beltato.xylive.tools.connect.socket.thread.HeartBeatTask;
import com.beltato.xylive.tools.utils.SignUtil;

public class SocketVcModel implements ISocketManage {

    private ReceiveModel mReceiveModel;
    private static SocketModel model;
    private ISocketCallBack mCallBack;



    private ISocketSuccessCallback mSuccessCallback;

    private  ISocketModelCallBack mSocketModelCallBack = new ISocketModelCallBack() {
        @Override
        public boolean readCallBack(String id, byte[] data, int length) {
            WrapInfo wrapInfo = null;
            if (mReceiveModel != null){
                // The result is true only when rxdData produced a frame; mCallBack is called even
                // when it did not, and then it gets null.
                wrapInfo = mReceiveModel.rxdData(data , length);
                if (mCallBack != null){mCallBack.readCallBack(wrapInfo);}
            }
            return wrapInfo != null;
        }

        @Override
        public void error(int code) {
            if (mCallBack != null){ mCallBack.error(code);}
        }

        @Override
        public void reconnect() {
            if (mCallBack != null){ mCallBack.reconnect();}
        }

        @Override
        public void connectSuccess(String id) {
            // A successful connection notifies the socket callback first, then the success
            // callback, each only if set.
            if (mCallBack != null){ mCallBack.connectSuccess(id);}
            if (mSuccessCallback != null){ mSuccessCallback.connectSuccess();}
        }

        @Override
        public void sendHeartBeat(String id) {
            if (mCallBack != null){ mCallBack.sendHeartBeat(id);}
        }

        @Override
        public String getAddress() {
            // The bridge reads mCallBack at each call, so a callback set after addSocket is still
            // used; until then the address is empty and the port is 0.
            if (mCallBack != null){ return mCallBack.getAddress();}
            return "";
        }

        @Override
        public int getpPort() {
            if (mCallBack != null){ return mCallBack.getpPort();}
            return 0;
        }
    };


    public SocketVcModel(){
        mReceiveModel = new ReceiveModel();
    }

    @Override
    public void addSocket(String address) {
        // Closing first keeps at most one connection open; the address string is only passed on to
        // the new SocketModel.
        close(address);
        model = new SocketModel(address);
        model.setCallBack(mSocketModelCallBack);
        model.setHeartBearTask(new HeartBeatTask());
        model.connect();
    }

    @Override
    public void close(String key) {
        if (model != null){
            model.closeSocket();
        }
        model = null;
    }

    @Override
    public void closeAll() {
        if (model != null){
            model.closeSocket();
        }
        model = null;
    }

    @Override
    public void sendData(String key, byte[] data) {
        if (model != null){
            model.send(data);
        }
    }

    @Override
    public void setCallBack(String key, ISocketCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public boolean isConnect() {
        return model != null && model.isConnected();
    }

    @Override
    public void setConnectSuccessCallback(ISocketSuccessCallback callback) {
        this.mSuccessCallback = callback;
    }

    public void sendData(String cmdInfo, byte cmdCmd, String key){
        WrapInfo info = new WrapInfo();
        // The command text goes through SignUtil.des before framing, and the frame keeps wrapNo at
        // its zero default.
        info.data = SignUtil.des(cmdInfo);
        info.cmdType = cmdCmd;
        byte[] data = WrapUtil.getWrapInfoBytes(info);
        sendData(key,data);
    }

    public void setHeartBeatSuccess(){
        if (model != null){
            model.setHeatBeatSuccess();
        }
    }
}
