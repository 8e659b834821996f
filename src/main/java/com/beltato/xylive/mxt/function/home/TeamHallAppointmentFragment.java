/*
 * Shows a pull-to-refresh, paged RecyclerView of appointment rooms fetched by the presenter, and
 * opens an appointment's detail screen when a row is tapped. Views are bound in initViews. The
 * presenter is created in lazyInitData, which also starts the first load. Pull-to-refresh and
 * load-more both go through the presenter, which answers through the contract View methods.
 * refreshList replaces the rows for page 1 and appends them for later pages, and setLoadEnd stops
 * further load-more requests. A tap is refused with a toast when ScriptTeamModel reports that the
 * user has already joined a team.
 */
package com.beltato.xylive.mxt.function.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.function.starcircle.play.model.ScriptTeamModel;
import com.beltato.xylive.mxt.function.bean.response.ScreenTeamBookRoomInfo;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.ui.fragment.BaseIndexFragment;
import com.brabenex.khb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 首页组队大厅预约切片
 */
public class TeamHallAppointmentFragment extends BaseIndexFragment implements TeamHallAppointmentFragmentContract.View {

    private TeamHallAppointmentFragmentPresenter presenter;
    private SmartRefreshLayout smartRefreshLayout;
    private ImageView ivRefreshLoading;
    private RecyclerView recyclerView;
    private HomeAppointmentRvAdapter adapter;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.team_hall_appointment_fragment;
    }

    @Override
    protected void initViews() {
        smartRefreshLayout = findViewById(R.id.sf_team_hall_appointment_fragment);
        ivRefreshLoading = findViewById(R.id.iv_team_hall_appointment_fragment_loading);
        recyclerView = findViewById(R.id.rv_team_hall_appointment_fragment);
        // Load-more is driven by the adapter against this RecyclerView and asks the presenter for
        // the next page; SmartRefreshLayout's own load-more is switched off below, leaving paging
        // to the adapter.
        adapter = new HomeAppointmentRvAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getNextData();
            }
        },recyclerView);
        // A failure to load the loading animation is only printed, so the rest of the view setup
        // still runs.
        try {
            Glide.with(this).load(R.drawable.refresh_loading).into(ivRefreshLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Paging is left to the adapter, and the list content is disabled while a refresh is in
        // progress.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
    }

    @Override
    protected void lazyInitData() {
        // The refresh and load-more callbacks call presenter directly, so they assume this method
        // has already run.
        presenter = new TeamHallAppointmentFragmentPresenter(this);
        // Starts the layout's refresh animation, then requests page 1 with the indicator flag set.
        smartRefreshLayout.autoRefresh();
        presenter.getFirstData(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reloads page 1 without calling showRefreshLoad, because the layout is
                // already refreshing.
                presenter.getFirstData(false);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When the user is already in a team, a toast is shown and no screen is opened.
                if (ScriptTeamModel.get().isJoined()) {
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"您已有组队");
                } else {
                    // position indexes the adapter's current data, and that row's BookRoomID
                    // selects the appointment to show.
                    IntentUtil.toAppointmentInfoActivity(getContext(), TeamHallAppointmentFragment.this.adapter.getData().get(position).BookRoomInfo.BookRoomID);
                }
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
        // Ends the indicator only if a refresh is in progress, so it can be called after every
        // reply whether or not an indicator is showing.
        if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void setLoadEnd() {
        // Clears the current loading state first, then marks the list as fully loaded so the
        // adapter stops requesting more pages.
        adapter.loadMoreComplete();
        adapter.loadMoreEnd();
    }

    @Override
    public void refreshList(List<ScreenTeamBookRoomInfo> info, int page) {
        if (adapter != null) {
            // Page 1 replaces all rows, shows the common empty view when the list is empty and
            // ends the refresh indicator; any later page is appended.
            if (page == 1) {
                adapter.setNewData(info);
                adapter.setEmptyView(R.layout.common_empty_view, recyclerView);
                dismissRefreshLoad();
            } else {
                adapter.addData(info);
                // Ending the loading state lets the adapter request the next page on the following
                // scroll to the end.
                if (adapter.isLoading()) {
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    public void searchFilter(String searchStr) {
        // Before lazyInitData has created the presenter, the search string is dropped.
        if (presenter != null) {
            presenter.searchFilter(searchStr);
        }
    }
}
