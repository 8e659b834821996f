/*
 * Draws a room layout with one host seat and eight player seats, plus a CP panel, and reacts to
 * taps on those seats. `init` inflates the layout and gathers each kind of per-seat view into a
 * map keyed by seat index 0–7, with key 1000 for the host, so later code finds views by position.
 * `bindData` stores the shared `LiveOfficialDataModel` and listener, redraws every seat through
 * `notifySeatItemChanged`, then refreshes the CP panel, CP markers and raised hands; the click
 * handlers and most public methods read that model, so `bindData` has to run first. Taps on
 * avatars, chat buttons and CP markers send `HttpUtil` requests and pass the IM payload in the
 * reply to `IMManager`. Other public methods queue expression animations and play speaking,
 * backdrop and interaction SVGA animations, and `onDetachedFromWindow` stops them.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrezo.util.StringUtil;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.IMMsgDataInfo;
import com.beltato.xylive.bean.RoomUserInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.InviteCpResultInfo;
import com.beltato.xylive.bean.respone.play.ReponseCpResultInfo;
import com.beltato.xylive.bean.respone.play.base.CPInfo;
import com.beltato.xylive.bean.respone.play.base.PicElement;
import com.beltato.xylive.bean.respone.play.base.ScreenRoleInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.constants.SharePreCfg;
import com.beltato.xylive.function.live.operation.official_voice_room.model.LiveOfficialDataModel;
import com.beltato.xylive.function.live.operation.official_voice_room.ui.inf.ExpressionListener;
import com.beltato.xylive.function.live.operation.official_voice_room.ui.inf.LiveOfficialVoiceRoomViewListener;
import com.beltato.xylive.function.live.operation.official_voice_room.user_manage.seat.BoxMapData;
import com.beltato.xylive.function.live.operation.official_voice_room.user_manage.seat.OfficialVoiceRoomSeatItemBean;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.DmCoverPositonRespInfo;
import com.beltato.xylive.mxt.function.room.dialog.HalfwayVacateDialog;
import com.beltato.xylive.mxt.function.room.dialog.MxtRoomUserInfoDialog;
import com.beltato.xylive.mxt.function.room.dialog.inf.HalfwayVacateDialogListener;
import com.beltato.xylive.mxt.function.room.dialog.inf.MxtRoomUserInfoDialogListener;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.im.IMManager;
import com.beltato.xylive.tools.im.MsgHandlerManager;
import com.beltato.xylive.tools.source.SourceManager;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.Util;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.trello.rxlifecycle.LifecycleProvider;
import com.ixmelia.anim.Anim3CallBack;
import com.ixmelia.anim.AnimBean;
import com.ixmelia.anim.AnimHelp;
import com.ixmelia.anim.AnimQueueHelp;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * desc  : 剧本杀房间座位View
 */

public class PlayKillSeatView extends RelativeLayout {

    /**
     * Context saved by `init`; used for inflation, Glide loads, dialogs, toasts and every
     * `AnimQueueHelp` created here.
     */
    private Context mContext;
    /**
     * Shared room state assigned in `bindData`; seat beans, roles, teams, CP pairs, chat groups
     * and online flags are all read from this object when the view redraws or handles a tap.
     */
    private LiveOfficialDataModel mLiveModel;
    /**
     * Lifecycle provider passed into `bindData` and stored here.
     */
    private LifecycleProvider mLifecycleProvider;
    /**
     * Outer callback that receives report and private-chat requests from the user dialog, the
     * own-chat tap and the end of the backdrop animation; assigned by `bindData`.
     */
    private LiveOfficialVoiceRoomViewListener listener;

    //座位 布局
    private RelativeLayout rootView;
    /**
     * Container for the one-shot full-view SVGA that `setDt` plays.
     */
    private FrameLayout dtFl;
    //座位背景
    private ImageView seatBgIv;
    /**
     * Default speaking figures for the host and players 0–7; `notifySeatItemChanged` shows one of
     * these when `UseScene` is 0 and the gender value is not 2.
     */
    private SVGAImageView hostModelIv;
    private SVGAImageView play0ModelIv;
    private SVGAImageView play1ModelIv;
    private SVGAImageView play2ModelIv;
    private SVGAImageView play3ModelIv;
    private SVGAImageView play4ModelIv;
    private SVGAImageView play5ModelIv;
    private SVGAImageView play6ModelIv;
    private SVGAImageView play7ModelIv;


    /**
     * Default figures keyed by seat, with the host under 1000. For an occupied seat, exactly one
     * of this map, `speakNvViewMap` and `speakCatViewMap` is made visible.
     */
    private LinkedHashMap<Integer, SVGAImageView> speakViewMap = new LinkedHashMap<>();

    /**
     * Figures used when `UseScene` is 0 and the gender value is 2: `UserGender` for the host,
     * `RoleSex` of the team role for players.
     */
    private SVGAImageView hostNvModelIv;
    private SVGAImageView play0NvModelIv;
    private SVGAImageView play1NvModelIv;
    private SVGAImageView play2NvModelIv;
    private SVGAImageView play3NvModelIv;
    private SVGAImageView play4NvModelIv;
    private SVGAImageView play5NvModelIv;
    private SVGAImageView play6NvModelIv;
    private SVGAImageView play7NvModelIv;

    /**
     * Seat-keyed map of the gender-2 figures, host under 1000, read by `notifySeatItemChanged` and
     * `showSpeakAnim`.
     */
    private LinkedHashMap<Integer, SVGAImageView> speakNvViewMap = new LinkedHashMap<>();

    /**
     * Figures used whenever `UseScene` is not 0, whatever the gender value is.
     */
    private SVGAImageView hostCatModelIv;
    private SVGAImageView play0CatModelIv;
    private SVGAImageView play1CatModelIv;
    private SVGAImageView play2CatModelIv;
    private SVGAImageView play3CatModelIv;
    private SVGAImageView play4CatModelIv;
    private SVGAImageView play5CatModelIv;
    private SVGAImageView play6CatModelIv;
    private SVGAImageView play7CatModelIv;

    /**
     * Seat-keyed map of the figures used when `UseScene` is not 0, host under 1000.
     */
    private LinkedHashMap<Integer, SVGAImageView> speakCatViewMap = new LinkedHashMap<>();

    //空位置
    //房主空位RL
    private RelativeLayout hostEmptyRl;

    /**
     * Empty-seat placeholders for the players. The host placeholder is the separate `hostEmptyRl`,
     * so host code toggles that field directly.
     */
    private LinearLayout play0EmptyLl;
    private LinearLayout play1EmptyLl;
    private LinearLayout play2EmptyLl;
    private LinearLayout play3EmptyLl;
    private LinearLayout play4EmptyLl;
    private LinearLayout play5EmptyLl;
    private LinearLayout play6EmptyLl;
    private LinearLayout play7EmptyLl;

    /**
     * Holds keys 0–7 only. This is why `notifySeatItemChanged` tests for position 1000 before it
     * touches this map or the other player-only maps.
     */
    private LinkedHashMap<Integer, LinearLayout> emptyMap = new LinkedHashMap<>();

    //空布局闭麦
    private ImageView play0EmptyCloseMicIv;
    private ImageView play1EmptyCloseMicIv;
    private ImageView play2EmptyCloseMicIv;
    private ImageView play3EmptyCloseMicIv;
    private ImageView play4EmptyCloseMicIv;
    private ImageView play5EmptyCloseMicIv;
    private ImageView play6EmptyCloseMicIv;
    private ImageView play7EmptyCloseMicIv;

    /**
     * Closed-mic badges shown on an empty player seat when its bean has `isCloseMic` set.
     */
    private LinkedHashMap<Integer, ImageView> emptyCloseMicMap = new LinkedHashMap<>();

    //房主有人 RL
    private RelativeLayout hostSomeOneRl;

    /**
     * Occupied-seat layouts for the players; each is toggled opposite to its entry in `emptyMap`.
     */
    private RelativeLayout play0SomeOneRl;
    private RelativeLayout play1SomeOneRl;
    private RelativeLayout play2SomeOneRl;
    private RelativeLayout play3SomeOneRl;
    private RelativeLayout play4SomeOneRl;
    private RelativeLayout play5SomeOneRl;
    private RelativeLayout play6SomeOneRl;
    private RelativeLayout play7SomeOneRl;
    /**
     * Player-only map (0–7) of occupied layouts; the host uses `hostSomeOneRl`.
     */
    private LinkedHashMap<Integer, RelativeLayout> someoneMap = new LinkedHashMap<>();
    //头像
    private ImageView hostHeadIv;
    private ImageView play0HeadIv;
    private ImageView play1HeadIv;
    private ImageView play2HeadIv;
    private ImageView play3HeadIv;
    private ImageView play4HeadIv;
    private ImageView play5HeadIv;
    private ImageView play6HeadIv;
    private ImageView play7HeadIv;
    /**
     * Avatar views with the host under 1000. `initListener` attaches the seat-tap handler to each
     * one, and `getHeadView` hands them out by position.
     */
    private LinkedHashMap<Integer, ImageView> headMap = new LinkedHashMap<>();
    //玩家闭麦标志
    private ImageView play0CloseMicIv;
    private ImageView play1CloseMicIv;
    private ImageView play2CloseMicIv;
    private ImageView play3CloseMicIv;
    private ImageView play4CloseMicIv;
    private ImageView play5CloseMicIv;
    private ImageView play6CloseMicIv;
    private ImageView play7CloseMicIv;
    /**
     * Closed-mic badges on occupied player seats. They are hidden first on each redraw and shown
     * again only while `isCloseMic` is set.
     */
    private LinkedHashMap<Integer, ImageView> someoneCloseMicMap = new LinkedHashMap<>();

    //名字
    private TextView hostNameTv;
    /**
     * Player name views. A player's name shows the team role name when role info exists, and
     * otherwise the bean's `UserName`.
     */
    private TextView play0NameIv;
    private TextView play1NameIv;
    private TextView play2NameIv;
    private TextView play3NameIv;
    private TextView play4NameIv;
    private TextView play5NameIv;
    private TextView play6NameIv;
    private TextView play7NameIv;
    /**
     * Name views by seat. Text is written only when non-blank, so a blank value leaves the
     * previous name showing.
     */
    private LinkedHashMap<Integer, TextView> nameMap = new LinkedHashMap<>();
    //聊天状态
    private TextView hostChatStatusTv;
    /**
     * Per-seat call-status tags, shown in place of the chat button when the occupant belongs to a
     * chat group.
     */
    private TextView play0ChatStatusTv;
    private TextView play1ChatStatusTv;
    private TextView play2ChatStatusTv;
    private TextView play3ChatStatusTv;
    private TextView play4ChatStatusTv;
    private TextView play5ChatStatusTv;
    private TextView play6ChatStatusTv;
    private TextView play7ChatStatusTv;
    /**
     * Status tags by seat, host under 1000. A tap on one is handled like a tap on the chat button.
     */
    private LinkedHashMap<Integer, TextView> chatStatusMap = new LinkedHashMap<>();
    /**
     * Own-chat button. Tapping it hides `redPoint` and calls `listener.toMyChat`.
     */
    private ImageView ivMyChat;
    /**
     * Unread dot for the own-chat button, toggled by `toShowChatPoint`. It hides as INVISIBLE, so
     * the dot keeps its layout space.
     */
    private View redPoint;
    //聊天红点
    private ImageView hostChatRedPointIv;
    /**
     * Per-seat unread markers for private chat, switched by `setSeatUnreadRedPointVisiable`.
     */
    private ImageView play0ChatRedPointIv;
    private ImageView play1ChatRedPointIv;
    private ImageView play2ChatRedPointIv;
    private ImageView play3ChatRedPointIv;
    private ImageView play4ChatRedPointIv;
    private ImageView play5ChatRedPointIv;
    private ImageView play6ChatRedPointIv;
    private ImageView play7ChatRedPointIv;
    /**
     * Unread markers by seat, host under 1000; hidden again when the local user opens a chat with
     * that seat.
     */
    private LinkedHashMap<Integer, ImageView> chatRedPointMap = new LinkedHashMap<>();
    //聊天
    private TextView hostToChatTv;
    /**
     * Chat buttons per seat, hidden on the local user's own seat and while the occupant is in a
     * chat group.
     */
    private TextView play0ToChatTv;
    private TextView play1ToChatTv;
    private TextView play2ToChatTv;
    private TextView play3ToChatTv;
    private TextView play4ToChatTv;
    private TextView play5ToChatTv;
    private TextView play6ToChatTv;
    private TextView play7ToChatTv;
    /**
     * Chat buttons by seat, host under 1000; each one routes to `onClickChat` with its key.
     */
    private LinkedHashMap<Integer, TextView> chatMap = new LinkedHashMap<>();

    //城市
    private TextView play0CityTv;
    private TextView play1CityTv;
    private TextView play2CityTv;
    private TextView play3CityTv;
    private TextView play4CityTv;
    private TextView play5CityTv;
    private TextView play6CityTv;
    private TextView play7CityTv;
    /**
     * Players 0–7 only. Text is set only when the team entry has a non-blank `City`, so an older
     * value stays otherwise.
     */
    private LinkedHashMap<Integer, TextView> cityMap = new LinkedHashMap<>();

    //自己座位的提示
    private TextView play0MimeTipTv;
    /**
     * Own-seat hints, shown for 3000 ms the first time the local user is drawn on a player seat.
     */
    private TextView play1MimeTipTv;
    private TextView play2MimeTipTv;
    private TextView play3MimeTipTv;
    private TextView play4MimeTipTv;
    private TextView play5MimeTipTv;
    private TextView play6MimeTipTv;
    private TextView play7MimeTipTv;
    /**
     * Own-seat hints keyed 0–7; their visibility depends on `isShowMyTip` and `isShowMyTiping`.
     */
    private LinkedHashMap<Integer, TextView> mimeTipMap = new LinkedHashMap<>();
    //音量
    private SVGAImageView hostVoiceSiv;
    /**
     * Voice-level SVGA views that `showSpeakAnim` plays once per call, unless they are already
     * animating.
     */
    private SVGAImageView play0VoiceSiv;
    private SVGAImageView play1VoiceSiv;
    private SVGAImageView play2VoiceSiv;
    private SVGAImageView play3VoiceSiv;
    private SVGAImageView play4VoiceSiv;
    private SVGAImageView play5VoiceSiv;
    private SVGAImageView play6VoiceSiv;
    private SVGAImageView play7VoiceSiv;
    /**
     * Voice SVGAs by seat with the host under 1000; `showSpeakAnim` uses these before it looks at
     * the figure maps.
     */
    private LinkedHashMap<Integer, SVGAImageView> headVoiceMap = new LinkedHashMap<>();
    //邀请组cp的提示
    private ImageView play0InvitCpTipIv;
    /**
     * Markers that let the local user pick a seat to invite as CP. Tapping one sends the invite
     * request.
     */
    private ImageView play1InvitCpTipIv;
    private ImageView play2InvitCpTipIv;
    private ImageView play3InvitCpTipIv;
    private ImageView play4InvitCpTipIv;
    private ImageView play5InvitCpTipIv;
    private ImageView play6InvitCpTipIv;
    private ImageView play7InvitCpTipIv;
    /**
     * CP invite markers keyed 0–7, switched by `showInvitCpTips`, `refreshCpTipView`,
     * `setMidCpHead` and the tap handlers.
     */
    private LinkedHashMap<Integer, ImageView> inviteCpTipMap = new LinkedHashMap<>();
    //别人邀请cp的提示
    private RelativeLayout play0OtherInviteCpRl;
    /**
     * Panels for an incoming CP invite, with agree and refuse buttons.
     */
    private RelativeLayout play1OtherInviteCpRl;
    private RelativeLayout play2OtherInviteCpRl;
    private RelativeLayout play3OtherInviteCpRl;
    private RelativeLayout play4OtherInviteCpRl;
    private RelativeLayout play5OtherInviteCpRl;
    private RelativeLayout play6OtherInviteCpRl;
    private RelativeLayout play7OtherInviteCpRl;
    /**
     * Incoming-invite panels keyed 0–7. `showInvitCpTips` reads the visibility of these panels to
     * decide whether a seat may be offered for invitation.
     */
    private LinkedHashMap<Integer, RelativeLayout> otherInviteCpTipMap = new LinkedHashMap<>();

