/*
 * Holds the state of one live-room session: the enter result returned on joining, the live type,
 * stream settings, voice-mic users and the speak and prop ban timers. subscribe registers the
 * object on the EventBus and creates the ban handler. onCreate then stores the result and, when a
 * ban is active, schedules its expiry on that handler. unSubscribe cancels pending messages, drops
 * the result and unregisters. The ban flags are written by onCreate and the handler callbacks and
 * read by isSpeakBan and getSpeakBanTip. Several getters return null or 0 while no result is held.
 */
package com.beltato.xylive.function.live;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.LiveExpCardInfo;
import com.beltato.xylive.bean.LiveUserInfo;
import com.beltato.xylive.bean.RoomNoticeInfo;
import com.beltato.xylive.bean.RoomUserInfo;
import com.beltato.xylive.bean.privilege.UserMedalInfo;
import com.beltato.xylive.bean.respone.LiveRoomEnterResultInfo;
import com.beltato.xylive.bean.respone.TVInfo;
import com.beltato.xylive.bean.respone.pet.PetInfoResponseInfo;
import com.beltato.xylive.menum.ELiveType;
import com.beltato.xylive.mxt.function.event.Event;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.Util;
import com.brabenex.khb.R;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveDataModel implements Serializable{
    /**
     * Null before onCreate and after unSubscribe. The null-checking getters rely on this. It is
     * also read by EventBus handlers that run on a background thread.
     */
    private volatile LiveRoomEnterResultInfo mResult;
    public static LiveUserInfo preLiveUserInfo;
    public ELiveType eLiveType = ELiveType.E_NON;
    public String mCurrStreamPath;
    /**
     * Created in subscribe and set to null in unSubscribe. onCreate posts ban-expiry messages to
     * it when a ban is active, so subscribe must run before such an onCreate.
     */
    private Handler mSpeakBanHandler;
    private boolean isSpeakBan,isPropBan;
    public long speakBanTime;
    private long mPropBanTime;
    private String mPropBanTip;
    private boolean isPropBanLast = false;//当前状态为道具禁言
    private long mRestPropBanTime;//本地计算的道具禁言结束时间
    public long FamilyPKID;
    public boolean isShare;
    public int frameRate, bitRate;
    public long EnterTime = 0;
    private long currSmallVideoId;
    private LiveExpCardInfo liveExpCardInfo;
    /**
     * Reset to 0 by onCreate and whenever mSendFaceHandler handles any message, whatever its what
     * code.
     */
    private int mSendFaceCount;
    public long selectSendFaceUserID = -1;
    private Handler mSendFaceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mSendFaceCount = 0;
        }
    };

    /**
     * 道具禁言提示中剩余秒数的占位符
     */
    private final String REPLACE_HOLDER = "{0}";
    private BaseUserInfo mGiftUserInfo;
    public String tempSpeakStr = "";
    public BaseUserInfo tempSpeakUserInfo;


    // 最后选中的立体礼物ID
    public int mLastChooseInteractionGiftID;
    // 最后选中的发送目标
    public long mLastChooseSendTargetID;
    /**
     * Read by isInMic; a null list means no user is on the mic.
     */
    public List<RoomUserInfo> getLiveVoiceRoomConnectUserList() {
        return liveVoiceRoomConnectUserList;
    }

    public void setLiveVoiceRoomConnectUserList(List<RoomUserInfo> liveVoiceRoomConnectUserList) {
        this.liveVoiceRoomConnectUserList = liveVoiceRoomConnectUserList;
    }

    private List<RoomUserInfo> liveVoiceRoomConnectUserList;
    private PetInfoResponseInfo petInfoResponseInfo;

    public TVInfo getTvInfo() {
        return tvInfo;
    }

    public void setTvInfo(TVInfo tvInfo) {
        this.tvInfo = tvInfo;
    }

    private TVInfo tvInfo;

    private List<RoomNoticeInfo> roomNoticeInfos;

    /**
     * Starts a room session from the enter result. The result's LiveType and its LiveUser's
     * LiveType are overwritten with eLiveType, so setLiveType must be called first. The ban times
     * are given in seconds.
     */
    public void onCreate(LiveRoomEnterResultInfo result, boolean isSpeakBan,
                         long speakBanTime, long propBanTime, String propBanTip, boolean isShare,
                         int currSmallVideoId) throws Exception {
        EnterTime = System.currentTimeMillis();
        mResult = result;
        liveExpCardInfo = mResult.LiveExpCard;
        FamilyPKID=mResult.FamilyPKID;
        mResult.LiveType = eLiveType.getIntValue();
        mResult.LiveUser.LiveType = eLiveType.getIntValue();
        this.isShare = isShare;
        mGiftUserInfo = null;
        tempSpeakStr = "";
        tempSpeakUserInfo = null;
        mSendFaceCount = 0;

        // Drops expiry messages left from an earlier room, so they cannot clear the bans being set
        // below.
        if (mSpeakBanHandler != null) {
            mSpeakBanHandler.removeMessages(1);
            mSpeakBanHandler.removeCallbacksAndMessages(null);
        }
        this.isSpeakBan = isSpeakBan;
        this.speakBanTime = speakBanTime;
        mPropBanTime = propBanTime;
        mPropBanTip = propBanTip;
        // A prop ban exists only when its time is positive; 0 or a negative value means none.
        isPropBan = mPropBanTime > 0;
        if (isSpeakBan || isPropBan) {
            // Seconds become milliseconds. For example, speakBanTime 30 posts 90001 after 30000
            // ms, and that message clears the speak ban.
            mSpeakBanHandler.sendEmptyMessageDelayed(90001, this.speakBanTime * 1000);
            mSpeakBanHandler.sendEmptyMessageDelayed(90002, mPropBanTime * 1000);
            // Records which ban outlasts the other, so getSpeakBanTip picks the right text. With
            // speak 30 and prop 60 this is true. If the two are equal it is false and the normal
            // tip is used.
            isPropBanLast = mPropBanTime > speakBanTime;
            // Absolute end time in milliseconds that calculateRestSeconds counts down against.
            mRestPropBanTime = System.currentTimeMillis() + mPropBanTime * 1000;
        }
        // For each medal with code 2000 on the entering user, passes an image address built from
        // the code and the medal's priority to Util.setNinePathImage.
        if (mResult.EnterUserInfo != null && null != mResult.EnterUserInfo.UserShowStyle && null != mResult.EnterUserInfo.UserShowStyle.Medals && mResult.EnterUserInfo.UserShowStyle.Medals.size() > 0) {
            for (UserMedalInfo item : mResult.EnterUserInfo.UserShowStyle.Medals) {
                if (item.MedalCode == 2000) {
                    Util.setNinePathImage(null, null, "http://static.live.example/medal/android/" + item.MedalCode + "/" + item.Priority + ".png", item.Priority, null);
                }
            }
        }
    }


    /**
     * Linear scan matching on UserID; returns false for a null list.
     */
    public boolean isInMic(long userID){
        if(liveVoiceRoomConnectUserList==null)
            return false;
        for(RoomUserInfo roomUserInfo:liveVoiceRoomConnectUserList){
            if(roomUserInfo.UserID==userID){
                return true;
            }
        }
        return false;
    }
    /**
     * The isRegistered check stops a second register call on the same object. Each call builds a
     * new ban handler and replaces any earlier one.
     */
    public void subscribe() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mSpeakBanHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // 90001 ends the speak ban and 90002 ends the prop ban. isPropBanLast is left
                    // as it was.
                    case 90001:
                        isSpeakBan = false;
                        speakBanTime = 0;
                        break;
                    case 90002:
                        mPropBanTime = 0;
                        isPropBan = false;
                        CLog.e("banInfo","道具禁言解禁");
                        break;
                }
            }
        };
    }

    /**
     * Cancels both handlers' messages, clears session state and the stream fields, then
     * unregisters from the EventBus. Another onCreate that sets a ban needs subscribe again first.
     */
    public void unSubscribe() {
        if (mSpeakBanHandler != null) {
            mSpeakBanHandler.removeMessages(90001);
            mSpeakBanHandler.removeMessages(90002);
            mSpeakBanHandler.removeCallbacksAndMessages(null);
            mSpeakBanHandler = null;
        }

        if (mSendFaceHandler != null) {
            mSendFaceHandler.removeMessages(9000);
            mSendFaceHandler.removeCallbacksAndMessages(null);
            mSendFaceHandler = null;
        }

        mResult = null;
        mGiftUserInfo = null;
        eLiveType = ELiveType.E_NON;
        clearLiveStream();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces only the result. Ban state, live type and the LiveType fields that onCreate set are
     * not touched.
     */
    public void update(LiveRoomEnterResultInfo result) {
        mResult = result;
    }


    /**
     * 得到直播用户信息
     *
     * @return
     */
    @Deprecated
    public LiveUserInfo getInfo() {
        if (mResult == null) {
            return null;
        }

        return mResult.LiveUser;
    }

    /**
     * 更新房间用户列表
     */
    public void updateRoomUserInfo(List<RoomUserInfo> userOutRoomItems,
                                   List<RoomUserInfo> userInRoomItems) {
        if (mResult == null) {
            return;
        }

        // Edits the result's own list in place. A fresh Vector made when it is null is
        // stored back on the result.
        List<RoomUserInfo> list = mResult.UserList;
        if (list == null) {
            list = mResult.UserList = new Vector<RoomUserInfo>();
        }

        // Additions run before removals, so a user that appears in both lists ends up removed.
        // Each removal entry takes out one occurrence, matched by equals.
        if (userInRoomItems != null) {
            list.addAll(userInRoomItems);
        }

        if (userOutRoomItems != null) {
            for (RoomUserInfo info : userOutRoomItems) {
                list.remove(info);
            }
        }
    }

    public RoomUserInfo getEnterUserInfo() {
        if (mResult == null) {
            return null;
        }

        return mResult.EnterUserInfo;
    }

    /**
     * 获得进入直播间的返回数据
     *
     * @return
     */
    public LiveRoomEnterResultInfo getLiveRoomEnterResultInfo() {
        return mResult;
    }

    /**
     * 获得直播直播流地址
     *
     * @return
     */
    public String getUrl() {
        // Reads the result directly, so it must only be called while a result is held.
        return mResult.LiveUrl;
    }

    /**
     * 是否被禁言
     */
    public boolean isSpeakBan() {
        // False while no result is held. Otherwise true while either the speak flag or the prop
        // flag is still set.
        if (mResult == null) {
            CLog.e("banInfo","result null");
            return false;
        }
        CLog.e("banInfo","isSpeak--"+isSpeakBan+"--isProp--"+isPropBan);
        return isSpeakBan || isPropBan;
    }

    /**
     * 更新关注状态
     *
     * @param isFocused
     */
    public void updateRelation(boolean isFocused) {
        if (mResult == null) {
            return;
        }

        mResult.IsRelation = isFocused;
    }

    /**
     * Applies only to the current anchor. IsRelation becomes true when OP equals 1, and any other
     * OP clears it.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void attentionEvent(Event.refreshMyFocusState event) {
        if (event.TargetUserID == mResult.LiveUser.UserID) {
            mResult.IsRelation = event.OP == 1;
        }
    }

    /**
     * Drops the held experience card once its view is reported hidden.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void receiveAnchorExpCardInfo(final com.beltato.xylive.event.Event.AnchorLiveExpCardViewVisibleEvent event) {
        if(!event.isVisible){
            liveExpCardInfo = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void receiveAnchorExpCardCollectEvent(com.beltato.xylive.event.Event.AnchorLiveExpCardCollectEvent event) {
        liveExpCardInfo = null;
    }

    /**
     * 设置直播类型
     *
     * @param liveType
     */
    public void setLiveType(ELiveType liveType) {
        this.eLiveType = liveType;
    }

    /**
     * 是否是主播
     *
     * @return
     */
    public boolean isAnchor() {
        // Only these four anchor types count. Game anchor types are not included.
        boolean b = eLiveType == ELiveType.E_2D_ANCHOR || eLiveType == ELiveType.E_2D_ANCHOR_PRIVATE
                || eLiveType == ELiveType.E_VOI_ANCHOR
                || eLiveType == ELiveType.E_VOI_ANCHOR_PRIVATE;

        return b;
    }

    /**
     * 得到直播类型
     *
     * @return
     */
    public ELiveType getELiveType() {
        return eLiveType;
    }


    /**
     * 得到创建房间时的直播类型
     *
     * @return
     */
    public ELiveType getCreateRoomLiveType() {
        // Maps each anchor type to its matching viewer type by comparing int values. Viewer types
        // map to themselves. E_2D_ANCHOR_GAME hits the game branch first, so it yields E_GAME_PLAY
        // and never reaches the E_PC_GAME branch. Any unlisted type is returned unchanged.
        if (eLiveType.getIntValue() == ELiveType.E_2D_ANCHOR.getIntValue()
                || eLiveType.getIntValue() == ELiveType.E_2D_PLAY.getIntValue()) {
            return ELiveType.E_2D_PLAY;
        } else if (eLiveType.getIntValue() == ELiveType.E_2D_ANCHOR_PRIVATE.getIntValue()
                || eLiveType.getIntValue() == ELiveType.E_PRIVATE_PLAY.getIntValue()) {
            return ELiveType.E_PRIVATE_PLAY;
        } else if (eLiveType.getIntValue() == ELiveType.E_2D_ANCHOR_GAME.getIntValue()
                || eLiveType.getIntValue() == ELiveType.E_GAME_PLAY.getIntValue()) {
            return ELiveType.E_GAME_PLAY;
        } else if (eLiveType.getIntValue() == ELiveType.E_VOI_ANCHOR.getIntValue()
                || eLiveType.getIntValue() == ELiveType.E_VOI_PLAY.getIntValue()) {
            return ELiveType.E_VOI_PLAY;
        } else if (eLiveType.getIntValue() == ELiveType.E_VOI_ANCHOR_PRIVATE.getIntValue()
                || eLiveType.getIntValue() == ELiveType.E_VOI_PLAY_PRIVATE.getIntValue()) {
            return ELiveType.E_VOI_PLAY_PRIVATE;
        }
        else if (eLiveType.getIntValue() == ELiveType.E_PC_GAME.getIntValue()
                || eLiveType.getIntValue() == ELiveType.E_2D_ANCHOR_GAME.getIntValue()
                ) {
            return ELiveType.E_PC_GAME;
        }else if (eLiveType.getIntValue() == ELiveType.E_PLAY_Kill.getIntValue()
                ) {
            return ELiveType.E_PLAY_Kill;
        }
        else {
            return eLiveType;
        }

    }

    /**
     * 清理直播流地址
     */
    public void clearLiveStream() {
        // Called from unSubscribe. It leaves an empty path rather than null.
        mCurrStreamPath = "";
        frameRate = bitRate = 0;
    }

    /**
     * The choice follows isPropBanLast, which is set only in onCreate. The tip text is not
     * switched when one of the bans expires.
     */
    public String getSpeakBanTip() {
        String result = "";
        if (!isPropBanLast) {//普通禁言
            result = BaseApplication.getInstance().getString(R.string.speark_ban);
        } else {//道具禁言
            result = buildPropBanTip();

        }
        return result;

    }

    /**
     * Puts the remaining seconds in place of the {0} placeholder. For example, a tip reading "wait
     * {0}s" with 12 seconds left becomes "wait 12s". The built-in text is used when no tip was
     * supplied.
     */
    private String buildPropBanTip() {
        if (!TextUtils.isEmpty(mPropBanTip)) {
            return mPropBanTip.replace(REPLACE_HOLDER, calculateRestSeconds() + "");
        } else {
            return "您被施放【捆绑捂嘴】" + calculateRestSeconds() + "秒后再发言吧";
        }
    }

    /**
     * Rounds the remaining time up to whole seconds. With 2500 ms left, sec is 2 and it returns 2.
     * With 400 ms left, sec is 0 and secRest is 400, so it returns 1. At 400 ms past the end, sec
     * is 0 (division truncates toward zero) and secRest is -400, so it returns 0.
     */
    private int calculateRestSeconds() {
        long sec = (mRestPropBanTime - System.currentTimeMillis()) / 1000;
        long secRest = (mRestPropBanTime - System.currentTimeMillis()) % 1000;
        CLog.e("banInfo","sec--"+sec+"--secRest--"+secRest);
        if (sec < 0) {
            return 0;
        } else if (sec == 0 && secRest > 0) {
            return 1;
        } else {
            return (int) sec;
        }
    }


    /**
     * 得到直播ID
     */
    public Long getCurrentLiveId() {
        // Returns 0 when no result or anchor is held.
        if (mResult != null && mResult.LiveUser != null) {
            return mResult.LiveUser.LiveID;
        }
        return 0L;
    }

    /**
     * 得到主播家族ID
     */
    public Long getCurrentFamilyId() {
        // Returns 0 when the result, the anchor or the anchor's family info is missing.
        if (mResult != null && mResult.LiveUser != null) {
            if (mResult.LiveUser.FamilyInfo != null) {
                return mResult.LiveUser.FamilyInfo.FamilyID;
            }
        }
        return 0L;
    }

    /**
     * 得到播主ID
     */
    @Deprecated
    public Long getCurrentLiveUserId() {
        if (mResult != null && mResult.LiveUser != null) {
            return mResult.LiveUser.UserID;
        }
        return 0L;
    }

    /**
     * 得到房间主播信息
     *
     * @return
     */
    public LiveUserInfo getAnchorInfo() {
        if (mResult == null) {
            return null;
        }

        return mResult.LiveUser;
    }

    /**
     * 当前房间是否开启探险
     *
     * @return
     */
    public boolean isOpenAdventure() {
        // False while no result is held.
        if (mResult != null) return mResult.IsOpenAdventureTask;
        else return false;

    }


}
