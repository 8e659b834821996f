/*
 * Delivers a batch of received TIM messages to an IMsgHandler, passing on only their text
 * elements. run picks between two paths. With no image or sound in the batch, sendMsg hands every
 * text straight to the handler. Otherwise getPath gives each message its own task whose audioPath
 * or imagePath is filled with the file URL, and that task's sendMsg then parses the text as a JSON
 * envelope and attaches the URL. The two path fields are the state that switches sendMsg between
 * these modes.
 */
package com.beltato.xylive.tools.im.tx;

import android.text.TextUtils;

import com.zalrezo.core.utils.jsons.JsonUtil;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.bean.yxmsg.MsgResultInfo;
import com.beltato.xylive.tools.im.SendHelp;
import com.beltato.xylive.tools.im.inf.IMsgHandler;
import com.beltato.xylive.tools.utils.CLog;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;

import java.net.URLDecoder;
import java.util.Collections;
import java.util.List;

/**
 * Turns a batch of received TIM messages into handler calls. A message that carries an image or
 * sound has its text sent only after its file URL is known.
 */
public class TXMsgTask implements  Runnable {
    private static final String tag = TXIModel.tag;
    private List<TIMMessage> messages;
    private IMsgHandler msgHandler;
    /**
     * While audioPath and imagePath are both empty, sendMsg passes text through as it is. A
     * non-empty one makes it parse the text and attach this URL.
     */
    private String audioPath = "";
    private String imagePath = "";

    public TXMsgTask(List<TIMMessage> messages
                                , IMsgHandler msgHandler) {
        super();
        this.messages = messages;
        this.msgHandler = msgHandler;
    }

    @Override
    public void run() {
        try {
            CLog.e(tag, "腾信im信息sss" + messages.size());
            // Reset so that a task run again starts in plain-text mode.
            audioPath = "";
            imagePath = "";
            CLog.ee("P2PTxAudio","111GETP2PTxAudioonon" );

            // One file anywhere sends the whole batch down getPath, which still passes file-free
            // messages on as plain text.
            if (isHasFile()) {
                getPath();
            } else {
                sendMsg();
            }
        }catch (Exception e){
            CLog.ee("P2PTxAudio","3333P2PTxExceptionAudio" );

            e.printStackTrace();
        }
    }

    private void sendMsg() {
        for (TIMMessage message:messages) {
            try {
                CLog.e(tag, "腾信im信息aaa" + message.getElementCount());
                if (message.getElementCount() > 0) {
                    for (int a = 0; a < message.getElementCount(); a++) {
                        // Each element and each message has its own catch, so a bad element or
                        // malformed JSON skips only that element. The exception itself is not
                        // logged.
                        try {
                            TIMElem elem = message.getElement(a);
                            // Only text elements are delivered. Image and sound elements are
                            // represented by the URL held in the path fields.
                            if (elem.getType() == TIMElemType.Text) {
                                TIMTextElem textElem = (TIMTextElem) elem;
                                CLog.e(tag, "111腾信im信息" + textElem.getText());
                                if (TextUtils.isEmpty(audioPath) && TextUtils.isEmpty(imagePath)) {
                                    CLog.ee("P2PTxAudio","333GETP2PTxAudioonon" );

                                    msgHandler.handlerMsg(textElem.getText(), null);
                                } else {
                                    // In file mode the text must be JSON for MsgResultInfo, whose
                                    // data field holds URL-encoded UTF-8 JSON for MsgBaseInfo.
                                    MsgResultInfo resultInfo = JsonUtil.parsData(textElem.getText(), MsgResultInfo.class);
                                    resultInfo.data = URLDecoder.decode(resultInfo.data, "UTF-8");

                                    MsgBaseInfo msgBaseInfo = JsonUtil.parsData(resultInfo.data, MsgBaseInfo.class);
                                    // An inner msgcode of 0 falls back to the outer one. Example:
                                    // inner 0 and outer 5 give 5; inner 7 stays 7 whatever the
                                    // outer value is.
                                    if (msgBaseInfo.msgcode == 0) {
                                        msgBaseInfo.msgcode = resultInfo.msgcode;
                                    }
                                    // getPath breaks after the first file element, so only one of
                                    // the two paths is set per task it creates.
                                    if (!TextUtils.isEmpty(audioPath)) {
                                        msgBaseInfo.sourcePath = audioPath;
                                    }
                                    if (!TextUtils.isEmpty(imagePath)) {
                                        msgBaseInfo.BigPic = imagePath;
                                    }

                                    CLog.ee("P2PTxAudio","222GETP2PTxAudioonon" );

                                    msgHandler.handlerMsg(SendHelp.toLiveMsgInfo(msgBaseInfo,msgBaseInfo.msgcode), null);
                                }
                            }
                        }catch (Exception e){
                            CLog.ee("P2PTxAudio","6666P2PTxExceptionAudio" );

                        }

                    }
                }
            }catch (Exception e){
                CLog.ee("P2PTxAudio","555P2PTxExceptionAudio" );

            }
        }
    }

