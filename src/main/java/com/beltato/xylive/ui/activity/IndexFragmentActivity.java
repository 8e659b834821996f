/*
 * Runs the app's main screen: a drawer layout, a bottom navigation bar, a toolbar and a
 * step-by-step guide overlay, with data loading and tab switching handed to
 * IndexFragmentActivityPresenter, which calls back through the IIndexFragmentActivity methods to
 * update these views. onCreate builds the views and the presenter before any presenter call. The
 * first toShareHandler call handles a SchemeBean carried by the launch intent, and later calls go
 * straight to the ad request. The flags isGetAd and isGetUpdateInfo are shared between scheme
 * handling and goToGetAd so that a pending ad request runs once. Leaving the app takes two back
 * presses within three seconds and kills the process.
 */
package com.beltato.xylive.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.activity.manager.ActivitysManager;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.gyf.barlibrary.ImmersionBar;
import com.beltato.download.util.Log;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.NobilityInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.teen.TeenagersInfo;
import com.beltato.xylive.function.starcircle.play.dialog.ScriptShareInviteDialog;
import com.beltato.xylive.function.teen.TeenagresHintDialog;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.SchemeBean;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfoV2;
import com.beltato.xylive.presenter.IndexFragmentActivityPresenter;
import com.beltato.xylive.tools.NotificationsUtils;
import com.beltato.xylive.tools.broadcast.UpdateNetWorkBroadcast;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.umeng.UMManager;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.SharedPreUtil;
import com.beltato.xylive.ui.inf.IIndexFragmentActivity;
import com.beltato.xylive.ui.views.BottomMenuNavView;
import com.beltato.xylive.widget.local.LocalActivity;
import com.obnovan.xylive.baselib.type.AppStyleType;
import com.brabenex.khb.R;

import java.util.List;

import rx.Subscriber;

/**
 * 首页
 */
