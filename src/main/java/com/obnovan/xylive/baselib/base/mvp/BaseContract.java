/*
 * Pairs a presenter with its view for an MVP screen: the presenter keeps a Context and a view and
 * runs RxJava work whose results arrive on the Android main thread and stop when the view's
 * lifecycle ends. setView must run before either startTask overload, since both reach the view
 * through mView.
 */
package com.obnovan.xylive.baselib.base.mvp;

import android.content.Context;

import com.trello.rxlifecycle.LifecycleProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 基类契约接口
 *
 */
public interface BaseContract {
    abstract class BasePresenter<V extends IBaseView> {
        //基层context
        protected Context mContext;
        protected V mView;

        public BasePresenter(Context context) {
            this.mContext = context;
        }

        public abstract void subscribe();

        public abstract void unsubscribe();

        public void setView(V view) {
            this.mView = view;
        }

        /**
         * With no error callback, a failure only closes the view's dialog and the throwable is not
         * passed on.
         */
        protected <O> void startTask(Observable<O> observable, Action1<? super O> action) {
            startTask(observable, action, throwable -> mView.dismissDialog());
        }

        protected <O> void startTask(Observable<O> observable, Action1<? super O> action, Action1<Throwable> error) {
            // bindToLifecycle ends the subscription at the provider's matching end event, so
            // results are not sent to a finished view. observeOn moves both action and error onto
            // the main thread, and subscribe is the call that starts the work.
            observable.compose(mView.getLifecycleProvider().<O>bindToLifecycle()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(action, error);
        }
    }

    interface IBaseView {
        LifecycleProvider getLifecycleProvider();

        void showDialog();

        void dismissDialog();
    }
}
