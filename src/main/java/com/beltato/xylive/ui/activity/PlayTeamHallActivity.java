/*
 * Shows a team hall with two swipeable pages, a TeamHallWaitFragment and a
 * TeamHallAppointmentFragment, whose order comes from PresetManager's team hall left tab value.
 * onCreate wires the views and fills the parallel title and fragment lists. It hands those lists
 * to the pager adapter and then binds the MagicIndicator tab strip to the pager. Search text from
 * the keyboard and filter choices from PlayTeamHallSelectPopupWindow go to whichever fragment sits
 * at currentTab. playerSex, dmSex and priceType are kept as shared filter state across searches,
 * while the bottom buttons call IntentUtil.toPlayStore or ask the server for a quick room and open
 * it.
 */
package com.beltato.xylive.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.barlibrary.ImmersionBar;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.mxt.QuickRoomResInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.mxt.function.dialog.NoFindTeamDialog;
import com.beltato.xylive.mxt.function.dialog.inf.NoFindTeamDialogListener;
import com.beltato.xylive.mxt.function.home.TeamHallAppointmentFragment;
import com.beltato.xylive.mxt.function.home.TeamHallWaitFragment;
import com.beltato.xylive.mxt.widget.CommonFragmentViewPagerAdapter;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.umeng.UMManager;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.zalrezo.util.ScreenUtil;
import com.beltato.xylive.tools.utils.SystemUtils;
import com.beltato.xylive.ui.inf.PlayTeamHallSelectCallBack;
import com.beltato.xylive.ui.views.PlayTeamHallSelectPopupWindow;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import rx.Subscriber;

/**
 * 组队大厅
 *
 */
public class PlayTeamHallActivity extends LocalActivity implements View.OnClickListener {

