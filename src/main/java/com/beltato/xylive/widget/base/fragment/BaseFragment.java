/*
 * Base fragment with Rx lifecycle support that inflates a subclass-supplied layout, binds
 * ButterKnife views, and then runs initViews, initData and initListener once the view exists.
 * onLaunch receives the arguments during view creation, before those view-created hooks run. The
 * stored context comes from whichever onAttach overload runs. On teardown, views are unbound in
 * onDestroy, and in onDestroyView the fragment is handed to a leak watcher when one is available.
 */
package com.beltato.xylive.widget.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.beltato.xylive.application.AppConfig;
import com.beltato.xylive.ui.inf.IBaseFragment;
import com.obnovan.xylive.baselib.type.AppStyleType;
import com.squareup.leakcanary.RefWatcher;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * 基类Fragment
 */
public abstract class BaseFragment extends RxFragment implements IBaseFragment {

    private static final String TAG = "BaseFragment";
    protected Context mContext;
    protected View rootView;

    public boolean isAlreadyInit = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mContext = activity;
    }

    /**
     * From API 23 (M) the fragment's own getContext is used; below that, the context saved in
     * onAttach is returned, which is null before attach.
     */
    protected Context getBaseContext() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return getContext();
        } else {
            return mContext;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
        initListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own layout params are dropped; rootView is
        // kept for the findViewById helper below.
        rootView = inflater.inflate(getFragmentLayoutId(), null);
        ButterKnife.bind(this, rootView);
        onLaunch(getArguments());
        return rootView;
    }

    protected void onLaunch(Bundle arguments) {

    }

    /**
     * 初始化View的一些属性等
     */
    protected abstract void initViews();

    /**
     * 初始化事件监听器
     */
    protected abstract void initListener();

    /**
     * 初始化Network的数据内容
     */
    public void initRequestData() {

    }

    /**
     * 初始化界面内容
     */
    protected abstract void initData();

    /**
     * 获取Fragment的布局ID
     */
    protected abstract int getFragmentLayoutId();

    /**
     * Only valid after onCreateView has set rootView.
     */
    protected <T extends View> T findViewById(int viewId) {
        return rootView.findViewById(viewId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The watcher may be null, in which case no leak check is registered.
        RefWatcher refWatcher = AppConfig.getInstance().getRefWatcher(getContext());
        if (refWatcher != null) {
            refWatcher.watch(this);
        }
    }

    public void setAppStyle(AppStyleType type) {
    }

    @Override
    public RxFragment getBaseRxFragment() {
        return this;
    }

}
