/*
 * Shared failure path: an optional toast, then the refresh indicator is stopped, then the failed
 * state is shown.
 */
package com.zalrezo.widget.help;

import com.zalrezo.util.StringUtil;
import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.inf.IloadViewResult;

import android.view.View;

/**
 * 加载结果的统一处理
 */
public class LoadViewResultHelper {

    /**
     * 加载失败：有提示语时提示，结束 loadViewState 的加载（停止刷新），让 loadView 显示失败
     */
    public static void loadIsFailed(String msg, IloadViewResult loadViewState, IloadViewResult loadView) {
        // A toast needs a Context, so it is shown only when loadView is also a View; otherwise msg
        // is dropped.
        if (!StringUtil.isEmpty(msg) && loadView instanceof View) {
            ToastUtil.showToast(((View) loadView).getContext(), msg);
        }
        if (loadViewState != null) {
            loadViewState.onLoadComplete();
        }
        if (loadView != null) {
            loadView.onLoadFailed();
        }
    }
}
