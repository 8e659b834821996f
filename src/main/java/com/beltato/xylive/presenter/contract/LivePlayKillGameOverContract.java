/*
 * Pairs a view and a presenter: the presenter loads or confirms an order by liveOrderId, and the
 * view redraws the order state, follow state and game-over state.
 */
package com.beltato.xylive.presenter.contract;

import android.app.Activity;
import android.content.Context;

import com.beltato.xylive.presenter.inf.IBasePresenter;
import com.obnovan.xylive.baselib.base.mvp.BaseContract;

/**
 * 剧本结束页：订单状态与关注
 */
public interface LivePlayKillGameOverContract {

    interface View extends BaseContract.IBaseView {
        Activity getActivity();

        void updateAttention(long userId, boolean isAttention);

        void updateOrderStateView(boolean isConfirmed);

        void updatePlayOvewState();
    }

    /**
     * Keeps the context given at construction for subclasses; subscribe and unsubscribe still come
     * from IBasePresenter.
     */
    abstract class Presenter implements IBasePresenter {
        protected Context mContext;

        public Presenter(Context context) {
            this.mContext = context;
        }

        public abstract void getUserGameOrder(long liveOrderId);

        public abstract void goUserConfirmOrder(long liveOrderId);
    }
}
