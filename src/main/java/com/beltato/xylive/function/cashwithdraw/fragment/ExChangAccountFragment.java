/*
 * Shows a web page through a WebviewPresenter: the fragment implements WebviewContract.View and
 * gives the presenter its bound LocalWebView, refresh layout and load URL through the getters.
 * onCreateView binds the views, creates the presenter, calls initWebView and then subscribe, and
 * onDestroyView unsubscribes and destroys it. The title, tab, live-room and input getters return
 * null, the error URL is empty and refresh is off.
 */
package com.beltato.xylive.function.cashwithdraw.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.beltato.xylive.bean.LiveRoomRightInfo;
import com.beltato.xylive.bean.respone.LiveRoomEnterResultInfo;
import com.beltato.xylive.function.live.operation.chat.ChatSendMsgView;
import com.beltato.xylive.function.web.WebviewContract;
import com.beltato.xylive.function.web.WebviewPresenter;
import com.beltato.xylive.widget.base.fragment.BaseFragment;
import com.beltato.xylive.widget.local.LocalWebView;
import com.beltato.xylive.widget.local.LocalWebViewSwipeRefreshLayout;
import com.brabenex.khb.R;

public class ExChangAccountFragment extends BaseFragment implements WebviewContract.View {
    /**
     * Set by ButterKnife binding from R.id.baseWebView and cleared on unbind.
     */
    protected LocalWebView webView;
    protected LocalWebViewSwipeRefreshLayout refreshLayout;
    WebviewContract.Presenter presenter;

    /**
     * Public so a caller can set it before the presenter loads; getLoadUrl returns it unchanged,
     * which is null if it was never set.
     */
    public String webUrl;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        presenter = new WebviewPresenter(this);
        presenter.initWebView();
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.base_web_fragment_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        presenter = new WebviewPresenter(this);
        presenter.initWebView();
        // subscribe runs after initWebView on the presenter created just above.
        presenter.subscribe();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes before destroying the presenter.
        presenter.unsubscribe();
        presenter.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }




    @Override
    public String getErrUrl() {
        // The error URL given to the presenter is an empty string.
        return "";
    }

    @Override
    public String getLoadUrl() {
        return webUrl;
    }

    @Override
    public boolean isRefreshable() {
        // Tells the presenter that pull-to-refresh does not apply here.
        return false;
    }

    @Override
    public LocalWebView getLocalWebView() {
        return webView;
    }

    @Override
    public LocalWebViewSwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void setTitleStr(String str) {

    }

    @Override
    public LiveRoomEnterResultInfo getLiveRoomEnterResultInfo() {
        return null;
    }

    @Override
    public LiveRoomRightInfo getLiveRoomRight() {
        return null;
    }

    @Override
    public RecyclerView getTabMenu() {
        return null;
    }

    @Override
    public String getTitleStr() {
        return null;
    }

    @Override
    public TextView getTvLeft() {
        return null;
    }

    @Override
    public TextView getTvRightTitle() {
        return null;
    }

    @Override
    public TextView getTvTitle() {
        return null;
    }

    @Override
    public ChatSendMsgView getZoneInputView() {
        return null;
    }

}