    /**
     * Scans every element of every message without stopping at the first hit. An exception stops
     * the scan for that message only, and result keeps what was found so far.
     */
    private boolean isHasFile() {
        boolean result = false;
        for (TIMMessage message:messages){
            try {
                if (message.getElementCount() > 0) {
                    try {
                        for (int a = 0; a < message.getElementCount(); a++) {
                            TIMElem elem = message.getElement(a);
                            if (elem.getType() == TIMElemType.Image ||
                                    elem.getType() == TIMElemType.Sound) {
                                result=true;
                            }
                        }
                    }catch (Exception e){
                        // ignored
                    }
                }
            }catch (Exception e){
                // ignored
            }
        }
        return result;
    }

    /**
     * For the first file element of each message, sendMsg processes that message alone; messages
     * without a file are sent as plain text. Sound is handled
     * asynchronously in the URL callback, so its text is delivered later, and nothing is delivered
     * if fetching the URL fails.
     */
    private void getPath() {

        try {
            for (TIMMessage message:messages) {
                try {
                    // A separate task per message keeps its URL in that task's own fields, so a
                    // sound URL arriving later cannot be mixed into another message's text.
                    final TXMsgTask task = new TXMsgTask(Collections.singletonList(message), msgHandler);
                    if (!task.isHasFile()) {
                        // File-free messages are delivered at once, so in a mixed batch they can
                        // reach the handler before earlier sound messages whose URL is still
                        // pending.
                        task.sendMsg();
                        continue;
                    }
                    if (message.getElementCount() > 0) {
                        for (int a = 0; a < message.getElementCount(); a++) {
                            try {
                                TIMElem elem = message.getElement(a);
                                TIMElemType type = elem.getType();
                                if (type == TIMElemType.Image) {
                                    TIMImageElem imageElem = (TIMImageElem) elem;
                                    // Uses the URL of the first entry in the image list. An empty
                                    // list throws, the exception is caught below, and the scan
                                    // moves on to the next element.
                                    task.imagePath = imageElem.getImageList().get(0).getUrl();
                                    task.sendMsg();
                                    // Stops after the first file element, so each message is
                                    // delivered at most once from here.
                                    break;
                                } else if (type == TIMElemType.Sound) {
                                    TIMSoundElem soundElem = (TIMSoundElem) elem;
                                    // The URL arrives in a callback, so sendMsg for this message
                                    // runs later, after the loop has moved on.
                                    soundElem.getUrl(new TIMValueCallBack<String>() {
                                        @Override
                                        public void onError(int i, String s) {

                                        }

                                        @Override
                                        public void onSuccess(String s) {
                                            task.audioPath = s;
                                            task.sendMsg();
                                        }
                                    });
                                    break;
                                }
                            }catch (Exception e){
                                CLog.ee("P2PTxAudio","7772PTxExceptionAudio" );

                            }
                        }
                    }
                }catch (Exception e){
                    CLog.ee("P2PTxAudio","888PTxExceptionAudio" );

                }
            }
        }catch (Exception e){
            CLog.ee("P2PTxAudio","9999PTxExceptionAudio" );
            e.printStackTrace();
        }
    }

}
