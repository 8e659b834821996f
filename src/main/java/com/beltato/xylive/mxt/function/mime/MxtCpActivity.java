/*
 * Shows a paged, pull-to-refresh list of CP users, each with a button that either opens chat or
 * follows the user. MxtCpPresenter does the loading and calls back through MxtCpContract.View:
 * page 1 replaces the list, later pages append, and the adapter's load-more footer asks the
 * presenter for the next page. Follow state is stamped on each item from MxtLoginManager when a
 * page arrives. focusStateChange keeps it current afterwards and is registered with the event bus
 * for this activity's lifetime.
 */
package com.beltato.xylive.mxt.function.mime;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.beltato.xylive.bean.respone.play.base.CPUserInfo;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.event.Event;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MxtCpActivity extends LocalActivity implements MxtCpContract.View {
    private ImageView ivBack;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private CpRvAdapter adapter;
    private MxtCpPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with Event.unregister in onDestroy; focusStateChange only
        // receives events in between.
        Event.register(this);
        ImmersionBar.with(this).statusBarAlpha(0).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_mxt_cp);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        initView();
        initListener();
        initData();
    }

    private void initView() {
        ivBack = (ImageView)findViewById(R.id.iv_cp_back);
        swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.sf_cp);
        recyclerView = (RecyclerView)findViewById(R.id.rv_cp);
        adapter = new CpRvAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // presenter is still null at this point and is only set in initData; the callback
                // runs later, once onCreate has finished.
                presenter.getNextData();
            }
        }, recyclerView);
    }

    private void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MxtCpActivity.this.finish();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A manual pull passes false because the layout already shows its own spinner.
                presenter.getFirstData(false);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_cp_item_focus_chat) {
                    if (MxtCpActivity.this.adapter.getData().get(position).UserRelation) { //已关注则打开聊天页面，否则去关注
                        IntentUtil.toChatActivity(MxtCpActivity.this, MxtCpActivity.this.adapter.getData().get(position).UserInfo);
                    } else {
                        MxtLoginManager.getInstance().toFocus(MxtCpActivity.this.adapter.getData().get(position).UserInfo.UserID, 1);
                    }
                }
            }
        });
    }

    private void initData() {
        presenter = new MxtCpPresenter(this);
        presenter.getFirstData(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Event.unregister(this);
        ImmersionBar.with(this).destroy();
    }

    @Override
    public void showRefreshLoad() {
        // Guarded by the current state so repeated calls do not restart the spinner.
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void dismissRefreshLoad() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setLoadEnd() {
        // Completes any running load first, then marks the list as finished so the footer stops
        // requesting more.
        adapter.loadMoreComplete();
        adapter.loadMoreEnd();
    }

    @Override
    public void loadMoreFail() {
        adapter.loadMoreFail();
    }

    @Override
    public void refreshList(List<CPUserInfo> list, int page) {
        for (CPUserInfo info : list) {
            // Follow state comes from MxtLoginManager rather than from the server item, so each
            // page reflects the locally known follows at the moment it arrives.
            info.UserRelation = MxtLoginManager.getInstance().isFocus(info.UserInfo.UserID);
        }
        if (adapter != null) {
            // Page 1 replaces all rows and installs the empty view; any other page is appended and
            // closes the running load-more.
            if (page == 1) {
                adapter.setNewData(list);
                adapter.setEmptyView(R.layout.common_empty_view, recyclerView);
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            } else {
                adapter.addData(list);
                if (adapter.isLoading()) {
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void focusStateChange(Event.refreshMyFocusState ev) {
        if (ev != null) {
            // Linear search by UserID, and only the first matching row is updated: e.g. OP 1 for
            // the user in row 3 marks row 3 as followed and redraws just that row, while any other
            // OP clears it.
            for (int i = 0; i <adapter.getData().size(); i++) {
                if (adapter.getData().get(i).UserInfo.UserID == ev.TargetUserID) {
                    adapter.getData().get(i).UserRelation = ev.OP == 1;
                    adapter.notifyItemChanged(i,adapter.getData().get(i));
                    break;
                }
            }
        }
    }
}
