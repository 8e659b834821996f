/*
 * Pairs a presenter and a view for a live room screen. The view exposes its root layout,
 * SurfaceView, Activity and lifecycle provider so the presenter can reach them. The presenter also
 * serves as the IOppCallback through which nested components reach the live data model. bindData
 * and initLiveHelp declare checked exceptions, so callers passing the screen's Bundle must handle
 * failure.
 */
package com.beltato.xylive.function.live.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.zalrezo.widget.base.IBasePresenter;
import com.zalrezo.widget.base.IBaseView;
import com.beltato.xylive.bean.BaseUserInfo;
import com.trello.rxlifecycle.LifecycleProvider;

public interface BaseLiveContract {

    interface Presenter extends IBasePresenter, IOppCallback {

        void bindData(Bundle bundle)throws Exception;

        void bindMsgHandler(BaseUserInfo userInfo);

        void onConfigurationChanged(Activity activity, Configuration newConfig);

        void initLiveHelp(Bundle bundle)throws Exception;

        boolean isCloseed();

        void exit(boolean isFinish, int typeExit);

        void clickPWDetail();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void clickClose();
    }

    interface View extends IBaseView<Presenter> {

        void bindData(Bundle bundle);

        ViewGroup rootView();

        SurfaceView getSurfaceView();

        void showOperationView();

        void live2DOperationViewShow();

        void live2DOperationViewHide();

        void exit();

        void showPWShareRemindView(boolean isHostFramer);

        LifecycleProvider getLifecycleProvider();

        Activity getActivity();

        void clearScreen();
    }
}
