// Stand-in for SmartRefreshLayout 2.x's RefreshLayout: the served AAR is built on the old support library, not androidx.
package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    boolean isRefreshing();

    boolean autoRefresh();

    void finishRefresh();

    void finishRefresh(int delayed);

    void setEnableLoadMore(boolean enabled);

    void setDisableContentWhenRefresh(boolean disable);

    void setOnRefreshListener(OnRefreshListener listener);
}