    //同意cp
    private TextView play0OtherInviteCpAgreeTv;
    private TextView play1OtherInviteCpAgreeTv;
    private TextView play2OtherInviteCpAgreeTv;
    private TextView play3OtherInviteCpAgreeTv;
    private TextView play4OtherInviteCpAgreeTv;
    private TextView play5OtherInviteCpAgreeTv;
    private TextView play6OtherInviteCpAgreeTv;
    private TextView play7OtherInviteCpAgreeTv;
    /**
     * Agree buttons keyed 0–7; a tap answers the seat's `RequestID` with response code 1.
     */
    private LinkedHashMap<Integer, TextView> otherInviteCpAgreeMap = new LinkedHashMap<>();
    //拒绝
    private TextView play0OtherInviteCpRefuseTv;
    private TextView play1OtherInviteCpRefuseTv;
    private TextView play2OtherInviteCpRefuseTv;
    private TextView play3OtherInviteCpRefuseTv;
    private TextView play4OtherInviteCpRefuseTv;
    private TextView play5OtherInviteCpRefuseTv;
    private TextView play6OtherInviteCpRefuseTv;
    private TextView play7OtherInviteCpRefuseTv;
    /**
     * Refuse buttons keyed 0–7; a tap answers the seat's `RequestID` with response code 2.
     */
    private LinkedHashMap<Integer, TextView> otherInviteCpRefuseMap = new LinkedHashMap<>();
    //举手标志
    private ImageView play0upHandIv;
    /**
     * Raised-hand markers for players, set from the user-ID list given to `showUpHandList`.
     */
    private ImageView play1upHandIv;
    private ImageView play2upHandIv;
    private ImageView play3upHandIv;
    private ImageView play4upHandIv;
    private ImageView play5upHandIv;
    private ImageView play6upHandIv;
    private ImageView play7upHandIv;
    /**
     * Raised-hand markers keyed 0–7; `showUpHandList` hides the ones for empty seats.
     */
    private LinkedHashMap<Integer, ImageView> upHandMap = new LinkedHashMap<>();

    //房主
    private OfficialVoiceRoomSeatItemBean hostBean;

    /**
     * Per-seat status icons, showing the run or offline drawable when an occupied seat's user is
     * absent or offline.
     */
    private ImageView ivStatusHost;
    private ImageView ivStatusPlayer0;
    private ImageView ivStatusPlayer1;
    private ImageView ivStatusPlayer2;
    private ImageView ivStatusPlayer3;
    private ImageView ivStatusPlayer4;
    private ImageView ivStatusPlayer5;
    private ImageView ivStatusPlayer6;
    private ImageView ivStatusPlayer7;

    //cp
    private RelativeLayout cpFl;
    /**
     * Local user's avatar in the CP panel. `bindData` fills it from the user's team role avatar.
     */
    private ImageView cpMyheadIv;
    private ImageView cpOtherHeadIv;
    /**
     * Text that follows `isCpInviteing`, switching between "邀请cp" and "取消邀请". `setMidCpHead` hides
     * it once a partner is shown.
     */
    private TextView invitingTv;
    /**
     * Status icons by seat with the host under 1000; reset to GONE at the start of each
     * occupied-seat redraw.
     */
    private LinkedHashMap<Integer, ImageView> statusMap = new LinkedHashMap<>();

    //头像框
    private LinkedHashMap<Integer, BoxMapData> headAnimHelpMap = new LinkedHashMap<>();
    //存放头像框布局
    private RelativeLayout play0HeadBoxRl;
    /**
     * Containers for CP head-box animations on player seats.
     */
    private RelativeLayout play1HeadBoxRl;
    private RelativeLayout play2HeadBoxRl;
    private RelativeLayout play3HeadBoxRl;
    private RelativeLayout play4HeadBoxRl;
    private RelativeLayout play5HeadBoxRl;
    private RelativeLayout play6HeadBoxRl;
    private RelativeLayout play7HeadBoxRl;
    /**
     * Head-box containers keyed 0–7. Each one is cleared with `removeAllViews` before a new
     * head-box animation is started in it.
     */
    private LinkedHashMap<Integer, RelativeLayout> headBoxMap = new LinkedHashMap<>();
    //表情
    private LinkedHashMap<Integer, AnimQueueHelp> expressionMap = new LinkedHashMap<>();
    /**
     * Layouts where expression animations for each seat are drawn, gathered into
     * `expressionViewMap`.
     */
    private RelativeLayout hostExpressionRl;
    private RelativeLayout play0ExpressionRl;
    private RelativeLayout play1ExpressionRl;
    private RelativeLayout play2ExpressionRl;
    private RelativeLayout play3ExpressionRl;
    private RelativeLayout play4ExpressionRl;
    private RelativeLayout play5ExpressionRl;
    private RelativeLayout play6ExpressionRl;
    private RelativeLayout play7ExpressionRl;
    //表情展示布局
    private LinkedHashMap<Integer, RelativeLayout> expressionViewMap = new LinkedHashMap<>();

    //互动
    private RelativeLayout hostHudongRl;
    /**
     * Layouts where interaction animations for each seat are drawn, gathered into `hudongViewMap`.
     */
    private RelativeLayout play0HudongRl;
    private RelativeLayout play1HudongRl;
    private RelativeLayout play2HudongRl;
    private RelativeLayout play3HudongRl;
    private RelativeLayout play4HudongRl;
    private RelativeLayout play5HudongRl;
    private RelativeLayout play6HudongRl;
    private RelativeLayout play7HudongRl;
    //互动展示布局
    private LinkedHashMap<Integer, RelativeLayout> hudongViewMap = new LinkedHashMap<>();
    /**
     * One `AnimHelp` per seat, reused by every `hudongAnim` call: it is stopped before each new
     * animation and also on detach.
     */
    private LinkedHashMap<Integer, AnimHelp> hudongAnimHelpMap = new LinkedHashMap<>();
    /**
     * Helper for the backdrop animation. `setDt` creates it on first use, and
     * `onDetachedFromWindow` stops it and sets it back to null.
     */
    private AnimHelp mAnimHelp;

    /**
     * Becomes true the first time the local user's own seat is drawn; nothing in this class sets
     * it back, so the own-seat hint appears once per view instance.
     */
    private boolean isShowMyTip = false;
    /**
     * True during the 3-second hint window. While it is true, redraws of other seats do not hide
     * their hint.
     */
    private boolean isShowMyTiping = false;
    /**
     * True while `showInvitCpTips` has put invite markers on screen. It is cleared by a second tap
     * on `cpFl` or by a tap on any marker.
     */
    private boolean isCpInviteing = false;

    /**
     * Constructor for creation in code; builds the full view tree through `init`.
     */
    public PlayKillSeatView(Context context) {
        // The base constructor must run before `init`, because inflation attaches children to this
        // layout.
        super(context);
        init(context);
    }

