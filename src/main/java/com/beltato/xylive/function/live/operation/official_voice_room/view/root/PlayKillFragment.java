/*
 * Runs the screen of a seated voice-room game: player seats and a host seat, a chat list, head,
 * foot and right-drawer panels, the background image and music, gift and expression flight
 * animations, and a private-chat dialog. The fragment is the view side of a presenter contract,
 * and its state lives in the singleton PlayKillFragmentPresenter, whose getLiveModel() holds the
 * shared room data (teamMap, hostBean, bgMusicList, currentBgMusicPos) that most methods read and
 * some write. Startup runs initViews, which finds the views and registers with EventBus, then
 * initData, which calls bindData to wire the presenter. The presenter then drives the screen
 * through callbacks such as initViewData, updateChat and setPlayKillBg. exit and onDestroy tear it
 * down, dismiss the static dialogs and drop view references.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.root;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrezo.core.http.ApiThrowable;
import com.zalrezo.util.NetworkUtils;
import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.recyclerview.LoadRecyclerView;
import com.zalrezo.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.beltato.download.util.Log;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.LiveUserInfo;
import com.beltato.xylive.bean.RoomUserInfo;
import com.beltato.xylive.bean.audio.IMAudioConfig;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.VoteResultResInfo;
import com.beltato.xylive.bean.respone.play.base.BackGroundPic;
import com.beltato.xylive.bean.respone.play.base.CPInfo;
import com.beltato.xylive.bean.respone.play.base.OtherResourceInfo;
import com.beltato.xylive.bean.respone.play.base.PicElement;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.constants.SharePreCfg;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.LiveDataModel;
import com.beltato.xylive.function.live.base.BaseLiveContract;
import com.beltato.xylive.function.live.operation.official_voice_room.dialog.PlayKillIntroDialog;
import com.beltato.xylive.function.live.operation.official_voice_room.dialog.PlayKillVoteDialog;
import com.beltato.xylive.function.live.operation.official_voice_room.gift.receivegift.GiftMoveAnimationHelper;
import com.beltato.xylive.function.live.operation.official_voice_room.gift.receivegift.GiftMoveTargetAnimationView;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JBSChatDialog;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JBSPlayerChatList.ItemChatListBean;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JBSTalkRequestDialog;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JbsTalkMagaer;
import com.beltato.xylive.function.live.operation.official_voice_room.model.LiveOfficialDataModel;
import com.beltato.xylive.function.live.operation.official_voice_room.model.OfficialLiveUserModel;
import com.beltato.xylive.function.live.operation.official_voice_room.model.OfficialRoomConstants;
import com.beltato.xylive.function.live.operation.official_voice_room.play.chat.PlayChatFragment;
import com.beltato.xylive.function.live.operation.official_voice_room.play.dialog.PlayAudioManagerDialog;
import com.beltato.xylive.function.live.operation.official_voice_room.play.dialog.PlayCpSuccessDialogQueueHelp;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlayAudioDialogListener;
import com.beltato.xylive.function.live.operation.official_voice_room.play.view.PlayKillSeatView;
import com.beltato.xylive.function.live.operation.official_voice_room.ui.inf.ExpressionListener;
import com.beltato.xylive.function.live.operation.official_voice_room.ui.inf.LiveOfficialVoiceRoomViewListener;
import com.beltato.xylive.function.live.operation.official_voice_room.user_manage.seat.OfficialVoiceRoomSeatItemBean;
import com.beltato.xylive.function.live.operation.official_voice_room.view.adapter.LivePlayKillChatListAdapter;
import com.beltato.xylive.function.live.operation.official_voice_room.view.foot.OfficialRoomFootView;
import com.beltato.xylive.function.live.operation.official_voice_room.view.foot.OfficialRoomFootViewListener;
import com.beltato.xylive.function.live.operation.official_voice_room.view.foot.PlayKillFootView;
import com.beltato.xylive.function.live.operation.official_voice_room.view.foot.PlayKillFootViewListener;
import com.beltato.xylive.function.live.operation.official_voice_room.view.head.OfficialRoomHeadViewListener;
import com.beltato.xylive.function.live.operation.official_voice_room.view.head.PlayKillRoomHeadView;
import com.beltato.xylive.function.live.operation.official_voice_room.view.right.OfficialRoomRightView;
import com.beltato.xylive.function.live.operation.official_voice_room.view.right.OfficialRoomRightViewListener;
import com.beltato.xylive.function.live.reset.IFragemtCallback;
import com.beltato.xylive.function.videoaudioeffect.audio.ui.MicDeviceChooseDialog;
import com.beltato.xylive.menum.EKSongDeviceType;
import com.beltato.xylive.menum.ESpearkType;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.dialog.ExitRoomDialog;
import com.beltato.xylive.mxt.function.dialog.inf.ExitRoomDialogListener;
import com.beltato.xylive.tools.audioeffect.AudioEffectCfg;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.source.SourceManager;
import com.beltato.xylive.tools.umeng.UMManager;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.ui.dialog.ShowPlayKillMVPDialog;
import com.beltato.xylive.ui.inf.IDoObjectCallBack;
import com.beltato.xylive.ui.widget.AndroidBug5497Workaround;
import com.beltato.xylive.ui.widget.Hint1Dialog;
import com.beltato.xylive.ui.widget.HintDialog;
import com.beltato.xylive.ui.widget.IHintCallBack;
import com.beltato.xylive.ui.widget.WaitDialog;
import com.beltato.xylive.widget.MyDrawerLayout;
import com.beltato.xylive.widget.base.fragment.BaseFragment;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;
import com.trello.rxlifecycle.LifecycleProvider;
import com.ixmelia.anim.Anim3CallBack;
import com.ixmelia.anim.AnimBean;
import com.ixmelia.anim.AnimHelp;

import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class PlayKillFragment extends BaseFragment implements LiveOfficialVoiceFragmentContract.IView, IFragemtCallback {
    /**
     * Locked closed in initViews, so it opens only through openDrawer, which opens it on
     * rightViewGroup.
     */
    private MyDrawerLayout drawerLayout;
    /**
     * rootView is handed to the keyboard-resize workaround; opViewGroup stays hidden until
     * showOpViewGroup makes it visible.
     */
    private RelativeLayout rootView,opViewGroup;
    /**
     * Shows the background element whose URL contains "diban"; initViewData resets it to
     * bg_larp_room before any such element is applied.
     */
    private ImageView bgIv;
    private PlayKillRoomHeadView headView;
    private PlayKillSeatView playKillSeatView;
    /**
     * Audience footer; initViewData shows it only when the current user has no teamMap entry, and
     * toOpenMic updates only this footer.
     */
    private OfficialRoomFootView footerView;
    /**
     * Player footer, shown instead of footerView when the current user is in teamMap.
     */
    private PlayKillFootView playfooterView;
    LinearLayout rightViewGroup;
    OfficialRoomRightView rightView;
    /**
     * Created lazily by getChatListAdapter or updateBatchChatRecyclerView when the list has no
     * adapter, and set to null in onDestroy.
     */
    private LivePlayKillChatListAdapter mChatUserListAdapter;
    /**
     * Looked up with findViewById like the other views; it is bound to a room and made VISIBLE
     * when chat is opened, and the back key closes it.
     */
    private PlayChatFragment roomChatFragment;

    // 聊天列表
    LoadRecyclerView mChatListView;

    RelativeLayout liveInputShowInLy;

    GiftMoveTargetAnimationView mGiftMoveTargetAnimationView;

    /**
     * These three views are given to GiftMoveAnimationHelper in initViews; mSendGiftUserAvator is
     * also the start point of a gift flight when the host is not the sender.
     */
    protected ImageView mSendGiftUserAvator;
    protected TextView mSendGiftUserName;
    protected TextView mSendGiftNum;
    /**
     * Private-chat dialog view; every method that uses it first returns early when it is null.
     */
    protected JBSChatDialog mJBSChatDialog;


    /**
     * Runs the flying animation for interactive expressions through loadGiftForFace.
     */
    GiftMoveAnimationHelper mGiftMoveAnimationHelper;

    /**
     * Built over rootView in initViews; its onDestroy is called from both exit and onDestroy.
     */
    private AndroidBug5497Workaround mAndroidBug5497Workaround;


    /**
     * Created on first use by the turn animation in setPlayKillBg; stopped and set to null in
     * onDestroy.
     */
    private AnimHelp animHelp;
    /**
     * Holds the turn SVGA; it is cleared before each new turn animation so only one plays.
     */
    private FrameLayout turnFl;

    /**
     * 缓存的CP成功弹框队列处理类
     */
    private PlayCpSuccessDialogQueueHelp playCpSuccessDialogQueueHelp;

    /**
     * Set only in bindData from the presenter singleton, so almost every method here must run
     * after initData.
     */
    private PlayKillFragmentPresenter presenter;
    /**
     * The arguments Bundle is read back in initData and passed on to the presenter through
     * bindData.
     */
    public static PlayKillFragment getInstance(Bundle args) {
        PlayKillFragment fragment = new PlayKillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Makes receiveKSongDeviceStateEvent drop the first device event it gets and react only from
     * the second one on.
     */
    private boolean isFirstGetState = true;

    @Override
    protected void initViews() {
        // Registering first lets the @Subscribe handlers (ban notice, AutoSize refresh, device
        // state) get events; onDestroy holds the matching unregister.
        EventBus.getDefault().register(this);
        turnFl = (FrameLayout) findViewById(R.id.play_kill_turn_anim_fl);
        drawerLayout = (MyDrawerLayout) findViewById(R.id.official_voice_room_drawer_layout);
        // LOCK_MODE_LOCKED_CLOSED stops a swipe from opening the right drawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setKeepScreenOn(true);
        rootView = (RelativeLayout) findViewById(R.id.official_voice_room_root_view);
        opViewGroup = (RelativeLayout) findViewById(R.id.official_voice_room_op_container);
        bgIv = (ImageView) findViewById(R.id.official_voice_room_bg_iv);


        headView = (PlayKillRoomHeadView) findViewById(R.id.official_voice_room_head_view);
        playKillSeatView = (PlayKillSeatView) findViewById(R.id.play_kill_room_line_mic_view);
        playfooterView = (PlayKillFootView) findViewById(R.id.play_kill_room_footer_view);

        footerView = (OfficialRoomFootView) findViewById(R.id.official_voice_room_footer_view);
        rightViewGroup = (LinearLayout) findViewById(R.id.official_voice_right_viewgroup);
        rightView = (OfficialRoomRightView) findViewById(R.id.official_voice_right_view);


        mChatListView = (LoadRecyclerView) findViewById(R.id.live_chat_lv);
        liveInputShowInLy = (RelativeLayout) findViewById(R.id.live_input_show_in_ly);
        mGiftMoveTargetAnimationView = (GiftMoveTargetAnimationView) findViewById(R.id.giftMoveToTarget);
        mSendGiftUserAvator = (ImageView) findViewById(R.id.iv_send_gift_user_head);
        mSendGiftUserName = (TextView) findViewById(R.id.tv_send_user_name);
        mSendGiftNum = (TextView) findViewById(R.id.tv_x_250);

        // 对列表应用属性和配置布局管理器
        mChatListView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mChatListView.setLayoutManager(mLayoutManager);

        mAndroidBug5497Workaround = new AndroidBug5497Workaround();
        mAndroidBug5497Workaround.onCreate(rootView);

        mGiftMoveAnimationHelper = new GiftMoveAnimationHelper();
        // The helper gets the gift animation container and the three sender views, which it fills
        // while a gift or expression flies.
        mGiftMoveAnimationHelper.initView(mContext, (ViewGroup) findViewById(R.id.rl_gift_ani_view), mSendGiftUserAvator, mSendGiftUserName, mSendGiftNum);

        mJBSChatDialog = (JBSChatDialog) findViewById(R.id.jbs_dialog);
        roomChatFragment = (PlayChatFragment) findViewById(R.id.room_chat_fragment);

    }

    @Override
    protected void initData() {
        // Puts the host activity's window in full-screen mode before the presenter binds data.
        getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must come before the seat listener below is used, because that listener reads presenter,
        // which bindData assigns.
        bindData(getArguments());

        // 注册广播
        registerBroadcast();

        // A chat tap on a seat opens the private-chat dialog at that seat index with that user id.
        playKillSeatView.setiChatClickListener(new PlayKillSeatView.IChatClickListener() {
            @Override
            public void onClick(View view, int pos, long userId) {
                setJBSChatDialogVisiable(true, presenter.getLiveModel(), pos, userId);
            }
        });
    }


    /**
     * Calls must keep this order: subscribe, init, bind this view, then hand over the arguments.
     * The CP dialog queue is created afterwards, so showCpDialog calls that come before it are
     * dropped by its null check.
     */
    public void bindData(Bundle arguments) {
        presenter = PlayKillFragmentPresenter.getInstance();
        presenter.subscribe();
        presenter.init();
        presenter.toBindView(this,false);
        presenter.bindData(arguments,false);
        playCpSuccessDialogQueueHelp = new PlayCpSuccessDialogQueueHelp(mContext);

    }

    /**
     * Called on room exit: it releases the resize workaround, tells the presenter to clean up with
     * (null, true), then unsubscribes it.
     */
    @Override
    public void exit() {
        if (null != mAndroidBug5497Workaround) {
            mAndroidBug5497Workaround.onDestroy();
        }
        unregisterBroadcast();
        presenter.onDestory(null,true);
        presenter.unsubscribe();
    }

    /**
     * Maps a user to the seat head view that a gift or expression flies from or to.
     * presenter.getPos gives -1 for a user with no seat, 1000 for the host seat (the index
     * setHostData uses) and 0–7 for player seats; any other value gives null. Example: pos 3
     * returns head 3, pos 8 returns null.
     */
    @Override
    public View getGiftMovePointParentView(long userId) {
        int pos = presenter.getPos(userId);
        if(pos == -1){
            return null;
        }
        if(pos == 1000){
            return playKillSeatView.getHeadView(pos);
        }

        if (pos > -1 && pos < 8) {
            return playKillSeatView.getHeadView(pos);
        }
        return null;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showWaitDialog(boolean show) {
        // Shows or hides the shared static WaitDialog, using this fragment's context when showing.
        if (show) {
            WaitDialog.showDialog(getContext());
        } else {
            WaitDialog.dismissDialog();
        }
    }

    @Override
    public void notifySeatItemChanged(int position, OfficialVoiceRoomSeatItemBean bean) {
       // The null check covers calls that arrive after onDestroy has cleared playKillSeatView.
       if(playKillSeatView!= null){
           playKillSeatView.notifySeatItemChanged(position,bean);
       }
    }

    @Override
    public void addExpressionQueue(int pos, MsgBaseInfo info) {
        // Integer division picks the kind of expression: faceid 2003 gives 2003 / 1000 = 2 and
        // takes the flying path between Uid and Ruid, while faceid 1003 gives 1 and is queued on
        // one seat.
        if(info.faceid / 1000 == 2){
            // 互动表情
            performGiftMovetoTargetAnimationForFace(info,info.Uid,info.Ruid);
        }else{
            // Seat index 1000 is the host seat, which has its own expression queue.
            if(pos == 1000){
                // 房主在表演表情
                CLog.ee("faceInfo","主持人座位下标：" + info.Seat + "表情资源code" + info.faceid);
                playKillSeatView.addHostExpressionQueue(info, new ExpressionListener() {
                    @Override
                    public void callBack(MsgBaseInfo msgBaseInfo) {
                        // The listener passes the message back to updateChat, so the expression
                        // also shows up as a chat line.
                        updateChat(msgBaseInfo);
                    }
                });
            }else{
                CLog.ee("faceInfo","玩家座位下标：" + info.Seat + "表情资源code" + info.faceid);
                playKillSeatView.addExpressionQueue(info,new ExpressionListener() {
                    @Override
                    public void callBack(MsgBaseInfo msgBaseInfo) {
                        updateChat(msgBaseInfo);
                    }
                });
            }
        }
    }

    @Override
    public void updataJBSChatDialogChatlist() {
        if (mJBSChatDialog == null) return;
        mJBSChatDialog.updateChatlist();
    }

    /**
     * Runs on the main thread. It shows a one-button notice only when the event carries banInfo,
     * and the button just dismisses the notice; any exception is printed and swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MsgSpeakBanEvent(Event.MsgSpeakBanEvent event) {
        try {
            if (event.banInfo != null) {
                Hint1Dialog.showDialog(mContext).binData("您已被禁言", "确定", new IHintCallBack() {
                    @Override
                    public void btn1CallBack() {
                        Hint1Dialog.dismissDialog();
                    }

                    @Override
                    public void btn2CallBack() {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showJBSTalkRequestDialog(List<ItemChatListBean> infoList, final int position) {

        // Returns when the dialog is already showing, so repeated talk requests do not stack
        // dialogs; the new data is not pushed into the open one.
        if(JBSTalkRequestDialog.isShowingDialog()){
            return;
        }


        JBSTalkRequestDialog.showDialog(getActivity())
                .bindData(infoList, position);
    }

    @Override
    public void showMVPDialog(long mvpUid) {
        // Looks up the MVP's team entry; when mvpUid has no teamMap entry, no dialog is shown.
        TeamInfo bMvpTeamInfo = PlayKillFragmentPresenter.getInstance().getLiveModel().teamMap.get(mvpUid);
        if(bMvpTeamInfo != null){
            ShowPlayKillMVPDialog.showDialog(getActivity(),bMvpTeamInfo);
        }
    }

    @Override
    public void toLivePlayKillGameOverActivity(List<TeamInfo> TeamInfoList, List<CPInfo> CPInfoList, OfficialVoiceRoomSeatItemBean bMvpHostInfo, long roomId, long bMvpUid, int gameOverBIsOnline) {
        // Passes all game-over data straight to the result activity.
        IntentUtil.toLivePlayKillGameOverActivity(getActivity(),TeamInfoList,CPInfoList,bMvpHostInfo,roomId,bMvpUid,gameOverBIsOnline);
    }

    @Override
    public void showCpInviteTip(int pos) {
        playKillSeatView.showOtherInviteCpTip(pos);
    }

    @Override
    public void setMidCpHead(long uid) {
        playKillSeatView.setMidCpHead(uid);
    }

    @Override
    public void showCpDialog(MsgBaseInfo bean) {
        // The CP tip is refreshed at once, while the success dialog goes into a queue so several
        // CP results show one after another. The queue is null before bindData and after
        // onDestroy.
        playKillSeatView.refreshCpTipView();
        if(null != playCpSuccessDialogQueueHelp){
            playCpSuccessDialogQueueHelp.addNode(bean);
        }
    }

    /**
     * 显示举手列表
     */
    @Override
    public void showUpHandList(List<Long> userIdList){
        // Hands the ids of users with raised hands to the seat view.
        playKillSeatView.showUpHandList(userIdList);
    }

    /**
     * With showBg true, the background elements are applied at once, then background music starts:
     * a paused track resumes when isResume is set, otherwise the current or first track plays, and
     * the countdown starts unless the game is restarting. With showBg false, a first entry plays
     * the turn animation and applies the background and music at frame 5; a resume or restart
     * applies them at once through toPlayBgMusic.
     */
    @Override
    public void setPlayKillBg(final BackGroundPic default_backgroundPic, boolean showBg, boolean isRestartPlayKill, boolean isResume, boolean canPlayBgMusic) {
        if (showBg) {
            // Elements are picked by URL text: one containing "diban" fills bgIv, one containing
            // "zhuozi" goes to the seat view; other elements are ignored here.
            for (PicElement picElement : default_backgroundPic.PicElements) {
                if (picElement.ElementUrl.contains("diban")) {
                    // The extension is everything from the last dot, so ".../x/floor.png" gives
                    // ".png". It is combined with the screen id and element id to find a cached
                    // local copy.
                    String ext = picElement.ElementUrl.substring(picElement.ElementUrl.lastIndexOf("."));
                    if(presenter.getLiveModel() != null){
                        String localPicUrl = SourceManager.getInstance().getJBSResourcePath(presenter.getLiveModel().getScreenID(), picElement.ElementID, ext);
                        // A cached local path is used when one exists; otherwise Glide loads the
                        // remote URL, with bg_larp_room as the placeholder.
                        if (StringUtils.isNotBlank(localPicUrl)) {
                            GlideManager.getImageLoad().loadImage(getActivity(), bgIv, localPicUrl, R.drawable.bg_larp_room);
                        } else {
                            GlideManager.getImageLoad().loadImage(getActivity(), bgIv, picElement.ElementUrl, R.drawable.bg_larp_room);
                        }
                    }

                }

                if (picElement.ElementUrl.contains("zhuozi")) {
                    playKillSeatView.setSeatBg(picElement);
                }
            }

            // 如果是暂停后回来，接着播放
            if(isResume){
                // Resumes only when music was paused and currentBgMusicPos is a valid, non-null
                // index. Example: with 3 tracks, pos 1 resumes element 1's effect, while pos 3
                // fails the size check and starts track 0 instead.
                if(presenter.getLiveModel().isHasPauseMusic && presenter.getLiveModel().bgMusicList.size() > presenter.getLiveModel().currentBgMusicPos
                        && presenter.getLiveModel().bgMusicList.get(presenter.getLiveModel().currentBgMusicPos) != null){
                    // 播放暂停的音乐
                    presenter.resumeEffect((int) presenter.getLiveModel().bgMusicList.get(presenter.getLiveModel().currentBgMusicPos).ElementID);
                }else {
                    //　播放默认音乐
                    if(presenter.getLiveModel().bgMusicList.size()>0){
                        // Starts the first track from its local copy if cached, else from its URL,
                        // at the volume stored in SharePreCfg.
                        String ext = presenter.getLiveModel().bgMusicList.get(0).ElementUrl.substring(presenter.getLiveModel().bgMusicList.get(0).ElementUrl.lastIndexOf("."));
                        if(presenter.getLiveModel() != null){
                            String localPicUrl = SourceManager.getInstance().getJBSResourcePath(presenter.getLiveModel().getScreenID(), presenter.getLiveModel().bgMusicList.get(0).ElementID, ext);
                            if (StringUtils.isNotBlank(localPicUrl)) {
                                presenter.setBgEffect((int) presenter.getLiveModel().bgMusicList.get(0).ElementID,localPicUrl, SharePreCfg.getPlayKillBgVolume(getContext()));
                            } else {
                                presenter.setBgEffect((int) presenter.getLiveModel().bgMusicList.get(0).ElementID, presenter.getLiveModel().bgMusicList.get(0).ElementUrl, SharePreCfg.getPlayKillBgVolume(getContext()));
                            }
                        }
                    }
                }
            }else{
                if(presenter.getLiveModel() != null){
                    if(presenter.getLiveModel() != null&&presenter.getLiveModel().bgMusicList!=null&&presenter.getLiveModel().bgMusicList.size()>0){
                        try{
                            // Plays the track at currentBgMusicPos. If that index is out of range,
                            // the catch block below plays track 0; for example, 2 tracks with pos
                            // 2 fall back to index 0.
                            String ext = presenter.getLiveModel().bgMusicList.get(presenter.getLiveModel().currentBgMusicPos).ElementUrl.substring(presenter.getLiveModel().bgMusicList.get(presenter.getLiveModel().currentBgMusicPos).ElementUrl.lastIndexOf("."));
                            if(presenter.getLiveModel() != null){
                                String localPicUrl = SourceManager.getInstance().getJBSResourcePath(presenter.getLiveModel().getScreenID(), presenter.getLiveModel().bgMusicList.get(presenter.getLiveModel().currentBgMusicPos).ElementID, ext);
                                if (StringUtils.isNotBlank(localPicUrl)) {
                                    presenter.setBgEffect((int) presenter.getLiveModel().bgMusicList.get(presenter.getLiveModel().currentBgMusicPos).ElementID,localPicUrl, SharePreCfg.getPlayKillBgVolume(getContext()));
                                } else {
                                    presenter.setBgEffect((int) presenter.getLiveModel().bgMusicList.get(presenter.getLiveModel().currentBgMusicPos).ElementID,presenter.getLiveModel().bgMusicList.get(presenter.getLiveModel().currentBgMusicPos).ElementUrl, SharePreCfg.getPlayKillBgVolume(getContext()));
                                }
                            }
                        }catch (IndexOutOfBoundsException e){
                            e.printStackTrace();
                            String ext = presenter.getLiveModel().bgMusicList.get(0).ElementUrl.substring(presenter.getLiveModel().bgMusicList.get(0).ElementUrl.lastIndexOf("."));
                            if(presenter.getLiveModel() != null){
                                String localPicUrl = SourceManager.getInstance().getJBSResourcePath(presenter.getLiveModel().getScreenID(), presenter.getLiveModel().bgMusicList.get(0).ElementID, ext);
                                if (StringUtils.isNotBlank(localPicUrl)) {
                                    presenter.setBgEffect((int) presenter.getLiveModel().bgMusicList.get(0).ElementID,localPicUrl, SharePreCfg.getPlayKillBgVolume(getContext()));
                                } else {
                                    presenter.setBgEffect((int) presenter.getLiveModel().bgMusicList.get(0).ElementID, presenter.getLiveModel().bgMusicList.get(0).ElementUrl, SharePreCfg.getPlayKillBgVolume(getContext()));
                                }
                            }
                        }
                    }
                }
            }
            // A restart keeps the running countdown; otherwise this starts it.
            if(!isRestartPlayKill){
                presenter.startDTCutDown();
            }
        } else {
            if(!isResume && !isRestartPlayKill){
                // Any turn animation still drawing is stopped and turnFl is emptied before the new
                // one starts, so two never overlap.
                if (animHelp == null) {
                    animHelp = new AnimHelp();
                }
                if (animHelp.isDrawing()) {
                    animHelp.animStop();
                }
                turnFl.removeAllViews();
                AnimBean animBean = new AnimBean();
                // The animation plays the bundled playkillturn.svga once into turnFl.
                animBean.type = 2;
                animBean.svgaUrl = "playkillturn.svga";
                animBean.viewGroup = turnFl;
                animBean.times = 1;
                animHelp.animStart(getContext(), animBean, new Anim3CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onDrawFrame(int frameIndex) {
                        Log.e("frame", "==" + frameIndex);
                        // The new background and music are applied partway into the animation, at
                        // frame 5, not when it ends.
                        if (frameIndex == 5) {
                            toPlayBgMusic(default_backgroundPic);
                        }
                    }
                });
            }else {
                toPlayBgMusic(default_backgroundPic);
            }
        }
    }

    /**
     * Does the same background and music work as the fresh-entry path of setPlayKillBg, but starts
     * no countdown and never resumes a paused track.
     */
    private void toPlayBgMusic(BackGroundPic default_backgroundPic) {
        for (PicElement picElement : default_backgroundPic.PicElements) {
            if (picElement.ElementUrl.contains("diban")) {
                String ext = picElement.ElementUrl.substring(picElement.ElementUrl.lastIndexOf("."));
                if(presenter.getLiveModel() != null){
                    String localPicUrl = SourceManager.getInstance().getJBSResourcePath(presenter.getLiveModel().getScreenID(), picElement.ElementID, ext);
                    if (StringUtils.isNotBlank(localPicUrl)) {
                        GlideManager.getImageLoad().loadImage(getActivity(), bgIv, localPicUrl, R.drawable.bg_larp_room);
                    } else {
                        GlideManager.getImageLoad().loadImage(getActivity(), bgIv, picElement.ElementUrl, R.drawable.bg_larp_room);
                    }
                }

            }

            if (picElement.ElementUrl.contains("zhuozi")) {
                playKillSeatView.setSeatBg(picElement);
            }
        }
        if (presenter.getLiveModel() != null) {
            if (presenter.getLiveModel() != null && presenter.getLiveModel().bgMusicList != null && presenter.getLiveModel().bgMusicList.size() > 0) {
                try {
                    // Plays the track at currentBgMusicPos. An IndexOutOfBoundsException is caught
                    // and track 0 plays instead, so a stale position still leads to music.
                    String ext = presenter.getLiveModel().bgMusicList.get(presenter.getLiveModel().currentBgMusicPos).ElementUrl.substring(presenter.getLiveModel().bgMusicList.get(presenter.getLiveModel().currentBgMusicPos).ElementUrl.lastIndexOf("."));
                    if (presenter.getLiveModel() != null) {
                        String localPicUrl = SourceManager.getInstance().getJBSResourcePath(presenter.getLiveModel().getScreenID(), presenter.getLiveModel().bgMusicList.get(presenter.getLiveModel().currentBgMusicPos).ElementID, ext);
                        if (StringUtils.isNotBlank(localPicUrl)) {
                            presenter.setBgEffect((int) presenter.getLiveModel().bgMusicList.get(presenter.getLiveModel().currentBgMusicPos).ElementID, localPicUrl, SharePreCfg.getPlayKillBgVolume(getContext()));
                        } else {
                            presenter.setBgEffect((int) presenter.getLiveModel().bgMusicList.get(presenter.getLiveModel().currentBgMusicPos).ElementID, presenter.getLiveModel().bgMusicList.get(presenter.getLiveModel().currentBgMusicPos).ElementUrl, SharePreCfg.getPlayKillBgVolume(getContext()));
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    String ext = presenter.getLiveModel().bgMusicList.get(0).ElementUrl.substring(presenter.getLiveModel().bgMusicList.get(0).ElementUrl.lastIndexOf("."));
                    if (presenter.getLiveModel() != null) {
                        String localPicUrl = SourceManager.getInstance().getJBSResourcePath(presenter.getLiveModel().getScreenID(), presenter.getLiveModel().bgMusicList.get(0).ElementID, ext);
                        if (StringUtils.isNotBlank(localPicUrl)) {
                            presenter.setBgEffect((int) presenter.getLiveModel().bgMusicList.get(0).ElementID, localPicUrl, SharePreCfg.getPlayKillBgVolume(getContext()));
                        } else {
                            presenter.setBgEffect((int) presenter.getLiveModel().bgMusicList.get(0).ElementID, presenter.getLiveModel().bgMusicList.get(0).ElementUrl, SharePreCfg.getPlayKillBgVolume(getContext()));
                        }
                    }

                }
            }
        }
    }

    /**
     * Rewrites names in the message before showing it, then appends it to the chat list and to the
     * room chat view. Changes are made on the passed MsgBaseInfo itself, and any exception is
     * printed and dropped.
     */
    @Override
    public void updateChat(final MsgBaseInfo info) {
        try {
            // A sender or receiver who is the host gets the label "主持人" in place of their name.
            if (null != presenter.getLiveModel() && presenter.getLiveModel().hostBean != null && !presenter.getLiveModel().hostBean.isEmpty) {
                if (info.Uid == presenter.getLiveModel().hostBean.UserID) {
                    info.Uname = "主持人";
                }
                if (info.Ruid == presenter.getLiveModel().hostBean.UserID) {
                    info.Runame = "主持人";
                }
            }

            // A user with a team role is shown by role name and role avatar; this runs after the
            // host check, so a host who has a teamMap role ends up with the role name.
            if(null != presenter.getLiveModel() &&presenter.getLiveModel().teamMap.get(info.Uid) != null&& presenter.getLiveModel().teamMap.get(info.Uid).RoleInfo != null){
                info.Uname = presenter.getLiveModel().teamMap.get(info.Uid).RoleInfo.RoleName;info.Url = presenter.getLiveModel().teamMap.get(info.Uid).RoleInfo.RoleAvatar;
            }

            if(null != presenter.getLiveModel() &&presenter.getLiveModel().teamMap.get(info.Ruid) != null&& presenter.getLiveModel().teamMap.get(info.Ruid).RoleInfo != null){
                info.Runame = presenter.getLiveModel().teamMap.get(info.Ruid).RoleInfo.RoleName;;info.Rurl = presenter.getLiveModel().teamMap.get(info.Ruid).RoleInfo.RoleAvatar;
            }

            if (getChatListAdapter() != null) {
                List<MsgBaseInfo> temp = getChatListAdapter().getData();

                // Once the list holds more than 500 entries, it is handed to Util.removeList with
                // 300 before the new message is added.
                if (!Util.isCollectionEmpty(temp) && temp.size() > 500) {
                    Util.removeList(temp, 300);
                }
                // An empty list goes through addDataNotifyDataSetChanged; otherwise the message is
                // appended to the list from getData and passed back through notifyDataSetChanged.
                if(Util.isCollectionEmpty(temp)){
                    getChatListAdapter().addDataNotifyDataSetChanged(info);
                }else{
                    temp.add(info);
                    getChatListAdapter().notifyDataSetChanged(temp);
                }
                // The scroll to the last row is posted 100 ms later on the list view. The adapter
                // is checked again because onDestroy may have cleared it by then.
                mChatListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getChatListAdapter() != null) {
                            mChatListView.scrollToPosition(getChatListAdapter().getData().size() - 1);
                        }
                    }
                }, 100);

            }

            if (roomChatFragment != null) {
                roomChatFragment.addRoomMsg(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkShowHostChatView() {
        if (mJBSChatDialog == null)
            return;
        mJBSChatDialog.checkShowHostChatView();
    }

    @Override
    public void checkShowRedPoint(ItemChatListBean itemChatListBean) {
        if(mJBSChatDialog == null){
            return;
        }
        if(!mJBSChatDialog.isChattingWithSomeOne(itemChatListBean)){
            if(presenter.getLiveModel().hostBean.UserID != MxtLoginManager.getInstance().getUserID()){
                if(playKillSeatView == null){
                    return;
                }
                playKillSeatView.setSeatUnreadRedPointVisiable(itemChatListBean.mUserInfo.UserID,true);
            }
        }
    }


    @Override
    public void showPlayIntroDialog() {
        // Shows the introduction dialog with the current room model.
        PlayKillIntroDialog.showDialog(getContext(),presenter.getLiveModel());
    }

    @Override
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(getActivity());
    }

    @Override
    public void UMManageronActivityResult(int requestCode, int resultCode, Intent data) {
        UMManager.getInstance().onActivityResult(getActivity(),requestCode,resultCode,data);
    }

    /**
     * Needs an attached activity; getActivity() is used without a null check.
     */
    @Override
    public void runOnUiThread(Runnable runnable) {
        getActivity().runOnUiThread(runnable);
    }

    @Override
    public void toWebActivity(String tittle, String url, String html) {
        IntentUtil.toWebActivity(getActivity(),tittle,url,url);
    }

    @Override
    public List<MsgBaseInfo> getChatList() {
        // Returns null until an adapter has been created by getChatListAdapter or
        // updateBatchChatRecyclerView.
        return mChatUserListAdapter==null?null:mChatUserListAdapter.getData();
    }

    /**
     * Given to headView in initViewData and setHeadViewData; it handles the intro or menu, vote
     * and settings buttons.
     */
    private OfficialRoomHeadViewListener headViewListener = new OfficialRoomHeadViewListener() {
        @Override
        public void clickIntroOrMenu() {
            presenter.showPlayIntroOrMenu();
        }

        @Override
        public void clickVote() {
            // The vote red state is changed through the presenter before the results are fetched,
            // so the dot is handled even if the request fails.
            presenter.changeVoteRedState();
            getVoteResult();
        }

        @Override
        public void clickSetting() {
            // Opens the audio settings dialog; its callbacks below control voice, short sound
            // clips, background volume, model animation and exit.
            PlayAudioManagerDialog.showDialog(getContext(), presenter.getLiveModel(), new PlayAudioDialogListener() {
                @Override
                public void openVoice(boolean isOpen) {
                    // The flag is inverted for the presenter: opening voice calls
                    // footerViewsCloseVoice(false), closing it calls footerViewsCloseVoice(true).
                    if (isOpen) {
                        presenter.footerViewsCloseVoice(false);
                    } else {
                        presenter.footerViewsCloseVoice(true);
                    }
                }

                @Override
                public void playMusic(final OtherResourceInfo currentOtherResourceInfo) {

                    // Goes through every extra resource. The chosen one is played after 500 ms,
                    // and each other one has its effect stopped. Effect ids are ResourceID +
                    // 400000000 cast to int, the same offset pauseMusic and pauseTipAndPlayBg use,
                    // so they reach the same effect. Example: ResourceID 12 gives effect
                    // 400000012.
                    if (presenter.getLiveModel().playInfo != null && presenter.getLiveModel().playInfo.OtherResourceInfos != null) {
                        for (OtherResourceInfo otherResourceInfo : presenter.getLiveModel().playInfo.OtherResourceInfos) {
                            if (currentOtherResourceInfo.realmGet$ResourceID() == otherResourceInfo.realmGet$ResourceID()) {
                                // 延遲 500ms
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        Log.e("短语音","id"+(currentOtherResourceInfo.realmGet$ResourceID() + 400000000L));
                                        String ext = currentOtherResourceInfo.realmGet$ResourceUrl().substring(currentOtherResourceInfo.realmGet$ResourceUrl().lastIndexOf("."));
                                        // The local file lookup uses the offset id as the element
                                        // id, and no remote fallback is tried here.
                                        String localPath = SourceManager.getInstance().getJBSResourcePath(presenter.getLiveModel().getScreenID(), currentOtherResourceInfo.realmGet$ResourceID() + 400000000L, ext);
                                        presenter.setTipEffect((int) (currentOtherResourceInfo.realmGet$ResourceID() + 400000000L),localPath);
                                    }
                                }, 500);
                            } else {
                                presenter.stopBgEffect((int) (otherResourceInfo.realmGet$ResourceID() + 400000000L), false);
                            }
                        }
                    }
                }
                @Override
                public void pauseMusic(OtherResourceInfo currentOtherResourceInfo) {
                    // pauseMusic and pauseTipAndPlayBg both stop the clip's offset effect and
                    // differ only in the boolean passed to stopBgEffect: false here, true below.
                    presenter.stopBgEffect((int) currentOtherResourceInfo.realmGet$ResourceID() + 400000000, false);
                }

                @Override
                public void pauseTipAndPlayBg(OtherResourceInfo currentOtherResourceInfo) {
                    presenter.stopBgEffect((int) currentOtherResourceInfo.realmGet$ResourceID() + 400000000, true);
                }

                @Override
                public void bgVolume(int volume) {
                    //设置bg音量
                    if (presenter.getLiveModel() != null && presenter.getLiveModel().playInfo != null && presenter.getLiveModel().playInfo.ScreenBaseInfo != null && presenter.getLiveModel().playInfo.ScreenBaseInfo.BackGroundPics != null) {
                        for (BackGroundPic backgroundPic : presenter.getLiveModel().playInfo.ScreenBaseInfo.BackGroundPics) {
                            if (backgroundPic.IsDefault) {
                                for (PicElement picElement : backgroundPic.PicElements) {
                                    if (picElement.ElementUrl.contains("bgm")) {
                                        presenter.setBgVolumeEffect((int) picElement.ElementID, volume);
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void openModelAnim(boolean isOpen) {
                    // Only stores the choice in SharePreCfg; nothing else here reads it.
                    SharePreCfg.setPlayKillModelAnimSP(mContext, isOpen);
                }


                @Override
                public void exit() {
                    showExitRoom();
                }
            });
        }
    };

    /**
     * Shows the exit confirmation; on confirm, the presenter is told whether the current user is
     * the room's host.
     */
    public void showExitRoom() {
        ExitRoomDialog.showDialog(mContext, new ExitRoomDialogListener() {
            @Override
            public void exitRoom() {
                // 确定退出
                presenter.exitRoom(presenter.getLiveModel().hostBean.UserID == MxtLoginManager.getInstance().getUserID());
            }
        });
    }

    /**
     * Given to the seat view in initViewData, which calls back for private chat, report, end of
     * the countdown and the message screen.
     */
    private LiveOfficialVoiceRoomViewListener voiceRoomViewListener = new LiveOfficialVoiceRoomViewListener() {
        @Override
        public void privateChat(RoomUserInfo info) {
            // When IM is turned off in the preset config, a toast is shown and the handler
            // returns.
            if (!PresetManager.getInstance().isIMOpen()) {
                ToastUtil.showToast(getContext(), "敬请期待");
                return;
            }
        }

        @Override
        public void report(RoomUserInfo info) {
            presenter.midReport(info);
        }

        @Override
        public void playDtFinish() {
            // When the countdown finishes, a new one is started through the presenter.
            if (presenter != null) {
                presenter.startDTCutDown();
            }
        }

        @Override
        public void toMyChat() {
            IntentUtil.toMessageActivity(getActivity());
        }
    };

    /**
     * Used by the audience footer. showMsg opens room chat bound to RoomInfo.RoomID from
     * fullScreenTeamRoomInfo.
     */
    private OfficialRoomFootViewListener footViewListener = new OfficialRoomFootViewListener() {
        @Override
        public void showMsg() {
            roomChatFragment.bindData(presenter.getLiveModel().fullScreenTeamRoomInfo.RoomInfo.RoomID, presenter.getLiveModel());
            roomChatFragment.setVisibility(View.VISIBLE);
        }

        @Override
        public void myCloseMic(boolean isClose) {
            // The mic state text is written to the shared static
            // OfficialRoomConstants.UserMicStatus before the presenter acts, so other code reading
            // it sees the user's own action.
            if(isClose){
                OfficialRoomConstants.UserMicStatus = "用户主动闭麦";
            }else{
                OfficialRoomConstants.UserMicStatus = "用户主动开麦";
            }
            presenter.footerMyCloseMic(isClose);
        }
    };

    /**
     * Used by the player footer; it does the same mic handling as the audience footer's listener.
     */
    private PlayKillFootViewListener playKillFootViewListener = new PlayKillFootViewListener() {
        @Override
        public void myCloseMic(boolean isClose) {
            if(isClose){
                OfficialRoomConstants.UserMicStatus = "用户主动闭麦";
            }else{
                OfficialRoomConstants.UserMicStatus = "用户主动开麦";
            }
            presenter.footerMyCloseMic(isClose);
        }
    };

    /**
     * Any click in the right panel, on its more button or on a user, just hides the drawer.
     */
    private OfficialRoomRightViewListener rightViewListener = new OfficialRoomRightViewListener() {
        @Override
        public void clickMoreViews() {
            rightView.hideDraw();
        }

        @Override
        public void clickItemViews(BaseUserInfo info) {
            rightView.hideDraw();
        }
    };

    @Override
    public void startAnimation(int animType, boolean toSomeone) {

    }

    /**
     * Creates and attaches the adapter the first time the list has none, and returns null when the
     * list view is missing or setup throws. After onDestroy the list keeps its adapter but the
     * field is null, so this returns null. Tapping a chat row opens room chat bound to PlayRoomID.
     */
    public LivePlayKillChatListAdapter getChatListAdapter() {
        try {
            if (mChatListView == null){
                return null;
            }
            if (mChatListView.getAdapter() == null) {
                mChatUserListAdapter = new LivePlayKillChatListAdapter(getContext());
                mChatListView.setAdapter(mChatUserListAdapter);
                mChatUserListAdapter.setOnItemClick(new CYJHRecyclerAdapter.IOnItemCilick() {
                    @Override
                    public void onItemClick(View view, int position) {
                        roomChatFragment.bindData(presenter.getLiveModel().PlayRoomID, presenter.getLiveModel());
                        roomChatFragment.setVisibility(View.VISIBLE);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return mChatUserListAdapter;
    }

    @Override
    public void onScrollChanged(int l, float scale) {

    }

    @Override
    public void hideSendMsg() {

    }

    @Override
    public LifecycleProvider getLifecycleProvider() {
        // BaseFragment provides LifecycleProvider, so the presenter can tie its Rx subscriptions
        // to this fragment's lifecycle.
        return this;
    }

    @Override
    public void refreshSendMsg(Event.InputEvent event) {

    }

    @Override
    public void setJBSChatDialogVisiable(boolean visiable, LiveOfficialDataModel model, int pos, long uid) {

        if (mJBSChatDialog == null) {
            return;
        }
        // The chat-user list is rebuilt from teamMap and the host before each show, so the dialog
        // lists the current players. The dialog opens on the given seat index and user id.
        JbsTalkMagaer.getInstance().initChatUserInfos(true, model.teamMap, model.getHostBean());
        mJBSChatDialog.showView(JbsTalkMagaer.getInstance().getUsersChatWith(), pos, uid);
    }

    /**
     * 投票结果获取接口
     */
    private void getVoteResult() {
        try {
            HttpUtil.getVoteResult(presenter.getLiveModel().fullScreenTeamRoomInfo.RoomInfo.RoomID, -1)
                    .subscribe(new Subscriber<ResultInfo<VoteResultResInfo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only error code 1002 shows a toast saying no vote has started; other
                            // errors are silent.
                            if (e instanceof ApiThrowable && ((ApiThrowable) e).code == 1002) {
                                ToastUtil.showMidToast(getActivity(), "当前尚未发起投票");
                            }
                        }

                        @Override
                        public void onNext(ResultInfo<VoteResultResInfo> resultInfo) {
                            // The result is dropped if the activity is gone or finishing, so no
                            // dialog opens on a closed screen.
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            VoteResultResInfo info = null;
                            if (resultInfo != null && resultInfo.Data != null) {
                                info = resultInfo.Data;
                            }
                            // Missing data, missing VoteInfo or VoteType 0 is treated as no vote
                            // and shows a toast.
                            if (info == null || info.VoteInfo == null || info.VoteInfo.VoteType == 0) {
                                ToastUtil.showMidToast(getActivity(), "当前暂无投票");
                                return;
                            }
                            // showDialog runs before the static bindData, so data is bound to the
                            // dialog that has just been shown.
                            PlayKillVoteDialog.showDialog(getActivity());
                            PlayKillVoteDialog.bindData(presenter.getLiveModel(), info);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the whole chat list with the given one on the UI thread, creating the adapter the
     * same way getChatListAdapter does, then scrolls to the last row after 100 ms. Any exception
     * is printed and swallowed.
     */
    @Override
    public void updateBatchChatRecyclerView(final List<MsgBaseInfo> list) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mChatListView == null){
                        return;
                    }
                    if (mChatListView.getAdapter() == null) {
                        mChatUserListAdapter = new LivePlayKillChatListAdapter(getContext());
                        mChatListView.setAdapter(mChatUserListAdapter);
                        mChatUserListAdapter.setOnItemClick(new CYJHRecyclerAdapter.IOnItemCilick() {
                            @Override
                            public void onItemClick(View view, int position) {
                                roomChatFragment.bindData(presenter.getLiveModel().PlayRoomID, presenter.getLiveModel());
                                roomChatFragment.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                    if (mChatUserListAdapter != null) {
                        mChatUserListAdapter.notifyDataSetChanged(list);
                    }
                    mChatListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mChatListView.scrollToPosition(list.size()-1);
                        }
                    }, 100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void showSednMsg(LiveDataModel model, BaseUserInfo baseUserInfo, LiveUserInfo liveUserInfo, ESpearkType speakType, int micPos, boolean self) {
        // Opens room chat only for a LiveOfficialDataModel, bound to its PlayRoomID; the other
        // parameters are not read.
        if (model instanceof LiveOfficialDataModel) {
            roomChatFragment.bindData(((LiveOfficialDataModel) model).PlayRoomID, (LiveOfficialDataModel) model);
            roomChatFragment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 礼物特效
     */
    @Override
    public void performGiftMovetoTargetAnimation(final MsgBaseInfo info, long fromUserId, long toUserId, boolean isHostSender, boolean isHostReceiver) {
        // The start view is the sender's seat head when the host sends, or else the sender avatar
        // view. The end view is the receiver's seat head. If either is missing, the method logs
        // and returns, otherwise it computes and logs both center points.
        View fromView = null;
        if (isHostSender) {
            fromView = getGiftMovePointParentView(info.Uid);
        } else {
            fromView = mSendGiftUserAvator;
        }
        View toView = getGiftMovePointParentView(info.Ruid);
        if (fromView == null || toView == null) {
            if (fromView == null) {
                CLog.d("performGiftMovetoTargetAnimation", "receiveGiftMsgEvent fromView null" + " uid:" + "+" + info.Uid);
            }
            if (toView == null) {
                CLog.d("performGiftMovetoTargetAnimation", "receiveGiftMsgEvent toView null" + " uid:" + "+" + info.Ruid);
            }
            return;
        }
        Point startPoint = getGiftMovetoViewCenterPoint(fromView);
        Point endPoint = getGiftMovetoViewCenterPoint(toView);
        CLog.d("performGiftMovetoTargetAnimation", "fromPointX " + startPoint.x + " fromPointY " + startPoint.y + " uid:" + info.Uid);
        CLog.d("performGiftMovetoTargetAnimation", "toPointX " + endPoint.x + " toPointY " + endPoint.y + " uid:" + info.Ruid);
    }

    /**
     * 互动表情特效
     */
    public void performGiftMovetoTargetAnimationForFace(final MsgBaseInfo info, long fromUserId, long toUserId) {
        // Both ends of an interactive expression are seat heads, taken from Uid and Ruid; the two
        // id parameters are not read. If either seat has no head view, nothing plays.
        View fromView = null;
        View toView = null;
        fromView = getGiftMovePointParentView(info.Uid);
        toView = getGiftMovePointParentView(info.Ruid);
        if (fromView == null || toView == null) {
            if (fromView == null) {
                CLog.d("performGiftMovetoTargetAnimation", "receiveGiftMsgEvent fromView null" + " uid:" + "+" + info.Uid);
            }
            if (toView == null) {
                CLog.d("performGiftMovetoTargetAnimation", "receiveGiftMsgEvent toView null" + " uid:" + "+" + info.Ruid);
            }
            return;
        }
        Point startPoint = getGiftMovetoViewCenterPoint(fromView);
        Point endPoint = getGiftMovetoViewCenterPoint(toView);
        CLog.d("performGiftMovetoTargetAnimation", "fromPointX " + startPoint.x + " fromPointY " + startPoint.y + " uid:" + info.Uid);
        CLog.d("performGiftMovetoTargetAnimation", "toPointX " + endPoint.x + " toPointY " + endPoint.y + " uid:" + info.Ruid);

        // The flight is built with false as the last flag. When the helper calls back, the
        // receiver's seat plays emoji/sv_emoji<faceid>.svga, for example emoji/sv_emoji2003.svga,
        // but only if the receiver still has a seat.
        GiftMoveAnimationHelper.GiftMoveData data = new GiftMoveAnimationHelper.GiftMoveData(info, startPoint, endPoint, false);
        mGiftMoveAnimationHelper.loadGiftForFace(data, new IDoObjectCallBack() {
            @Override
            public void doSure(Object object) {
                MsgBaseInfo tmpInfo = (MsgBaseInfo) object;
                int pos = presenter.getPos(tmpInfo.Ruid);
                if(pos != -1){
                    playKillSeatView.hudongAnim(pos,"emoji/sv_emoji"+tmpInfo.faceid+".svga");
                }
            }
        });
    }

    /**
     * Returns a point offset from the view's window position by half its width minus half of dp25,
     * applied to both x and y. Example: width 100 px with dp25 at 50 px gives 50 − 25 = 25, so a
     * view at (200, 300) yields (225, 325).
     */
    Point getGiftMovetoViewCenterPoint(View v) {
        Point point = new Point();
        int[] location = new int[2];
        v.getLocationInWindow(location);
        int centerAdjustVal = v.getMeasuredWidth() / 2 - BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp25) / 2;
        point.x = location[0] + centerAdjustVal;
        point.y = location[1] + centerAdjustVal;
        return point;
    }

    @Override
    public void updateGiftChatMsg(final MsgBaseInfo msg) {
        updateChat(msg);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes an open room chat and consumes the key; returning false lets the host
        // activity handle back otherwise.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
             if((roomChatFragment!=null)&&roomChatFragment.isShow()){
                 roomChatFragment.close();
                 return true;
             }
        }

        return false;
    }

    @Override
    public void showLiveReportDialog(RoomUserInfo roomUserInfo) {
        // Opens the complaint screen for the given user.
        IntentUtil.toComplaintUserActivity(getContext(), roomUserInfo);
    }

    @Override
    public void showVoiceSpeakAnim(final int seatPos) {
        // Posted to the UI thread so it can be called from any thread. It is skipped when the
        // fragment is detached.
        if (this.getActivity() != null) {
            this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //展示动画
                    Log.e("声网回调","说话的人的下标是"+seatPos);
                    if (playKillSeatView != null) {
                        playKillSeatView.showSpeakAnim(seatPos);
                    }
                }
            });
        }
    }

    @Override
    public void showDt(String dtTittle) {
        // Sets the countdown text on the seat view, when the seat view still exists.
        if(playKillSeatView != null){
            playKillSeatView.setDt(dtTittle);
        }
    }

    @Override
    public void showVoteRedPoint() {
        // Unlike most view calls here, this has no null check, so it assumes headView has not been
        // cleared by onDestroy.
        headView.showVoteRedPoint(true);
    }

    @Override
    public void showSpectatorViewData(List<String> accounts, boolean blockSpectator) {
        // 分组语音：能听到的玩家座位正常显示，其余变暗；主持人能听到所有人
        for (OfficialVoiceRoomSeatItemBean bean : presenter.getLiveModel().officialConnectList) {
            View head = playKillSeatView.getHeadView(presenter.getPos(bean.UserID));
            if (head != null) {
                // Alpha is 1 when blockSpectator is set, the seat is empty (UserID ≤ 0) or the
                // user's id string is in accounts, and 0.5 otherwise. Example: accounts ["42"]
                // leaves user 42 bright and dims user 7.
                head.setAlpha(blockSpectator || bean.UserID <= 0 || accounts.contains(String.valueOf(bean.UserID)) ? 1f : 0.5f);
            }
        }
    }

    @Override
    public void showChatPoint() {
        // Shows the chat point on the seat view, when the seat view still exists.
        if(playKillSeatView != null){
            playKillSeatView.toShowChatPoint(true);
        }
    }

    @Override
    public void setHeadViewData(LiveOfficialDataModel liveDataModel) {
        // Rebinds the head panel with the same headViewListener used at startup.
        if(headView != null){
            headView.bindData(liveDataModel, headViewListener);
        }
    }

    @Override
    public void setHostData(final LiveOfficialDataModel liveDataModel) {
        // Posted to the UI thread; the host always goes to seat index 1000.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                playKillSeatView.notifySeatItemChanged(1000,liveDataModel.hostBean);
            }
        });
    }

    @Override
    public void setFootViewData(LiveOfficialDataModel liveDataModel, boolean isOnMic) {
        // The audience footer is always rebound with isOnMic, while the player footer is rebound
        // only when the user is not on mic.
        footerView.bindData(liveDataModel, isOnMic, footViewListener);
        if(!isOnMic){
            playfooterView.bindData(liveDataModel, playKillFootViewListener);
        }
    }

    @Override
    public void showToast(final String msg) {
        if(getActivity() != null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Uses the application context, so the toast does not hold the fragment;
                    // nothing is shown when the fragment is detached.
                    Toast.makeText(BaseApplication.getInstance(),msg,Toast.LENGTH_LONG).show();
                }
            });

        }
    }

    @Override
    public void showRightView() {
        // showRightView, hideRightView and updateRightView pass straight to the right panel
        // without null checks.
        rightView.showRootView();
    }

    @Override
    public void hideRightView() {
        rightView.hideDraw();
    }

    @Override
    public void updateRightView() {
        rightView.updateView();
    }

    @Override
    public void showOpViewGroup() {
        // Made visible near the end of initViewData, once the panels are bound.
        opViewGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void openDrawer() {
        // The only way the right drawer opens, since initViews locks it closed.
        drawerLayout.openDrawer(rightViewGroup);
    }

    /**
     * Binds every panel, resets the background, replays cached chat, picks the footer, marks the
     * CP partner, rebuilds background music unless re-entering, starts the countdown and restores
     * the vote red dot.
     */
    @Override
    public void initViewData(LiveOfficialDataModel liveDataModel, OfficialLiveUserModel liveUserModel, boolean isReEnter) {
        headView.bindData(liveDataModel, headViewListener);
        Log.e("MXT","设置座位前");
        playKillSeatView.bindData(liveDataModel, this, voiceRoomViewListener);
        Log.e("MXT","设置座位后");
        footerView.bindData(liveDataModel, false, footViewListener);
        playfooterView.bindData(liveDataModel, playKillFootViewListener);
        rightView.bindData(drawerLayout, rightViewGroup, liveDataModel, liveUserModel, rightViewListener);

        bgIv.setImageResource(R.drawable.bg_larp_room);

        if (roomChatFragment != null) {
            roomChatFragment.bindData(liveDataModel.PlayRoomID, liveDataModel);
        }

        // Messages cached in the presenter are replayed into both the chat list and room chat, so
        // a rebuilt view shows the earlier chat.
        if (!Util.isCollectionEmpty(presenter.getChatMsgList())) {
            getChatListAdapter().notifyDataSetChanged(presenter.getChatMsgList());
            mChatListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getChatListAdapter() != null) {
                        mChatListView.scrollToPosition(getChatListAdapter().getData().size() - 1);
                    }
                }
            }, 100);
            if (roomChatFragment != null) {
                roomChatFragment.updateRoomMsg(presenter.getChatMsgList());
            }
        }

        showOpViewGroup();
        // A user with a teamMap entry gets the player footer; anyone else gets the audience
        // footer.
        if (liveDataModel.teamMap.get(MxtLoginManager.getInstance().getUserID()) != null) {
            footerView.setVisibility(View.GONE);
            playfooterView.setVisibility(View.VISIBLE);
        } else {
            footerView.setVisibility(View.VISIBLE);
            playfooterView.setVisibility(View.GONE);
        }

        // 设置cp是谁
        if(liveDataModel.cpInfos != null){
            for(CPInfo cpInfo : liveDataModel.cpInfos){
                // A CP pair stores two ids; the one that is not the current user is shown as the
                // partner, and the first matching pair ends the search.
                if(cpInfo.GreaterUerID == MxtLoginManager.getInstance().getUserID()){
                    setMidCpHead(cpInfo.LessUserID);
                    break;
                }else if (cpInfo.LessUserID == MxtLoginManager.getInstance().getUserID()){
                    setMidCpHead(cpInfo.GreaterUerID);
                    break;
                }
            }
        }

        // 取出背景音乐列表
        if(liveDataModel.playInfo != null&&liveDataModel.playInfo.ScreenBaseInfo != null&&liveDataModel.playInfo.ScreenBaseInfo.BackGroundPics != null){
            for(BackGroundPic backgroundPic: liveDataModel.playInfo.ScreenBaseInfo.BackGroundPics){
                if(backgroundPic.IsDefault&&backgroundPic.PicElements != null){
                    // On re-entry the list and currentBgMusicPos are kept, so playback can
                    // continue. Otherwise the list is cleared and the position reset to 0 so the
                    // index stays valid. Because the clear runs for each default background, only
                    // the last one's "bgm" elements remain.
                    if(!isReEnter){ // 如果不是重连重新取音乐
                        liveDataModel.bgMusicList.clear();
                        liveDataModel.currentBgMusicPos = 0;
                        for(PicElement picElement : backgroundPic.PicElements){
                            if(picElement.ElementUrl.contains("bgm")){
                                liveDataModel.bgMusicList.add(picElement);
                            }
                        }
                    }
                }
            }
        }

        presenter.startDTCutDown();
        //未投票结束弹出小红点
        if(presenter.isVoteRedState()){
            headView.showVoteRedPoint(true);
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses every static dialog this screen can open, so none outlive it, then unregisters
        // from EventBus.
        super.onDestroy();
        WaitDialog.dismissDialog();
        HintDialog.dismissDialog();
        ShowPlayKillMVPDialog.dismissDialog();
        JBSTalkRequestDialog.dismissDialog();
        PlayAudioManagerDialog.dismissDialog();
        EventBus.getDefault().unregister(this);
        if (null != mAndroidBug5497Workaround) {
            mAndroidBug5497Workaround.onDestroy();
        }
        unregisterBroadcast();

        // The CP queue and turn animation are shut down and cleared; after that, the null checks
        // in showCpDialog and setPlayKillBg guard their later use.
        if(null != playCpSuccessDialogQueueHelp){
            playCpSuccessDialogQueueHelp.onDestory();
            playCpSuccessDialogQueueHelp=null;
        }

        if(animHelp != null){
            animHelp.animStop();
            animHelp=null;
        }
        // Clearing the view fields turns the null-guarded view methods into no-ops for late
        // presenter callbacks.
        playKillSeatView = null;
        headView = null;
        footerView = null;
        playfooterView = null;
        rightView = null;
        mChatUserListAdapter = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getActivity() != null) {
            // Forwards the result to UMManager only while the fragment is attached.
            UMManager.getInstance().onActivityResult(getActivity(), requestCode, resultCode, data);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.play_kill_fragment_live_root;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setPresenter(BaseLiveContract.Presenter presenter) {

    }

    @Override
    public void toOpenMic(final boolean isToOpenMic) {
        // Only the audience footer shows the mic state.
        footerView.setMicOpen(isToOpenMic);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAutoSize(Event.RefreshAutoSize event) {
        // Runs on the main thread and reapplies AutoSize density to this fragment's resources when
        // the event arrives.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
    }

    /**
     * 注册广播
     */
    private void registerBroadcast() {

    }

    /**
     * 解注册广播
     */
    private void unregisterBroadcast() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveKSongDeviceStateEvent(Event.KSongDeviceStateEvent event) {
        // The first event is only consumed. Later events with state 1 show the device chooser, but
        // only to a user who is on a mic.
        if (isFirstGetState) {
            isFirstGetState = false;
            return;
        }
        if (event.state == 1) {
            if (presenter.getLiveModel().isInMic(MxtLoginManager.getInstance().getUserID())) {
                MicDeviceChooseDialog.showDialog(getActivity()).bindData(new IHintCallBack() {
                    @Override
                    public void btn1CallBack() {
                        // The first button stores E_EARPHONE as the current device in the saved
                        // voice audio config; the second stores E_VOI_CARD.
                        IMAudioConfig audioConfig = AudioEffectCfg.getVoiceAudioConfig();
                        audioConfig.currDeviceType = EKSongDeviceType.E_EARPHONE.getIntValue();
                        AudioEffectCfg.putVoiceAudioConfig(audioConfig);
                    }

                    @Override
                    public void btn2CallBack() {
                        IMAudioConfig audioConfig = AudioEffectCfg.getVoiceAudioConfig();
                        audioConfig.currDeviceType = EKSongDeviceType.E_VOI_CARD.getIntValue();
                        AudioEffectCfg.putVoiceAudioConfig(audioConfig);
                    }
                });
            }
        }
    }

}
