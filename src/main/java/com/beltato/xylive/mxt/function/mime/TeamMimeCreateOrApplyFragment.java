/*
 * Shows a paged, pull-to-refresh list of appointment teams (the user's own or the ones applied to)
 * and opens a team's appointment details on tap. The fragment sets up the list and refresh views,
 * then creates the presenter with the stored type and asks it for page 1. The presenter calls back
 * through the contract's View methods to replace or extend the rows and to end the loading states.
 * Reaching the list end asks for the next page, and a pull asks for page 1 again.
 */
package com.beltato.xylive.mxt.function.mime;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.function.starcircle.play.model.ScriptTeamModel;
import com.beltato.xylive.mxt.function.bean.response.ScreenTeamBookRoomInfo;
import com.beltato.xylive.mxt.function.home.HomeAppointmentRvAdapter;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.ui.fragment.BaseIndexFragment;
import com.brabenex.khb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TeamMimeCreateOrApplyFragment extends BaseIndexFragment implements TeamMimeCreateOrApplyFragmentContract.View{
    private HomeAppointmentRvAdapter adapter;
    private TeamMimeCreateOrApplyFragmentPresenter presenter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private ImageView ivRefreshLoading;
    // 1: own appointment teams, 2: applied appointment teams
    private int type = 1;
    public TeamMimeCreateOrApplyFragment(){
    }

    /**
     * Type 1 loads the user's own appointment teams, type 2 the applied ones; any other value
     * makes the presenter load nothing. The type is kept in the arguments, so a fragment the
     * system creates again keeps it.
     */
    public TeamMimeCreateOrApplyFragment(int type){
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.team_hall_appointment_fragment;
    }

    @Override
    protected void initViews() {
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.sf_team_hall_appointment_fragment);
        ivRefreshLoading = (ImageView) findViewById(R.id.iv_team_hall_appointment_fragment_loading);
        recyclerView = (RecyclerView) findViewById(R.id.rv_team_hall_appointment_fragment);
        // The adapter's own load-more hook pages the list, not the refresh layout's footer. It
        // calls presenter.getNextData, so the presenter must already be set by lazyInitData.
        adapter = new HomeAppointmentRvAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getNextData();
            }
        }, recyclerView);
        try {
            // Loads the refresh_loading drawable into the indicator image with Glide; an exception
            // here is only printed, and view setup continues.
            Glide.with(this).load(R.drawable.refresh_loading).into(ivRefreshLoading);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Load-more is off on the refresh layout because the adapter handles it, and the list
        // content ignores touches while a refresh runs.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {
        // The presenter is only created here, so the pull and load-more callbacks must not fire
        // before this runs. The type comes from the arguments, with the field's 1 as fallback.
        presenter = new TeamMimeCreateOrApplyFragmentPresenter(this, getArguments().getInt("type", type));
        smartRefreshLayout.autoRefresh();
        // Passing true makes the presenter call showRefreshLoad before it requests page 1.
        presenter.getFirstData(true);
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull passes false, so the presenter requests page 1 without calling
                // showRefreshLoad, because the layout is already refreshing.
                presenter.getFirstData(false);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // While the user is already in a team, a tap only shows a toast. Otherwise the
                // tapped row's BookRoomID opens the appointment details.
                if(ScriptTeamModel.get().isJoined()){
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"您已有组队");
                }else {
                    IntentUtil.toAppointmentInfoActivity(getContext(), TeamMimeCreateOrApplyFragment.this.adapter.getData().get(position).BookRoomInfo.BookRoomID);
                }
            }
        });
    }

    @Override
    protected void scrollToTopAndRefresh() {

    }

    @Override
    public void showRefreshLoad() {
        if (smartRefreshLayout != null && !smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(60000);
        }
    }

    @Override
    public void dismissRefreshLoad() {
        if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void setLoadEnd() {
        // Ends the load-more in progress, then marks the adapter as having no further pages so it
        // stops requesting more.
        adapter.loadMoreComplete();
        adapter.loadMoreEnd();
    }

    @Override
    public void refreshList(List<ScreenTeamBookRoomInfo> mList, int page) {
        if (adapter != null){
            // Page 1 replaces all rows and sets the empty view shown for an empty list. Any later
            // page is appended and ends a running load-more spinner.
            if (page == 1){
                adapter.setNewData(mList);
                adapter.setEmptyView(R.layout.common_empty_view, recyclerView);
                dismissRefreshLoad();
            } else {
                adapter.addData(mList);
                if (adapter.isLoading()){
                    adapter.loadMoreComplete();
                }
            }
        }
    }
}