    /**
     * Constructor used when the view is inflated from XML; XML attributes are passed to the base
     * class only.
     */
    public PlayKillSeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflates the seat layout into this view and builds every lookup map. It ends by attaching
     * the click handlers, which iterate those maps.
     */
    private void init(Context context) {
        mContext = context;

        // Inflating with a non-null parent attaches the layout and returns that parent, so
        // `rootlayout` is this view and the `findViewById` calls below search its new children.
        View rootlayout = LayoutInflater.from(mContext).inflate(R.layout.play_kill_seat_view, this);
        rootView = rootlayout.findViewById(R.id.play_kill_seat_view_root);
        dtFl = rootlayout.findViewById(R.id.play_kill_seat_dt_fl);
        seatBgIv = rootlayout.findViewById(R.id.play_kill_seat_seat_bg_iv);

        hostModelIv = rootlayout.findViewById(R.id.play_kill_seat_host_model_siv);
        play0ModelIv = rootlayout.findViewById(R.id.play_kill_seat_play0_model_siv);
        play1ModelIv = rootlayout.findViewById(R.id.play_kill_seat_play1_model_siv);
        play2ModelIv = rootlayout.findViewById(R.id.play_kill_seat_play2_model_siv);
        play3ModelIv = rootlayout.findViewById(R.id.play_kill_seat_play3_model_siv);
        play4ModelIv = rootlayout.findViewById(R.id.play_kill_seat_play4_model_siv);
        play5ModelIv = rootlayout.findViewById(R.id.play_kill_seat_play5_model_siv);
        play6ModelIv = rootlayout.findViewById(R.id.play_kill_seat_play6_model_siv);
        play7ModelIv = rootlayout.findViewById(R.id.play_kill_seat_play7_model_siv);
        // The host goes in under key 1000, the same key every `position == 1000` test in this
        // class checks for.
        speakViewMap.put(1000, hostModelIv);
        speakViewMap.put(0, play0ModelIv);
        speakViewMap.put(1, play1ModelIv);
        speakViewMap.put(2, play2ModelIv);
        speakViewMap.put(3, play3ModelIv);
        speakViewMap.put(4, play4ModelIv);
        speakViewMap.put(5, play5ModelIv);
        speakViewMap.put(6, play6ModelIv);
        speakViewMap.put(7, play7ModelIv);

        hostNvModelIv = rootlayout.findViewById(R.id.play_kill_seat_host_nv_model_siv);
        play0NvModelIv = rootlayout.findViewById(R.id.play_kill_seat_play0_nv_model_siv);
        play1NvModelIv = rootlayout.findViewById(R.id.play_kill_seat_play1_nv_model_siv);
        play2NvModelIv = rootlayout.findViewById(R.id.play_kill_seat_play2_nv_model_siv);
        play3NvModelIv = rootlayout.findViewById(R.id.play_kill_seat_play3_nv_model_siv);
        play4NvModelIv = rootlayout.findViewById(R.id.play_kill_seat_play4_nv_model_siv);
        play5NvModelIv = rootlayout.findViewById(R.id.play_kill_seat_play5_nv_model_siv);
        play6NvModelIv = rootlayout.findViewById(R.id.play_kill_seat_play6_nv_model_siv);
        play7NvModelIv = rootlayout.findViewById(R.id.play_kill_seat_play7_nv_model_siv);
        speakNvViewMap.put(1000, hostNvModelIv);
        speakNvViewMap.put(0, play0NvModelIv);
        speakNvViewMap.put(1, play1NvModelIv);
        speakNvViewMap.put(2, play2NvModelIv);
        speakNvViewMap.put(3, play3NvModelIv);
        speakNvViewMap.put(4, play4NvModelIv);
        speakNvViewMap.put(5, play5NvModelIv);
        speakNvViewMap.put(6, play6NvModelIv);
        speakNvViewMap.put(7, play7NvModelIv);


        hostCatModelIv = rootlayout.findViewById(R.id.play_kill_seat_host_cat_model_siv);
        play0CatModelIv = rootlayout.findViewById(R.id.play_kill_seat_play0_cat_model_siv);
        play1CatModelIv = rootlayout.findViewById(R.id.play_kill_seat_play1_cat_model_siv);
        play2CatModelIv = rootlayout.findViewById(R.id.play_kill_seat_play2_cat_model_siv);
        play3CatModelIv = rootlayout.findViewById(R.id.play_kill_seat_play3_cat_model_siv);
        play4CatModelIv = rootlayout.findViewById(R.id.play_kill_seat_play4_cat_model_siv);
        play5CatModelIv = rootlayout.findViewById(R.id.play_kill_seat_play5_cat_model_siv);
        play6CatModelIv = rootlayout.findViewById(R.id.play_kill_seat_play6_cat_model_siv);
        play7CatModelIv = rootlayout.findViewById(R.id.play_kill_seat_play7_cat_model_siv);
        speakCatViewMap.put(1000, hostCatModelIv);
        speakCatViewMap.put(0, play0CatModelIv);
        speakCatViewMap.put(1, play1CatModelIv);
        speakCatViewMap.put(2, play2CatModelIv);
        speakCatViewMap.put(3, play3CatModelIv);
        speakCatViewMap.put(4, play4CatModelIv);
        speakCatViewMap.put(5, play5CatModelIv);
        speakCatViewMap.put(6, play6CatModelIv);
        speakCatViewMap.put(7, play7CatModelIv);

        hostEmptyRl = rootlayout.findViewById(R.id.play_kill_seat_host_empty_rl);
        play0EmptyLl = rootlayout.findViewById(R.id.play_kill_seat_play0_empty_ll);
        play1EmptyLl = rootlayout.findViewById(R.id.play_kill_seat_play1_empty_ll);
        play2EmptyLl = rootlayout.findViewById(R.id.play_kill_seat_play2_empty_ll);
        play3EmptyLl = rootlayout.findViewById(R.id.play_kill_seat_play3_empty_ll);
        play4EmptyLl = rootlayout.findViewById(R.id.play_kill_seat_play4_empty_ll);
        play5EmptyLl = rootlayout.findViewById(R.id.play_kill_seat_play5_empty_ll);
        play6EmptyLl = rootlayout.findViewById(R.id.play_kill_seat_play6_empty_ll);
        play7EmptyLl = rootlayout.findViewById(R.id.play_kill_seat_play7_empty_ll);
        emptyMap.put(0, play0EmptyLl);
        emptyMap.put(1, play1EmptyLl);
        emptyMap.put(2, play2EmptyLl);
        emptyMap.put(3, play3EmptyLl);
        emptyMap.put(4, play4EmptyLl);
        emptyMap.put(5, play5EmptyLl);
        emptyMap.put(6, play6EmptyLl);
        emptyMap.put(7, play7EmptyLl);


        play0EmptyCloseMicIv = rootlayout.findViewById(R.id.play_kill_seat_play0_empty_close_mic_iv);
        play1EmptyCloseMicIv = rootlayout.findViewById(R.id.play_kill_seat_play1_empty_close_mic_iv);
        play2EmptyCloseMicIv = rootlayout.findViewById(R.id.play_kill_seat_play2_empty_close_mic_iv);
        play3EmptyCloseMicIv = rootlayout.findViewById(R.id.play_kill_seat_play3_empty_close_mic_iv);
        play4EmptyCloseMicIv = rootlayout.findViewById(R.id.play_kill_seat_play4_empty_close_mic_iv);
        play5EmptyCloseMicIv = rootlayout.findViewById(R.id.play_kill_seat_play5_empty_close_mic_iv);
        play6EmptyCloseMicIv = rootlayout.findViewById(R.id.play_kill_seat_play6_empty_close_mic_iv);
        play7EmptyCloseMicIv = rootlayout.findViewById(R.id.play_kill_seat_play7_empty_close_mic_iv);
        emptyCloseMicMap.put(0, play0EmptyCloseMicIv);
        emptyCloseMicMap.put(1, play1EmptyCloseMicIv);
        emptyCloseMicMap.put(2, play2EmptyCloseMicIv);
        emptyCloseMicMap.put(3, play3EmptyCloseMicIv);
        emptyCloseMicMap.put(4, play4EmptyCloseMicIv);
        emptyCloseMicMap.put(5, play5EmptyCloseMicIv);
        emptyCloseMicMap.put(6, play6EmptyCloseMicIv);
        emptyCloseMicMap.put(7, play7EmptyCloseMicIv);


        hostSomeOneRl = rootlayout.findViewById(R.id.play_kill_seat_host_someone_rl);
        play0SomeOneRl = rootlayout.findViewById(R.id.play_kill_seat_play0_someone_rl);
        play1SomeOneRl = rootlayout.findViewById(R.id.play_kill_seat_play1_someone_rl);
        play2SomeOneRl = rootlayout.findViewById(R.id.play_kill_seat_play2_someone_rl);
        play3SomeOneRl = rootlayout.findViewById(R.id.play_kill_seat_play3_someone_rl);
        play4SomeOneRl = rootlayout.findViewById(R.id.play_kill_seat_play4_someone_rl);
        play5SomeOneRl = rootlayout.findViewById(R.id.play_kill_seat_play5_someone_rl);
        play6SomeOneRl = rootlayout.findViewById(R.id.play_kill_seat_play6_someone_rl);
        play7SomeOneRl = rootlayout.findViewById(R.id.play_kill_seat_play7_someone_rl);
        someoneMap.put(0, play0SomeOneRl);
        someoneMap.put(1, play1SomeOneRl);
        someoneMap.put(2, play2SomeOneRl);
        someoneMap.put(3, play3SomeOneRl);
        someoneMap.put(4, play4SomeOneRl);
        someoneMap.put(5, play5SomeOneRl);
        someoneMap.put(6, play6SomeOneRl);
        someoneMap.put(7, play7SomeOneRl);


        hostHeadIv = rootlayout.findViewById(R.id.play_kill_seat_host_head_iv);
        play0HeadIv = rootlayout.findViewById(R.id.play_kill_seat_play0_head_iv);
        play1HeadIv = rootlayout.findViewById(R.id.play_kill_seat_play1_head_iv);
        play2HeadIv = rootlayout.findViewById(R.id.play_kill_seat_play2_head_iv);
        play3HeadIv = rootlayout.findViewById(R.id.play_kill_seat_play3_head_iv);
        play4HeadIv = rootlayout.findViewById(R.id.play_kill_seat_play4_head_iv);
        play5HeadIv = rootlayout.findViewById(R.id.play_kill_seat_play5_head_iv);
        play6HeadIv = rootlayout.findViewById(R.id.play_kill_seat_play6_head_iv);
        play7HeadIv = rootlayout.findViewById(R.id.play_kill_seat_play7_head_iv);
        headMap.put(1000, hostHeadIv);
        headMap.put(0, play0HeadIv);
        headMap.put(1, play1HeadIv);
        headMap.put(2, play2HeadIv);
        headMap.put(3, play3HeadIv);
        headMap.put(4, play4HeadIv);
        headMap.put(5, play5HeadIv);
        headMap.put(6, play6HeadIv);
        headMap.put(7, play7HeadIv);


        play0HeadBoxRl = rootlayout.findViewById(R.id.play_kill_seat_play0_someone_headbox_rl);
        play1HeadBoxRl = rootlayout.findViewById(R.id.play_kill_seat_play1_someone_headbox_rl);
        play2HeadBoxRl = rootlayout.findViewById(R.id.play_kill_seat_play2_someone_headbox_rl);
        play3HeadBoxRl = rootlayout.findViewById(R.id.play_kill_seat_play3_someone_headbox_rl);
        play4HeadBoxRl = rootlayout.findViewById(R.id.play_kill_seat_play4_someone_headbox_rl);
        play5HeadBoxRl = rootlayout.findViewById(R.id.play_kill_seat_play5_someone_headbox_rl);
        play6HeadBoxRl = rootlayout.findViewById(R.id.play_kill_seat_play6_someone_headbox_rl);
        play7HeadBoxRl = rootlayout.findViewById(R.id.play_kill_seat_play7_someone_headbox_rl);
        headBoxMap.put(0, play0HeadBoxRl);
        headBoxMap.put(1, play1HeadBoxRl);
        headBoxMap.put(2, play2HeadBoxRl);
        headBoxMap.put(3, play3HeadBoxRl);
        headBoxMap.put(4, play4HeadBoxRl);
        headBoxMap.put(5, play5HeadBoxRl);
        headBoxMap.put(6, play6HeadBoxRl);
        headBoxMap.put(7, play7HeadBoxRl);

        hostExpressionRl = rootlayout.findViewById(R.id.play_kill_seat_host_someone_expression_rl);
        play0ExpressionRl = rootlayout.findViewById(R.id.play_kill_seat_play0_someone_expression_rl);
        play1ExpressionRl = rootlayout.findViewById(R.id.play_kill_seat_play1_someone_expression_rl);
        play2ExpressionRl = rootlayout.findViewById(R.id.play_kill_seat_play2_someone_expression_rl);
        play3ExpressionRl = rootlayout.findViewById(R.id.play_kill_seat_play3_someone_expression_rl);
        play4ExpressionRl = rootlayout.findViewById(R.id.play_kill_seat_play4_someone_expression_rl);
        play5ExpressionRl = rootlayout.findViewById(R.id.play_kill_seat_play5_someone_expression_rl);
        play6ExpressionRl = rootlayout.findViewById(R.id.play_kill_seat_play6_someone_expression_rl);
        play7ExpressionRl = rootlayout.findViewById(R.id.play_kill_seat_play7_someone_expression_rl);
        expressionViewMap.put(1000, hostExpressionRl);
        expressionViewMap.put(0, play0ExpressionRl);
        expressionViewMap.put(1, play1ExpressionRl);
        expressionViewMap.put(2, play2ExpressionRl);
        expressionViewMap.put(3, play3ExpressionRl);
        expressionViewMap.put(4, play4ExpressionRl);
        expressionViewMap.put(5, play5ExpressionRl);
        expressionViewMap.put(6, play6ExpressionRl);
        expressionViewMap.put(7, play7ExpressionRl);

        // Expression queues are created up front for the host and seats 0–7, so the null guard in
        // `addHostExpressionQueue` passes for those seats.
        AnimQueueHelp hostQueueHelp = new AnimQueueHelp(mContext);
        expressionMap.put(1000, hostQueueHelp);
        for (int i = 0; i < 8; i++) {
            AnimQueueHelp queueHelp = new AnimQueueHelp(mContext);
            expressionMap.put(i, queueHelp);
        }

        hostHudongRl = rootlayout.findViewById(R.id.play_kill_seat_host_someone_hudong_rl);
        play0HudongRl = rootlayout.findViewById(R.id.play_kill_seat_play0_someone_hudong_rl);
        play1HudongRl = rootlayout.findViewById(R.id.play_kill_seat_play1_someone_hudong_rl);
        play2HudongRl = rootlayout.findViewById(R.id.play_kill_seat_play2_someone_hudong_rl);
        play3HudongRl = rootlayout.findViewById(R.id.play_kill_seat_play3_someone_hudong_rl);
        play4HudongRl = rootlayout.findViewById(R.id.play_kill_seat_play4_someone_hudong_rl);
        play5HudongRl = rootlayout.findViewById(R.id.play_kill_seat_play5_someone_hudong_rl);
        play6HudongRl = rootlayout.findViewById(R.id.play_kill_seat_play6_someone_hudong_rl);
        play7HudongRl = rootlayout.findViewById(R.id.play_kill_seat_play7_someone_hudong_rl);

        hudongViewMap.put(1000, hostHudongRl);
        hudongViewMap.put(0, play0HudongRl);
        hudongViewMap.put(1, play1HudongRl);
        hudongViewMap.put(2, play2HudongRl);
        hudongViewMap.put(3, play3HudongRl);
        hudongViewMap.put(4, play4HudongRl);
        hudongViewMap.put(5, play5HudongRl);
        hudongViewMap.put(6, play6HudongRl);
        hudongViewMap.put(7, play7HudongRl);

        // Interaction helpers are also created up front; `hudongAnim` does nothing for a seat with
        // no helper.
        AnimHelp hudongAnimHelp = new AnimHelp();
        hudongAnimHelpMap.put(1000, hudongAnimHelp);
        for (int i = 0; i < 8; i++) {
            AnimHelp animHelp = new AnimHelp();
            hudongAnimHelpMap.put(i, animHelp);
        }

        play0CloseMicIv = rootlayout.findViewById(R.id.play_kill_seat_play0_someone_close_mic_iv);
        play1CloseMicIv = rootlayout.findViewById(R.id.play_kill_seat_play1_someone_close_mic_iv);
        play2CloseMicIv = rootlayout.findViewById(R.id.play_kill_seat_play2_someone_close_mic_iv);
        play3CloseMicIv = rootlayout.findViewById(R.id.play_kill_seat_play3_someone_close_mic_iv);
        play4CloseMicIv = rootlayout.findViewById(R.id.play_kill_seat_play4_someone_close_mic_iv);
        play5CloseMicIv = rootlayout.findViewById(R.id.play_kill_seat_play5_someone_close_mic_iv);
        play6CloseMicIv = rootlayout.findViewById(R.id.play_kill_seat_play6_someone_close_mic_iv);
        play7CloseMicIv = rootlayout.findViewById(R.id.play_kill_seat_play7_someone_close_mic_iv);
        someoneCloseMicMap.put(0, play0CloseMicIv);
        someoneCloseMicMap.put(1, play1CloseMicIv);
        someoneCloseMicMap.put(2, play2CloseMicIv);
        someoneCloseMicMap.put(3, play3CloseMicIv);
        someoneCloseMicMap.put(4, play4CloseMicIv);
        someoneCloseMicMap.put(5, play5CloseMicIv);
        someoneCloseMicMap.put(6, play6CloseMicIv);
        someoneCloseMicMap.put(7, play7CloseMicIv);


        hostNameTv = rootlayout.findViewById(R.id.play_kill_seat_host_name_tv);
        play0NameIv = rootlayout.findViewById(R.id.play_kill_seat_play0_name_tv);
        play1NameIv = rootlayout.findViewById(R.id.play_kill_seat_play1_name_tv);
        play2NameIv = rootlayout.findViewById(R.id.play_kill_seat_play2_name_tv);
        play3NameIv = rootlayout.findViewById(R.id.play_kill_seat_play3_name_tv);
        play4NameIv = rootlayout.findViewById(R.id.play_kill_seat_play4_name_tv);
        play5NameIv = rootlayout.findViewById(R.id.play_kill_seat_play5_name_tv);
        play6NameIv = rootlayout.findViewById(R.id.play_kill_seat_play6_name_tv);
        play7NameIv = rootlayout.findViewById(R.id.play_kill_seat_play7_name_tv);
        nameMap.put(1000, hostNameTv);
        nameMap.put(0, play0NameIv);
        nameMap.put(1, play1NameIv);
        nameMap.put(2, play2NameIv);
        nameMap.put(3, play3NameIv);
        nameMap.put(4, play4NameIv);
        nameMap.put(5, play5NameIv);
        nameMap.put(6, play6NameIv);
        nameMap.put(7, play7NameIv);

        hostToChatTv = rootlayout.findViewById(R.id.play_kill_seat_host_to_chat_tv);
        play0ToChatTv = rootlayout.findViewById(R.id.play_kill_seat_play0_to_chat_tv);
        play1ToChatTv = rootlayout.findViewById(R.id.play_kill_seat_play1_to_chat_tv);
        play2ToChatTv = rootlayout.findViewById(R.id.play_kill_seat_play2_to_chat_tv);
        play3ToChatTv = rootlayout.findViewById(R.id.play_kill_seat_play3_to_chat_tv);
        play4ToChatTv = rootlayout.findViewById(R.id.play_kill_seat_play4_to_chat_tv);
        play5ToChatTv = rootlayout.findViewById(R.id.play_kill_seat_play5_to_chat_tv);
        play6ToChatTv = rootlayout.findViewById(R.id.play_kill_seat_play6_to_chat_tv);
        play7ToChatTv = rootlayout.findViewById(R.id.play_kill_seat_play7_to_chat_tv);
        chatMap.put(1000, hostToChatTv);
        chatMap.put(0, play0ToChatTv);
        chatMap.put(1, play1ToChatTv);
        chatMap.put(2, play2ToChatTv);
        chatMap.put(3, play3ToChatTv);
        chatMap.put(4, play4ToChatTv);
        chatMap.put(5, play5ToChatTv);
        chatMap.put(6, play6ToChatTv);
        chatMap.put(7, play7ToChatTv);

        hostChatStatusTv = rootlayout.findViewById(R.id.play_kill_seat_host_chat_status_tv);
        play0ChatStatusTv = rootlayout.findViewById(R.id.play_kill_seat_play0_chat_status_tv);
        play1ChatStatusTv = rootlayout.findViewById(R.id.play_kill_seat_play1_chat_status_tv);
        play2ChatStatusTv = rootlayout.findViewById(R.id.play_kill_seat_play2_chat_status_tv);
        play3ChatStatusTv = rootlayout.findViewById(R.id.play_kill_seat_play3_chat_status_tv);
        play4ChatStatusTv = rootlayout.findViewById(R.id.play_kill_seat_play4_chat_status_tv);
        play5ChatStatusTv = rootlayout.findViewById(R.id.play_kill_seat_play5_chat_status_tv);
        play6ChatStatusTv = rootlayout.findViewById(R.id.play_kill_seat_play6_chat_status_tv);
        play7ChatStatusTv = rootlayout.findViewById(R.id.play_kill_seat_play7_chat_status_tv);
        chatStatusMap.put(1000, hostChatStatusTv);
        chatStatusMap.put(0, play0ChatStatusTv);
        chatStatusMap.put(1, play1ChatStatusTv);
        chatStatusMap.put(2, play2ChatStatusTv);
        chatStatusMap.put(3, play3ChatStatusTv);
        chatStatusMap.put(4, play4ChatStatusTv);
        chatStatusMap.put(5, play5ChatStatusTv);
        chatStatusMap.put(6, play6ChatStatusTv);
        chatStatusMap.put(7, play7ChatStatusTv);


        hostChatRedPointIv = rootlayout.findViewById(R.id.play_kill_seat_host_chat_point_iv);
        play0ChatRedPointIv = rootlayout.findViewById(R.id.play_kill_seat_play0_chat_point_iv);
        play1ChatRedPointIv = rootlayout.findViewById(R.id.play_kill_seat_play1_chat_point_iv);
        play2ChatRedPointIv = rootlayout.findViewById(R.id.play_kill_seat_play2_chat_point_iv);
        play3ChatRedPointIv = rootlayout.findViewById(R.id.play_kill_seat_play3_chat_point_iv);
        play4ChatRedPointIv = rootlayout.findViewById(R.id.play_kill_seat_play4_chat_point_iv);
        play5ChatRedPointIv = rootlayout.findViewById(R.id.play_kill_seat_play5_chat_point_iv);
        play6ChatRedPointIv = rootlayout.findViewById(R.id.play_kill_seat_play6_chat_point_iv);
        play7ChatRedPointIv = rootlayout.findViewById(R.id.play_kill_seat_play7_chat_point_iv);
        chatRedPointMap.put(1000, hostChatRedPointIv);
        chatRedPointMap.put(0, play0ChatRedPointIv);
        chatRedPointMap.put(1, play1ChatRedPointIv);
        chatRedPointMap.put(2, play2ChatRedPointIv);
        chatRedPointMap.put(3, play3ChatRedPointIv);
        chatRedPointMap.put(4, play4ChatRedPointIv);
        chatRedPointMap.put(5, play5ChatRedPointIv);
        chatRedPointMap.put(6, play6ChatRedPointIv);
        chatRedPointMap.put(7, play7ChatRedPointIv);

        play0CityTv = rootlayout.findViewById(R.id.play_kill_seat_play0_city_tv);
        play1CityTv = rootlayout.findViewById(R.id.play_kill_seat_play1_city_tv);
        play2CityTv = rootlayout.findViewById(R.id.play_kill_seat_play2_city_tv);
        play3CityTv = rootlayout.findViewById(R.id.play_kill_seat_play3_city_tv);
        play4CityTv = rootlayout.findViewById(R.id.play_kill_seat_play4_city_tv);
        play5CityTv = rootlayout.findViewById(R.id.play_kill_seat_play5_city_tv);
        play6CityTv = rootlayout.findViewById(R.id.play_kill_seat_play6_city_tv);
        play7CityTv = rootlayout.findViewById(R.id.play_kill_seat_play7_city_tv);
        cityMap.put(0, play0CityTv);
        cityMap.put(1, play1CityTv);
        cityMap.put(2, play2CityTv);
        cityMap.put(3, play3CityTv);
        cityMap.put(4, play4CityTv);
        cityMap.put(5, play5CityTv);
        cityMap.put(6, play6CityTv);
        cityMap.put(7, play7CityTv);

        play0MimeTipTv = rootlayout.findViewById(R.id.play_kill_seat_play0_mime_tip_tv);
        play1MimeTipTv = rootlayout.findViewById(R.id.play_kill_seat_play1_mime_tip_tv);
        play2MimeTipTv = rootlayout.findViewById(R.id.play_kill_seat_play2_mime_tip_tv);
        play3MimeTipTv = rootlayout.findViewById(R.id.play_kill_seat_play3_mime_tip_tv);
        play4MimeTipTv = rootlayout.findViewById(R.id.play_kill_seat_play4_mime_tip_tv);
        play5MimeTipTv = rootlayout.findViewById(R.id.play_kill_seat_play5_mime_tip_tv);
        play6MimeTipTv = rootlayout.findViewById(R.id.play_kill_seat_play6_mime_tip_tv);
        play7MimeTipTv = rootlayout.findViewById(R.id.play_kill_seat_play7_mime_tip_tv);
        mimeTipMap.put(0, play0MimeTipTv);
        mimeTipMap.put(1, play1MimeTipTv);
        mimeTipMap.put(2, play2MimeTipTv);
        mimeTipMap.put(3, play3MimeTipTv);
        mimeTipMap.put(4, play4MimeTipTv);
        mimeTipMap.put(5, play5MimeTipTv);
        mimeTipMap.put(6, play6MimeTipTv);
        mimeTipMap.put(7, play7MimeTipTv);


        hostVoiceSiv = rootlayout.findViewById(R.id.play_kill_seat_host_voice_siv);
        play0VoiceSiv = rootlayout.findViewById(R.id.play_kill_seat_play0_voice_siv);
        play1VoiceSiv = rootlayout.findViewById(R.id.play_kill_seat_play1_voice_siv);
        play2VoiceSiv = rootlayout.findViewById(R.id.play_kill_seat_play2_voice_siv);
        play3VoiceSiv = rootlayout.findViewById(R.id.play_kill_seat_play3_voice_siv);
        play4VoiceSiv = rootlayout.findViewById(R.id.play_kill_seat_play4_voice_siv);
        play5VoiceSiv = rootlayout.findViewById(R.id.play_kill_seat_play5_voice_siv);
        play6VoiceSiv = rootlayout.findViewById(R.id.play_kill_seat_play6_voice_siv);
        play7VoiceSiv = rootlayout.findViewById(R.id.play_kill_seat_play7_voice_siv);
        headVoiceMap.put(1000, hostVoiceSiv);
        headVoiceMap.put(0, play0VoiceSiv);
        headVoiceMap.put(1, play1VoiceSiv);
        headVoiceMap.put(2, play2VoiceSiv);
        headVoiceMap.put(3, play3VoiceSiv);
        headVoiceMap.put(4, play4VoiceSiv);
        headVoiceMap.put(5, play5VoiceSiv);
        headVoiceMap.put(6, play6VoiceSiv);
        headVoiceMap.put(7, play7VoiceSiv);

        play0InvitCpTipIv = rootlayout.findViewById(R.id.play_kill_seat_play0_invit_cp_iv);
        play1InvitCpTipIv = rootlayout.findViewById(R.id.play_kill_seat_play1_invit_cp_iv);
        play2InvitCpTipIv = rootlayout.findViewById(R.id.play_kill_seat_play2_invit_cp_iv);
        play3InvitCpTipIv = rootlayout.findViewById(R.id.play_kill_seat_play3_invit_cp_iv);
        play4InvitCpTipIv = rootlayout.findViewById(R.id.play_kill_seat_play4_invit_cp_iv);
        play5InvitCpTipIv = rootlayout.findViewById(R.id.play_kill_seat_play5_invit_cp_iv);
        play6InvitCpTipIv = rootlayout.findViewById(R.id.play_kill_seat_play6_invit_cp_iv);
        play7InvitCpTipIv = rootlayout.findViewById(R.id.play_kill_seat_play7_invit_cp_iv);
        inviteCpTipMap.put(0, play0InvitCpTipIv);
        inviteCpTipMap.put(1, play1InvitCpTipIv);
        inviteCpTipMap.put(2, play2InvitCpTipIv);
        inviteCpTipMap.put(3, play3InvitCpTipIv);
        inviteCpTipMap.put(4, play4InvitCpTipIv);
        inviteCpTipMap.put(5, play5InvitCpTipIv);
        inviteCpTipMap.put(6, play6InvitCpTipIv);
        inviteCpTipMap.put(7, play7InvitCpTipIv);

        play0OtherInviteCpRl = rootlayout.findViewById(R.id.play_kill_seat_play0_otherinvit_cp_rl);
        play1OtherInviteCpRl = rootlayout.findViewById(R.id.play_kill_seat_play1_otherinvit_cp_rl);
        play2OtherInviteCpRl = rootlayout.findViewById(R.id.play_kill_seat_play2_otherinvit_cp_rl);
        play3OtherInviteCpRl = rootlayout.findViewById(R.id.play_kill_seat_play3_otherinvit_cp_rl);
        play4OtherInviteCpRl = rootlayout.findViewById(R.id.play_kill_seat_play4_otherinvit_cp_rl);
        play5OtherInviteCpRl = rootlayout.findViewById(R.id.play_kill_seat_play5_otherinvit_cp_rl);
        play6OtherInviteCpRl = rootlayout.findViewById(R.id.play_kill_seat_play6_otherinvit_cp_rl);
        play7OtherInviteCpRl = rootlayout.findViewById(R.id.play_kill_seat_play7_otherinvit_cp_rl);
        otherInviteCpTipMap.put(0, play0OtherInviteCpRl);
        otherInviteCpTipMap.put(1, play1OtherInviteCpRl);
        otherInviteCpTipMap.put(2, play2OtherInviteCpRl);
        otherInviteCpTipMap.put(3, play3OtherInviteCpRl);
        otherInviteCpTipMap.put(4, play4OtherInviteCpRl);
        otherInviteCpTipMap.put(5, play5OtherInviteCpRl);
        otherInviteCpTipMap.put(6, play6OtherInviteCpRl);
        otherInviteCpTipMap.put(7, play7OtherInviteCpRl);


        play0OtherInviteCpAgreeTv = rootlayout.findViewById(R.id.play_kill_seat_play0_otherinvit_cp_agree_tv);
        play1OtherInviteCpAgreeTv = rootlayout.findViewById(R.id.play_kill_seat_play1_otherinvit_cp_agree_tv);
        play2OtherInviteCpAgreeTv = rootlayout.findViewById(R.id.play_kill_seat_play2_otherinvit_cp_agree_tv);
        play3OtherInviteCpAgreeTv = rootlayout.findViewById(R.id.play_kill_seat_play3_otherinvit_cp_agree_tv);
        play4OtherInviteCpAgreeTv = rootlayout.findViewById(R.id.play_kill_seat_play4_otherinvit_cp_agree_tv);
        play5OtherInviteCpAgreeTv = rootlayout.findViewById(R.id.play_kill_seat_play5_otherinvit_cp_agree_tv);
        play6OtherInviteCpAgreeTv = rootlayout.findViewById(R.id.play_kill_seat_play6_otherinvit_cp_agree_tv);
        play7OtherInviteCpAgreeTv = rootlayout.findViewById(R.id.play_kill_seat_play7_otherinvit_cp_agree_tv);
        otherInviteCpAgreeMap.put(0, play0OtherInviteCpAgreeTv);
        otherInviteCpAgreeMap.put(1, play1OtherInviteCpAgreeTv);
        otherInviteCpAgreeMap.put(2, play2OtherInviteCpAgreeTv);
        otherInviteCpAgreeMap.put(3, play3OtherInviteCpAgreeTv);
        otherInviteCpAgreeMap.put(4, play4OtherInviteCpAgreeTv);
        otherInviteCpAgreeMap.put(5, play5OtherInviteCpAgreeTv);
        otherInviteCpAgreeMap.put(6, play6OtherInviteCpAgreeTv);
        otherInviteCpAgreeMap.put(7, play7OtherInviteCpAgreeTv);

        play0OtherInviteCpRefuseTv = rootlayout.findViewById(R.id.play_kill_seat_play0_otherinvit_cp_refuse_tv);
        play1OtherInviteCpRefuseTv = rootlayout.findViewById(R.id.play_kill_seat_play1_otherinvit_cp_refuse_tv);
        play2OtherInviteCpRefuseTv = rootlayout.findViewById(R.id.play_kill_seat_play2_otherinvit_cp_refuse_tv);
        play3OtherInviteCpRefuseTv = rootlayout.findViewById(R.id.play_kill_seat_play3_otherinvit_cp_refuse_tv);
        play4OtherInviteCpRefuseTv = rootlayout.findViewById(R.id.play_kill_seat_play4_otherinvit_cp_refuse_tv);
        play5OtherInviteCpRefuseTv = rootlayout.findViewById(R.id.play_kill_seat_play5_otherinvit_cp_refuse_tv);
        play6OtherInviteCpRefuseTv = rootlayout.findViewById(R.id.play_kill_seat_play6_otherinvit_cp_refuse_tv);
        play7OtherInviteCpRefuseTv = rootlayout.findViewById(R.id.play_kill_seat_play7_otherinvit_cp_refuse_tv);
        otherInviteCpRefuseMap.put(0, play0OtherInviteCpRefuseTv);
        otherInviteCpRefuseMap.put(1, play1OtherInviteCpRefuseTv);
        otherInviteCpRefuseMap.put(2, play2OtherInviteCpRefuseTv);
        otherInviteCpRefuseMap.put(3, play3OtherInviteCpRefuseTv);
        otherInviteCpRefuseMap.put(4, play4OtherInviteCpRefuseTv);
        otherInviteCpRefuseMap.put(5, play5OtherInviteCpRefuseTv);
        otherInviteCpRefuseMap.put(6, play6OtherInviteCpRefuseTv);
        otherInviteCpRefuseMap.put(7, play7OtherInviteCpRefuseTv);

        play0upHandIv = rootlayout.findViewById(R.id.play_kill_seat_play0_up_head_iv);
        play1upHandIv = rootlayout.findViewById(R.id.play_kill_seat_play1_up_head_iv);
        play2upHandIv = rootlayout.findViewById(R.id.play_kill_seat_play2_up_head_iv);
        play3upHandIv = rootlayout.findViewById(R.id.play_kill_seat_play3_up_head_iv);
        play4upHandIv = rootlayout.findViewById(R.id.play_kill_seat_play4_up_head_iv);
        play5upHandIv = rootlayout.findViewById(R.id.play_kill_seat_play5_up_head_iv);
        play6upHandIv = rootlayout.findViewById(R.id.play_kill_seat_play6_up_head_iv);
        play7upHandIv = rootlayout.findViewById(R.id.play_kill_seat_play7_up_head_iv);
        upHandMap.put(0, play0upHandIv);
        upHandMap.put(1, play1upHandIv);
        upHandMap.put(2, play2upHandIv);
        upHandMap.put(3, play3upHandIv);
        upHandMap.put(4, play4upHandIv);
        upHandMap.put(5, play5upHandIv);
        upHandMap.put(6, play6upHandIv);
        upHandMap.put(7, play7upHandIv);

        ivStatusHost = rootlayout.findViewById(R.id.iv_play_kill_seat_host_status);
        ivStatusPlayer0 = rootlayout.findViewById(R.id.iv_play_kill_seat_play0_status);
        ivStatusPlayer1 = rootlayout.findViewById(R.id.iv_play_kill_seat_play1_status);
        ivStatusPlayer2 = rootlayout.findViewById(R.id.iv_play_kill_seat_play2_status);
        ivStatusPlayer3 = rootlayout.findViewById(R.id.iv_play_kill_seat_play3_status);
        ivStatusPlayer4 = rootlayout.findViewById(R.id.iv_play_kill_seat_play4_status);
        ivStatusPlayer5 = rootlayout.findViewById(R.id.iv_play_kill_seat_play5_status);
        ivStatusPlayer6 = rootlayout.findViewById(R.id.iv_play_kill_seat_play6_status);
        ivStatusPlayer7 = rootlayout.findViewById(R.id.iv_play_kill_seat_play7_status);

        statusMap.put(1000, ivStatusHost);
        statusMap.put(0, ivStatusPlayer0);
        statusMap.put(1, ivStatusPlayer1);
        statusMap.put(2, ivStatusPlayer2);
        statusMap.put(3, ivStatusPlayer3);
        statusMap.put(4, ivStatusPlayer4);
        statusMap.put(5, ivStatusPlayer5);
        statusMap.put(6, ivStatusPlayer6);
        statusMap.put(7, ivStatusPlayer7);


        cpFl = rootlayout.findViewById(R.id.play_kill_seat_cp_rl);
        cpMyheadIv = rootlayout.findViewById(R.id.play_kill_seat_cp_my_head_iv);
        cpOtherHeadIv = rootlayout.findViewById(R.id.play_kill_seat_cp_other_head_iv);
        invitingTv = rootlayout.findViewById(R.id.play_kill_seat_cp_inviting_tv);

        ivMyChat = rootlayout.findViewById(R.id.iv_play_kill_seat_view_chat);
        redPoint = rootlayout.findViewById(R.id.view_play_kill_seat_view_chat_point);
        // Must run after the maps above are filled, because handlers are attached only to the
        // views already stored in those maps.
        initListener();
    }