public class IndexFragmentActivity extends LocalActivity implements View.OnClickListener,
        IIndexFragmentActivity {

    private static final String TAG = "IndexFragmentActivity";
    private DrawerLayout drawerLayout;
    private TextView tvMysteryStealthHint;
    private BottomMenuNavView mBottomMenu;
    private IndexFragmentActivityPresenter presenter;
    private List<View> mTabs;
    private UpdateNetWorkBroadcast mNetBroadcase;
    /**
     * Time in milliseconds of the back press that last showed the exit toast; 0 means no press has
     * been seen yet.
     */
    private long clickExitTime = 0;
    private ViewGroup toolbar;
    private View topFakeView;

    /**
     * Window in milliseconds within which a second back press ends the process.
     */
    public static final long EXIT_TIME = 3000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_contain_fragment_layout);
        toolbar = findViewById(com.zalrezo.core.R.id.toolbar);
        topFakeView = findViewById(R.id.fakeTopView);
        registerReceiver();
        // initView creates the presenter, so it must run before presenter.getGlobal() below or
        // that call would hit a null presenter.
        initView();
        BaseApplication.getInstance().load();
        UMManager.getInstance().initWb(this);
        presenter.getGlobal();
        // Translucent window format plus ImmersionBar give a fully transparent status bar with
        // dark icons over the content.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        ImmersionBar.with(this)
                .statusBarAlpha(0f).statusBarDarkFont(true).init();
    }

    /**
     * Lets onResume skip the refresh on the resume that directly follows onCreate.
     */
    private boolean isFirst = true;
    /**
     * Only the first toShareHandler call reads the intent's scheme; every later call goes straight
     * to goToGetAd.
     */
    private boolean isFirstScheme = true;
    /**
     * Set by toShareHandler and cleared in goToGetAd, so an ad request is only made while one is
     * pending.
     */
    private boolean isGetAd = false;
    /**
     * Passed on to presenter.getAdInfo and cleared after use, so an update check is requested at
     * most once per toShareHandler call.
     */
    private boolean isGetUpdateInfo = false;

    /**
     * Closes every other activity tracked by ActivitysManager. With a SchemeBean in the intent
     * extras, it first checks whether the user is already in a team room before acting on it; with
     * no extras or no SchemeBean, it runs the pending ad request instead.
     */
    private void initData() {
        ActivitysManager.getActivitysManager().finishOthersActivity(IndexFragmentActivity.class);
        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            if (this.getIntent().getExtras().getParcelable("SchemeBean") != null) {
                final SchemeBean mTeamInfo = this.getIntent().getExtras().getParcelable("SchemeBean");
                try {
                    // A failed room query falls back to handling the scheme; a successful one
                    // blocks the scheme whenever the user already has a room.
                    HttpUtil.getPlayerRoomInfoV2(MxtLoginManager.getInstance().getUserID()).subscribe(new Subscriber<ResultInfo<FullScreenTeamRoomInfoV2>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            setscheme(mTeamInfo);
                        }

                        @Override
                        public void onNext(ResultInfo<FullScreenTeamRoomInfoV2> result) {
                            // When Data is null, neither the scheme nor the pending ad request
                            // runs.
                            if (result.Data != null) {
                                if (result.Data.ScreenTeamRoomInfo != null) {
                                    // Room state 17 gives the in-game toast; any other state, or a
                                    // missing RoomInfo, gives the in-team toast, and in both cases
                                    // the scheme is not opened.
                                    if (result.Data.ScreenTeamRoomInfo.RoomInfo != null && result.Data.ScreenTeamRoomInfo.RoomInfo.State == 17) {
                                        ToastUtil.showMidToast(BaseApplication.getInstance(), "您正在游戏中");
                                    } else {
                                        ToastUtil.showMidToast(BaseApplication.getInstance(), "您正在组队中");
                                    }
                                } else {
                                    setscheme(mTeamInfo);
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                CLog.ee("toShareHandler", "NoinitData");
                if (isGetAd) {
                    goToGetAd();
                }
            }
        } else {
            CLog.ee("toShareHandler", "NoinitData");
            if (isGetAd) {
                goToGetAd();
            }
        }

    }

    /**
     * Routes a scheme by its host. For example, host "/PlayRoom" with RoomID "42" opens the script
     * activity for room 42. For the two room hosts, RoomID must parse as an int.
     */
    private void setscheme(SchemeBean schemeInfo) {
        if (schemeInfo != null) {
            final SchemeBean mInfo = schemeInfo;
            String host = schemeInfo.host;
            // host must be non-null, since a switch on a null String throws NullPointerException.
            switch (host) {
                case "/BookPlayRoom":
                    IntentUtil.toAppointmentInfoActivity(IndexFragmentActivity.this, Integer.parseInt(mInfo.RoomID));
                    break;
                case "/PlayRoom":
                    IntentUtil.toScriptActivity(IndexFragmentActivity.this, Integer.parseInt(mInfo.RoomID));
                    break;
                case "/PrivateChat":
                    try {
                        // Looks up the user named by priUserID and opens a chat with them on
                        // success; a non-numeric priUserID throws NumberFormatException, which the
                        // catch below absorbs.
                        HttpUtil.getMxtUserInfo(Long.parseLong(mInfo.priUserID)).subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {
                            }

                            // Shows the shared-invite dialog only when the inviter ID parses to a
                            // positive number; a non-numeric or missing ID is treated as no
                            // inviter.
                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(Object o) {
                                // The Subscriber is raw, so each emitted item is cast to
                                // ResultInfo<BaseUserInfo> here.
                                ResultInfo<BaseUserInfo> resultInfo = (ResultInfo<BaseUserInfo>) o;
                                if (resultInfo != null && resultInfo.Data != null) {
                                    IntentUtil.toChatActivity(IndexFragmentActivity.this, resultInfo.Data);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                default:
                    // For any other host, InviteUserID is parsed; Long.parseLong throws
                    // NumberFormatException for null as well as for non-numeric text, so both
                    // become 0.
                    long inviteUserId;
                    try {
                        inviteUserId = Long.parseLong(mInfo.InviteUserID);
                    } catch (NumberFormatException e) {
                        inviteUserId = 0;
                    }
                    // Only a positive inviter id reaches the host check: "123" with host "h5share"
                    // shows the invite dialog, while "abc" becomes 0 and runs the pending ad
                    // request.
                    if (inviteUserId > 0 && inviteUserId > 0) {
                        switch (host) {
                            case "h5share":
                                try {
                                    // Binds the inviter to the room without waiting for or using
                                    // the result; if RoomID fails to parse, the catch lets the
                                    // dialog below still appear.
                                    HttpUtil.toInvitePlayBindUser(Long.parseLong(mInfo.InviteUserID), Long.parseLong(mInfo.RoomID)).subscribe(new Subscriber() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onNext(Object o) {

                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                ScriptShareInviteDialog.showDialog(IndexFragmentActivity.this, mInfo);
                                // This path runs the update check rather than the ad request,
                                // clearing isGetUpdateInfo first so the check is not repeated;
                                // isGetAd stays set.
                                if (isGetUpdateInfo && presenter != null) {
                                    CLog.ee("toShareHandler", "gocheckUpdateVersion");
                                    isGetUpdateInfo = false;
                                    presenter.checkUpdateVersion();
                                }
                                break;
                            default:
                                CLog.ee("toShareHandler", "Nosetschemedefault");
                                if (isGetAd) {
                                    goToGetAd();
                                }
                                break;
                        }

                    } else {
                        CLog.ee("toShareHandler", "Nosetscheme1111");
                        if (isGetAd) {
                            goToGetAd();
                        }
                    }
                    break;
            }
        } else {
            // A null scheme has nothing to open, so only the pending ad request runs.
            if (isGetAd) {
                goToGetAd();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Logs every touch event before normal dispatch.
        CLog.e(TAG, ev.toString());
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to UMManager first, and is then checked as a barcode scan result.
        UMManager.getInstance().onActivityResult(this, requestCode, resultCode, data);
        // parseActivityResult returns null when the request code is not the scan request's, which
        // sends the result to the else branch.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Scanned: " + result.getContents(), Toast.LENGTH_LONG).show();
                result.getContents();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The invite dialog is dismissed before the activity is torn down; afterwards queued
        // Handler messages are dropped and the receiver and presenter are unregistered.
        ScriptShareInviteDialog.dismissDialog();
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        handler.removeCallbacksAndMessages(null);
        // Calls the private no-argument helper below, not the Context method.
        unregisterReceiver();
        presenter.unregister();
    }

    @Override
    protected void onPause() {
        //语音聊天通知关
        SharedPreUtil.put(this, "SHARE_KEY_IS_VOICE_SHOW_NEW", false);
        super.onPause();
    }

    private ImageView ivGuild;
    private FrameLayout flGuild;
    private TextView tvGuildNext;
    private FrameLayout flFullScreenPage;

    /**
     * 控件初始化
     */
    private void initView() {
        flFullScreenPage = findViewById(R.id.fl_full_screen_page);
        drawerLayout = findViewById(R.id.indexDrawerLayout);
        // Locked closed, the drawer cannot be opened by swiping; it can still be opened from code
        // through getDrawerLayout.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        tvMysteryStealthHint = findViewById(R.id.indexMysteryStealthHint);
        mBottomMenu = findViewById(R.id.view_bottom_menu);
        // The activity is the menu's click listener, so nav taps arrive in onClick and become tab
        // indexes.
        mBottomMenu.addListener(this);
        // Starts with tab 0, the home tab, highlighted.
        mBottomMenu.selected(0);

        flGuild = findViewById(R.id.fl_guild);
        // fl_guild has no case in onClick, so tapping the overlay does nothing but, being
        // clickable, it keeps taps from reaching the views beneath it.
        flGuild.setOnClickListener(this);
        ivGuild = findViewById(R.id.iv_guild);
        tvGuildNext = findViewById(R.id.tv_guild_next);
        tvGuildNext.setOnClickListener(this);

        BaseApplication.getInstance().getResources().getDisplayMetrics();
        // The presenter is created here, and every presenter call elsewhere relies on this having
        // run.
        presenter = new IndexFragmentActivityPresenter(this);
        presenter.init();
        presenter.register();

        // The notification permission state is only logged.
        if (!NotificationsUtils.isNotificationEnabled(this)) {
            Log.e("NotificationsUtils", "通知未开启");
        } else {
            Log.e("NotificationsUtils", "通知已开启");
        }
    }

    // 除首次进入外，每次回到页面都刷新第一个标签页
    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
        } else {
            presenter.toRefreshFirstFragment();
        }
    }

    /**
     * 点击两次退出app
     */
    private void exit() {
        // Example: a first press at t=10000 shows the toast; a press at 12000 (2000 ≤ 3000) kills
        // the process, while a press at 14000 (4000 > 3000) restarts the window and shows the
        // toast again.
        if (clickExitTime == 0) {
            clickExitTime = System.currentTimeMillis();
            Toast.makeText(BaseApplication.getInstance(), getString(R.string.common_message_exit_app), Toast.LENGTH_SHORT).show();
        } else {
            long tempTime = System.currentTimeMillis();
            if (tempTime - clickExitTime > EXIT_TIME) {
                clickExitTime = tempTime;
                Toast.makeText(BaseApplication.getInstance(), getString(R.string.common_message_exit_app), Toast.LENGTH_SHORT).show();
            } else {
                // Ends the whole process rather than just finishing this activity.
                BaseApplication.getInstance().onKillProcess();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes this screen through the default behaviour; it always goes through the
        // double-press check.
        exit();
    }

    @Override
    public void onClick(View v) {
        // Nav ids map to tab indexes home 0, script 1, message 2 and my 3, each passed with -1 as
        // the second argument.
        int id = v.getId();
        switch (id) {
            case R.id.live_nav_message:
                presenter.switchTabFragment(2, -1);
                break;
            case R.id.live_nav_my:
                presenter.switchTabFragment(3, -1);
                break;
            case R.id.live_nav_home:
                presenter.switchTabFragment(0, -1);
                break;
            case R.id.live_nav_script:
                presenter.switchTabFragment(1, -1);
                break;
            case R.id.tv_guild_next:
                // Advances the guide; the presenter answers through showGuildStep.
                presenter.guildStepNext();
                break;
            default:
                break;
        }
    }

    @Override
    public ViewGroup getIndexToolbar() {
        return toolbar;
    }

    @Override
    public void notifyTopFakeViewVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden fake view takes up no layout space.
        topFakeView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    @Override
    public IndexFragmentActivity getActivity() {
        return this;
    }

    @Override
    public void selected(int index) {
        if (null != mBottomMenu) {
            mBottomMenu.selected(index);
        }
    }

    @Override
    public void setNobIv(int type, List<NobilityInfo> nobilityResponses) {
        // Only type 1 shows the nobility badge; any other type hides it.
        if (type == 1) {
            mBottomMenu.setUserNobVisible(View.VISIBLE);
        } else {
            mBottomMenu.setUserNobVisible(View.GONE);
        }
    }

    @Override
    public void setAppStyle(AppStyleType type) {
        mBottomMenu.setStyle(type);
    }

    @Override
    public void setStarFriendRedPointVisible(boolean visible) {
        mBottomMenu.setStarCircleRedSpotVisible(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setMineRedPointVisible(int visibility) {
        mBottomMenu.setMineRedSpotVisible(visibility);
    }

    @Override
    public void initMineRedPointView() {
        // Reloads the data behind the mine-tab red spot.
        mBottomMenu.mMineRedSpotView.initData();
    }

    @Override
    public void setMenuAnm(BottomMenuNavView.MenuIndex menuIndex, boolean isStop) {
        mBottomMenu.setViewAnim(menuIndex, isStop);
    }

    @Override
    public void setMenuAnm(BottomMenuNavView.MenuIndex menuIndex, boolean isStop, boolean isHome) {
        mBottomMenu.setViewAnim(menuIndex, isStop, isHome);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The extra holds a tab index to switch to, with -1 meaning it is absent.
        int cocos = intent.getIntExtra("intent_key_int_defualt", -1);
        if (cocos != -1) {
            presenter.switchIndexTab(cocos);
        }
        mBottomMenu.mMineRedSpotView.initData();
        // setIntent must come before initData, because initData reads the SchemeBean from
        // getIntent(); this path runs initData regardless of the toShareHandler flags.
        setIntent(intent);
        initData();
    }

    @Override
    public void notifyMysteryStealthHintVisible(boolean visible) {
        tvMysteryStealthHint.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void registerReceiver() {
        // The connectivity receiver is registered at runtime only on API 24 and above; on older
        // versions mNetBroadcase stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            mNetBroadcase = new UpdateNetWorkBroadcast();
            registerReceiver(mNetBroadcase, filter);
        }
    }

    private void unregisterReceiver() {
        // The null check covers older API levels, where nothing was registered.
        if (mNetBroadcase == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            unregisterReceiver(mNetBroadcase);
        }
    }

    @Override
    public void showTeenagersHint(TeenagersInfo info) {
        // The dialog is shown first and then filled with the teenager info.
        final TeenagresHintDialog mDialog = TeenagresHintDialog.showDialog(this);
        mDialog.binData(info);
    }

    @Override
    public void showGuild(boolean visibility) {
        // Showing the guide always restarts it at the first step's image.
        if (visibility) {
            flGuild.setVisibility(View.VISIBLE);
            ivGuild.setBackgroundResource(R.drawable.bg_guild_main1);
            showGuildStep(1);

        } else {
            flGuild.setVisibility(View.GONE);
        }


    }

    @Override
    public void showGuildStep(int step) {
        // Steps 1 to 3 swap the guide image, step 4 hides the overlay, and any other value is
        // ignored.
        switch (step) {
            case 1:
                ivGuild.setBackgroundResource(R.drawable.bg_guild_main1);
                break;
            case 2:
                ivGuild.setBackgroundResource(R.drawable.bg_guild_main2);
                break;
            case 3:
                ivGuild.setBackgroundResource(R.drawable.bg_guild_main3);
                break;
            case 4:
                flGuild.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the update flag and marks an ad request as pending. The first call handles the
     * intent's scheme, which ends in the ad request or the update check; every later call requests
     * the ad directly.
     */
    @Override
    public void toShareHandler(boolean isGetUpdateInfo) {
        this.isGetUpdateInfo = isGetUpdateInfo;
        isGetAd = true;
        if (isFirstScheme) {
            CLog.ee("toShareHandler", "gotoShareHandler");
            isFirstScheme = false;
            initData();
        } else {
            CLog.ee("toShareHandler", "NOtoShareHandler");
            goToGetAd();
        }
    }

    private Handler handler = new Handler();

    /**
     * Clears isGetAd first, then asks the presenter for ad info with the current update flag, and
     * clears that flag afterwards. With no presenter, isGetAd is still cleared but isGetUpdateInfo
     * is kept.
     */
    private void goToGetAd() {
        isGetAd = false;
        if (presenter != null) {
            if (isGetUpdateInfo) {
                presenter.getAdInfo(true);
            } else {
                presenter.getAdInfo(false);
            }
            isGetUpdateInfo = false;
        }
    }

    @Override
    public void showTeenagers(TeenagersInfo info) {
        // Opens the teenager-mode activity with the given info.
        IntentUtil.toTeenAgresActivity(this, info);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
