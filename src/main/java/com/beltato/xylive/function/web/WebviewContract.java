/*
 * Defines the contract for a web page screen. The View side exposes the hosting activity, the
 * LocalWebView and its swipe-refresh wrapper, the title text views, the tab menu and live room
 * data. The Presenter side adds web view setup, teardown and title actions on top of
 * IBasePresenter, and reads every widget through these getters.
 */
package com.beltato.xylive.function.web;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltato.xylive.bean.LiveRoomRightInfo;
import com.beltato.xylive.bean.WebViewTitleInfo;
import com.beltato.xylive.bean.respone.LiveRoomEnterResultInfo;
import com.beltato.xylive.function.live.operation.chat.ChatSendMsgView;
import com.beltato.xylive.presenter.inf.IBasePresenter;
import com.beltato.xylive.widget.local.LocalWebView;
import com.beltato.xylive.widget.local.LocalWebViewSwipeRefreshLayout;

/**
 * webview统一契约类
 */
public class WebviewContract {

    public interface View {

        String getTitleStr();

        void setTitleStr(String str);

        String getLoadUrl();

        String getErrUrl();

        LocalWebView getLocalWebView();

        Activity getActivity();

        TextView getTvTitle();

        TextView getTvRightTitle();

        TextView getTvLeft();

        LocalWebViewSwipeRefreshLayout getRefreshLayout();

        LiveRoomRightInfo getLiveRoomRight();

        LiveRoomEnterResultInfo getLiveRoomEnterResultInfo();

        ChatSendMsgView getZoneInputView();

        /**
         * Decides whether pull-to-refresh may be enabled at all; the presenter checks it again on
         * every scroll.
         */
        boolean isRefreshable();

        RecyclerView getTabMenu();
    }

    public interface Presenter extends IBasePresenter {

        void onDestroy();

        void initWebView();

        void setNoChangeClick(boolean isNoChangeClick);

        WebViewTitleInfo getmLeftInfo();

        void titleDoubleTap();
    }
}
