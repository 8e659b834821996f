/*
 * Swaps one slot in the content view's parent between the content, loading, failed and empty views
 * that ILoadHelper supplies. mCurrentView records which view holds the slot; each swap puts the
 * new view at the same child index.
 */
package com.zalrezo.widget.help;

import android.view.View;
import android.view.ViewGroup;

/**
 * 在内容 View 的位置上切换显示内容、加载中、加载失败、空数据四种 View
 */
public class LoadViewHelper {

    private final ILoadHelper mLoadHelper;

    /**
     * 当前占着内容位置的 View
     */
    private View mCurrentView;

    public LoadViewHelper(ILoadHelper loadHelper) {
        this.mLoadHelper = loadHelper;
    }

    public void showContent() {
        show(mLoadHelper.getContentView());
    }

    public void showLoading() {
        show(mLoadHelper.getLoadingView(mLoadHelper.getContentView()));
    }

    public void showFailed() {
        show(mLoadHelper.getLoadFailedView(mLoadHelper.getContentView()));
    }

    public void showEmpty() {
        show(mLoadHelper.getLoadEmptyView(mLoadHelper.getContentView()));
    }

    /**
     * 用 view 替换当前占位的 View（同一父布局、同一位置、同一布局参数）；内容 View 不在父布局中或 view 为 null 时不动
     */
    private void show(View view) {
        View content = mLoadHelper.getContentView();
        if (mCurrentView == null) {
            // Until the first swap, the content view is taken to be the view in the slot.
            mCurrentView = content;
        }
        // Showing the view already in place does nothing, so repeated showLoading calls leave the
        // layout alone.
        if (view == null || view == mCurrentView || mCurrentView == null
                || !(mCurrentView.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) mCurrentView.getParent();
        int index = parent.indexOfChild(mCurrentView);
        // The content view's params are preferred even while it is detached, so every state view
        // gets the same size rules.
        ViewGroup.LayoutParams params = content.getLayoutParams() != null
                ? content.getLayoutParams() : mCurrentView.getLayoutParams();
        parent.removeViewAt(index);
        // Detached from any old parent first, because addView throws if the child already has one.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view, index, params);
        mCurrentView = view;
    }

    public interface ILoadHelper {

        View getContentView();

        View getLoadingView(View childView);

        View getLoadFailedView(View childView);

        View getLoadEmptyView(View childView);
    }
}