    /**
     * Attaches tap handlers to avatars, chat buttons, status tags, CP markers, incoming-invite
     * buttons, the CP panel and the own-chat button. Each handler reads `mLiveModel` when tapped,
     * so taps only work after `bindData`.
     */
    private void initListener() {
        // Avatar taps. An occupied seat opens the user dialog. An empty player seat opens the
        // vacancy dialog, but only when the local user is the host.
        for (Map.Entry<Integer, ImageView> entry : headMap.entrySet()) {
            // The key is copied into a local so the anonymous listener captures the fixed seat
            // index.
            int pos = entry.getKey();
            entry.getValue().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For the host seat, a `UserID` of 0 or below means nobody is there, so no
                    // dialog opens.
                    if (pos == 1000) {
                        if (mLiveModel.hostBean.UserID > 0) {
                            showUserManageDialog(hostBean, true);
                        }
                    } else {
                        // A player seat counts as occupied when `UserID` is above 0. Otherwise the
                        // tap goes to the vacancy path below.
                        if (mLiveModel.officialConnectList.get(pos).UserID > 0) {
                            OfficialVoiceRoomSeatItemBean bean = mLiveModel.officialConnectList.get(pos);
                            showUserManageDialog(bean, false);
                        } else {
                            // Only the host may ask for an empty seat to be filled; for anyone
                            // else, a tap on an empty seat does nothing.
                            if (MxtLoginManager.getInstance().getUserID() == mLiveModel.hostBean.UserID) {
                                // `roleList` is indexed by the same positions as
                                // `officialConnectList`, so `pos` picks the role that belongs to
                                // this empty seat.
                                ScreenRoleInfo screenRoleInfo = mLiveModel.roleList.get(pos);
                                if (screenRoleInfo != null) {
                                    HalfwayVacateDialog.showDialog(mContext, screenRoleInfo, new HalfwayVacateDialogListener() {
                                        @Override
                                        public void toAdd(ScreenRoleInfo screenRoleInfo, long serverID) {
                                            try {
                                                // Sends the cover request with the room ID, the role
                                                // ID and the server ID the dialog returns. `onError`
                                                // and `onCompleted` are empty, so a failed request
                                                // shows nothing.
                                                HttpUtil.DmCoverPositon(mLiveModel.fullScreenTeamRoomInfo.RoomInfo.RoomID,
                                                        screenRoleInfo.PlayRoleID, serverID)
                                                        .subscribe(new Subscriber<ResultInfo<DmCoverPositonRespInfo>>() {
                                                            @Override
                                                            public void onCompleted() {

                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {

                                                            }

                                                            @Override
                                                            public void onNext(ResultInfo<DmCoverPositonRespInfo> resultInfo) {
                                                                // On success the reply carries an IM payload. It is
                                                                // sent point to point to the accounts given in the
                                                                // reply, then a toast confirms.
                                                                if (resultInfo == null) {
                                                                    return;
                                                                }
                                                                DmCoverPositonRespInfo dmCoverPositonRespInfo = resultInfo.Data;
                                                                if (dmCoverPositonRespInfo != null) {
                                                                    if (dmCoverPositonRespInfo.IMMsg != null) {
                                                                        IMManager.getInstance().sendP2PMsg(dmCoverPositonRespInfo.IMMsg.YXID,
                                                                                dmCoverPositonRespInfo.IMMsg.TXID,
                                                                                dmCoverPositonRespInfo.IMMsg.IMMsg);
                                                                        ToastUtil.showMidToast(BaseApplication.getInstance(), "发送补位邀请成功");
                                                                    }

                                                                }
                                                            }
                                                        });
                                            } catch (Exception e) {
                                                // Covers exceptions thrown while the request is
                                                // being built or subscribed.
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            });
        }

        // The chat button and the call-status tag share `onClickChat`, so both start a private
        // chat with the same seat.
        for (Map.Entry<Integer, TextView> entry : chatMap.entrySet()) {
            int pos = entry.getKey();
            entry.getValue().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickChat(v, pos);
                }
            });
        }

        for (Map.Entry<Integer, TextView> entry : chatStatusMap.entrySet()) {
            int pos = entry.getKey();
            entry.getValue().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickChat(v, pos);
                }
            });
        }

        // Invite-marker taps end invite mode and hide every marker and incoming panel before the
        // request is sent, so only one invite goes out per selection.
        for (Map.Entry<Integer, ImageView> entry : inviteCpTipMap.entrySet()) {
            int pos = entry.getKey();
            entry.getValue().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    isCpInviteing = false;
                    invitingTv.setText("邀请cp");
                    for (RelativeLayout tipRl : otherInviteCpTipMap.values()) {
                        tipRl.setVisibility(INVISIBLE);
                    }
                    for (ImageView tipIv : inviteCpTipMap.values()) {
                        tipIv.setVisibility(INVISIBLE);
                    }

                    // The invite is sent only for a seat whose bean exists and has a positive
                    // `UserID`.
                    OfficialVoiceRoomSeatItemBean officialVoiceRoomSeatItemBean = mLiveModel.officialConnectList.get(pos);
                    if (officialVoiceRoomSeatItemBean != null && officialVoiceRoomSeatItemBean.UserID > 0) {
                        try {
                            // Invites the seat's user within `PlayRoomID`. A failed request has no
                            // visible effect, because `onError` is empty.
                            HttpUtil.toInviteCp(mLiveModel.PlayRoomID, mLiveModel.officialConnectList.get(pos).UserID)
                                    .subscribe(new Subscriber<ResultInfo<InviteCpResultInfo>>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onNext(ResultInfo<InviteCpResultInfo> resultInfo) {

                                            // A reply with no `Data` stops here. Otherwise the IM
                                            // payload goes point to point to the invitee's
                                            // `XYAccount` and the TIM account that
                                            // `Util.getTIMAccount` picks from `UserIMAccounts`.
                                            InviteCpResultInfo inviteCpResultInfo = resultInfo.Data;
                                            if (null == inviteCpResultInfo) return;
                                            IMMsgDataInfo imMsgDataInfo = inviteCpResultInfo.IMMsg;
                                            if (imMsgDataInfo.IMMsg != null) {
                                                try {

                                                    IMManager.getInstance().sendP2PMsg(mLiveModel.officialConnectList.get(pos).XYAccount
                                                            + "", Util.getTIMAccount(mLiveModel.officialConnectList.get(pos).UserIMAccounts), imMsgDataInfo.IMMsg);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            });
        }

        // Agree taps hide all CP markers and panels, then answer the request stored on that seat's
        // bean with response code 1.
        for (Map.Entry<Integer, TextView> entry : otherInviteCpAgreeMap.entrySet()) {
            int pos = entry.getKey();
            entry.getValue().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (RelativeLayout tipRl : otherInviteCpTipMap.values()) {
                        tipRl.setVisibility(INVISIBLE);
                    }
                    for (ImageView tipIv : inviteCpTipMap.values()) {
                        tipIv.setVisibility(INVISIBLE);
                    }
                    OfficialVoiceRoomSeatItemBean officialVoiceRoomSeatItemBean = mLiveModel.officialConnectList.get(pos);
                    // The agree path accepts a `RequestID` of 0 or above.
                    if (officialVoiceRoomSeatItemBean != null && officialVoiceRoomSeatItemBean.RequestID >= 0) {
                        try {
                            HttpUtil.toResponseCp(officialVoiceRoomSeatItemBean.RequestID, 1)
                                    .subscribe(new Subscriber<ResultInfo<ReponseCpResultInfo>>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onNext(ResultInfo<ReponseCpResultInfo> resultInfo) {
                                            // On success the payload is sent to the room through
                                            // both room IDs, and is also handed to
                                            // `MsgHandlerManager.handlerMyRoomMsg`, so the local
                                            // client processes the same message it broadcast.
                                            ReponseCpResultInfo reponseCpResultInfo = resultInfo.Data;
                                            if (null == reponseCpResultInfo) return;
                                            IMMsgDataInfo imMsgDataInfo = reponseCpResultInfo.IMMsg;
                                            if (imMsgDataInfo.IMMsg != null) {
                                                IMManager.getInstance().sendRoomMsg(mLiveModel.fullScreenTeamRoomInfo.RoomInfo.IMAccount.YXRoomID,
                                                        mLiveModel.fullScreenTeamRoomInfo.RoomInfo.IMAccount.TXRoomID,
                                                        imMsgDataInfo.IMMsg);
                                                MsgHandlerManager.getInstance().handlerMyRoomMsg(imMsgDataInfo.IMMsg);
                                            }
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            });
        }

        // Refuse taps hide only this seat's incoming panel, then answer with response code 2 when
        // `RequestID` is above 0.
        for (Map.Entry<Integer, TextView> entry : otherInviteCpRefuseMap.entrySet()) {
            int pos = entry.getKey();
            entry.getValue().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    otherInviteCpTipMap.get(pos).setVisibility(INVISIBLE);
                    OfficialVoiceRoomSeatItemBean officialVoiceRoomSeatItemBean = mLiveModel.officialConnectList.get(pos);
                    if (officialVoiceRoomSeatItemBean != null && officialVoiceRoomSeatItemBean.RequestID > 0) {
                        try {
                            HttpUtil.toResponseCp(officialVoiceRoomSeatItemBean.RequestID, 2)
                                    .subscribe(new Subscriber<ResultInfo<ReponseCpResultInfo>>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onNext(ResultInfo<ReponseCpResultInfo> resultInfo) {

                                            // The refusal payload goes point to point, with an
                                            // empty string as the first account and the seat
                                            // user's TIM account as the second.
                                            ReponseCpResultInfo reponseCpResultInfo = resultInfo.Data;
                                            if (null == reponseCpResultInfo) return;
                                            IMMsgDataInfo imMsgDataInfo = reponseCpResultInfo.IMMsg;
                                            if (imMsgDataInfo.IMMsg != null) {
                                                try {
                                                    IMManager.getInstance().sendP2PMsg("", Util.getTIMAccount(
                                                            mLiveModel.officialConnectList.get(pos).UserIMAccounts),
                                                            imMsgDataInfo.IMMsg);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            });
        }

        // CP panel taps. If the local user already belongs to a pair in `cpInfos`, a toast is
        // shown and nothing else happens. Otherwise the tap switches invite mode on or off.
        cpFl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mLiveModel.cpInfos) {
                    for (CPInfo info : mLiveModel.cpInfos) {
                        // A pair stores its two members as `LessUserID` and `GreaterUerID`, so the
                        // local user is matched against both fields.
                        if (info.LessUserID == MxtLoginManager.getInstance().getUserID() || info.GreaterUerID == MxtLoginManager.getInstance().getUserID()) {
                            ToastUtil.showMidToast(getContext(), "您已组cp");
                            return;
                        }
                    }
                }
                // A second tap while inviting leaves invite mode and hides the markers on occupied
                // seats held by other users.
                if (isCpInviteing) {
                    isCpInviteing = false;
                    invitingTv.setText("邀请cp");
                    for (Map.Entry<Integer, ImageView> entry : inviteCpTipMap.entrySet()) {
                        // The map is iterated in insertion order 0–7, and the loop breaks at the
                        // first key not below `roleList.size()`. With six roles, seats 0–5 are
                        // handled and the loop stops at 6.
                        if (entry.getKey() < mLiveModel.roleList.size()) {
                            OfficialVoiceRoomSeatItemBean officialVoiceRoomSeatItemBean = mLiveModel.officialConnectList.get(entry.getKey());
                            // Markers on empty seats and on the local user's own seat are left as
                            // they are.
                            if (officialVoiceRoomSeatItemBean.isEmpty || officialVoiceRoomSeatItemBean.UserID == MxtLoginManager.getInstance().getUserID()) {

                            } else {
                                // Markers that are not currently visible are skipped.
                                if (inviteCpTipMap.get(entry.getKey()).getVisibility() != View.VISIBLE) {
                                    continue;
                                }
                                entry.getValue().setVisibility(INVISIBLE);
                            }
                        } else {
                            break;
                        }

                    }
                } else {
                    // Outside invite mode, the tap shows markers on the seats that can be invited.
                    showInvitCpTips();
                }
            }
        });

        // Own-chat taps hide the unread dot first, then hand control to the outer listener.
        ivMyChat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toShowChatPoint(false);
                listener.toMyChat();
            }
        });

    }

    /**
     * Opens a private chat with the tapped seat. Only a team member gets through; the host and the
     * user's own seat get a toast instead. On success, the seat's unread marker is cleared.
     */
    private void onClickChat(View v, int pos) {
        long my = MxtLoginManager.getInstance().getUserID();
        // `teamMap` is keyed by user ID; having an entry there is what counts as being in the
        // team.
        TeamInfo teamInfo = mLiveModel.teamMap.get(my);
        boolean isInTeam = teamInfo != null;
        boolean isHost = mLiveModel.hostBean.UserID == my;
        if (isHost || isInTeam) {
            if (isHost) {
                // The host is stopped before the seat checks with a message saying private chat
                // can only be started from the PC client.
                ToastUtil.showMidToast(mContext, "主持人只能在PC端发起私聊");
                return;
            }

            // The host seat is always another user here, because a local host has already returned
            // above. A player seat is compared with the local user's ID.
            if (pos == 1000 || my != mLiveModel.officialConnectList.get(pos).UserID) {
                // Without an `iChatClickListener` the tap does nothing, and the unread marker
                // stays visible.
                if (iChatClickListener == null) {
                    return;
                }
                if (pos == 1000) {
                    // Example: a team member taps the host seat. The listener receives position
                    // 1000 and the host's `UserID`, and the host's unread marker is hidden.
                    iChatClickListener.onClick(v, pos, mLiveModel.hostBean.UserID);
                    setSeatUnreadRedPointVisiable(mLiveModel.hostBean.UserID, false);
                } else {
                    iChatClickListener.onClick(v, pos, mLiveModel.officialConnectList.get(pos).UserID);
                    setSeatUnreadRedPointVisiable(mLiveModel.officialConnectList.get(pos).UserID, false);
                }

            } else {
                // Tapping one's own seat ends with a message saying you cannot chat privately with
                // yourself.
                ToastUtil.showMidToast(mContext, "自己无法与自己私聊");
            }
        }
    }

    /**
     * 设置数据
     * 头像
     * 昵称
     * 城市
     * 使用场景
     */
    public void bindData(LiveOfficialDataModel liveOfficialDataModel, LifecycleProvider lifecycleProvider, LiveOfficialVoiceRoomViewListener listener) {
        // Entry point for drawing. It stores the model, lifecycle provider and listener, redraws
        // the host and every listed seat, then rebuilds the CP panel, the CP markers and the
        // raised hands, in that order.
        mLiveModel = liveOfficialDataModel;
        mLifecycleProvider = lifecycleProvider;
        if (null != mLiveModel) {
            // `hostBean` stays null when no model is given, and `notifySeatItemChanged(1000,
            // null)` then returns without drawing.
            hostBean = liveOfficialDataModel.hostBean;
        }

        this.listener = listener;
        // The host seat is drawn before the players, under key 1000.
        notifySeatItemChanged(1000, hostBean);
        if (null != liveOfficialDataModel && null != liveOfficialDataModel.officialConnectList) {
            // Players are drawn in list order. Positions come from list indices, while the player
            // maps only cover 0–7.
            for (int i = 0; i < liveOfficialDataModel.officialConnectList.size(); i++) {
                notifySeatItemChanged(i, liveOfficialDataModel.officialConnectList.get(i));
            }
        }

        // The CP panel is shown only when the local user has a team entry. Its background comes
        // from the account's `UserGender` (2 selects the female drawable), and its image from the
        // team role avatar, falling back to the default icon.
        TeamInfo teamInfo = mLiveModel.teamMap.get(MxtLoginManager.getInstance().getUserID());
        if (null != teamInfo) {
            cpFl.setVisibility(VISIBLE);
            cpMyheadIv.setBackgroundResource(MxtLoginManager.getInstance().getUserInfo().UserGender == 2 ? R.drawable.bg_voice_iv_female : R.drawable.bg_voice_iv_male);
            GlideManager.getImageLoad().loadCircleImage(mContext, cpMyheadIv,
                    teamInfo.RoleInfo != null && StringUtils.isNotBlank(teamInfo.RoleInfo.RoleAvatar) ? teamInfo.RoleInfo.RoleAvatar : R.drawable.default_circle_icon, R.drawable.default_circle_icon);
        } else {
            cpFl.setVisibility(GONE);
        }
        // Marker state is rebuilt from each bean's `cpStatus` after the seats are drawn, so it
        // replaces any marker visibility the redraw just set.
        refreshCpTipView();
        if (liveOfficialDataModel != null) {

            // The raised-hand list stored in the model is applied last.
            showUpHandList(liveOfficialDataModel.upHandList);
        }
    }

    /**
     * 设置对应座位是否有新的未读消息（显示/隐藏红点）
     */
    public void setSeatUnreadRedPointVisiable(long sendID, boolean isAdd) {
        //找到对应的座位
        int pos = -1;

        //如果是房主则默认找到座位
        if (sendID == mLiveModel.hostBean.UserID) {
            // A sender whose ID matches the host is placed on the host seat, and player seats are
            // not searched.
            pos = 1000;
        } else {
            // Otherwise the seats are scanned in order, and the first seat whose `UserID` matches
            // is used.
            for (int i = 0; i < mLiveModel.officialConnectList.size(); i++) {
                if (sendID == mLiveModel.officialConnectList.get(i).UserID) {
                    pos = i;
                    break;
                }
            }
        }
        // A sender who is not seated leaves every marker unchanged.
        if (pos < 0) {
            return;
        }
        //找到显示的ImageView

        ImageView view = chatRedPointMap.get(pos);
        if (view != null) {
            // Hidden markers use GONE, so they give up their layout space.
            view.setVisibility(isAdd ? VISIBLE : GONE);
        }
    }

    /**
     * 展示用户管理弹窗
     */
    public void showUserManageDialog(RoomUserInfo userInfo, boolean isHost) {

        // The dialog's report and chat callbacks cast the `BaseUserInfo` they receive back to
        // `RoomUserInfo` before passing it to `listener`.
        MxtRoomUserInfoDialog.showDialog(mContext, mLiveModel, userInfo, isHost, new MxtRoomUserInfoDialogListener() {
            @Override
            public void toReport(BaseUserInfo userInfo) {
                listener.report((RoomUserInfo) userInfo);
            }

            @Override
            public void toChat(BaseUserInfo userInfo) {
                listener.privateChat((RoomUserInfo) userInfo);
            }
        });
    }

    /**
     * Stops every running animation source before the view leaves the window. `super` is called
     * last.
     */
    @Override
    protected void onDetachedFromWindow() {
        // Each expression queue, including any added by `addExpressionQueue`, is destroyed.
        Iterator<Integer> iterator = expressionMap.keySet().iterator();
        while (iterator.hasNext()) {
            expressionMap.get(iterator.next()).onDestory();
        }

        // Each per-seat interaction helper is stopped. The helpers stay in the map, so a later
        // `hudongAnim` call reuses them.
        Iterator<Integer> iterator1 = hudongAnimHelpMap.keySet().iterator();
        while (iterator1.hasNext()) {
            AnimHelp animHelp = hudongAnimHelpMap.get(iterator1.next());
            animHelp.animStop();
        }

        // Setting the backdrop helper to null makes `setDt` create a new helper if the view is
        // used again.
        if (null != mAnimHelp) {
            mAnimHelp.animStop();
            mAnimHelp = null;
        }
        super.onDetachedFromWindow();
    }

    //*************************** 外部调用 start **********************************//

    public View getHeadView(int pos) {
        // Returns null for a position that has no avatar entry, for example 8.
        return headMap.get(pos);
    }

    public void toShowChatPoint(boolean isShow) {
        // Only the own-chat dot changes here; the per-seat markers are handled by
        // `setSeatUnreadRedPointVisiable`.
        redPoint.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }


    /**
     * notifySeatItemChanged: <br/>
     * 座位数据发生变化，调用UI显示
     *
     * @param position
     * @param bean
     */
    public void notifySeatItemChanged(int position, OfficialVoiceRoomSeatItemBean bean) {
        // Redraws one seat from its bean. Nothing is drawn unless both the model and the bean are
        // non-null; position is 0–7 for players or 1000 for the host.
        if (null != mLiveModel && null != bean) {
            // Empty seats show their placeholder, hide all three figure variants and, for players,
            // hide the CP markers and panels. The empty closed-mic badge follows `isCloseMic`.
            if (bean.isEmpty) {
                if (position == 1000) {
                    hostEmptyRl.setVisibility(VISIBLE);
                    hostSomeOneRl.setVisibility(GONE);
                } else {
                    emptyMap.get(position).setVisibility(VISIBLE);
                    someoneMap.get(position).setVisibility(GONE);
                    emptyCloseMicMap.get(position).setVisibility(bean.isCloseMic ? VISIBLE : GONE);
                    inviteCpTipMap.get(position).setVisibility(INVISIBLE);
                    otherInviteCpTipMap.get(position).setVisibility(INVISIBLE);
                }
                // All three figure maps include the host, so this applies to position 1000 too.
                speakViewMap.get(position).setVisibility(GONE);
                speakNvViewMap.get(position).setVisibility(GONE);
                speakCatViewMap.get(position).setVisibility(GONE);
            } else {
                // The status icon is reset here and then decided again below from the model's user
                // ID and `swUserMap`.
                statusMap.get(position).setVisibility(GONE);
                if (position == 1000) {
                    hostEmptyRl.setVisibility(GONE);
                    hostSomeOneRl.setVisibility(VISIBLE);
                    // Host status: a `UserID` of 0 or below shows the run icon; a `swUserMap`
                    // entry that is absent or false shows the offline icon; true hides the icon.
                    // The map is keyed by the ID cast to `int`.
                    if (mLiveModel.hostBean != null) {
                        if (mLiveModel.hostBean.UserID <= 0) {
                            statusMap.get(position).setVisibility(VISIBLE);
                            statusMap.get(position).setBackgroundResource(R.drawable.seat_run_icon);
                        } else if (mLiveModel.swUserMap.get((int) mLiveModel.hostBean.UserID) == null || !mLiveModel.swUserMap.get((int) mLiveModel.hostBean.UserID)) {
                            statusMap.get(position).setVisibility(VISIBLE);
                            statusMap.get(position).setBackgroundResource(R.drawable.seat_offline_icon);
                        } else {
                            statusMap.get(position).setVisibility(GONE);
                        }
                    }
                } else {
                    emptyMap.get(position).setVisibility(GONE);
                    someoneMap.get(position).setVisibility(VISIBLE);
                    if (mLiveModel != null && mLiveModel.officialConnectList != null) {
                        // The same three-way status rule for a player seat, applied to the model's
                        // bean at this position rather than to the `bean` argument.
                        if (mLiveModel.officialConnectList.get(position).UserID <= 0) {
                            statusMap.get(position).setVisibility(VISIBLE);
                            statusMap.get(position).setBackgroundResource(R.drawable.seat_run_icon);
                        } else if (mLiveModel.swUserMap.get((int) mLiveModel.officialConnectList.get(position).UserID) == null || !mLiveModel.swUserMap.get((int) mLiveModel.officialConnectList.get(position).UserID)) {
                            statusMap.get(position).setVisibility(VISIBLE);
                            statusMap.get(position).setBackgroundResource(R.drawable.seat_offline_icon);
                        } else {
                            statusMap.get(position).setVisibility(GONE);
                        }
                    }
                }
                // Host figure and avatar background come from the bean's `UserGender`. `UseScene`
                // 0 picks the male or female figure; any other scene picks the cat figure.
                if (position == 1000) {
                    if (bean.UserGender == 2) {
                        //女
                        headMap.get(position).setBackgroundResource(R.drawable.bg_voice_iv_female);

                        if (mLiveModel.fullScreenTeamRoomInfo.ScreenBaseInfo.UseScene == 0) {
                            speakViewMap.get(position).setVisibility(GONE);
                            speakNvViewMap.get(position).setVisibility(VISIBLE);
                            speakCatViewMap.get(position).setVisibility(GONE);
                            // `stepToFrame(1, false)` moves the figure to frame 1 without playing,
                            // so it stays still until `showSpeakAnim` plays it.
                            speakNvViewMap.get(position).stepToFrame(1, false);
                        } else {
                            speakViewMap.get(position).setVisibility(GONE);
                            speakNvViewMap.get(position).setVisibility(GONE);
                            speakCatViewMap.get(position).setVisibility(VISIBLE);
                            speakCatViewMap.get(position).stepToFrame(1, false);
                        }

                    } else {
                        //男
                        headMap.get(position).setBackgroundResource(R.drawable.bg_voice_iv_male);

                        if (mLiveModel.fullScreenTeamRoomInfo.ScreenBaseInfo.UseScene == 0) {
                            speakViewMap.get(position).setVisibility(VISIBLE);
                            speakNvViewMap.get(position).setVisibility(GONE);
                            speakCatViewMap.get(position).setVisibility(GONE);
                            speakViewMap.get(position).stepToFrame(1, false);
                        } else {
                            speakViewMap.get(position).setVisibility(GONE);
                            speakNvViewMap.get(position).setVisibility(GONE);
                            speakCatViewMap.get(position).setVisibility(VISIBLE);
                            speakCatViewMap.get(position).stepToFrame(1, false);
                        }
                    }
                    // The host avatar uses the account photo, falling back to the default head
                    // icon when `UserPhoto` is blank.
                    try {
                        GlideManager.getImageLoad().loadCircleImage(mContext, headMap.get(position),
                                !StringUtil.isBlank(bean.UserPhoto) ? bean.UserPhoto : R.drawable.mime_head_default_icon, R.drawable.mime_head_default_icon);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!StringUtil.isBlank(bean.UserName)) {
                        nameMap.get(position).setText(bean.UserName);
                    }

                } else {

                    //座位内数据
                    TeamInfo teamInfo = mLiveModel.teamMap.get(bean.UserID);
                    // A player's figure follows the team role's `RoleSex`, not the account gender.
                    // Without team or role info, this block changes neither the figure nor the
                    // city, and the previous state stays.
                    if (teamInfo != null && teamInfo.RoleInfo != null) {
                        if (teamInfo.RoleInfo.RoleSex == 2) {
                            //女
                            headMap.get(position).setBackgroundResource(R.drawable.bg_voice_iv_female);

                            if (mLiveModel.fullScreenTeamRoomInfo.ScreenBaseInfo.UseScene == 0) {
                                speakViewMap.get(position).setVisibility(GONE);
                                speakNvViewMap.get(position).setVisibility(VISIBLE);
                                speakCatViewMap.get(position).setVisibility(GONE);
                                speakNvViewMap.get(position).stepToFrame(1, false);
                            } else {
                                speakViewMap.get(position).setVisibility(GONE);
                                speakNvViewMap.get(position).setVisibility(GONE);
                                speakCatViewMap.get(position).setVisibility(VISIBLE);
                                speakCatViewMap.get(position).stepToFrame(1, false);
                            }
                        } else {
                            //男
                            headMap.get(position).setBackgroundResource(R.drawable.bg_voice_iv_male);

                            if (mLiveModel.fullScreenTeamRoomInfo.ScreenBaseInfo.UseScene == 0) {
                                speakViewMap.get(position).setVisibility(VISIBLE);
                                speakNvViewMap.get(position).setVisibility(GONE);
                                speakCatViewMap.get(position).setVisibility(GONE);
                                speakViewMap.get(position).stepToFrame(1, false);
                            } else {
                                speakViewMap.get(position).setVisibility(GONE);
                                speakNvViewMap.get(position).setVisibility(GONE);
                                speakCatViewMap.get(position).setVisibility(VISIBLE);
                                speakCatViewMap.get(position).stepToFrame(1, false);
                            }
                        }

                        if (!StringUtil.isBlank(teamInfo.City)) {
                            cityMap.get(position).setText(teamInfo.City);
                        }
                    }

                    // Looks up the team entry by the `UserID` stored in the model's list at this
                    // position, and uses it for the avatar and name.
                    TeamInfo screenTeamInfo = mLiveModel.teamMap.get(mLiveModel.officialConnectList.get(position).UserID);

                    // With role info, the seat shows the role's avatar and name.
                    if (screenTeamInfo != null && screenTeamInfo.RoleInfo != null) {
                        try {
                            GlideManager.getImageLoad().loadCircleImage(mContext, headMap.get(position),
                                    !StringUtil.isBlank(screenTeamInfo.RoleInfo.RoleAvatar) ? screenTeamInfo.RoleInfo.RoleAvatar : R.drawable.default_circle_icon,
                                    R.drawable.default_circle_icon);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!StringUtil.isBlank(screenTeamInfo.RoleInfo.RoleName)) {
                            nameMap.get(position).setText(screenTeamInfo.RoleInfo.RoleName);
                        }
                    } else {
                        // Without role info, the avatar comes from the scripted role at this
                        // position in `roleList`, and the name from the bean's `UserName`.
                        try {
                            GlideManager.getImageLoad().loadCircleImage(mContext, headMap.get(position),
                                    !StringUtil.isBlank(mLiveModel.roleList.get(position).RoleAvatar) ?
                                            mLiveModel.roleList.get(position).RoleAvatar : R.drawable.default_circle_icon,
                                    R.drawable.default_circle_icon);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!StringUtil.isBlank(bean.UserName)) {
                            nameMap.get(position).setText(bean.UserName);
                        }
                    }
                    // The first time the local user is drawn on a seat, the own-seat hint is shown
                    // and both flags are set. A `Handler` tied to the calling thread's looper
                    // hides it after 3000 ms. Later redraws of that seat skip this branch because
                    // `isShowMyTip` stays true.
                    if (!isShowMyTip && bean.UserID == MxtLoginManager.getInstance().getUserID()) {
                        isShowMyTip = true;
                        isShowMyTiping = true;
                        mimeTipMap.get(position).setVisibility(VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isShowMyTiping = false;
                                mimeTipMap.get(position).setVisibility(INVISIBLE);
                            }
                        }, 3000L);
                    } else if (!isShowMyTiping) {
                        // Outside the 3-second window, a redraw hides the hint on this seat.
                        mimeTipMap.get(position).setVisibility(INVISIBLE);
                    }
                }

                // The occupied closed-mic badge exists only for players; it is hidden first and
                // shown again while `isCloseMic` is set.
                if (position != 1000) {
                    someoneCloseMicMap.get(position).setVisibility(GONE);
                    /**静音*/
                    if (bean.isCloseMic) {
                        someoneCloseMicMap.get(position).setVisibility(VISIBLE);
                    }
                }

                // The default state shows the chat button with no status tag; the chat-group scan
                // below can reverse this.
                chatStatusMap.get(position).setVisibility(GONE);
                chatMap.get(position).setVisibility(VISIBLE);
                String beanChatKey = "";
                String myChatKey = "";
                if (mLiveModel != null && mLiveModel.chatListMap != null) {

                    // Scans every chat group, keeping the key of the last group that contains the
                    // local user and the last group that contains this occupant. Example: group
                    // "a" holds [7, 9], the local user is 7 and the occupant is 9; both keys are
                    // "a", so the tag reads "通话中".
                    for (Map.Entry<String, List<Long>> chatentry : mLiveModel.chatListMap.entrySet()) {
                        List<Long> longs = chatentry.getValue();
                        for (Long chatUserID : longs) {
                            if (MxtLoginManager.getInstance().getUserID() == chatUserID) {
                                myChatKey = chatentry.getKey();
                            }
                            if (bean.UserID == chatUserID) {
                                beanChatKey = chatentry.getKey();
                            }
                        }
                    }
                    // A blank occupant key means the occupant is in no group, so the chat button
                    // stays.
                    if (!StringUtil.isBlank(beanChatKey)) {
                        chatStatusMap.get(position).setVisibility(VISIBLE);
                        // On one's own seat, any group membership shows "通话中".
                        if (MxtLoginManager.getInstance().getUserID() == bean.UserID) {
                            chatStatusMap.get(position).setText("通话中");
                            chatStatusMap.get(position).setBackgroundResource(R.drawable.bg_larp_tag_voicing);
                        } else {
                            // Another occupant in the same group as the local user shows "通话中". If
                            // the occupant is in a different group, or the local user is in none,
                            // the tag shows "私聊中".
                            if (beanChatKey.equals(myChatKey)) {
                                chatStatusMap.get(position).setText("通话中");
                                chatStatusMap.get(position).setBackgroundResource(R.drawable.bg_larp_tag_voicing);
                            } else {
                                chatStatusMap.get(position).setText("私聊中");
                                chatStatusMap.get(position).setBackgroundResource(R.drawable.bg_larp_tag_chating);
                            }
                        }
                        // Whenever a status tag is shown, the chat button is hidden.
                        chatMap.get(position).setVisibility(GONE);

                    }
                }
                // The local user's own seat never keeps a chat button, whatever the group state.
                if (bean.UserID == MxtLoginManager.getInstance().getUserID()) {
                    //自己
                    chatMap.get(position).setVisibility(GONE);
                }

                // Player head boxes come from CP pairs. `headBoxUrl` is cleared, then set from
                // each pair that contains this user, so the last matching pair wins.
                if (position != 1000) {
                    bean.headBoxUrl = "";
                    if (mLiveModel.cpInfos != null && mLiveModel.cpInfos.size() > 0) {
                        for (CPInfo info : mLiveModel.cpInfos) {
                            if (info.LessUserID == bean.UserID) {
                                bean.headBoxUrl = info.LessCPHead;
                            }
                            if (info.GreaterUerID == bean.UserID) {
                                bean.headBoxUrl = info.GreaterCPHead;
                            }
                        }
                    }

                    //显示头像框
                    if (!StringUtil.isBlank(bean.headBoxUrl)) {
                        // A non-blank URL shows the head-box container before any animation
                        // decision is made.
                        headBoxMap.get(position).setVisibility(VISIBLE);
                        // If a head box is already recorded for this seat, it is restarted only
                        // when the URL has changed; the same URL leaves the running animation
                        // alone.
                        BoxMapData data = headAnimHelpMap.get(position);
                        if (data != null) {
                            Log.e("cp头像框", "标记4");
                            AnimHelp animHelp = data.animHelp;
                            if (!data.animBean.svgaUrl.equals(bean.headBoxUrl)) {
                                if (animHelp != null && animHelp.isDrawing()) {
                                    animHelp.animStop();
                                }
                                // When the URL changes, the old views and the map entry are
                                // removed before the new helper and bean are stored and started.
                                headBoxMap.get(position).removeAllViews();
                                headAnimHelpMap.remove(position);
                                AnimHelp animHelp1 = new AnimHelp();
                                AnimBean headAnimBean = new AnimBean();
                                headAnimBean.type = 2;
                                headAnimBean.viewGroup = headBoxMap.get(position);
                                headAnimBean.svgaUrl = bean.headBoxUrl;
                                headAnimBean.times = -1;
                                BoxMapData boxMapData = new BoxMapData();
                                boxMapData.animHelp = animHelp1;
                                boxMapData.animBean = headAnimBean;
                                Log.e("cp头像框", "标记3");
                                headAnimHelpMap.put(position, boxMapData);
                                Log.e("cp头像框", "标记2");
                                animHelp1.animStart(mContext, headAnimBean, new Anim3CallBack() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onFinish() {

                                    }

                                    @Override
                                    public void onDrawFrame(int frameIndex) {

                                    }
                                });
                            }
                        } else {
                            // With no head box recorded for the seat, the container is cleared and
                            // a new animation is recorded and started.
                            Log.e("cp头像框", "标记5");
                            headBoxMap.get(position).removeAllViews();
                            AnimHelp animHelp1 = new AnimHelp();
                            AnimBean headAnimBean = new AnimBean();
                            headAnimBean.type = 2;
                            headAnimBean.viewGroup = headBoxMap.get(position);
                            headAnimBean.svgaUrl = bean.headBoxUrl;
                            headAnimBean.times = -1;
                            BoxMapData boxMapData = new BoxMapData();
                            boxMapData.animHelp = animHelp1;
                            boxMapData.animBean = headAnimBean;
                            Log.e("cp头像框", "标记1");
                            headAnimHelpMap.put(position, boxMapData);
                            animHelp1.animStart(mContext, headAnimBean, new Anim3CallBack() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onFinish() {

                                }

                                @Override
                                public void onDrawFrame(int frameIndex) {

                                }
                            });
                        }
                    } else {
                        // A blank URL hides the container and, if a head box was recorded, stops
                        // it, clears its views and drops its entry.
                        Log.e("cp头像框", "标记0");
                        headBoxMap.get(position).setVisibility(INVISIBLE);
                        BoxMapData data = headAnimHelpMap.get(position);
                        if (data != null) {
                            AnimHelp animHelp = data.animHelp;
                            if (animHelp != null && animHelp.isDrawing()) {
                                animHelp.animStop();
                            }
                            headBoxMap.get(position).removeAllViews();
                            headAnimHelpMap.remove(position);
                        }
                    }
                }
            }
        }
    }

