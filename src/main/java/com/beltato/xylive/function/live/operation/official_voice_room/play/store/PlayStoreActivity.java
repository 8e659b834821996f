/*
 * Shows a browsable list of play entries under a collapsing header of label filters, with a search
 * dialog, pull-to-refresh and load-more, acting as the view side of a presenter pair. onCreate
 * finds the widgets and wires the listeners. It then creates PlayStorePresenter, asks it for the
 * label rows and the first page, and starts a refresh. Label taps, search input and refreshes all
 * end in bindData, which hands the keyword and label map to the presenter and requests page 1. The
 * presenter answers through the contract's View methods: page 1 replaces the list, later pages
 * append, and reaching the end asks for the next page.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.store;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrezo.util.KeyboardUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.bean.respone.play.base.SearchLabel;
import com.beltato.xylive.function.live.operation.official_voice_room.play.dialog.SearchPlayDialog;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlaySearchDialogListener;
import com.beltato.xylive.function.live.operation.official_voice_room.play.info.PlayInfoActivity;
import com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter.PlayListRvAdapter;
import com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter.PlayStoreLabelLevel1RvAdapter;
import com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter.PlayStoreLabelLevel2RvAdapter;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

/**
 * Implements the contract's View so the presenter created in initData can push label rows, list
 * pages and load-more states back into these widgets.
 */
