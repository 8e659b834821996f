/*
 * Abstract presenter base for the official voice room. It holds the view, an optional activity
 * presenter and a live data model that it builds itself. bindData creates and subscribes a new
 * LiveOfficialDataModel. subscribe registers this object with EventBus and then subscribes the
 * activity presenter, and unsubscribe undoes both, also unsubscribing and nulling the model. The
 * share-result handler marks the model as shared. Most callback methods here are left empty or
 * return fixed values.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.base;

import android.os.Bundle;

import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.LiveDataModel;
import com.beltato.xylive.function.live.operation.activ.LiveAtiviContract;
import com.beltato.xylive.function.live.operation.official_voice_room.model.LiveOfficialDataModel;
import com.beltato.xylive.menum.EShare;
import com.trello.rxlifecycle.LifecycleProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * Description: 官方语音Presenter基类<br/>
 */
public abstract class BaseLiveOfficialPresenter<V extends BaseLiveOfficialContract.View>
        implements BaseLiveOfficialContract.Presenter {
    private static String TAG = "BaseLivePresenter";

    /**
     * 当前界面的View
     */
    protected V mView;

    /**
     * 活动Presenter
     */
    protected LiveAtiviContract.Presenter mLiveAtiviPresenter;

    /**
     * 当前直播数据模型
     */
    public volatile LiveOfficialDataModel mLiveModel;

    /**
     * The view is kept as given; getLifecycleProvider dereferences it, so a null view only fails
     * once that method is called.
     */
    public BaseLiveOfficialPresenter(V baseView) {
        this.mView = baseView;
    }

    @Override
    public void bindData(Bundle savedInstanceState) throws Exception {
        initLiveDataModel();
    }

    /**
     * Each call replaces mLiveModel with a new model and calls its subscribe; unsubscribe later
     * calls unSubscribe on it and sets the field to null.
     */
    private void initLiveDataModel() {
        mLiveModel = new LiveOfficialDataModel();
        mLiveModel.subscribe();
    }

    @Override
    public void bindMsgHandler(BaseUserInfo baseUserInfo) {

    }

    @Override
    public void initLiveHelp(Bundle savedInstanceState) throws Exception {

    }


    @Override
    public void subscribe() {
        try {
            // EventBus throws if this object is already registered; the catch then prints the
            // error, and the activity presenter is not subscribed on that call.
            EventBus.getDefault().register(this);

            if (mLiveAtiviPresenter != null) {
                mLiveAtiviPresenter.subscribe();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unsubscribe() {

        try {
            EventBus.getDefault().unregister(this);
            // After this the model is null, so getLiveDataModel returns null until bindData runs
            // again.
            if (mLiveModel != null) {
                mLiveModel.unSubscribe();
                mLiveModel = null;
            }

            if (mLiveAtiviPresenter != null) {
                mLiveAtiviPresenter.unsubscribe();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void exit(boolean deleteServerRoom, int liveRecordId) {

        // 取消订阅事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * 打开关闭麦克风
     *
     * @param enable
     */
    protected void enableSwAudio(boolean enable) {
    }

    /**
     * 分享
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareResultEvent(Event.ShareResultEvent shareResultEvent) {

        // Only share results with ShareType 1 are handled; all others return at once.
        if (shareResultEvent.ShareType != 1) {
            return;
        }

        // The try also covers a null mLiveModel, before bindData or after unsubscribe; the
        // NullPointerException is printed and nothing is marked.
        try {
            if (shareResultEvent.eShare == EShare.E_PYQ) {
                mLiveModel.isShare = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public LiveDataModel getLiveDataModel() {
        // Returns the official model as a LiveDataModel; it may be null at the times noted for
        // unsubscribe.
        return mLiveModel;
    }

    public boolean isCloseed() {
        return false;
    }

    @Override
    public LifecycleProvider getLifecycleProvider() {
        return mView.getLifecycleProvider();
    }

    @Override
    public void onSwitchModeClick() {

    }

    @Override
    public void onGlassClick() {

    }

    @Override
    public int getPullSize() {
        return 0;
    }


    /**
     * A Subscriber whose three callbacks do nothing.
     */
    private class LoadShareLiveSubscriber extends Subscriber {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(Object o) {
        }
    }
}