    /**
     * @param msgBaseInfo
     */
    public void addHostExpressionQueue(MsgBaseInfo msgBaseInfo,ExpressionListener listener) {
        // Queues an expression on a seat whose queue and view layout both already exist; otherwise
        // it returns without queueing.
        Log.e("表情标记dm","ade==>1");
        if (expressionMap.get(msgBaseInfo.Seat) == null || expressionViewMap.get(msgBaseInfo.Seat) == null) {
            return;
        }
        CLog.ee("faceInfo","2222座位下标："+msgBaseInfo.Seat+"表情资源code"+msgBaseInfo.faceid);
        AnimBean animBean = new AnimBean();
        animBean.type = 2;
        // Picks the SVGA file: `faceid` 999 builds a name from `point`, 995–998 and 1000 share one
        // fixed file, and any other ID builds a name from itself. Example: `faceid` 12 gives
        // "emoji/sv_emoji12.svga".
        if (msgBaseInfo.faceid==999){
            animBean.svgaUrl = "emoji/sv_emoji_caiquan" + msgBaseInfo.point+ ".svga";
        }else if (msgBaseInfo.faceid==995 || msgBaseInfo.faceid==996 || msgBaseInfo.faceid==997|| msgBaseInfo.faceid==998 || msgBaseInfo.faceid==1000){
            animBean.svgaUrl = "emoji/sv_emoji_dice_box.svga";
        }else {
            animBean.svgaUrl = "emoji/sv_emoji" + msgBaseInfo.faceid + ".svga";
        }
        animBean.viewGroup = expressionViewMap.get(msgBaseInfo.Seat);
        animBean.times = 1;
        // Final copy of the message for the finish callback to hand back.
        final MsgBaseInfo info = msgBaseInfo;
        animBean.anim3CallBack = new Anim3CallBack() {

            @Override
            public void onStart() {
                CLog.ee("faceInfo","3333座位下标："+msgBaseInfo.Seat+"表情资源code"+msgBaseInfo.faceid);
            }

            @Override
            public void onFinish() {
                CLog.ee("faceInfo","4444座位下标："+msgBaseInfo.Seat+"表情资源code"+msgBaseInfo.faceid);
                // When playback finishes, only the six special IDs above are reported back through
                // `listener.callBack`.
                if (msgBaseInfo.faceid==1000 || msgBaseInfo.faceid==999 || msgBaseInfo.faceid==995 || msgBaseInfo.faceid==996 || msgBaseInfo.faceid==997|| msgBaseInfo.faceid==998){
                    listener.callBack(info);
                }
            }

            @Override
            public void onDrawFrame(int frameIndex) {

            }
        };
        Log.e("表情标记dm","ade==>2");
        // Playback order follows the order in which messages are added to the seat's queue.
        expressionMap.get(msgBaseInfo.Seat).addNode(animBean);
        Log.e("表情标记dm","ade==>3");
    }

