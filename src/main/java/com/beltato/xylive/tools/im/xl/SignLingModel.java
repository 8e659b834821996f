/*
 * Holds a signalling listener and a timestamp field. A server-time request stores the server's
 * reported time into that field, which getLoginSuccessTimestmap returns; it stays 0 until a reply
 * arrives.
 */
package com.beltato.xylive.tools.im.xl;

import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.ServerTimeResultInfo;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.CLog;

import rx.Subscriber;

public class SignLingModel {

    private SignLingListener mListener;

    private final String TAG = "SignLingModel";

    /**
     * 进入频道成功的时间
     */
    public long mJoinSuccessTimeStmap;

    public SignLingModel() {
    }

    public void setListener(SignLingListener mListener) {
        this.mListener = mListener;
    }

    public void initSignLingCallback() {

    }

    /**
     * 登录逻辑
     */
    public void login(String yxAccount) {

    }

    /**
     * 加入房间
     */
    public void join(String channelName) {

    }

    // 退出登录
    public void loginOut() {

    }

    /**
     * 向频道发消息
     *
     * @param channelId 频道ID
     * @param message   消息
     */
    public void sendChannelMsg(String channelId, String message) {

    }

    // 发送点歌机消息
    public void sendP2PMsg(String targetAccount, String message) {

    }


    public void onDestory() {

    }


    public boolean isLogin() {
        return true;
    }


    public long getLoginSuccessTimestmap() {
        return mJoinSuccessTimeStmap;
    }

    private void getServerTime() {
        try {
            HttpUtil.loadServerTime().subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }


                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();

                }

                @Override
                public void onNext(Object o) {
                    // The emitted item is cast to ResultInfo and its Data to ServerTimeResultInfo,
                    // so a different type throws ClassCastException, while a null at either level
                    // leaves the stored time unchanged.
                    ResultInfo resultInfo = (ResultInfo) o;
                    if (resultInfo != null) {
                        ServerTimeResultInfo resultInfo1 = (ServerTimeResultInfo) resultInfo.Data;
                        if (resultInfo1 != null) {
                            mJoinSuccessTimeStmap = resultInfo1.ServerTime;
                            CLog.e(TAG, "服务器时间：" + mJoinSuccessTimeStmap);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
