/*
 * Pairs the launch screen's presenter and view. The presenter receives lifecycle forwards from the
 * activity, and the view lets the presenter show an ad bitmap, close the screen and reach the
 * hosting activity for navigation.
 */
package com.beltato.xylive.function.gui;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;

import com.zalrezo.widget.base.IBaseView;
import com.beltato.xylive.presenter.inf.IBasePresenter;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public interface GuiContract {
    interface Presenter extends IBasePresenter {
        void onResume();
        void onPause();
        void onConfigurationChanged(Activity mActivity, Configuration newConfig);
    }

    interface View extends IBaseView<Presenter>{
        void showAdView(Bitmap bitmap);
        void finishActivity();
        RxAppCompatActivity getActivity();
        android.view.View getVideoPLay();
    }

}
