package com.beltato.xylive.function.live.operation.official_voice_room.view.base;

import android.content.Intent;
import android.os.Bundle;

import com.zalrezo.widget.base.IBasePresenter;
import com.zalrezo.widget.base.IBaseView;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.function.live.base.BaseLiveContract;
import com.beltato.xylive.function.live.base.IOppCallback;
import com.trello.rxlifecycle.LifecycleProvider;

/**
 * Description: 官方语音房Mvp View&Presenter公共类<br/>
 */

public class BaseLiveOfficialContract {

    /**
     * 官方语音房View
     */
    public interface View extends IBaseView<BaseLiveContract.Presenter> {

        /**
         * 退出
         */
        void exit();

        /**
         * 获取生命周期观察者
         *
         */
        LifecycleProvider getLifecycleProvider();

    }

    /**
     * 官方语音房Presenter
     */
    public interface Presenter extends IBasePresenter, IOppCallback {

        /**
         * 绑定数据
         *
         * @throws Exception
         */
        void bindData(Bundle savedInstanceState) throws Exception;

        /**
         * 绑定消息处理
         *
         * @param baseUserInfo
         */
        void bindMsgHandler(BaseUserInfo baseUserInfo);

        /**
         * 初始化直播辅助类
         *
         * @throws Exception
         */
        void initLiveHelp(Bundle savedInstanceState) throws Exception;

        /**
         * 退出
         *
         * @param deleteServerRoom 是否删除服务器房间
         */
        void exit(boolean deleteServerRoom, int liveRecordId);

        /**
         * 当前界面onActivityResult
         *
         * @param requestCode
         * @param resultCode
         * @param data
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