    /**
     * @param msgBaseInfo
     */
    public void addExpressionQueue(final MsgBaseInfo msgBaseInfo,final ExpressionListener listener) {
        // Same file choice and finish callback as `addHostExpressionQueue`, but a seat without a
        // queue gets a new one stored in `expressionMap`. The view layout comes from
        // `expressionViewMap`, which `init` fills only for 0–7 and 1000.
        CLog.ee("faceInfo","info.Seat===>"+msgBaseInfo.Seat);
        AnimQueueHelp animQueueHelp = expressionMap.get(msgBaseInfo.Seat);
        if (null == animQueueHelp) {
            animQueueHelp = new AnimQueueHelp(mContext);
            expressionMap.put(msgBaseInfo.Seat, animQueueHelp);
        }

        RelativeLayout relativeLayout = expressionViewMap.get(msgBaseInfo.Seat);
        AnimBean animBean = new AnimBean();
        animBean.type = 2;
        if (msgBaseInfo.faceid==999){
            animBean.svgaUrl = "emoji/sv_emoji_caiquan" + msgBaseInfo.point+ ".svga";
        }else if (msgBaseInfo.faceid==995 || msgBaseInfo.faceid==996 || msgBaseInfo.faceid==997|| msgBaseInfo.faceid==998 || msgBaseInfo.faceid==1000){
            animBean.svgaUrl = "emoji/sv_emoji_dice_box.svga";
        }else {
            animBean.svgaUrl = "emoji/sv_emoji" + msgBaseInfo.faceid + ".svga";
        }
        animBean.viewGroup = relativeLayout;
        animBean.times = 1;
        animBean.anim3CallBack = new Anim3CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                // The finish callback fires only for IDs 995–1000, the same set that
                // `addHostExpressionQueue` reports back.
                if (msgBaseInfo.faceid==995 || msgBaseInfo.faceid==996 || msgBaseInfo.faceid==997|| msgBaseInfo.faceid==998 || msgBaseInfo.faceid==999 || msgBaseInfo.faceid==1000){
                    listener.callBack(msgBaseInfo);
                }
            }

