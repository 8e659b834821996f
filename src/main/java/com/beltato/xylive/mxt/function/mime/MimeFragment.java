/*
 * Shows the signed-in user's profile page: avatar, name, ID, balances, social counts and a grid of
 * entries that open other screens or in-app web pages. initViews binds the views and initListener
 * wires them; initData then creates a MimeFragmentPresenter and asks it for the user info. The
 * presenter answers through the MimeFragmentContract.View methods setInfo, showNoFindDialog and
 * toTeamInfo. The page is fetched again when the fragment is unhidden or a GetUserInfoEvent
 * arrives, while a RefreshUserInfo event updates only the avatar and name in place. Event
 * registration in initViews is undone in onDestroyView, so the two calls must stay paired.
 */
package com.beltato.xylive.mxt.function.mime;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalrezo.util.ToastUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.LocalUserInfo;
import com.beltato.xylive.bean.respone.play.DMLevelInfo;
import com.beltato.xylive.menum.EAppURLType;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.dialog.NoFindTeamDialog;
import com.beltato.xylive.mxt.function.dialog.inf.NoFindTeamDialogListener;
import com.beltato.xylive.mxt.function.event.Event;
import com.beltato.xylive.mxt.function.home.FindTeamDialog;
import com.beltato.xylive.mxt.function.home.inf.FindTeamDialogListener;
import com.beltato.xylive.mxt.function.model.CommonConstant;
import com.beltato.xylive.mxt.util.DateUtils;
import com.beltato.xylive.mxt.widget.MxtMimeToolBar;
import com.beltato.xylive.mxt.widget.ScrollingDigitalAnimation;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.umeng.UMManager;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.ui.widget.WebViewActivity;
import com.beltato.xylive.widget.base.fragment.BaseFragment;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MimeFragment
        extends BaseFragment
        implements View.OnClickListener, MimeFragmentContract.View
{

    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private MxtMimeToolBar toolBar;

    private ImageView ivHead;
    private TextView tvName;
    private ImageView ivDmLevel;
    private TextView tvId;
    private TextView tvCopy;
    private FrameLayout flPlayerMoney;
    /**
     * Animated UserStar balance, filled for every user whether DM or not.
     */
    private ScrollingDigitalAnimation tvPlayerMoney;
    private TickerView tvMvpCount;
    private FrameLayout flCpCount;
    private TickerView tvFocusCount;
    private TextView tvFocus;
    private TickerView tvFansCount;
    private TextView tvFans;
    private TickerView tvFriendCount;
    /**
     * Label beside tvFriendCount; both views open the same contact list.
     */
    private TextView getTvFriend;
    /**
     * Animated StarShine balance; it sits inside flDmMoney, which only DM users see.
     */
    private ScrollingDigitalAnimation tvMoney;
    private FrameLayout flDmMoney;
    private FrameLayout flwithdraw;
    private FrameLayout flDmMid;
    private ImageView ivTeamHall;
    private ImageView ivFindTeam;
    private ImageView ivPlayStore;
    private ImageView ivPlayOrder;
    private TextView tvPlayOrder;
    private ImageView ivGuild;
    private FrameLayout flRecharge;
    private FrameLayout flPlayOrder;
    private FrameLayout flTeamAppointment;
    private FrameLayout flChangeDm;
    private FrameLayout flHelp;
    private FrameLayout flSetting;
    private FrameLayout flPocketMoney;

    /**
     * Assigned only in initData, so code that can run earlier must check it for null.
     */
    private MimeFragmentPresenter presenter;

    @Override
    protected int getFragmentLayoutId()
    {
        return R.layout.index_mime_fragment;
    }

    @Override
    protected void initViews()
    {
        // Subscribes the @Subscribe methods below through Event; onDestroyView undoes it, and
        // without that the methods would keep receiving events after the views are gone.
        Event.register(this);
        // Each cast must match the view type that index_mime_fragment declares for the id, or a
        // ClassCastException is thrown here.
        this.appBarLayout = (AppBarLayout) findViewById(R.id.appbar_index_mime_fragment);
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.ctb_index_mime_fragment);
        this.toolBar = (MxtMimeToolBar) findViewById(R.id.toolbar_index_mime_fragment);
        this.ivHead = (ImageView) findViewById(R.id.iv_index_mime_fragment_head);
        this.tvName = (TextView) findViewById(R.id.tv_index_mime_fragment_name);
        this.ivDmLevel = (ImageView) findViewById(R.id.iv_index_mime_fragment_dm_level);
        this.tvId = (TextView) findViewById(R.id.tv_index_mime_fragment_id);
        this.tvCopy = (TextView) findViewById(R.id.tv_index_mime_fragment_copy);
        this.flPlayerMoney = (FrameLayout) findViewById(R.id.fl_index_mime_fragment_player_money);
        this.tvPlayerMoney = (ScrollingDigitalAnimation) findViewById(R.id.stv_index_mime_fragment_player_money);
        this.tvMvpCount = (TickerView) findViewById(R.id.tv_index_mime_fragment_mvp);
        this.flCpCount = (FrameLayout) findViewById(R.id.fl_index_mime_fragment_cp);
        this.tvFocusCount = (TickerView) findViewById(R.id.tv_index_mime_fragment_focus_count);
        this.tvFocus = (TextView) findViewById(R.id.tv_index_mime_fragment_focus);
        this.tvFansCount = (TickerView) findViewById(R.id.tv_index_mime_fragment_fans_count);
        this.tvFans = (TextView) findViewById(R.id.tv_index_mime_fragment_fans);
        this.tvFriendCount = (TickerView) findViewById(R.id.tv_index_mime_fragment_friend_count);
        this.getTvFriend = (TextView) findViewById(R.id.tv_index_mime_fragment_friend);
        this.tvMoney = (ScrollingDigitalAnimation) findViewById(R.id.stv_index_mime_fragment_money);
        this.flDmMoney = (FrameLayout) findViewById(R.id.fl_index_mime_fragment_dm_money);
        this.flwithdraw = (FrameLayout) findViewById(R.id.fl_index_mime_fragment_withdraw);
        this.flDmMid = (FrameLayout) findViewById(R.id.fl_index_mime_fragment_mid);
        this.ivTeamHall = (ImageView) findViewById(R.id.iv_index_mime_fragment_team_hall);
        this.ivFindTeam = (ImageView) findViewById(R.id.iv_index_mime_fragment_find_team);
        this.ivPlayStore = (ImageView) findViewById(R.id.iv_index_mime_fragment_play_store);
        this.ivPlayOrder = (ImageView) findViewById(R.id.iv_index_mime_fragment_play_order);
        this.tvPlayOrder = (TextView) findViewById(R.id.tv_index_mime_fragment_play_order);
        this.ivGuild = (ImageView) findViewById(R.id.iv_index_mime_fragment_guild);
        this.flRecharge = (FrameLayout) findViewById(R.id.fl_index_mime_fragment_recharge);
        this.flPlayOrder = (FrameLayout) findViewById(R.id.fl_index_mime_fragment_play_order);
        this.flTeamAppointment = (FrameLayout) findViewById(R.id.fl_index_mime_fragment_team_appointment);
        this.flChangeDm = (FrameLayout) findViewById(R.id.fl_fragment_mime_change_dm);
        this.flHelp = (FrameLayout) findViewById(R.id.fl_fragment_mime_help);
        this.flSetting = (FrameLayout) findViewById(R.id.fl_fragment_mime_setting);
        this.flPocketMoney = (FrameLayout) findViewById(R.id.fl_fragment_mime_pocket_money);
    }

    @Override
    protected void initListener()
    {
        // The toolbar's edit action has its own listener that opens the profile editor; it is not
        // dispatched through onClick.
        this.toolBar.setEditOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                IntentUtil.toEditUserInfoActivity(getContext());
            }
        });
        // Every other clickable view shares this fragment as listener and is dispatched by id in
        // onClick, so a new entry needs a line here and a case there.
        this.tvCopy.setOnClickListener(this);
        this.flwithdraw.setOnClickListener(this);
        this.flRecharge.setOnClickListener(this);
        this.flCpCount.setOnClickListener(this);
        this.tvFocusCount.setOnClickListener(this);
        this.tvFocus.setOnClickListener(this);
        this.tvFansCount.setOnClickListener(this);
        this.tvFans.setOnClickListener(this);
        this.tvFriendCount.setOnClickListener(this);
        this.getTvFriend.setOnClickListener(this);
        this.ivTeamHall.setOnClickListener(this);
        this.ivFindTeam.setOnClickListener(this);
        this.ivPlayStore.setOnClickListener(this);
        this.ivPlayOrder.setOnClickListener(this);
        this.tvPlayOrder.setOnClickListener(this);
        this.ivGuild.setOnClickListener(this);
        this.flPlayOrder.setOnClickListener(this);
        this.flTeamAppointment.setOnClickListener(this);
        this.flChangeDm.setOnClickListener(this);
        this.flHelp.setOnClickListener(this);
        this.flSetting.setOnClickListener(this);
        this.flPocketMoney.setOnClickListener(this);

        this.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
        {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i)
            {
                CLog.e("我的空间onOffsetChanged===>", i + "");

                // i is the AppBarLayout's vertical offset: 0 when fully expanded and negative
                // while collapsing; with a total scroll range of 300, i = -300 counts as collapsed
                // and i = -120 as the middle state.
                if (i == 0)
                {
                    CLog.e("我的空间onOffsetChanged===>", "展开状态");
                } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange())
                {
                    CLog.e("我的空间onOffsetChanged===>", "折叠状态");
                    // Once fully collapsed the content scrim is removed; nothing in this fragment
                    // sets it again when the bar expands.
                    collapsingToolbarLayout.setContentScrim(null);
                } else
                {
                    CLog.e("我的空间onOffsetChanged===>", "中间状态");
                }
            }
        });
    }

    @Override
    protected void initData()
    {
        // The presenter keeps this view only weakly and answers through setInfo.
        presenter = new MimeFragmentPresenter(this);
        presenter.getMyInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        // Fragments switched with show/hide are not recreated, so becoming visible again is where
        // the profile is refetched.
        if (!hidden)
        {
            presenter.getMyInfo();
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        Event.unregister(this);
    }

    @Override
    public void onClick(View v)
    {
        // Drops a click that FastClickUtil judges too close to the previous one, so a double tap
        // does not open a screen twice.
        if (FastClickUtil.isFastClick())
        {
            return;
        }

        switch (v.getId())
        {
            case R.id.iv_index_mime_fragment_team_hall:
                UMManager.getInstance().clickEvent(getContext(), "Team_entry_number");
                IntentUtil.toPlayTeamHall(getContext(), 1);
                break;
            case R.id.iv_index_mime_fragment_play_store:
                // The flag is static, so clearing it here is visible app-wide, not only to the
                // screen opened next.
                CommonConstant.isHasQuickJoin = false;
                UMManager.getInstance().clickEvent(getContext(), "Enter_script_library");
                IntentUtil.toPlayStore(getContext());
                break;
            case R.id.iv_index_mime_fragment_find_team:
                // The dialog hands back the typed number; presenter.findTeam parses it and then
                // calls toTeamInfo or showNoFindDialog.
                FindTeamDialog.showDialog(getContext(), new FindTeamDialogListener()
                {
                    @Override
                    public void toJoin(String num)
                    {
                        presenter.findTeam(num);
                    }
                });
                break;
            case R.id.iv_index_mime_fragment_guild:
                // Web entries build their URL with HttpUtil.getAppH5Url from an EAppURLType value;
                // the three-argument calls below also pass a page title.
                WebViewActivity.getInstance(getActivity(), HttpUtil.getAppH5Url(EAppURLType.E_FAMILY_PAGE.getValue()));
                break;

            case R.id.tv_index_mime_fragment_copy:
                // Copies UserLiang, the same number shown after "ID:" in tvId; with no cached user
                // info nothing is copied and no toast appears.
                LocalUserInfo userInfo = MxtLoginManager.getInstance().getUserInfo();
                if (userInfo != null)
                {
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(String.valueOf(userInfo.UserLiang));
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"已成功复制用户号到剪贴板");
                }
                break;

            case R.id.tv_index_mime_fragment_focus_count:
            case R.id.tv_index_mime_fragment_focus:
                // The second argument selects the list: 0 for the focus views, 1 for fans, 2 for
                // friends; each count and its label share one case.
                IntentUtil.toContactActivity(getContext(), 0);
                break;
            case R.id.tv_index_mime_fragment_fans_count:
            case R.id.tv_index_mime_fragment_fans:
                IntentUtil.toContactActivity(getContext(), 1);
                break;
            case R.id.tv_index_mime_fragment_friend_count:
            case R.id.tv_index_mime_fragment_friend:
                IntentUtil.toContactActivity(getContext(), 2);
                break;

            case R.id.fl_index_mime_fragment_cp:
                IntentUtil.toCpActivity(mContext);
                break;

            case R.id.fl_index_mime_fragment_withdraw:
                WebViewActivity.getInstance(getActivity(), HttpUtil.getAppH5Url(EAppURLType.E_DM_CASH_OUT.getValue()));
                break;

            case R.id.fl_index_mime_fragment_recharge:
                WebViewActivity.getInstance(getActivity(), HttpUtil.getAppH5Url(EAppURLType.E_PAY_PAGE.getValue()), "充值");
                break;

            case R.id.iv_index_mime_fragment_play_order:
            case R.id.tv_index_mime_fragment_play_order:
                WebViewActivity.getInstance(getActivity(), HttpUtil.getAppH5Url(EAppURLType.E_DM_ORDER.getValue()), "我的订单");
                break;
            case R.id.fl_index_mime_fragment_play_order:
                WebViewActivity.getInstance(getActivity(), HttpUtil.getAppH5Url(EAppURLType.E_PLAY_KILL_ORDER.getValue()), "剧本订单");
                break;

            case R.id.fl_index_mime_fragment_team_appointment:
                // Records the same Team_entry_number event as the team hall entry.
                UMManager.getInstance().clickEvent(getContext(), "Team_entry_number");
                IntentUtil.toMimeAppointmentApply(getContext());
                break;

            case R.id.fl_fragment_mime_change_dm:
                WebViewActivity.getInstance(getActivity(), HttpUtil.getAppH5Url(EAppURLType.E_BE_DM.getValue()));
                break;

            case R.id.fl_fragment_mime_setting:
                IntentUtil.toMxtSettingActivity(getContext());
                break;

            case R.id.fl_fragment_mime_help:
                WebViewActivity.getInstance(getActivity(), HttpUtil.getAppH5Url(EAppURLType.E_HELP_PAGE.getValue()), "帮助中心");
                break;
            case R.id.fl_fragment_mime_pocket_money:
                WebViewActivity.getInstance(getActivity(), HttpUtil.getAppH5Url(EAppURLType.E_POCKET_MONEY.getValue()), "我的积分");
                break;

            default:
                break;
        }
    }

    @Override
    public void setInfo(LocalUserInfo info)
    {
        // A null info leaves the page unchanged.
        if (info != null)
        {
            // DM and non-DM users get opposite layouts: a DM sees the level icon, the mid section
            // and the DM balance with the change-to-DM entry hidden, while anyone else sees only
            // that entry.
            if (info.IsDM)
            {
                this.ivDmLevel.setVisibility(View.VISIBLE);
                this.flDmMid.setVisibility(View.VISIBLE);
                this.flChangeDm.setVisibility(View.GONE);
                this.flDmMoney.setVisibility(View.VISIBLE);

                tvMoney.setPostfixString("（1萌币=1萌晶）");
                // Rolls from "0" up to StarShine over the 500 ms set next.
                tvMoney.setNumberString("0", String.valueOf(info.StarShine));
                tvMoney.setDuration(500);

                if (info.DMUserInfo != null)
                {
                    this.ivDmLevel.setVisibility(View.VISIBLE);
                    long levelEndTime = 0;
                    String levelPic = "";
                    int level = 0;

                    if (info.DMUserInfo.DMLevels != null)
                    {
                        // Show the medal of the highest category that has not yet expired
                        for (DMLevelInfo levelInfo : info.DMUserInfo.DMLevels)
                        {
                            // ExpireTime is parsed as yyyy-MM-dd HH:mm:ss into epoch millis; for
                            // levels (category 2, expired), (1, valid), (3, valid) the loop ends
                            // holding category 3's MedalPic. level starts at 0, so only categories
                            // above 0 can win, and with no match levelPic keeps its initial value.
                            levelEndTime = DateUtils.StringToLong(levelInfo.ExpireTime, "yyyy-MM-dd HH:mm:ss");
                            if (levelEndTime > System.currentTimeMillis() && levelInfo.MedalCategory > level)
                            {
                                levelPic = levelInfo.MedalPic;
                                level = levelInfo.MedalCategory;
                            }
                        }
                        // An exception thrown while starting the Glide load is printed and setInfo
                        // carries on with the remaining fields.
                        try
                        {
                            Glide.with(mContext).load(levelPic).into(ivDmLevel);
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
            } else
            {
                this.ivDmLevel.setVisibility(View.GONE);
                this.flDmMoney.setVisibility(View.GONE);
                this.flDmMid.setVisibility(View.GONE);
                this.flChangeDm.setVisibility(View.VISIBLE);
            }

            tvPlayerMoney.setText(String.valueOf(info.UserStar));
            tvPlayerMoney.setNumberString("0", String.valueOf(info.UserStar));
            tvPlayerMoney.setDuration(500);

            // A blank UserName keeps the name already shown, whereas refreshUserInfo writes an
            // empty name in that case.
            if (StringUtils.isNotBlank(info.UserName))
            {
                this.tvName.setText(info.UserName);
            }


            String headUrl = "";
            if (StringUtils.isNotBlank(info.UserPhoto))
            {
                headUrl = info.UserPhoto;
            }
            // The avatar is loaded as a circle through the application context, with
            // mime_head_default_icon passed as the default image.
            GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance().getApplicationContext(), ivHead, headUrl, R.drawable.mime_head_default_icon);

            // Produces text such as "ID:123456" from UserLiang.
            this.tvId.setText(new StringBuilder().append("ID:").append(info.UserLiang));
            // The four counters share one try, so a NullPointerException from one is printed and
            // the counters after it in the block are not set.
            try
            {
                setTickerViewText(tvMvpCount, String.valueOf(info.MVP));
                setTickerViewText(tvFocusCount, String.valueOf(info.UserFavorites));
                setTickerViewText(tvFansCount, String.valueOf(info.UserFans));
                setTickerViewText(tvFriendCount, String.valueOf(info.Friends));
            } catch (NullPointerException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Configures a TickerView before each value: digit character list, 500 ms duration and
     * overshoot easing, then the text. Ticker animates only characters in its list, so the list
     * must be in place before setText for the count to roll from its old value.
     */
    private void setTickerViewText(TickerView view, String text)
    {
        view.setCharacterLists(TickerUtils.provideNumberList());
        view.setAnimationDuration(500);
        view.setAnimationInterpolator(new OvershootInterpolator());
        view.setText(text);
    }

    @Override
    public void showNoFindDialog()
    {
        // Called by the presenter when the room lookup fails; the dialog's action offers the play
        // store instead.
        NoFindTeamDialog.showDialog(mContext, new NoFindTeamDialogListener()
        {
            @Override
            public void toPlayStore()
            {
                IntentUtil.toPlayStore(mContext);
            }
        });
    }

    @Override
    public void toTeamInfo(long roomId)
    {
        // roomId is the RoomInfo.RoomID from the presenter's lookup result.
        IntentUtil.toScriptActivity(getContext(), roomId);
    }

    /**
     * EventBus delivers this on the main thread, so views are touched directly; only avatar and
     * name are applied from mUserInfo, and the other fields are left to the next setInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(Event.RefreshUserInfo refreshUserInfo)
    {
        if (refreshUserInfo != null && refreshUserInfo.mUserInfo != null)
        {
            String headUrl = "";
            if (StringUtils.isNotBlank(refreshUserInfo.mUserInfo.UserPhoto))
            {
                headUrl = refreshUserInfo.mUserInfo.UserPhoto;
            }
            GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance().getApplicationContext(), ivHead, headUrl, R.drawable.mime_head_default_icon);

            // Unlike setInfo, a blank name here clears tvName.
            String name = "";
            if (StringUtils.isNotBlank(refreshUserInfo.mUserInfo.UserName))
            {
                name = refreshUserInfo.mUserInfo.UserName;
            }
            this.tvName.setText(name);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GetUserInfoEvent(Event.GetUserInfoEvent getUserInfoEvent)
    {
        // An event that arrives before initData has created the presenter is dropped.
        if (this.presenter != null)
        {
            this.presenter.getMyInfo();
        }
    }
}
