/*
 * Supplies LoadViewHelper with the content, loading, empty and failed views for one screen. Each
 * state getter checks three sources in order. First comes a wrapped ILoadHelper if one was given,
 * then a view set by a constructor or setter, then a default built by LoadstatueViewFactory next
 * to the child view passed in. Listeners for the default views go through OnClickListenerWrapper,
 * unless a constructor's isLog flag is false.
 */
package com.beltato.xylive.widget.local;

import android.content.Context;
import android.view.View;

import com.zalrezo.widget.help.LoadViewHelper;

/**
 * 帮助记入缺省页
 */
public class LocalLoadHelper implements LoadViewHelper.ILoadHelper {

    protected Context mContext;

    protected View mContentView;

    private View mLoadFailedView;

    private View mLoading;

    private View mLoadEmptyView;

    /**
     * When set, every getter delegates to it and the local views are ignored.
     */
    private LoadViewHelper.ILoadHelper mLoadHelper;

    protected View.OnClickListener mOnClick;

    public LocalLoadHelper(Context context, View mContentView,
                           View.OnClickListener mOnClick) {
        this.mContentView = mContentView;
        mContext = context;
        this.mOnClick = OnClickListenerWrapper.getLoadViewOnClick(
                mContext, mOnClick);
    }

    public LocalLoadHelper(Context context, View mContentView,
                           View.OnClickListener mOnClick, boolean isLog) {
        this.mContentView = mContentView;
        mContext = context;
        // false keeps the listener exactly as given; true wraps it the same way as the
        // three-argument constructor.
        if (isLog) {
            this.mOnClick = OnClickListenerWrapper.getLoadViewOnClick(
                    mContext, mOnClick);
        } else {
            this.mOnClick = mOnClick;
        }
    }

    public void setLoading(View loading) {
        mLoading = loading;
    }

    public void setLoadEmptyView(View mLoadEmptyView) {
        this.mLoadEmptyView = mLoadEmptyView;
    }

    public void setLoadFailedView(View mLoadFailedView) {
        this.mLoadFailedView = mLoadFailedView;
    }

    /**
     * Delegating form: no content view or listener is stored here, and getContentView fills
     * mContentView from the helper.
     */
    public LocalLoadHelper(Context context, LoadViewHelper.ILoadHelper helper) {
        mContext = context;
        mLoadHelper = helper;
    }

    public LocalLoadHelper(Context context, View mContentView, View mLoading,
                           View mLoadEmptyView, View mLoadFailedView, View.OnClickListener mOnClick) {
        this.mContentView = mContentView;
        mContext = context;
        this.mOnClick = OnClickListenerWrapper.getLoadViewOnClick(
                mContext, mOnClick);
        this.mLoading = mLoading;
        this.mLoadEmptyView = mLoadEmptyView;
        this.mLoadFailedView = mLoadFailedView;
    }

    public LocalLoadHelper(Context context, View mContentView, View mLoading,
                           View mLoadEmptyView, View mLoadFailedView, View.OnClickListener mOnClick,
                           boolean isLog) {
        this.mContentView = mContentView;
        mContext = context;
        if (isLog) {
            this.mOnClick = OnClickListenerWrapper.getLoadViewOnClick(
                    mContext, mOnClick);
        } else {
            this.mOnClick = mOnClick;
        }
        this.mLoading = mLoading;
        this.mLoadEmptyView = mLoadEmptyView;
        this.mLoadFailedView = mLoadFailedView;
    }


    @Override
    public View getContentView() {
        if (mLoadHelper != null) {
            // Overwrites mContentView with the delegate's value on every call.
            mContentView = mLoadHelper.getContentView();
        }
        return mContentView;
    }


    @Override
    public View getLoadingView(View childView) {
        // The delegate wins even when a loading view was set locally.
        if (mLoadHelper != null)
            return mLoadHelper.getLoadingView(childView);
        if (mLoading != null)
            return mLoading;
        // With no content view, no default is built and null is returned.
        if (mContentView == null)
            return null;
        // The default is attached next to childView, while mContentView only decides whether a
        // default is built. The result is not kept in a field, so each call inflates and attaches
        // another view.
        return LoadstatueViewFactory.getLoadDefaultLoadingView(
                mContext, childView);
    }

    @Override
    public View getLoadFailedView(View childView) {
        if (mLoadHelper != null)
            return mLoadHelper.getLoadFailedView(childView);
        if (mLoadFailedView != null)
            return mLoadFailedView;
        if (mContentView == null)
            return null;
        // The failed default receives mOnClick, which is wrapped or not according to the
        // constructor used.
        return LoadstatueViewFactory.getLoadDefaultFailedView(
                mContext, childView, mOnClick);
    }

    @Override
    public View getLoadEmptyView(View childView) {
        if (mLoadHelper != null)
            return mLoadHelper.getLoadEmptyView(childView);
        if (mLoadEmptyView != null)
            return mLoadEmptyView;
        if (mContentView == null)
            return null;
        return LoadstatueViewFactory.getLoadDefaultEmptyView(
                mContext, childView, mOnClick);
    }


}