            @Override
            public void onDrawFrame(int frameIndex) {

            }
        };
        Log.e("faceInfo","加入队列前");
        // The queue plays nodes one after another, so expressions on the same seat do not overlap.
        animQueueHelp.addNode(animBean);
        Log.e("faceInfo","加入队列后");

    }

    /**
     * 显示讲话动画
     *
     * @param position
     */
    public void showSpeakAnim(int position) {
        // Plays the seat's voice SVGA once unless it is already running. Then, if the
        // figure-animation setting is on, plays the seat's visible figure once from frame 1.
        if (null != headVoiceMap) {
            SVGAImageView svgaImageView = headVoiceMap.get(position);
            if (svgaImageView != null) {
                Log.e("座位adapter", "显示动画");
                if (!svgaImageView.isAnimating()) {
                    svgaImageView.setLoops(1);
                    svgaImageView.startAnimation();
                }
            }
        }
        // The figure part runs only when `SharePreCfg` reports the play-kill model animation
        // setting as enabled.
        if (SharePreCfg.getPlayKillModelAnimSP(getContext())) {
            SVGAImageView view = null;
            if (mLiveModel != null) {
                if (position == 1000) {
                    if (mLiveModel.fullScreenTeamRoomInfo != null
                            && mLiveModel.fullScreenTeamRoomInfo.ScreenBaseInfo != null
                            && mLiveModel.fullScreenTeamRoomInfo.ScreenBaseInfo.UseScene == 0) {
                        // The figure is chosen by the same rules as in `notifySeatItemChanged`:
                        // host gender for the host, role `RoleSex` for players, and the cat figure
                        // whenever `UseScene` is not 0.
                        if (mLiveModel.hostBean.UserGender == 2) {
                            if (speakNvViewMap != null) {
                                view = speakNvViewMap.get(position);
                            }
                        } else {
                            if (speakViewMap != null) {
                                view = speakViewMap.get(position);
                            }
                        }
                    } else {
                        if (speakCatViewMap != null) {
                            view = speakCatViewMap.get(position);
                        }
                    }
                } else {
                    if (mLiveModel.fullScreenTeamRoomInfo != null
                            && mLiveModel.fullScreenTeamRoomInfo.ScreenBaseInfo != null
                            && mLiveModel.fullScreenTeamRoomInfo.ScreenBaseInfo.UseScene == 0) {
                        // A player without a team entry or role info falls back to the default
                        // figure. Example: a `RoleSex` of 2 in scene 0 picks the female figure.
                        if (mLiveModel.teamMap != null
                                && mLiveModel.teamMap.get(mLiveModel.officialConnectList.get(position).UserID) != null
                                && mLiveModel.teamMap.get(mLiveModel.officialConnectList.get(position).UserID).RoleInfo != null
                                && mLiveModel.teamMap.get(mLiveModel.officialConnectList.get(position).UserID).RoleInfo.RoleSex == 2) {
                            if (speakNvViewMap != null) {
                                view = speakNvViewMap.get(position);
                            }
                        } else {
                            if (speakViewMap != null) {
                                view = speakViewMap.get(position);
                            }
                        }
                    } else {
                        if (speakCatViewMap != null) {
                            view = speakCatViewMap.get(position);
                        }
                    }
                }
            }
            // `stepToFrame(1, true)` starts playback from frame 1. With one loop the figure plays
            // once per call, and a call made while it is running is ignored.
            if (view != null) {
                if (!view.isAnimating()) {
                    view.setLoops(1);
                    view.stepToFrame(1, true);
                }
            }
        }
    }

    //*************************** 外部调用 end ***********************************//

    private IChatClickListener iChatClickListener;

    /**
     * Receives chat taps with the seat position (0–7, or 1000 for the host) and the user ID of the
     * person to chat with.
     */
    public interface IChatClickListener {
        void onClick(View v, int position, long sendID);
    }

    /**
     * Without this listener, `onClickChat` returns early and does not clear the unread marker.
     */
    public void setiChatClickListener(IChatClickListener iChatClickListener) {
        this.iChatClickListener = iChatClickListener;
    }

    /**
     * 显示别人邀请自己组cp的提示（同意/拒绝）
     *
     * @param pos
     */
    public void showOtherInviteCpTip(int pos) {
        // Switches one seat from the outgoing marker to the incoming agree/refuse panel. Null
        // checks make unknown positions a no-op, and the seat's `cpStatus` is not changed.
        ImageView tipIv = inviteCpTipMap.get(pos);
        if (tipIv != null) {
            tipIv.setVisibility(INVISIBLE);
        }
        RelativeLayout tipRl = otherInviteCpTipMap.get(pos);
        if (tipRl != null) {
            tipRl.setVisibility(VISIBLE);
        }
    }

    //显示可以邀请cp到提示
    public void showInvitCpTips() {
        // Shows invite markers on seats the local user may invite. Seats are checked in order
        // while the key is below `roleList.size()`, and the method returns at the first key beyond
        // that.
        if (null != mLiveModel && mLiveModel.officialConnectList != null) {
            for (Map.Entry<Integer, ImageView> entry : inviteCpTipMap.entrySet()) {
                if (entry.getKey() < mLiveModel.roleList.size()) {
                    OfficialVoiceRoomSeatItemBean officialVoiceRoomSeatItemBean = mLiveModel.officialConnectList.get(entry.getKey());
                    if (null != officialVoiceRoomSeatItemBean) {
                        // Empty seats and the local user's own seat never get a marker.
                        if (officialVoiceRoomSeatItemBean.isEmpty || officialVoiceRoomSeatItemBean.UserID == MxtLoginManager.getInstance().getUserID()) {
                            entry.getValue().setVisibility(INVISIBLE);
                            continue;
                        }
                        // Only a seat whose incoming panel is INVISIBLE can get a marker. A panel
                        // in any other state, VISIBLE or GONE, hides the marker.
                        if (otherInviteCpTipMap.get(entry.getKey()).getVisibility() == View.INVISIBLE) {
                            //加cp
                            boolean isCp = false;
                            if (mLiveModel.cpInfos != null) {
                                for (CPInfo cpinfo : mLiveModel.cpInfos) {
                                    if (cpinfo.LessUserID == officialVoiceRoomSeatItemBean.UserID || cpinfo.GreaterUerID == officialVoiceRoomSeatItemBean.UserID) {
                                        isCp = true;
                                    }
                                }
                            }
                            // The marker is shown, and invite mode turned on, only for a positive
                            // `UserID` that belongs to no CP pair.
                            if (!isCp && officialVoiceRoomSeatItemBean.UserID > 0) {
                                isCpInviteing = true;
                                invitingTv.setText("取消邀请");
                                entry.getValue().setVisibility(VISIBLE);
                                // Sets `cpStatus` to 1 so that `refreshCpTipView` redraws the
                                // marker later.
                                mLiveModel.officialConnectList.get(entry.getKey()).cpStatus = 1;
                            }
                        } else {
                            entry.getValue().setVisibility(INVISIBLE);
                        }
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Rebuilds marker and panel visibility for occupied seats from `cpStatus`: 0 hides both, 1
     * shows the outgoing marker, 2 shows the incoming panel. Empty seats and other values are left
     * unchanged.
     */
    public void refreshCpTipView() {
        if (null != mLiveModel && mLiveModel.officialConnectList != null) {
            for (int i = 0; i < mLiveModel.officialConnectList.size(); i++) {
                OfficialVoiceRoomSeatItemBean officialVoiceRoomSeatItemBean = mLiveModel.officialConnectList.get(i);
                if (officialVoiceRoomSeatItemBean.isEmpty) {
                    continue;
                }
                switch (officialVoiceRoomSeatItemBean.cpStatus) {
                    case 0:
                        inviteCpTipMap.get(i).setVisibility(INVISIBLE);
                        otherInviteCpTipMap.get(i).setVisibility(INVISIBLE);
                        break;
                    case 1:
                        //自己邀请别人的提示
                        inviteCpTipMap.get(i).setVisibility(VISIBLE);
                        otherInviteCpTipMap.get(i).setVisibility(INVISIBLE);
                        break;
                    case 2:
                        //别人邀请自己的提示
                        inviteCpTipMap.get(i).setVisibility(INVISIBLE);
                        otherInviteCpTipMap.get(i).setVisibility(VISIBLE);
                        break;
                }
            }
        }
    }

    /******************************************剧本杀添加接口****************************************************/

    /**
     * 设置座位背景
     *
     * @param picElement
     */
    public void setSeatBg(PicElement picElement) {
        // Loads the seat background. A cached resource path from `SourceManager` is preferred,
        // then the element URL; a null element uses the default desk drawable. Nothing loads while
        // the model is null.
        if (picElement != null) {
            // The extension includes the dot: an `ElementUrl` ending in "desk.png" gives ".png"
            // for the resource-path lookup.
            String fileType = picElement.ElementUrl.substring(picElement.ElementUrl.lastIndexOf("."));
            if (null != mLiveModel) {
                String path = SourceManager.getInstance().getJBSResourcePath(mLiveModel.getScreenID(), picElement.ElementID, fileType);
                if (StringUtils.isNotBlank(path)) {
                    GlideManager.getImageLoad().loadImage(mContext, seatBgIv, path, R.drawable.bg_larp_room_deskes);
                } else {
                    GlideManager.getImageLoad().loadImage(mContext, seatBgIv, picElement.ElementUrl, R.drawable.bg_larp_room_deskes);
                }
            }
        } else {
            seatBgIv.setImageResource(R.drawable.bg_larp_room_deskes);
        }
    }

    /**
     * 显示举手的玩家列表
     * 更新手的显示状态
     *
     * @param hands
     */
    public void showUpHandList(List<Long> hands) {
        // A null list leaves every marker as it is. Otherwise each listed user ID becomes a map
        // key, so a seat lookup is a single `get`.
        if (null != hands) {
            Map<Long, Integer> map = new HashMap<>();
            for (int i = 0; i < hands.size(); i++) {
                // Example: hands [42, 7] gives {42→0, 7→1}, so the seat whose `UserID` is 7 shows
                // its hand. The stored index value itself is not used.
                map.put(hands.get(i), i);
            }
            if (null != mLiveModel && mLiveModel.officialConnectList != null) {
                for (int i = 0; i < mLiveModel.officialConnectList.size(); i++) {
                    OfficialVoiceRoomSeatItemBean officialConnectBean = mLiveModel.officialConnectList.get(i);
                    if (null != officialConnectBean) {
                        // Empty seats always hide the hand marker, even if their bean's `UserID`
                        // appears in the list.
                        if (officialConnectBean.isEmpty) {
                            upHandMap.get(i).setVisibility(INVISIBLE);
                            continue;
                        }
                        if (map.get(officialConnectBean.UserID) != null && upHandMap.get(i) != null) {
                            upHandMap.get(i).setVisibility(VISIBLE);
                        } else {
                            upHandMap.get(i).setVisibility(INVISIBLE);
                        }
                    } else {
                        upHandMap.get(i).setVisibility(INVISIBLE);
                    }
                }
            }
        }

    }

    public void setMidCpHead(long cpUserID) {
        // A `cpUserID` of -1 resets the partner slot to the add icon on a transparent background
        // and shows the invite text.
        if (cpUserID == -1) {
            invitingTv.setVisibility(VISIBLE);
            cpOtherHeadIv.setImageResource(R.drawable.ic_larp_room_add);
            cpOtherHeadIv.setBackground(new ColorDrawable(Color.TRANSPARENT));
        } else {
            // Otherwise the invite text is hidden and the partner's avatar comes from their team
            // entry. Its background uses the player account's `UserGender`, and its image the role
            // avatar with a fallback.
            invitingTv.setVisibility(INVISIBLE);
            if (null != mLiveModel && mLiveModel.teamMap != null) {
                TeamInfo teamInfo = mLiveModel.teamMap.get(cpUserID);
                if (null != teamInfo) {
                    cpOtherHeadIv.setBackgroundResource(teamInfo.PlayerUserInfo.UserGender == 2 ? R.drawable.bg_voice_iv_female : R.drawable.bg_voice_iv_male);
                    GlideManager.getImageLoad().loadCircleImage(mContext, cpOtherHeadIv,
                            teamInfo.RoleInfo != null && StringUtils.isNotBlank(teamInfo.RoleInfo.RoleAvatar) ? teamInfo.RoleInfo.RoleAvatar : R.drawable.default_circle_icon,
                            R.drawable.default_circle_icon);
                }
                // With a partner set, all invite markers and incoming panels are hidden.
                for (ImageView tipIv : inviteCpTipMap.values()) {
                    tipIv.setVisibility(INVISIBLE);
                }
                for (RelativeLayout tipRl : otherInviteCpTipMap.values()) {
                    tipRl.setVisibility(INVISIBLE);
                }
            }
        }
    }

    public void setDt(String filePath) {
        // One shared helper plays the backdrop; the previous backdrop is stopped before the next
        // one starts.
        if (mAnimHelp == null) {
            mAnimHelp = new AnimHelp();
        }
        mAnimHelp.animStop();
        AnimBean animBean = new AnimBean();
        // The SVGA URL is "file" followed directly by the path, so "/data/x.svga" becomes
        // "file/data/x.svga".
        animBean.svgaUrl = "file" + filePath;
        animBean.type = 2;
        animBean.viewGroup = dtFl;
        animBean.times = 1;
        mAnimHelp.animStart(mContext, animBean, new Anim3CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                // When playback finishes, `listener.playDtFinish` is called if a listener has been
                // set.
                if (null != listener) {
                    listener.playDtFinish();
                }
            }

            @Override
            public void onDrawFrame(int frameIndex) {

            }
        });
    }

    /**
     * 加载对应座位的互动动画
     *
     * @param seat
     * @param url
     */
    public void hudongAnim(int seat, String url) {
        // Plays one interaction SVGA on a seat. Nothing happens unless the seat has both a helper
        // and a layout; any running animation is stopped and the layout cleared first.
        AnimHelp animHelp = hudongAnimHelpMap.get(seat);
        RelativeLayout viewGroup = hudongViewMap.get(seat);
        if (animHelp != null) {
            if (animHelp.isDrawing()) {
                animHelp.animStop();
            }
            if (viewGroup != null) {
                viewGroup.removeAllViews();
                AnimBean animBean = new AnimBean();
                animBean.svgaUrl = url;
                animBean.type = 2;
                animBean.times = 1;
                animBean.viewGroup = viewGroup;
                // The seat's shared helper is restarted with a single-play bean; finish and frame
                // callbacks are empty.
                animHelp.animStart(mContext, animBean, new Anim3CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onDrawFrame(int frameIndex) {

                    }
                });
            }
        }
    }

    /******************************************剧本杀添加结束接口****************************************************/

}