public class PlayStoreActivity extends LocalActivity implements View.OnClickListener, PlayStoreContract.View {
    private ImageView backIv, searchIv, ivRefreshLoading;
    private SmartRefreshLayout smartRefreshLayout;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private AppBarLayout appBarLayout;
    private RecyclerView labelRv, playRv;
    private PlayStoreLabelLevel1RvAdapter labelAdapter;
    private PlayListRvAdapter playRvAdapter;
    /**
     * Created in initData, after initView has already set listeners that call it; those listeners
     * only fire later, from user input or the refresh started in initData.
     */
    private PlayStorePresenter presenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent with dark icons; the matching destroy call is in
        // onDestroy.
        ImmersionBar.with(this).statusBarAlpha(0f).statusBarDarkFont(true).init();
        setContentView(R.layout.play_store_layout);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Order matters: initListener uses views found in initView, and initData runs last because
        // it creates the presenter and starts requests whose results land in the adapters built in
        // initView.
        initView();
        initListener();
        initData();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        backIv = findViewById(R.id.play_store_back_iv);
        searchIv = findViewById(R.id.play_store_search_iv);
        smartRefreshLayout = findViewById(R.id.sf_play_store);
        ivRefreshLoading = findViewById(R.id.iv_play_store_loading);
        collapsingToolbarLayout = findViewById(R.id.play_store_toolbar);
        appBarLayout = findViewById(R.id.play_store_appbar);
        labelRv = findViewById(R.id.play_store_label_rv);
        playRv = findViewById(R.id.play_store_play_list_rv);
        try {
            // A failure to load the animated loading image is only printed, so the screen still
            // opens.
            Glide.with(this).load(R.drawable.refresh_loading).into(ivRefreshLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设定上拉加载不能触发
        smartRefreshLayout.setEnableLoadMore(false);
        //设定刷新时，数据不能更换
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        // Pulling down, or the autoRefresh call in initData, runs pullRefresh, which resets the
        // label selections and reloads page 1.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pullRefresh();
            }
        });
        //设置标签列表
        labelAdapter = new PlayStoreLabelLevel1RvAdapter(new PlayStoreLabelLevel1RvAdapter.LabelSelectListener() {
            @Override
            public void selectItem(String title, String item) {
                // The presenter records or clears this title's filter, then calls refreshLv back,
                // which reloads page 1.
                presenter.refreshList(title, item);
            }
        });
        labelRv.setAdapter(labelAdapter);
        // Binding the adapter to its RecyclerView lets pullRefresh look up each row's nested list
        // through getViewByPosition.
        labelAdapter.bindToRecyclerView(labelRv);
        //设置播单列表
        playRvAdapter = new PlayListRvAdapter();
        playRv.setAdapter(playRvAdapter);
        playRvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Fired by the adapter when the user scrolls to the end; the presenter replies
                // with loadComplete or loadOver to end that load.
                presenter.getNextData();
            }
        }, playRv);
        playRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that FastClickUtil counts as a quick repeat is ignored, so a double tap
                // does not start the detail screen twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(PlayStoreActivity.this, PlayInfoActivity.class);
                Bundle bundle = new Bundle();
                // List items must be Parcelable or this cast throws; the detail screen receives
                // the item under "itemBean" and a true "hasBottom" flag.
                bundle.putParcelable("itemBean", (Parcelable) playRvAdapter.getData().get(position));
                bundle.putBoolean("hasBottom", true);
                // Shared-element scene transitions need Lollipop or later; older versions start
                // the same intent without the animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The tapped row's logo and title views are paired with the transition names
                    // "playlistlogo" and "playlisttitle", and the target screen must give its
                    // views the same names for them to animate across.
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(PlayStoreActivity.this,
                            new Pair<View, String>(playRvAdapter.getViewByPosition(position, R.id.play_list_item_logo_iv), "playlistlogo"),
                            new Pair<View, String>(playRvAdapter.getViewByPosition(position, R.id.play_list_item_title_tv), "playlisttitle"));
                    intent.putExtras(bundle);
                    ActivityCompat.startActivity(PlayStoreActivity.this, intent, options.toBundle());
                } else {
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * 初始化所有事件监听器
     */
    private void initListener() {
        backIv.setOnClickListener(this);
        searchIv.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and reaches minus the
                // total scroll range when fully collapsed, so pull-to-refresh works only with the
                // header fully open. With a range of 300, an offset of -300 takes the collapsed
                // branch and -120 takes the middle one.
                if (verticalOffset == 0) {
                    smartRefreshLayout.setEnabled(true);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    // Once the bar is fully collapsed, the content scrim is cleared so no scrim
                    // colour is drawn over the toolbar.
                    collapsingToolbarLayout.setContentScrim(null);
                    smartRefreshLayout.setEnabled(false);
                } else {
                    smartRefreshLayout.setEnabled(false);
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        presenter = new PlayStorePresenter(this);
        // Label rows arrive asynchronously through setTipList.
        presenter.getTipList();
        // Starts with no keyword and a null label map; the presenter's refreshList creates a new
        // map on the first label tap.
        bindData("", null);
        // autoRefresh shows the refresh header and runs the listener set in initView, so
        // pullRefresh resets the labels and requests page 1; setRefreshFinish closes the header
        // when that request ends.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Replaces both the keyword and the label filters, then always restarts from page 1.
     */
    private void bindData(String keyWord, HashMap<String, String> searchLabelMap) {
        presenter.bindData(keyWord, searchLabelMap);
        presenter.getFirstData();
    }

    /**
     * Changes only the keyword and keeps the current label filters, then restarts from page 1; the
     * search dialog uses this overload.
     */
    private void bindData(String keyWord) {
        presenter.bindData(keyWord);
        presenter.getFirstData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        // Hides the keyboard and dismisses any search dialog opened from onClick, so neither stays
        // up after this screen closes.
        KeyboardUtil.keyboardHide(this);
        SearchPlayDialog.dismissDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.play_store_back_iv:
                finish();
                break;
            case R.id.play_store_search_iv:
                // The dialog opens with the current keyword filled in. A submitted search calls
                // the one-argument bindData, so the label filters stay as they are.
                SearchPlayDialog.showDialog(this, presenter.getKeyWord(), new PlaySearchDialogListener() {
                    @Override
                    public void toSearch(String keyWord) {
                        bindData(keyWord);
                    }
                });
                break;
        }
    }

    /**
     * 刷新
     */
    private void pullRefresh() {
        // The label rows are reset only once the label list has loaded; otherwise the method goes
        // straight to the reload.
        if (labelAdapter.getData() != null && labelAdapter.getData().size() > 0) {
            try {
                int size = labelAdapter.getData().size();
                for (int i = 0; i < size; i++) {
                    // Each level-1 row holds a nested list whose adapter tracks that row's
                    // selected item.
                    RecyclerView rv = (RecyclerView) labelAdapter.getViewByPosition(i, R.id.play_label_level1_item_classify_rv);
                    PlayStoreLabelLevel2RvAdapter labelLevel2RvAdapter = (PlayStoreLabelLevel2RvAdapter) rv.getAdapter();
                    SearchLabel searchLabel = labelAdapter.getData().get(i);
                    // The sort row returns to "推荐" and every other row to "全部". These are the two
                    // values refreshList treats as no filter.
                    if (searchLabel.ClassifyText.equals("排序")) {
                        labelLevel2RvAdapter.setItemSelect("推荐");
                    } else {
                        labelLevel2RvAdapter.setItemSelect("全部");
                    }
                    labelLevel2RvAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                // An exception here stops the remaining rows from resetting, but the reload below
                // still runs.
                e.printStackTrace();
            }
        }
        // The keyword and presenter's label map are both cleared, matching the defaults the
        // labels on screen now show.
        bindData("", null);
    }

    @Override
    public void setTipList(List<SearchLabel> searchLabelList) {
        // Replaces all label rows with the list from the server.
        labelAdapter.setNewData(searchLabelList);
    }

    @Override
    public void refreshLv(HashMap<String, String> searchLabelMap) {
        // Called by the presenter after a label tap; reloads page 1 with the current keyword and
        // the updated map.
        bindData(presenter.getKeyWord(), searchLabelMap);
    }

    @Override
    public void setRefreshFinish() {
        if (smartRefreshLayout != null) {
            // Only finishes when a refresh is actually running, because page-1 loads started by a
            // label tap or a search show no refresh header.
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void refreshData(List<ScreenBaseInfo> baseInfoList, int currentPageNumber) {
        // The empty view is set before every update, so a page-1 result with no items shows the
        // common empty layout.
        playRvAdapter.setEmptyView(R.layout.common_empty_view, playRv);
        if (playRvAdapter != null) {
            // Page 1 replaces the whole list, as after a refresh, a new filter or a search; any
            // other page number appends. Example: page 1 with 10 items, then page 2 with 10 items,
            // gives 20 rows.
            if (currentPageNumber == 1) {
                playRvAdapter.setNewData(baseInfoList);
            } else {
                playRvAdapter.addData(baseInfoList);
            }
        }
    }

    @Override
    public void loadComplete() {
        if (playRvAdapter != null) {
            // Ends the current load-more so the adapter can fire the next one when the user
            // reaches the end again.
            playRvAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadOver() {
        if (playRv != null && playRvAdapter != null) {
            // Posted to the list so it runs after the current update; loadMoreEnd(false) stops
            // further load-more calls and shows the end-of-list footer.
            playRv.post(new Runnable() {
                @Override
                public void run() {
                    playRvAdapter.loadMoreEnd(false);
                }
            });
        }
    }
}