    private ImageView ivBack, ivFilterTop;
    private EditText etSearch;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    private CommonFragmentViewPagerAdapter viewPagerAdapter;
    /**
     * Titles for the tab strip; index i labels fragments[i], and initFragment fills both lists
     * once, in the same order.
     */
    private List<String> mDataList = new ArrayList<>();
    /**
     * Pager pages in the order the preset chooses, so index 0 is not always the same fragment
     * type.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Created on the first filter click and reused afterwards, so later opens only refresh its
     * values.
     */
    private PlayTeamHallSelectPopupWindow playTeamHallSelectPopupWindow;
    private TextView tvQuickJoin, tvCreateTeam;
    //筛选条件(角色)
    private int playerSex = -1;
    //筛选条件(DM)
    private int dmSex = -1;
    //筛选条件(消费模式)
    private int priceType = -1;
    //当前fragment下标
    private int currentTab = 0;
    /**
     * Receives the popup's results; handleSureDo stores the three filter values on the activity
     * before searching, so a later keyboard search reuses them even if the filter was confirmed
     * while another page was current.
     */
    private PlayTeamHallSelectCallBack playTeamHallSelectCallBack = new PlayTeamHallSelectCallBack() {
        @Override
        public void changeSelectBtnState(boolean hasSelected) {
        }

        @Override
        public void handleSureDo(int playerSex, int dmSex, int priceType) {
            PlayTeamHallActivity.this.playerSex = playerSex;
            PlayTeamHallActivity.this.dmSex = dmSex;
            PlayTeamHallActivity.this.priceType = priceType;
            // Filters only reach a TeamHallWaitFragment, which is page 0 under the '即时组队' preset
            // and page 1 otherwise; when another page is current the values are only stored. The
            // search box text is passed as typed, without the trim the keyboard search applies.
            if (PresetManager.getInstance().getTeamHallLeftTab().equals("即时组队")) {
                if (currentTab == 0) {
                    if (fragments.get(0) instanceof TeamHallWaitFragment) {
                        ((TeamHallWaitFragment) fragments.get(0)).searchFilter(TextUtils.isEmpty(etSearch.getText().toString()) ? "" : etSearch.getText().toString(), playerSex, dmSex, priceType);
                    }
                }
            } else {
                if (currentTab == 1) {
                    if (fragments.get(1) instanceof TeamHallWaitFragment) {
                        ((TeamHallWaitFragment) fragments.get(1)).searchFilter(TextUtils.isEmpty(etSearch.getText().toString()) ? "" : etSearch.getText().toString(), playerSex, dmSex, priceType);
                    }
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: initView must run first because the search listener below uses
        // etSearch, initFragment must fill both lists before the adapter is built, and
        // initMagicIndicator binds to the pager, so it follows setAdapter.
        super.onCreate(savedInstanceState);
        // Makes the status bar fully transparent with dark icons; the matching destroy call is in
        // onDestroy.
        ImmersionBar.with(this).statusBarAlpha(0f).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_play_team_hall);
        initView();
        ScreenBaseInfo screenBaseInfo = getIntent().getParcelableExtra("ScreenBaseInfo");

        //点击键盘搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action on et_search is handled and consumed; any
                // other action returns false so default handling still runs. The trimmed text goes
                // to the current page: a TeamHallWaitFragment gets it with the stored filters, a
                // TeamHallAppointmentFragment gets the text alone. Example: under the '预约组队'
                // preset with currentTab 1, page 1 is the wait fragment, so searchFilter(text,
                // playerSex, dmSex, priceType) is called.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && v.getId() == R.id.et_search) {
                    String searchString = etSearch.getText().toString().trim();
                    // The keyboard is hidden before searching, whatever page is current.
                    SystemUtils.hideSoftInput(etSearch);
                    if (PresetManager.getInstance().getTeamHallLeftTab().equals("即时组队")) {
                        if (currentTab == 0) {
                            if (fragments.get(0) instanceof TeamHallWaitFragment) {
                                ((TeamHallWaitFragment) fragments.get(0)).searchFilter(searchString, playerSex, dmSex, priceType);
                            }
                        }

                        if (currentTab == 1) {
                            if (fragments.get(1) instanceof TeamHallAppointmentFragment) {
                                ((TeamHallAppointmentFragment) fragments.get(1)).searchFilter(searchString);
                            }
                        }
                    } else {
                        if (currentTab == 0) {
                            if (fragments.get(0) instanceof TeamHallAppointmentFragment) {
                                ((TeamHallAppointmentFragment) fragments.get(0)).searchFilter(searchString);
                            }
                        }

                        if (currentTab == 1) {
                            if (fragments.get(1) instanceof TeamHallWaitFragment) {
                                ((TeamHallWaitFragment) fragments.get(1)).searchFilter(searchString, playerSex, dmSex, priceType);
                            }
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });

        initFragment();
        viewPagerAdapter = new CommonFragmentViewPagerAdapter(getSupportFragmentManager(), fragments, mDataList);
        // With two pages, a limit of 1 keeps the other page alive while one is shown.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // currentTab is the only record of the visible page; both search paths and the
                // filter callback read it to pick a fragment.
                currentTab = i;

                // The filter icon is shown only on the page holding TeamHallWaitFragment, the one
                // type that accepts filters; INVISIBLE keeps its layout space on the other page.
                if(PresetManager.getInstance().getTeamHallLeftTab().equals("即时组队")){
                    ivFilterTop.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
                } else {
                    ivFilterTop.setVisibility(i == 1 ? View.VISIBLE : View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        initMagicIndicator();
        //如果是从页面上进来选择的
        if(getIntent().getExtras() != null){
            int temp = getIntent().getExtras().getInt("currentTab");
            if(temp == 1){
                if(PresetManager.getInstance().getTeamHallLeftTab().equals("即时组队")){
                    //即时组队
                    viewPager.setCurrentItem(1);
                }else{
                    //预约组队
                    viewPager.setCurrentItem(0);
                }
            }

        }
    }

    /**
     * 初始化页面控件
     */
    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        ivFilterTop = findViewById(R.id.iv_filter_top);
        etSearch = findViewById(R.id.et_search);
        magicIndicator = findViewById(R.id.magic_indicator_team_hall);
        viewPager = findViewById(R.id.vp_team_hall);
        tvQuickJoin = findViewById(R.id.tv_team_hall_quick_join);
        tvCreateTeam = findViewById(R.id.tv_team_hall_create_team);
        ivBack.setOnClickListener(this);
        ivFilterTop.setOnClickListener(this);
        tvQuickJoin.setOnClickListener(this);
        tvCreateTeam.setOnClickListener(this);

    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        // Fills both lists in matching order from the preset; if the preset holds neither '即时组队'
        // nor '预约组队', both lists stay empty and the tab strip gets a count of zero.
        if (PresetManager.getInstance().getTeamHallLeftTab().equals("即时组队")) {
            mDataList.add("即时组队");
            mDataList.add("预约组队");
            fragments.add(new TeamHallWaitFragment());
            fragments.add(new TeamHallAppointmentFragment());
        } else if (PresetManager.getInstance().getTeamHallLeftTab().equals("预约组队")) {
            mDataList.add("预约组队");
            mDataList.add("即时组队");
            fragments.add(new TeamHallAppointmentFragment());
            fragments.add(new TeamHallWaitFragment());
        }

    }

    /**
     * 初始化标签指示器
     */
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Count and titles come from mDataList, so the strip has exactly as many tabs as there are
        // titles.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#b4b4b4"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#252329"));
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                // Each tab is a quarter of the display width in pixels, e.g. a 1080 px display
                // gives 270 px per tab, so the two tabs fill half the row.
                int width = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
                simplePagerTitleView.setWidth(width / 4);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager; ViewPagerHelper.bind below keeps the
                        // strip in step with swipes.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a line of fixed width, taken from the dp10 dimension, rather
                // than one sized to the title; setX moves it left by the dp15 dimension, and the
                // corner radius equals the line height (both dp4).
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setX(-BaseApplication.getInstance().getResources().getDimension(R.dimen.dp15));
                linePagerIndicator.setLineWidth(BaseApplication.getInstance().getResources().getDimension(R.dimen.dp10));
                linePagerIndicator.setLineHeight(BaseApplication.getInstance().getResources().getDimension(R.dimen.dp4));
                linePagerIndicator.setRoundRadius(BaseApplication.getInstance().getResources().getDimension(R.dimen.dp4));
                linePagerIndicator.setColors(Color.parseColor("#fcb00f"));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onClick(View view) {
        // When FastClickUtil reports a fast click, the click is dropped for all four buttons
        // before any branch runs.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                //页面返回
                SystemUtils.hideSoftInput(etSearch);
                finish();
                break;
            case R.id.iv_filter_top:
                // The popup is built once with the current filters; later opens call updateData so
                // it starts from the values last stored by handleSureDo.
                if (playTeamHallSelectPopupWindow == null) {
                    playTeamHallSelectPopupWindow = new PlayTeamHallSelectPopupWindow(this, playerSex,
                            dmSex, priceType, playTeamHallSelectCallBack);
                } else {
                    playTeamHallSelectPopupWindow.updateData(playerSex, dmSex, priceType);
                }
                SystemUtils.hideSoftInput(etSearch);
                // Drops the popup below the filter icon, offset down by 10 dp converted to pixels.
                playTeamHallSelectPopupWindow.showAsDropDown(ivFilterTop, 0 , ScreenUtil.dip2px(this, 10));
                break;
            case R.id.tv_team_hall_create_team:
                // Logs a click event under 'Enter_script_library' before leaving.
                UMManager.getInstance().clickEvent(this, "Enter_script_library");
                IntentUtil.toPlayStore(this);
                break;
            case R.id.tv_team_hall_quick_join:
                //快捷加入
                try {
                    // Asks the server for a room to join; the try/catch only covers exceptions
                    // thrown while building or subscribing, since errors from the request itself
                    // arrive in onError.
                    HttpUtil.getQuickRoom(1, 0L)
                            .subscribe(new Subscriber<ResultInfo<QuickRoomResInfo>>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed request shows the same no-team dialog as an empty
                                    // reply, whose button calls IntentUtil.toPlayStore.
                                    NoFindTeamDialog.showDialog(PlayTeamHallActivity.this, new NoFindTeamDialogListener() {
                                        @Override
                                        public void toPlayStore() {
                                            IntentUtil.toPlayStore(PlayTeamHallActivity.this);
                                        }
                                    });
                                }

                                @Override
                                public void onNext(ResultInfo<QuickRoomResInfo> quickRoomResInfoResultInfo) {
                                    // A null result or null Data counts as no room found; only a
                                    // non-null Data yields a RoomID, which opens the script
                                    // activity for that room.
                                    if (quickRoomResInfoResultInfo == null
                                            || quickRoomResInfoResultInfo.Data == null) {
                                        NoFindTeamDialog.showDialog(PlayTeamHallActivity.this, new NoFindTeamDialogListener() {
                                            @Override
                                            public void toPlayStore() {
                                                IntentUtil.toPlayStore(PlayTeamHallActivity.this);
                                            }
                                        });
                                        return;
                                    }

                                    long roomId = quickRoomResInfoResultInfo.Data.RoomID;
                                    IntentUtil.toScriptActivity(PlayTeamHallActivity.this, roomId);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state set up in onCreate, after the superclass teardown.
        ImmersionBar.with(this).destroy();
    }
}
