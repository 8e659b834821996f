/*
 * Builds the home screen: a header with avatar, name and an animated currency balance, a banner
 * carousel, shortcut tiles, cards for the current team and a booked team, and a recommendation
 * list. It is the view half of a presenter pair. initData creates the presenter and asks it for
 * data, and the presenter answers through the view methods below. Pull-to-refresh and refreshTab
 * both go through presenter.refresh, and finishRefresh stops the spinner. Dialogs opened from here
 * are held statically, so onDestroyView closes them.
 */
package com.beltato.xylive.mxt.function.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.AdInfo;
import com.beltato.xylive.bean.LocalUserInfo;
import com.beltato.xylive.bean.respone.play.ScreenTeamRoomInfo;
import com.beltato.xylive.function.starcircle.play.dialog.ScriptSmallView;
import com.beltato.xylive.function.starcircle.play.model.ScriptTeamModel;
import com.beltato.xylive.menum.EAppURLType;
import com.beltato.xylive.mxt.function.bean.TjMutiBean;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfo;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfoV2;
import com.beltato.xylive.mxt.function.dialog.NoFindTeamDialog;
import com.beltato.xylive.mxt.function.dialog.ShowCommonDialog;
import com.beltato.xylive.mxt.function.dialog.inf.NoFindTeamDialogListener;
import com.beltato.xylive.mxt.function.home.inf.FindTeamDialogListener;
import com.beltato.xylive.mxt.function.model.CommonConstant;
import com.beltato.xylive.mxt.util.DateUtils;
import com.beltato.xylive.mxt.widget.ScrollingDigitalAnimation;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.tools.ad.AdClickDataFactory;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.umeng.UMManager;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.zalrezo.util.ScreenUtil;
import com.beltato.xylive.ui.widget.WebViewActivity;
import com.beltato.xylive.widget.base.fragment.BaseFragment;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：首页
 */
