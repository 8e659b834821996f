/*
 * Adapts the Tencent IM SDK to the IIM interface. init configures TIMManager, and login and logout
 * manage the session, while applyJoinRoom and the quit methods manage group membership. The send
 * methods wrap text, image or sound elements in a TIMMessage and send it through a conversation.
 * The shared state is groupID, the one group currently joined: a successful join sets it, quitting
 * that group clears it, and the message listener uses it to filter incoming group messages.
 * Received messages reach MsgHandlerManager only between registerObserver and unregisterObserver,
 * and results arrive asynchronously through SDK callbacks.
 */
package com.beltato.xylive.tools.im.tx;

import android.content.Context;
import android.text.TextUtils;

import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.constants.FilePathCfg;
import com.beltato.xylive.presenter.inf.ResultCallBack;
import com.beltato.xylive.tools.im.MsgHandlerManager;
import com.beltato.xylive.tools.im.inf.IIM;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.Util;
import com.brabenex.khb.R;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMLogListener;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class TXIModel implements IIM {

    /**
     * Log tag, also reused by TXMsgTask so both classes log under the same name.
     */
    public static final String tag = "TXIModel";

    /**
     * Id of the group currently joined, or empty when none is joined. applyJoinRoom sets it only
     * on success, and the two quit methods clear it only when asked to quit this exact id.
     */
    private String groupID = "";



    @Override
    public void init(Context context) {
        // Any exception from configuration is logged and swallowed, so the caller is not told that
        // init failed, and the user-status listener may not be installed.
        try {
            CLog.e(tag,"tx init####");
            // SDK log output is enabled and written to a tximlog subfolder of the app's file
            // directory.
            TIMSdkConfig config = new TIMSdkConfig(1400593546)
                    .enableLogPrint(true)
                    .setLogLevel(3)
                    .setLogPath(FilePathCfg.FILE_DIR + "tximlog/");
            TIMManager.getInstance().init(context,config);
            // mUserStatusListener is a field initializer, so it is already set when init runs.
            // Attaching it here routes forced-offline and expired-signature events into this
            // class.
            TIMUserConfig userConfig = new TIMUserConfig()
                    .setUserStatusListener(mUserStatusListener);
            TIMManager.getInstance().setUserConfig(userConfig);
        }catch (Exception e){
            CLog.e(tag,"tx init####Exception: e:"+e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public void login(final ResultCallBack callBack,final String id, Object... objects) {
        // The first extra argument must be the user signature as a String. Calling with no extras
        // throws ArrayIndexOutOfBoundsException, and a non-String throws ClassCastException, both
        // before the SDK is contacted.
        String sig = (String) objects[0];
        TIMManager.getInstance().login(id, sig, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                CLog.e(tag,"txLogin onErr:"+i+"   "+s);
                Util.addImLog(id+"登陆失败：错误码"+i+"原因："+s);
                // A null callBack is allowed. The caller gets only the message text, while the
                // numeric code goes only to the logs.
                if(callBack!=null){
                    callBack.failed(s);
                }
            }
            @Override
            public void onSuccess() {
                CLog.e(tag,"txLogin onSuccess"+id);
                Util.addImLog(id +"登陆成功");
                if(callBack!=null){
                    callBack.success();
                }
            }
        });
    }

    @Override
    public void logout() {
        // Logout has no caller callback, so its outcome is visible only in the logs. groupID is
        // not reset here.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                CLog.e(tag,"logout onErr");
                Util.addImLog("退出失败：错误码"+i+"原因:"+s);
            }

            @Override
            public void onSuccess() {
                CLog.e(tag,"logout onSuccess");
                Util.addImLog("退出成功");
            }
        });
    }

    @Override
    public void registerObserver() {
        TIMManager.getInstance().addMessageListener(mAcceptMsgListener);
    }

    @Override
    public void unregisterObserver() {
        TIMManager.getInstance().removeMessageListener(mAcceptMsgListener);
    }

    /**
     * Filters each received batch by conversation type and the current group, then hands the
     * remaining messages to MsgHandlerManager in their original order.
     */
    private TIMMessageListener mAcceptMsgListener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> list) {
            // Starts empty, so a null or empty batch still results in a handler call, with an
            // empty list.
            List<TIMMessage> messages = new ArrayList<>();
            if (!Util.isCollectionEmpty(list)){
                CLog.e(tag,"收到消息条数"+list.size());
                for (TIMMessage message:list){
                    CLog.e(tag,"收到消息类型"+message.getConversation().getType());
                    // Only group messages are filtered; C2C and any other conversation type pass
                    // through unchanged.
                    if (message.getConversation().getType().equals(TIMConversationType.Group)){
                        CLog.e(tag,"收到群组消息房间"+message.getConversation().getPeer()+"当前加入房间"+groupID);
                        // A group message whose peer differs from groupID is dropped, and that
                        // group is quit. Example: with groupID "A", a message from "B" calls
                        // quitRoom("B"), which leaves groupID as "A" because the ids differ. While
                        // groupID is empty, a message from any group with a non-empty id is
                        // dropped this way.
                        if (message.getConversation().getPeer().equals(groupID)) {
                            messages.add(message);
                        }else {
                            quitRoom(message.getConversation().getPeer());
                        }
                    }else
                        messages.add(message);
                }
            }
            CLog.e(tag,"收到有效消息条数"+messages.size());
            MsgHandlerManager.getInstance().handlerTIMP2PMsg(messages);
            return false;
        }
    };
    private TIMConnListener mConnListener = new TIMConnListener() {
        @Override
        public void onConnected() {
            CLog.e(tag,"连接到服务了");

        }

        @Override
        public void onDisconnected(int i, String s) {
            CLog.e(tag,"没连接到服务了　ｉ="+i+"          s="+s);

        }

        @Override
        public void onWifiNeedAuth(String s) {
            CLog.e(tag,"onWifiNeedAuth="+s);

        }
    };
    private TIMLogListener mLogListener = new TIMLogListener(){

        @Override
        public void log(int i, String s, String s1) {
            CLog.e(tag,"i="+i+"      s="+s+"    s1="+s1);

        }
    };
    /**
     * A forced offline sends the kickout broadcast with a localized message taken from app
     * resources, while an expired signature is only logged.
     */
    private TIMUserStatusListener mUserStatusListener = new TIMUserStatusListener() {

        @Override
        public void onForceOffline() {
            Util.addImLog("被踢下线了");
            IntentUtil.toKickoutBroadcastReceiver(BaseApplication.getInstance(),
                    BaseApplication.getInstance().getString(R.string.toast_user_kickout));
            CLog.e(tag,"被踢下线了");
        }

        @Override
        public void onUserSigExpired() {
            Util.addImLog("票据过期");
            CLog.e(tag,"票据过期");
        }


    };

    @Override
    public void applyJoinRoom(final String id, final ResultCallBack callBack) {
        CLog.e(tag,"腾讯加群");
        // A null id returns before any SDK call and without invoking callBack, so a caller waiting
        // on it never hears back.
        if(id==null){
            return;
        }
        TIMGroupManager.getInstance().applyJoinGroup(id, "", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // On failure groupID keeps its previous value, so the listener still accepts
                // messages from the room joined before.
                Util.addImLog("进入房间"+id+"失败：错误码"+i+"原因："+s);
                if(callBack!=null){
                    callBack.failed(s);
                }
                CLog.e(tag,"进入房间"+id+"错误  code: "+i+" errmsg: "+s);
            }

            @Override
            public void onSuccess() {
                // groupID is set once the join succeeds, before the caller is notified. Messages
                // from this group that arrive earlier are treated as foreign and cause a quit.
                groupID = id;
                Util.addImLog("进入房间"+id+"成功");
                if(callBack!=null){
                    callBack.success();
                }
                CLog.e(tag,"进入房间成功 "+id);
            }
        });

    }

    @Override
    public void quitRoom(final String id) {
        //退房间时清理groupID
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(groupID) && groupID.equals(id)) {
            // Reached only when id equals the non-empty groupID. Clearing happens before the SDK
            // call, so groupID is empty even if the quit then fails.
            CLog.e(tag, "111退出房间时清理groupID" + groupID);
            groupID = "";
            CLog.e(tag, "222退出房间时清理groupID" + groupID);
        }
        // The quit request goes to the SDK whatever id is, including an empty id or another
        // group's id. Its result is only logged, with no callback to the caller.
        TIMGroupManager.getInstance().quitGroup(id, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Util.addImLog("退出房间"+id+"失败：错误码"+i+"原因："+s);

            }

            @Override
            public void onSuccess() {
                Util.addImLog("退出房间"+id+"成功");
            }
        });
    }

    /**
     * Same as quitRoom, but reports the SDK result to resultCallBack, which may be null. Failure
     * goes through the no-argument failed, so the error text stays in the logs.
     */
    public void quitRoomForCallBack(final String id, final ResultCallBack resultCallBack) {
        //退房间时清理groupID
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(groupID) && groupID.equals(id)) {
            CLog.e(tag, "111退出房间时清理groupID" + groupID);
            groupID = "";
            CLog.e(tag, "222退出房间时清理groupID" + groupID);
        }
        TIMGroupManager.getInstance().quitGroup(id, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Util.addImLog("(带回调)退出房间"+id+"失败：错误码"+i+"原因："+s);
                if (resultCallBack != null) {
                    resultCallBack.failed();
                }
            }

            @Override
            public void onSuccess() {
                Util.addImLog("(带回调)退出房间"+id+"成功");
                if (resultCallBack != null) {
                    resultCallBack.success();
                }
            }
        });
    }
    @Override
    public void isLogin() {

    }

    /**
     * Only the first of callBacks is used. The text is sent as a single text element to the group
     * conversation for groupId, which need not equal groupID.
     */
    @Override
    public void sendRoomMsg(String groupId, String msg,final ResultCallBack... callBacks) {
        TIMConversation conversation = TIMManager.getInstance().getConversation(
                TIMConversationType.Group,groupId);
        TIMMessage timMessage = new TIMMessage();
        //添加一个文本元素
        TIMTextElem elem = new TIMTextElem();
        elem.setText(msg);
        //将elem添加到消息
        if(timMessage.addElement(elem) != 0) {
            CLog.d(tag, "addElement failed");
            return;
        }
        conversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                CLog.e(tag, "发送消息错误  code: "+i+" errmsg: "+s);
                if(callBacks != null&&callBacks.length>0){
                    callBacks[0].failed(s);
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                CLog.e(tag, "发送消息成功   ");
                if(callBacks != null&&callBacks.length>0){
                    callBacks[0].success();
                }
            }
        });
    }

    /**
     * Fire-and-forget one-to-one text send: the outcome is only logged and the method always
     * returns null, so callers cannot tell whether delivery worked.
     */
    @Override
    public IMMessage sendP2PMsg(String account, String msg) {
        TIMConversation conversation = TIMManager.getInstance().getConversation(
                TIMConversationType.C2C,account);
        TIMMessage timMessage = new TIMMessage();
        //添加一个文本元素
        TIMTextElem elem = new TIMTextElem();
        elem.setText(msg);
        //将elem添加到消息
        if(timMessage.addElement(elem) != 0) {
            CLog.d(tag, "addElement failed");
            return null;
        }
        conversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                CLog.d(tag, "sendP2PMsg message failed. code: "+i+" errmsg: "+s);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                CLog.e(tag, "sendP2PMsg ok");
            }
        });
        return null;
    }

    /**
     * Sends a one-to-one message holding an image element followed by a text element. The image
     * must be added first because onSuccess reads element 0 as a TIMImageElem. Every path returns
     * null, so results reach the caller only through callBack.
     */
    public IMMessage sendP2PPicture(String account, String imagePath,String text ,final ResultCallBack callBack) {
        TIMConversation conversation = TIMManager.getInstance().getConversation(
                TIMConversationType.C2C,account);
        TIMMessage timMessage = new TIMMessage();
        //添加一个图片元素
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(imagePath);
        //将elem添加到消息
        if(timMessage.addElement(elem) != 0) {
            CLog.d(tag, "addElement failed");
            return null;
        }
        TIMTextElem elem1 = new TIMTextElem();
        elem1.setText(text);
        if(timMessage.addElement(elem1) != 0) {
            CLog.d(tag, "addElement failed");
            return null;
        }
        conversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                CLog.d(tag, "sendP2PPicture message failed. code: "+i+" errmsg: "+s);
                if (callBack != null) {
                    callBack.failed(s);
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                CLog.e(tag, "sendP2PPicture ok");
                // The cast relies on the image element having been added at index 0 above.
                TIMImageElem imageElem=(TIMImageElem) timMessage.getElement(0);
                // callBack receives the URL of the first image in the list. No callback fires
                // when the list is empty.
                if (!Util.isCollectionEmpty(imageElem.getImageList())&&callBack!=null){
                    callBack.success(imageElem.getImageList().get(0).getUrl());
                }

            }
        });
        return null;
    }

    /**
     * Sends a one-to-one message holding a sound element followed by a text element, with dur
     * given in milliseconds. callBack receives the sound's URL, and every path returns null.
     */
    public IMMessage sendP2PAudio(String account, final String audioPath, final  long dur,String text ,final ResultCallBack callBack) {
        // Exceptions thrown while building or sending are caught below and only logged, so
        // callBack is not invoked in that case.
        try {
            TIMConversation conversation = TIMManager.getInstance().getConversation(
                    TIMConversationType.C2C,account);
            TIMMessage timMessage = new TIMMessage();
            TIMSoundElem elem = new TIMSoundElem();
            elem.setPath(audioPath);
            {
                //秒
                long sec = dur / 1000;
                // Rounds any remainder up to a whole second. Example: 2500 ms gives 2, then 3;
                // 3000 ms stays 3; 1 ms gives 1; 0 stays 0.
                if (dur % 1000 > 0) {
                    sec+=1;
                }
                elem.setDuration(sec);
            }
            //将elem添加到消息
            if (timMessage.addElement(elem) != 0) {
                CLog.d(tag, "addElement failed");
                return null;
            }
            TIMTextElem elem1 = new TIMTextElem();
            elem1.setText(text);
            if (timMessage.addElement(elem1) != 0) {
                CLog.d(tag, "addElement failed");
                return null;
            }
            conversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int i, String s) {
                    CLog.d(tag, "sendP2PPicture message failed. code: " + i + " errmsg: " + s);
                    CLog.ee("P2PTxAudio","P2PTxAudioonError" );
                    if (callBack != null) {
                        callBack.failed(s);
                    }
                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    CLog.e(tag, "sendP2PPicture ok");
                    CLog.ee("P2PTxAudio","111P2PTxAudioononSuccess" );
                    // The cast relies on the sound element having been added at index 0, before
                    // the text.
                    TIMSoundElem imageElem = (TIMSoundElem) timMessage.getElement(0);
                    // With a null callBack the URL is never requested.
                    if (callBack != null) {
                        // The URL is fetched asynchronously, and callBack.failed is called if
                        // fetching fails.
                        imageElem.getUrl(new TIMValueCallBack<String>() {
                            @Override
                            public void onSuccess(String s) {
                                callBack.success(s);
                            }

                            @Override
                            public void onError(int i, String s) {
                                callBack.failed(s);
                            }
                        });
                    }

                }
            });
        }catch (Exception e){
            CLog.ee("P2PTxAudio","222P2PTxExceptionAudio" );

            e.printStackTrace();
        }
        return null;
    }
}
