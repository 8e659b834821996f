/*
 * Subclasses supply the adapter, the helper for state views and the presenter, and this class
 * builds the refresh layout and list around them. The presenter reports back through the load
 * callbacks on this view. Each of these callbacks shows at most one state view, and onLoadComplete
 * also ends the refresh spinner.
 */
package com.beltato.xylive.widget.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltato.xylive.widget.base.ui.inf.IRecyclerLoadView;
import com.beltato.xylive.widget.local.LocalLoadHelper;
import com.zalrezo.widget.adapter.IAdapterHelp;
import com.zalrezo.widget.inf.IInitView;
import com.zalrezo.widget.inf.IloadViewResult;

/**
 * A pull-to-refresh list of the subclass's adapter, fed by its presenter: pulling down reloads
 * (refreshLoad), reaching the end loads the next page (load). The loading, empty and failed views
 * of getLocalLoadHelper stand beside the list and one of them, or the list, shows at a time.
 * Set-up order: initDataBeforView, initView, initData, initListener, all from the constructor.
 */
public abstract class DefaultRecyclerView extends RelativeLayout implements IRecyclerLoadView, IInitView {

    protected SwipeRefreshLayout mSrfly;
    protected RecyclerView mRecyclerView;
    private IAdapterHelp adapter;
    private View loadingView, emptyView, failedView;

    public DefaultRecyclerView(Context context) {
        this(context, null);
    }

    public DefaultRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These calls run while the subclass is still being constructed, so its own field
        // initialisers have not run yet; the overridden methods and getRecyclerViewAdapter cannot
        // rely on them.
        initDataBeforView();
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        mSrfly = new SwipeRefreshLayout(getContext());
        mRecyclerView = new RecyclerView(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSrfly.addView(mRecyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mSrfly, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        adapter = getRecyclerViewAdapter();
        // The adapter is cast to RecyclerView.Adapter, so what getRecyclerViewAdapter returns has
        // to be one.
        mRecyclerView.setAdapter((RecyclerView.Adapter) adapter);
    }

    @Override
    public void initData() {
        // Needs mSrfly from initView; with no helper the three state views stay null and the state
        // callbacks change no view.
        LocalLoadHelper loadHelper = getLocalLoadHelper();
        if (loadHelper != null) {
            loadingView = loadHelper.getLoadingView(mSrfly);
            emptyView = loadHelper.getLoadEmptyView(mSrfly);
            failedView = loadHelper.getLoadFailedView(mSrfly);
        }
    }

    @Override
    public void initListener() {
        mSrfly.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getIHttpPresenter().refreshLoad();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) returning
                // false means the list cannot scroll further down.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    getIHttpPresenter().load();
                }
            }
        });
    }

    @Override
    public IAdapterHelp getAdapter() {
        return adapter;
    }

    @Override
    public IloadViewResult getIILoadViewState() {
        // This view is itself the receiver of the load results below.
        return this;
    }

    /**
     * Shows the given state view (null: the list) and hides the others.
     */
    private void showState(View state) {
        for (View view : new View[]{loadingView, emptyView, failedView}) {
            if (view != null) {
                // The list itself is never hidden here; passing null hides all three state views,
                // which leaves the list showing.
                view.setVisibility(view == state ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onLoadStart() {
        showState(loadingView);
    }

    @Override
    public void onLoadSuccess() {
        showState(null);
    }

    @Override
    public void onLoadFailed() {
        showState(failedView);
    }

    @Override
    public void onLoadEmpty() {
        showState(emptyView);
    }

    @Override
    public void onLoadComplete() {
        // Ends the pull-down spinner; an empty or failed view that is showing stays.
        mSrfly.setRefreshing(false);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }
}
