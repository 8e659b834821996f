/*
 * Shows a pull-to-refresh, paged RecyclerView of rooms fetched by the presenter, and opens a room
 * when its row is tapped. Views are bound in initViews. The presenter is created in lazyInitData,
 * which starts the first load. Pull-to-refresh and load-more both go through the presenter, which
 * answers through the contract View methods. refreshList replaces the rows for page 1 and appends
 * them for later pages, and setLoadEnd stops further load-more requests. searchFilter forwards a
 * search string and three filter values to the presenter.
 */
package com.beltato.xylive.mxt.function.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beltato.xylive.bean.respone.play.ScreenTeamRoomInfo;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.ui.fragment.BaseIndexFragment;
import com.brabenex.khb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 首页组队大厅等待切片
 */
public class TeamHallWaitFragment extends BaseIndexFragment implements TeamHallWaitFragmentContract.View {

    private TeamHallWaitFragmentPresenter presenter;
    private SmartRefreshLayout smartRefreshLayout;
    private ImageView ivRefreshLoading;
    private RecyclerView recyclerView;
    private HomeRecommendRvAdapter adapter;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.team_hall_wait_fragment;
    }

    @Override
    protected void lazyInitData() {
        // The refresh and load-more callbacks call presenter directly, so they assume this has
        // run; page 1 is then requested with the indicator flag set.
        presenter = new TeamHallWaitFragmentPresenter(this);
        presenter.getFirstData(true);
    }

    @Override
    protected void initViews() {
        smartRefreshLayout = findViewById(R.id.sf_team_hall_wait_fragment);
        ivRefreshLoading = findViewById(R.id.iv_team_hall_wait_fragment_loading);
        recyclerView = findViewById(R.id.rv_team_hall_wait_fragment);
        adapter = new HomeRecommendRvAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter asks for the next page when the list is scrolled to its end; the layout's
        // own load-more is turned off below.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getNextData();
            }
        },recyclerView);
        // A failure to load the loading animation is only printed, and setup continues.
        try {
            Glide.with(this).load(R.drawable.refresh_loading).into(ivRefreshLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Paging is left to the adapter, and the list content is disabled while a refresh runs.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reloads page 1 with the current search and filters, without calling
                // showRefreshLoad.
                presenter.getFirstData(false);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped room by its RoomID.
                IntentUtil.toScriptActivity(getContext(), TeamHallWaitFragment.this.adapter.getData().get(position).RoomInfo.RoomID);
            }
        });
    }

    @Override
    protected void scrollToTopAndRefresh() {

    }

    @Override
    public void showRefreshLoad() {
        // Acts only when no refresh is in progress, passing a 60000 ms delay to finishRefresh.
        if (smartRefreshLayout != null && !smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(60000);
        }
    }

    @Override
    public void dismissRefreshLoad() {
        // Ends the indicator only when one is running, so it can follow every reply.
        if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void setLoadEnd() {
        // Clears the loading state first, then marks the list as complete so no further pages are
        // requested.
        adapter.loadMoreComplete();
        adapter.loadMoreEnd();
    }

    @Override
    public void refreshList(List<ScreenTeamRoomInfo> info, int page) {
        if (adapter != null) {
            // Page 1 replaces all rows, shows the empty view when there are none and stops the
            // refresh indicator.
            if (page == 1) {
                adapter.setNewData(info);
                adapter.setEmptyView(R.layout.common_empty_view, recyclerView);
                dismissRefreshLoad();
            } else {
                // A later page may arrive without a room list. Null is skipped, but the loading
                // state is still completed so the next scroll can ask again.
                if (info != null) {
                    adapter.addData(info);
                }
                if (adapter.isLoading()) {
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    public void searchFilter(String searchStr, int gameMan, int broadcastMan, int whetherToPay) {
        // Before lazyInitData runs there is no presenter, so the search is dropped. A value of -1
        // for a filter leaves that filter unset.
        if (presenter != null) {
            presenter.searchFilter(searchStr, gameMan, broadcastMan, whetherToPay);
        }
    }
}