public class IndexHomeFragment extends BaseFragment implements View.OnClickListener, IndexHomeFragmentContract.view
        , OnRefreshListener {

    /**
     * Created in initData, or lazily in refreshTab. onClick, onRefresh and the banner click
     * listener call it without a null check, so they rely on one of those having run first.
     */
    private IndexHomeFragmentPresenter presenter;
    private SmartRefreshLayout smartRefreshLayout;
    private ImageView ivRefreshLoading;
    private RecyclerView rvRecommend;

    private ConvenientBanner banner;//轮播
    private List<String> bannerList = new ArrayList<>();

    private FrameLayout flChangeList;
    private ImageView ivChangeList;

    private TextView tvGameCount;
    private FrameLayout flQuickJoin;
    private FrameLayout flFindTeam;
    private FrameLayout flScriptLibrary;
    private FrameLayout flPartyHall;
    private FrameLayout flMyTeam;
    private FrameLayout flMyBookTeam;

    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private ImageView ivMyTeamCover;
    private TextView tvMyTeamName;


    private TextView tvMyBookTeamState;
    private ImageView ivMyBookTeamCover;
    private TextView tvMyBookTeamName;
    private TextView tvMyBookTeamTime;

    /**
     * Attached to rvRecommend in initViews and filled by setRecommendList. setTjList swaps
     * rvRecommend over to tjRvAdapter, so after that call this adapter still receives data but is
     * no longer the one displayed.
     */
    private HomeRecommendRvAdapter adapter;

    //头部个人信息控件相关
    private ImageView ivHead;
    private TextView tvName;
    private ImageView ivCharge;
    private ImageView moneyIcon;
    private ScrollingDigitalAnimation stvMoney;

    /**
     * Replaced with a new instance on every setTjList call. The item click listener reads
     * positions from this field, so taps always resolve against the most recently set list.
     */
    IndexHomeTjRvAdapter tjRvAdapter;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.index_home_fragment;
    }

    @Override
    protected void initViews() {
        smartRefreshLayout = findViewById(R.id.sf_index_home_fragment);
        ivRefreshLoading = findViewById(R.id.iv_index_home_fragment_loading);

        appBarLayout = findViewById(R.id.appbar_index_home_fragment);
        collapsingToolbarLayout = findViewById(R.id.toolbar_index_home_fragment);

        ivHead = findViewById(R.id.iv_index_home_fragment_head);
        tvName = findViewById(R.id.tv_index_home_fragment_name);
        moneyIcon = findViewById(R.id.index_home_fragment_money_icon);
        stvMoney = findViewById(R.id.stv_index_home_fragment_player_money);
        ivCharge = findViewById(R.id.iv_index_home_fragment_charge);

        banner = findViewById(R.id.banner_index_home_fragment);

        flPartyHall = findViewById(R.id.fl_index_home_fragment_party_hall);
        tvGameCount = findViewById(R.id.tv_index_home_fragment_game_count);

        flQuickJoin = findViewById(R.id.fl_index_home_fragment_quick_join);
        flFindTeam = findViewById(R.id.fl_index_home_fragment_find_team);
        flScriptLibrary = findViewById(R.id.fl_index_home_fragment_script_library);

        flMyTeam = findViewById(R.id.fl_index_home_fragment_mime_team);
        ivMyTeamCover = findViewById(R.id.iv_index_home_fragment_mime_team_cover);
        tvMyTeamName = findViewById(R.id.tv_index_home_fragment_mime_team_name);

        flMyBookTeam = findViewById(R.id.fl_index_home_fragment_mime_book_team);
        tvMyBookTeamState = findViewById(R.id.tv_index_home_fragment_mime_book_team_state);
        ivMyBookTeamCover = findViewById(R.id.iv_index_home_fragment_mime_book_team_cover);
        tvMyBookTeamName = findViewById(R.id.tv_index_home_fragment_mime_book_team_name);
        tvMyBookTeamTime = findViewById(R.id.tv_index_home_fragment_mime_book_team_time);

        flChangeList = findViewById(R.id.fl_to_change_list);
        ivChangeList = findViewById(R.id.iv_to_change_list);

        rvRecommend = findViewById(R.id.rv_index_home_fragment);

        adapter = new HomeRecommendRvAdapter();
        rvRecommend.setAdapter(adapter);

        // Any exception from starting the animated loading image is caught and printed, so the
        // rest of view setup still runs.
        try {
            Glide.with(this).load(R.drawable.refresh_loading).into(ivRefreshLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Load-more is turned off, so only pull-down refresh is possible. Content touches are
        // blocked while refreshing, so list items cannot be tapped during a reload.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // The presenter must exist before the four fetches below. autoRefresh only starts the
        // header animation here, and finishRefresh stops it later.
        presenter = new IndexHomeFragmentPresenter(this);
        smartRefreshLayout.autoRefresh();
        presenter.getBanner();
        presenter.getRecommendList();
        presenter.getMyTeamInfo();
        presenter.getUserInfo();
    }

    @Override
    protected void initListener() {
        moneyIcon.setOnClickListener(this);
        stvMoney.setOnClickListener(this);
        ivCharge.setOnClickListener(this);
        flPartyHall.setOnClickListener(this);
        flQuickJoin.setOnClickListener(this);
        flFindTeam.setOnClickListener(this);
        flScriptLibrary.setOnClickListener(this);
        flChangeList.setOnClickListener(this);
        flMyTeam.setOnClickListener(this);
        flMyBookTeam.setOnClickListener(this);

        // Pull-to-refresh is enabled only when the app bar is fully expanded, so a downward drag
        // while it is collapsing scrolls the header instead. For example, with a total scroll
        // range of 300: offset 0 is expanded (refresh on), -120 is in between (refresh off), and
        // -300 is collapsed (refresh off, content scrim cleared).
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                CLog.e("我的空间onOffsetChanged===>", verticalOffset + "");
                if (verticalOffset == 0) {
                    CLog.e("我的空间onOffsetChanged===>", "展开状态");
                    smartRefreshLayout.setEnabled(true);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    CLog.e("我的空间onOffsetChanged===>", "折叠状态");
                    collapsingToolbarLayout.setContentScrim(null);
                    smartRefreshLayout.setEnabled(false);
                } else {
                    CLog.e("我的空间onOffsetChanged===>", "中间状态");
                    smartRefreshLayout.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // These dialogs are closed through static calls before super.onDestroyView, so none of
        // them stays on screen after this view is gone.
        ShowCommonDialog.dismissDialog();
        ScriptSmallView.dismissCurDialog();
        NoFindTeamDialog.dismissDialog();
        super.onDestroyView();
    }

    /**
     * Can be called from outside the fragment, possibly before initData, which is why the
     * presenter is created on demand. The spinner is restarted only if it is not already running.
     * presenter.refresh runs either way, and the null check on the layout covers views that are
     * not yet bound.
     */
    public void refreshTab() {
        if (presenter == null) {
            presenter = new IndexHomeFragmentPresenter(this);
        }
        if (smartRefreshLayout != null && !smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.autoRefresh();
        }
        presenter.refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible again, only the team cards and header user info are reloaded. The
        // banner and the lists keep their data until the next refresh.
        if(!hidden) {
            if(presenter != null) {
                presenter.getMyTeamInfo();
                presenter.getUserInfo();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated taps that arrive within FastClickUtil's window are dropped before any branch
        // runs.
        if (FastClickUtil.isFastClick())
            return;
        switch (v.getId()) {


            case R.id.index_home_fragment_money_icon:
            case R.id.stv_index_home_fragment_player_money:
            case R.id.iv_index_home_fragment_charge:
                // The balance icon, the balance number and the charge button all open the same
                // in-app top-up web page.
                WebViewActivity.getInstance(getActivity(), HttpUtil.getAppH5Url(EAppURLType.E_PAY_PAGE.getValue()), "充值");
                break;

            case R.id.fl_index_home_fragment_party_hall://派对大厅
            case R.id.fl_to_change_list://切换列表
                // The party hall tile and the change-list button share this branch. Both set the
                // shared isHasQuickJoin flag and log the same analytics event before opening the
                // hall at index 0.
                CommonConstant.isHasQuickJoin = true;
                UMManager.getInstance().clickEvent(getContext(), "Team_entry_number");
                IntentUtil.toPlayTeamHall(getContext(), 0);
                break;

            case R.id.fl_index_home_fragment_quick_join://快速加入
                presenter.getQuickRoom();
                break;

            case R.id.fl_index_home_fragment_find_team://查找组队
                // The dialog hands the code the user typed to presenter.findTeam. The outcome
                // comes back later through a view callback.
                FindTeamDialog.showDialog(getContext(), new FindTeamDialogListener() {
                    @Override
                    public void toJoin(String code) {
                        presenter.findTeam(code);
                    }
                });
                break;

            case R.id.fl_index_home_fragment_script_library://剧本库

                CommonConstant.isHasQuickJoin = true;
                UMManager.getInstance().clickEvent(getContext(), "Enter_script_library");
                IntentUtil.toPlayStore(getContext());
                break;

            case R.id.fl_index_home_fragment_mime_team: //我的组队

                // Reads the team from ScriptTeamModel rather than from the last setMyTeam bean. If
                // the model holds no team, the card is hidden instead of navigating.
                FullScreenTeamRoomInfo fullScreenTeamRoomInfo = ScriptTeamModel.get().getFullScreenTeamRoomInfo();
                if (fullScreenTeamRoomInfo != null) {
                    IntentUtil.toScriptActivity(getContext(), fullScreenTeamRoomInfo);
                } else {
                    flMyTeam.setVisibility(View.GONE);
                }
                break;

            case R.id.fl_index_home_fragment_mime_book_team: //我的预约
                presenter.toShowBookRoom();
                break;

        }
    }

    @Override
    public void finishRefresh() {
        // Does nothing when views are unbound or no refresh is in progress, so stray or repeated
        // calls have no effect.
        if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void setBanner(List<AdInfo> dataList) {
        // Calls that arrive before initViews are ignored. A null list leaves the current banner
        // pages unchanged.
        if(banner == null) {
            return;
        }
        if (dataList != null) {
            // Each page is built from home_banner_item through HomeBannerItem. Indicator dots
            // appear only when there is more than one page, and a tap passes the page position to
            // presenter.clickBanner.
            banner.setPages(
                    //获取自定义的图片轮播view，以及数据
                    new CBViewHolderCreator() {
                        @Override
                        public Holder createHolder(View itemView) {
                            return new HomeBannerItem(itemView, getContext());
                        }

                        @Override
                        public int getLayoutId() {
                            return R.layout.home_banner_item;
                        }
                    }, dataList)
                    //设置圆点指示器的图片
                    .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                    .setPointViewVisible(dataList.size() > 1)
                    //设置页面切换事件监听,可生成序号条之类的
                    .setOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                        }

                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                        }

                        @Override
                        public void onPageSelected(int index) {

                        }
                    })
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            presenter.clickBanner(position);
                        }
                    });
            // Pages auto-advance every 3000 ms only when there are two or more. A single banner
            // stays still.
            if (dataList.size() > 1) {
                banner.startTurning(3000);//可以在手动设置开启页面切换时间
            }
        }
    }

    @Override
    public void setGameingCount(int num) {
        // For example, 5 is shown as "5局进行中".
        tvGameCount.setText(num + "局进行中");
    }

    @Override
    public void setRecommendList(List<ScreenTeamRoomInfo> data) {
        // The empty view is set after the data, so an empty or null list shows the shared empty
        // layout instead of a blank area.
        adapter.setNewData(data);
        adapter.setEmptyView(R.layout.common_empty_view, rvRecommend);
    }

    @Override
    public void setMyTeam(FullScreenTeamRoomInfoV2 bean) {
        // Both cards are hidden first and then shown only for the parts present in bean. A null
        // bean therefore leaves both cards hidden.
        flMyTeam.setVisibility(View.GONE);
        flMyBookTeam.setVisibility(View.GONE);
        if (bean != null) {
            if (bean.ScreenTeamRoomInfo != null) {
                flMyTeam.setVisibility(View.VISIBLE);
                // A missing ScreenBaseInfo or a blank Picture falls back to an empty URL with the
                // default drawable. The cover has 6 dp rounded corners.
                GlideManager.getImageLoad().loadRoundImage(mContext, ivMyTeamCover,
                        bean.ScreenTeamRoomInfo.ScreenBaseInfo != null &&
                                StringUtils.isNotBlank(bean.ScreenTeamRoomInfo.ScreenBaseInfo.Picture) ?
                                bean.ScreenTeamRoomInfo.ScreenBaseInfo.Picture : ""
                        , R.drawable.defualut_fang_icon, ScreenUtil.dip2px(mContext, 6));
                tvMyTeamName.setText(bean.ScreenTeamRoomInfo.ScreenBaseInfo != null &&
                        StringUtils.isNotBlank(bean.ScreenTeamRoomInfo.ScreenBaseInfo.Name) ?
                        bean.ScreenTeamRoomInfo.ScreenBaseInfo.Name : "");

                // Whether the floating script view is shown depends on ScriptTeamModel.isInTeam,
                // not on this bean.
                if (ScriptTeamModel.get().isInTeam()) {
                    ScriptSmallView.showDialog(getContext());
                } else {
                    ScriptSmallView.dismissCurDialog();
                }
                // This check runs on every setMyTeam call, including the ones triggered by
                // onHiddenChanged, so each call that sees this state opens the script screen.
                if (bean.ScreenTeamRoomInfo.RoomInfo.State == 17) {
                    //自动进本
                    IntentUtil.toScriptActivity(getContext(), bean.ScreenTeamRoomInfo);
                }
            }
            if (bean.BookScreenTeamRoomInfo != null) {
                flMyBookTeam.setVisibility(View.VISIBLE);

                if (bean.BookScreenTeamRoomInfo.ScreenInfo != null) {
                    GlideManager.getImageLoad().loadRoundImage(mContext, ivMyBookTeamCover,
                            bean.BookScreenTeamRoomInfo.ScreenInfo.Picture != null &&
                                    StringUtils.isNotBlank(bean.BookScreenTeamRoomInfo.ScreenInfo.Picture) ?
                                    bean.BookScreenTeamRoomInfo.ScreenInfo.Picture : ""
                            , R.drawable.defualut_fang_icon, ScreenUtil.dip2px(mContext, 6));
                    tvMyBookTeamName.setText(StringUtils.isNotBlank(bean.BookScreenTeamRoomInfo.ScreenInfo.Name) ?
                            bean.BookScreenTeamRoomInfo.ScreenInfo.Name : "");
                }

                if (bean.BookScreenTeamRoomInfo.BookRoomInfo != null) {
                    // Any state other than 1 or 2 shows the same text as state 1.
                    switch (bean.BookScreenTeamRoomInfo.BookRoomInfo.State) {
                        case 1://预约中
                            tvMyBookTeamState.setText("预约中");
                            break;
                        case 2://组队中
                            tvMyBookTeamState.setText("组队中");
                            break;
                        default:
                            tvMyBookTeamState.setText("预约中");
                            break;
                    }
                    // BeginTime is converted from seconds to milliseconds. The 1000L multiplier
                    // keeps the math in long, so 1,700,000,000 s becomes 1,700,000,000,000 ms
                    // without int overflow.
                    tvMyBookTeamTime.setText("预约时间："
                            + DateUtils.longToStr(bean.BookScreenTeamRoomInfo.BookRoomInfo.BeginTime * 1000L, "yyyy-MM-dd HH:mm"));
                }
            }
        }
    }

    @Override
    public void toTeamInfo(long roomId) {
        IntentUtil.toScriptActivity(getContext(), roomId);
    }

    @Override
    public void toBookTeamInfo(long bookRoomId) {
        IntentUtil.toAppointmentInfoActivity(getContext(), bookRoomId);
    }

    @Override
    public void showNoFindDialog() {
        NoFindTeamDialog.showDialog(mContext, new NoFindTeamDialogListener() {
            @Override
            public void toPlayStore() {
                IntentUtil.toPlayStore(mContext);
            }
        });
    }

    @Override
    public void bannerClick(AdInfo bean) {
        // Only two event codes are handled: 1000 opens an external browser and 1003 opens an
        // in-app page. Any other code does nothing. Both build the URL from bean.Data with 0 as
        // the second argument.
        switch (bean.ClickEvent) {// 事件
            case 1000:
                //外部浏览器打开
                IntentUtil.toOutBrowser(getContext(), AdClickDataFactory.buildBrowserUrl(bean.Data, 0));
                break;
            case 1003:
                //应用内H5的跳转
                String url = AdClickDataFactory.buildBrowserUrl(bean.Data, 0);
                // The same URL is passed as both the third and the fourth argument.
                IntentUtil.toWebActivity(getContext(), bean.Title, url, url);
                break;
        }
    }

    @Override
    public void setTjList(List<TjMutiBean> data) {
        // Each call builds a fresh adapter and attaches it in place of whatever rvRecommend was
        // showing.
        tjRvAdapter = new IndexHomeTjRvAdapter(data);
        rvRecommend.setAdapter(tjRvAdapter);
        tjRvAdapter.setEmptyView(R.layout.common_empty_view, rvRecommend);
        tjRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes tjRvAdapter's current data. itemType 1 opens the team by
                // RoomID through toTeamInfo, itemType 2 opens the booking by BookRoomID, and any
                // other type ignores the tap.
                int viewType = tjRvAdapter.getData().get(position).itemType;
                switch (viewType) {
                    case 1://组队
                        toTeamInfo(tjRvAdapter.getData().get(position).fullScreenTeamRoomInfo.RoomInfo.RoomID);
                        break;
                    case 2://预约
                        IntentUtil.toAppointmentInfoActivity(getContext(), tjRvAdapter.getData().get(position)
                                .screenTeamBookRoomInfo.BookRoomInfo.BookRoomID);
                        break;
                }
            }
        });
    }

    @Override
    public void setInfo(LocalUserInfo bean) {
        if (bean != null) {

            // The name is overwritten only when non-blank, so a blank UserName keeps the
            // previously shown name.
            if (StringUtils.isNotBlank(bean.UserName)) {
                tvName.setText(bean.UserName);
            }

            // Loads with the application context, so the request is not tied to this fragment's
            // lifecycle. A blank photo falls back to an empty URL with the default head icon.
            GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance().getApplicationContext(), ivHead,
                    StringUtils.isNotBlank(bean.UserPhoto) ? bean.UserPhoto : "", R.drawable.mime_head_default_icon);

            stvMoney.setText(String.valueOf(bean.UserStar));
            // The balance is animated from "0" up to the new value. For example, a UserStar of 250
            // counts from 0 to 250, and the duration is set to 500 ms.
            stvMoney.setNumberString("0", String.valueOf(bean.UserStar));
            stvMoney.setDuration(500);

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Called by the pull-down gesture, and the whole reload is left to the presenter. The
        // presenter must already exist, because there is no null check here.
        presenter.refresh();
    }


}
