/*
 * Fragment base for ViewPager pages that reports a visible or hidden transition only when the
 * pager visibility hint, the resumed state and the parent's visibility all agree. Each input
 * (setUserVisibleHint(boolean), onResume/onPause, setParentFragmentShow) updates its own flag and
 * re-evaluates through setUserVisibleHint(), which compares the result against the last reported
 * state so each transition fires once. lazyInitData runs on the first visible transition that
 * happens after the view exists.
 */
package com.beltato.xylive.widget.base.fragment;

import android.os.Bundle;
import android.view.View;

/**
 * ViewPager的懒加载fragment支持
 */
public abstract class LazyLoadFragment extends BaseFragment {
    /**
     * Fragment当前状态是否可见
     */
    protected boolean isVisibleToUser;
    /**
     * Fragment是否已经进行初始化
     */
    protected boolean isDataInitiated;
    /**
     * View是否已经被初始化
     */
    protected boolean isViewInitiated;

    protected boolean isOnResume = false;
    protected boolean isParentFragmentShow = true;
    /**
     * Last state reported to subclasses, which prevents repeated onVisibleToUser or
     * onDisVisibleToUser calls.
     */
    protected boolean isLastShowState = false;

    @Override
    public void onPause() {
        isOnResume = false;
        setUserVisibleHint();
        super.onPause();
    }

    @Override
    public void onResume() {
        isOnResume = true;
        setUserVisibleHint();
        super.onResume();
    }

    /**
     * 标记View已经初始化，懒加载只在此之后进行
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewInitiated = true;
    }

    /**
     * Example: a visible hint of true while paused reports nothing; onResume then reports visible
     * once, and a later onPause reports hidden once.
     */
    protected void setUserVisibleHint() {
        if (isVisibleToUser && isOnResume && isParentFragmentShow) {
            if (!isLastShowState) {
                onVisibleToUser();
                isLastShowState = true;
            }
        } else {
            if (isLastShowState) {
                onDisVisibleToUser();
                isLastShowState = false;
            }
        }
    }

    /**
     * 设置其父Fragment显示与否
     *
     * @param isParentFragmentShow true or false
     */
    public void setParentFragmentShow(boolean isParentFragmentShow) {
        this.isParentFragmentShow = isParentFragmentShow;
        setUserVisibleHint();
    }

    /**
     * setUserVisibleHint是判断Fragment是否可见的核心方法
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        setUserVisibleHint();
    }

    /**
     * Fragment变为可见时调用
     * 类似于Activity的onResume方法
     * 首次可见时进行懒加载
     */
    public void onVisibleToUser() {
        // If the first visible transition comes before onViewCreated, loading is skipped and waits
        // for a later visible transition.
        if (isVisibleToUser && isViewInitiated && !isDataInitiated) {
            lazyInitData();
            isDataInitiated = true;
        }
    }

    /**
     * Fragment变为不可见时调用
     * 类似于Activity的onPause方法
     */
    public void onDisVisibleToUser() {

    }

    /**
     * 初始化数据，不会进行网络数据同步有用
     */
    @Override
    protected void initData() {

    }

    /**
     * 初始化网络数据数据
     */
    protected abstract void lazyInitData();
}
