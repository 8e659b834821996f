/*
 * Backs the end-of-game screen for a live game order: it fetches the order's state, lets the user
 * confirm the order, and relays follow-state and play-over refresh events from the EventBus to the
 * view. Events arrive only between subscribe and unsubscribe. Request failures are swallowed,
 * leaving the view as it was.
 */
package com.beltato.xylive.presenter;

import android.content.Context;

import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.UserGameOrderResInfo;
import com.beltato.xylive.mxt.function.event.Event;
import com.beltato.xylive.presenter.contract.LivePlayKillGameOverContract;
import com.beltato.xylive.tools.http.HttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class LivePlayKillGameOverPresenter extends LivePlayKillGameOverContract.Presenter {
    private LivePlayKillGameOverContract.View mView;

    public LivePlayKillGameOverPresenter(Context context, LivePlayKillGameOverContract.View mView) {
        super(context);
        this.mView = mView;
    }

    @Override
    public void subscribe() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getUserGameOrder(long liveOrderId) {
        // The catch covers only exceptions thrown while building or subscribing to the request;
        // failures reported later go to onError, which does nothing.
        try {
            HttpUtil.getUserGameOrder(liveOrderId).subscribe(new Subscriber<ResultInfo<UserGameOrderResInfo>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(ResultInfo<UserGameOrderResInfo> resultInfo) {
                    UserGameOrderResInfo resInfo = resultInfo.Data;
                    // A missing Data, OrderInfo or GameOrderInfo yields false, so the view treats
                    // the order as not in state 1.
                    mView.updateOrderStateView(resInfo != null && resInfo.OrderInfo != null && resInfo.OrderInfo.GameOrderInfo != null && resInfo.OrderInfo.GameOrderInfo.OrderState == 1);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void goUserConfirmOrder(long liveOrderId) {
        try {
            // Any non-null response is taken as success: the toast shows and the view's order
            // state is set to false, without reading the result's fields.
            HttpUtil.goUserConfirmOrder(liveOrderId, 1).subscribe(new Subscriber<ResultInfo>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(ResultInfo resultInfo) {
                    if (resultInfo != null) {
                        ToastUtil.showMidToast(mView.getActivity(), "订单确认成功");
                        mView.updateOrderStateView(false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAttention(Event.refreshMyFocusState focusState) {
        // An OP of 1 maps to true for the target user; every other OP value maps to false.
        mView.updateAttention(focusState.TargetUserID, focusState.OP == 1 ? true : false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePlayOvewState(com.beltato.xylive.event.Event.RefreshPlayOvewState state) {
        mView.updatePlayOvewState();
    }
}
