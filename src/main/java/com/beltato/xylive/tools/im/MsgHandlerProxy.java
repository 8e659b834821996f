/*
 * Parses raw IM push strings into MsgBaseInfo objects and routes each one by its numeric message
 * code, mostly by republishing it as an EventBus event. handlerMsg is the single entry point: it
 * parses the JSON envelope, normalizes the code, asks MsgHandlerManager whether the message is
 * legal, URL-decodes the payload and picks a family from the code rounded down to a multiple of
 * 10000. Each family method compares the refined code with EMsgType values, then either posts an
 * event directly or calls an IMsgBHandler method that posts one. Point-to-point chat messages also
 * pass IM-switch, blacklist and follow filters in handlerChatP2P, and are stored through
 * RealmManager before their event goes out. The class keeps no instance state, so every message is
 * handled independently.
 */
package com.beltato.xylive.tools.im;

import android.util.Log;

import com.zalrezo.core.utils.jsons.JsonUtil;
import com.zalrezo.util.StringUtil;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.bean.yxmsg.MsgChatInfo;
import com.beltato.xylive.bean.yxmsg.MsgListInfo;
import com.beltato.xylive.bean.yxmsg.MsgResultInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.SysMsgInfo;
import com.beltato.xylive.mxt.function.chat.model.ContactLiveData;
import com.beltato.xylive.mxt.function.realm.RealmManager;
import com.beltato.xylive.tools.config.ConfigManager;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.im.inf.IMsgBHandler;
import com.beltato.xylive.tools.im.inf.IMsgHandler;
import com.beltato.xylive.tools.login.UserModel;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.ConversionUtil;
import com.beltato.xylive.tools.utils.Util;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * 消息处理代理
 */
public class MsgHandlerProxy implements IMsgHandler,IMsgBHandler {

    /**
     * Log tag shared by the CLog calls in this class; the batch red-point log uses its own tag
     * instead.
     */
    public static final String TAG = "HandlerMsgModel";

    @Override
    public void binderIMsgHandler(IMsgHandler imsgHandler) {

    }

    @Override
    public void unBinderIMsgHandler(IMsgHandler imsgHandler) {

    }

    /**
     * The status argument is ignored and the call is forwarded to the two-argument overload, so
     * both entry points behave the same.
     */
    @Override
    public void handlerMsg(String msg,  String status, Object obj) throws Exception {
        handlerMsg(msg, obj);
    }

    @Override
    public void handlerMsg(String msg, Object obj) throws Exception {
        // An empty message string ends processing here, before it is logged or parsed.
        if (StringUtil.isEmpty(msg)) {
            return;
        }
        CLog.d(TAG,msg);
        // The outer envelope carries the numeric code, the URL-encoded payload string and an
        // optional timestamp; if parsing yields null, the message is dropped without notice.
        MsgResultInfo msgResultInfo = JsonUtil.parsData(msg, MsgResultInfo.class);
        if (msgResultInfo == null) {
            return;
        }
        // Removes the thousands digit but keeps the family part and the last three digits: 301234
        // / 10000 * 10000 = 300000 and 301234 % 1000 = 234, so the code becomes 300234. This must
        // run before isLegal, which sees only the normalized value.
        msgResultInfo.msgcode = msgResultInfo.msgcode/10000*10000+msgResultInfo.msgcode%1000;
        // Legality is judged by MsgHandlerManager on the normalized envelope; a rejected message
        // is logged with the current user id and discarded.
        boolean isLegal = MsgHandlerManager.getInstance().isLegal(msgResultInfo);
        CLog.e(TAG,"isLegal:"+isLegal+" msgCode:"+msgResultInfo.msgcode+"--------------userId="+ MxtLoginManager.getInstance().getUserID());
        if (!isLegal) {
            return;
        }
        // The payload is URL-decoded as UTF-8 only after the legality check, so rejected messages
        // are never decoded; a malformed escape sequence makes URLDecoder throw, and the exception
        // leaves this method.
        msgResultInfo.data = URLDecoder.decode(msgResultInfo.data,"UTF-8");
        // A normalized code of exactly 100000 has no sub-type (an incoming 105000 normalizes to
        // it), so the message is ignored after decoding.
        if(msgResultInfo.msgcode==100000)
            return;
        // The family is the normalized code rounded down to a multiple of 10000, so 300234 gives
        // 300000. A code whose second digit is non-zero, such as 310234 → 310000, matches none of
        // the families below and is dropped.
        int modelNum = msgResultInfo.msgcode/10000*10000;
        // The decoded payload is parsed into the common MsgBaseInfo that every family handler
        // receives.
        MsgBaseInfo msgBaseInfo = JsonUtil.parsData(msgResultInfo.data, MsgBaseInfo.class);
        // An envelope timestamp of 0 means none was sent, so the payload's own Timestamp is kept;
        // any other value replaces it.
        if (msgResultInfo.Timestamp != 0) {
            msgBaseInfo.Timestamp = msgResultInfo.Timestamp;
        }
        // The family checks are separate ifs, but modelNum can equal at most one of them, so at
        // most one branch runs. Each branch builds a refined code from the family plus the tens
        // and hundreds digits, with the units digit zeroed: 100234 / 10 % 100 * 10 = 230, giving
        // 100230. EMsgType values are compared against this refined code.
        if (modelNum == 100000) {
            msgBaseInfo.msgcode =100000+ msgResultInfo.msgcode/10%100*10;
            //代表群组消息
            handlerTeamMsg(msgBaseInfo, obj);
        }
        // Room family, traced as 201234 → normalized 200234 → refined 200230.
        if (modelNum == 200000) {
            Log.e("fuck","收到房间内消息");
            msgBaseInfo.msgcode =200000+ msgResultInfo.msgcode/10%100*10;
            //代表房间消息
            handlerRoomMsg(msgBaseInfo, obj);
        }
        if (modelNum == 300000) {
            //代表点对点消息
            msgBaseInfo.msgcode =300000+ msgResultInfo.msgcode/10%100*10;
            handlerP2PMsg(msgBaseInfo, obj);
        }

        // Private family; the official voice-room seat, prop, pendant and border commands also
        // arrive here, despite their E_ROOM_OFFICIAL names.
        if (modelNum == 900000) {
            //代表私有消息
            msgBaseInfo.msgcode =900000+ msgResultInfo.msgcode/10%100*10;
            handlerPriMsg(msgBaseInfo, obj);
        }

        // Batch red-point family; only the E_BATCH_RED_POINT code leads to any action.
        if (modelNum == 400000) {
            //批量红点
            msgBaseInfo.msgcode =400000+ msgResultInfo.msgcode/10%100*10;
            CLog.d("redPoint","接收点消息:"+msgBaseInfo.msgcode);
            handlerBatchMsg(msgBaseInfo,obj);
        }

        // Official voice-room family, refined the same way, for example 500567 → 500560.
        if (modelNum == 500000) {
            //官方语音房推送消息
            msgBaseInfo.msgcode = 500000 + msgResultInfo.msgcode / 10 % 100 * 10;
            CLog.d(TAG, "官方语音房消息:" + msgBaseInfo.msgcode);
            handlerOfficialMsg(msgBaseInfo, obj);
        }
        // The 700000 and 800000 families route to the script-game point-to-point and room
        // handlers; unlike the 300000 path, neither one checks that a user is logged in.
        if (modelNum == 700000){
            Log.e("fuck","收到点对点消息 7开头");
            msgBaseInfo.msgcode =700000+ msgResultInfo.msgcode/10%100*10;
            handlerP2PMsgPrefix7(msgBaseInfo, obj);
        }
        if (modelNum == 800000){
            Log.e("fuck","收到房间内消息 8开头");
            msgBaseInfo.msgcode =800000+ msgResultInfo.msgcode/10%100*10;
            handlerRoomMsgPrefix8(msgBaseInfo, obj);
        }

    }

    /**
     *  批量红点消息
     */
    private void handlerBatchMsg(MsgBaseInfo msgBaseInfo, Object obj) throws Exception{
        // Any other code in the 400000 family falls through with no effect.
        if(msgBaseInfo.msgcode == EMsgType.E_BATCH_RED_POINT.getIntValue()){
            //红点
            batchPriRedPoint(msgBaseInfo,obj);
        }
    }

    /**
     * Private messages go through one else-if chain, so the first EMsgType that matches wins; many
     * branches forward to methods that post VoiceRoomEvent or OfficialVoiceRoomEvent.
     */
    private void handlerPriMsg(MsgBaseInfo msgBaseInfo, Object obj) throws Exception{
        //收到官方的魅力值和被关注
        if (msgBaseInfo.msgcode == EMsgType.E_PRI_FACE.getIntValue()) {
            priFace(msgBaseInfo, obj);
        } else if (msgBaseInfo.msgcode == EMsgType.E_PRI_VOICE_ROOM_FACE.getIntValue()) {
            //语音魅力值
            priFaceVoiceRoom(msgBaseInfo, obj);

        } else if (msgBaseInfo.msgcode == EMsgType.E_PRI_CLEAR_MIC.getIntValue()) {
            //强制下麦
            priClearMic(msgBaseInfo,obj);

        } else if (msgBaseInfo.msgcode == EMsgType.E_PRI_VOICE_ROOM_MIC_INFO.getIntValue()) {
            //麦上用户信息
            roomVoiceRoomMicUser(msgBaseInfo, obj);
        } else if (msgBaseInfo.msgcode == EMsgType.E_PRI_VOICE_ROOM_CONNECT_MIC.getIntValue()) {
            //让用户上麦，P2P 私有
            p2pPriVoiceRoomLetConnectMic(msgBaseInfo, obj);
        } else if (msgBaseInfo.msgcode == EMsgType.E_PRI_VOICE_ROOM_LEAVE_MIC.getIntValue()) {
            //让用户下麦， P2P 私有
            p2pPriVoiceRoomLetLeaveMic(msgBaseInfo, obj);
        } else if (msgBaseInfo.msgcode == EMsgType.E_PRI_VOICE_ROOM_BAN_SPEAK_MIC.getIntValue()) {
            //让该用户禁麦，P2P私有
            p2pPriVoiceRoomBanSpeak(msgBaseInfo, obj);
        } else if (msgBaseInfo.msgcode == EMsgType.E_PRI_VOICE_ROOM_ALLOW_SPEAK_MIC.getIntValue()) {
            //让用户解麦  P2P私有
            p2pPriVoiceRoomLetSpeak(msgBaseInfo, obj);
        } else if (msgBaseInfo.msgcode == EMsgType.E_PRI_VOICE_ROOM_NOTICE_BAN_SPEAK_MIC.getIntValue()) {
            //通知全体用户禁麦  系统公告
            priVoiceRoomNoticeBanSpeak(msgBaseInfo, obj);
        } else if (msgBaseInfo.msgcode == EMsgType.E_PRI_VOICE_ROOM_NOTICE_ALLOW_SPEAK_MIC.getIntValue()) {
            //通知全体用户解禁麦  系统公告
            priVoiceRoomNoticeAllSpeak(msgBaseInfo, obj);
        } else if (msgBaseInfo.msgcode == EMsgType.E_PRI_VOICE_ROOM_NOTICE_SEAT_BAN.getIntValue()) {
            //公屏禁言公告  系统公告
            priVoiceRoomNoticeSeatBan(msgBaseInfo, obj);
        } else if (msgBaseInfo.msgcode == EMsgType.E_PRI_VOICE_ROOM_NOTICE_SEAT_ALLOW.getIntValue()) {
            //公屏解禁言公告  系统公告
            priVoiceRoomNoticeSeatAllow(msgBaseInfo, obj);
        } else if (msgBaseInfo.msgcode == EMsgType.E_PRI_KSONG_BAN.getIntValue()) {
            //唱歌通知取消   系统公告
            priVoiceRoomNoticeBanKSong(msgBaseInfo, obj);
        } else if (msgBaseInfo.msgcode == EMsgType.E_PRI_KSONG_ALLOW.getIntValue()) {
            //取消唱歌取消通知  系统公告
            priVoiceRoomNoticeAllowKSong(msgBaseInfo, obj);
        } else if (msgBaseInfo.msgcode == EMsgType.E_PRI_MIC_CONNECT_SUCCESS.getIntValue()) {
            //上麦成功消息
            priConnectMicSuccess(msgBaseInfo, obj);
        } else if (msgBaseInfo.msgcode == EMsgType.E_PRI_VOICE_ROOM_STOP_CONNECT_MIC.getIntValue()) {
            //用户在麦状态下，房主将其挂断连接
            priVoiceRoomMicUserLeave(msgBaseInfo, obj);
        }else if (msgBaseInfo.msgcode == EMsgType.E_PRI_HIDE_DICE.getIntValue()) {
            //骰子隐藏
            priHideDice(msgBaseInfo, obj);
        }else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_OFFICIAL_NEED_LINE.getIntValue()) {
            //语音房在线聊天室需要排麦
            officialNeedLine(msgBaseInfo, obj);
        }else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_OFFICIAL_UNNEED_LINE.getIntValue()) {
            //语音房在线聊天室不需要排麦
            officialUnNeedLine(msgBaseInfo, obj);
        } else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_OFFICIAL_SET_SEAT_VIP.getIntValue()) {
            //设置VIP麦位消息
            officialSetSeatVIP(msgBaseInfo, obj);
        } else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_OFFICIAL_SET_SEAT_NORMAL.getIntValue()) {
            //设置普通麦位消息
            officialSetSeatNormal(msgBaseInfo, obj);
        } else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_OFFICIAL_LINEMIC_REMOVE.getIntValue()) {
            //道具离开消息
            hostLeave(msgBaseInfo, obj);
        } else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_OFFICIAL_LINEMIC_ADD.getIntValue()) {
            //道具添加消息
            hostAdd(msgBaseInfo, obj);
        }
        else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_OFFICIAL_SET_PENDANT.getIntValue()) {
            //设置气泡
            setPendant(msgBaseInfo, obj);
        }
        // The last three checks sit outside the else-if chain, so each is evaluated even when a
        // branch above has already run; a code that equals two EMsgType values would reach both
        // handlers.
        if (msgBaseInfo.msgcode == EMsgType.E_ROOM_OFFICIAL_SET_PHOTO_BORDER.getIntValue()) {
            //设置头像框
            setPhotoBorder(msgBaseInfo, obj);
        }
        if (msgBaseInfo.msgcode == EMsgType.E_PRI_OFFICIAL_USER_SPEAKBAN.getIntValue()) {
            //禁言
            toOfficialUserSpeakBan(msgBaseInfo, obj);
        } if (msgBaseInfo.msgcode == EMsgType.E_PRI_OFFICIAL_REFRESH_HEART.getIntValue()) {
            //心跳
            toRefreshHeart(msgBaseInfo, obj);
        }
    }

    /**
     * 官方语音房消息处理
     *
     * @param msgBaseInfo
     * @param obj
     */
    private void handlerOfficialMsg(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        // Only the charm-value and chat-room-ban codes of the 500000 family are handled; other
        // codes are ignored.
        if (msgBaseInfo.msgcode == EMsgType.E_ROOM_OFFICIAL_SEND_FACE_INFO.getIntValue()) {
            //用户获得了魅力值
            sendFaceInfo(msgBaseInfo, obj);
        }else if (msgBaseInfo.msgcode == EMsgType.E_PLAY_ROOM_CHAT_NON.getIntValue()) {
            //聊天室禁言，退出聊天室
            roomChatNon(msgBaseInfo, obj);
        }
    }


    /**
     * 处理点对点消息
     *
     * @param msgBaseInfo
     * @param obj
     * @throws Exception
     */
    private void handlerP2PMsg(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        // Every 300000 point-to-point message is ignored while no user is logged in, including
        // payment and collect-info notices.
        if (!MxtLoginManager.getInstance().isLogin())  return;

        // Script-game notices are not stored; the whole MsgBaseInfo is posted straight to EventBus
        // for subscribers to read.
        if (msgBaseInfo.msgcode == EMsgType.E_P2P_SCRIPT_DM_ENTER_ROOM.getIntValue()) {//DM是否进入房间
            EventBus.getDefault().post(new Event.ScriptDMEnterRoomEvent(msgBaseInfo));
        }  else if (msgBaseInfo.msgcode == EMsgType.E_P2P_SCRIPT_FILL_INVTTED.getIntValue()) {//有人邀请我填空
            EventBus.getDefault().post(new Event.ScriptFillInvitedEvent(msgBaseInfo));
        } else if (msgBaseInfo.msgcode == EMsgType.E_P2P_PLAY_SKILL_FREE_GIFT.getIntValue()) {//被赠送了免费礼物
            EventBus.getDefault().post(new Event.PlayKillFreeGiftEvent(msgBaseInfo));

        } else if (msgBaseInfo.msgcode == EMsgType.E_P2P_CHAT_AUDIO.getIntValue()
                || msgBaseInfo.msgcode == EMsgType.E_P2P_CHAT_TEXT.getIntValue()
                || msgBaseInfo.msgcode == EMsgType.E_P2P_CHAT_PICTURE.getIntValue()
                || msgBaseInfo.msgcode == EMsgType.E_P2P_SHOW_THE_OTHER_INFO_CARD.getIntValue()
                || msgBaseInfo.msgcode == EMsgType.E_P2P_GIFT.getIntValue()
                || msgBaseInfo.msgcode == EMsgType.E_P2P_CHAT_GIF_IMG.getIntValue()
                ) {
            //语音消息   文字消息   图片消息  展示他人群名片发来的消息
            //展示他人群名片时不做非关注消息过滤
            boolean showMsg = msgBaseInfo.msgcode != EMsgType.E_P2P_SHOW_THE_OTHER_INFO_CARD.getIntValue();
            // Chat-type messages take the filtering and storage path. showMsg is false only for
            // the info-card code, which turns off the unfollowed-sender filter for that message.
            // The boolean result is not used here.
            handlerChatP2P(msgBaseInfo, showMsg);

        } else if (msgBaseInfo.msgcode == EMsgType.E_P2P_INVITE_CP.getIntValue()) {
            //邀请 CP
            EventBus.getDefault().post(new Event.InviteCp(msgBaseInfo));

        } else if (msgBaseInfo.msgcode == EMsgType.E_P2P_SCRIPT_REQUEST_EXCHANGE_ROLE.getIntValue()) {//角色请求交换，角色状态
            EventBus.getDefault().post(new Event.ScriptExchangeRoleStatus(msgBaseInfo));
        } else if (msgBaseInfo.msgcode == EMsgType.E_P2P_BOOK_TO_TEAM.getIntValue()) {//密友可拉人进房
            EventBus.getDefault().post(new Event.BookRoomToTeamEventP2P(msgBaseInfo));
        } else if (msgBaseInfo.msgcode == EMsgType.E_P2P_PAY_RESULT.getIntValue()) {
            //充值通知
            CLog.d(TAG, "充值通知");
            // A payment notice refreshes the current user's info through a new UserModel and reads
            // nothing from the message itself.
            new UserModel().updateUserInfo();

        } else if (msgBaseInfo.msgcode == EMsgType.E_P2P_EXIT_NORMAL.getIntValue()) {
            //退出群组 强制下麦
            p2pExitNormal(msgBaseInfo, obj);

        } else if (msgBaseInfo.msgcode == EMsgType.E_P2P_SPEAK_BAN.getIntValue()) {
            //设置群组禁言
            p2pSpeakBan(msgBaseInfo, obj);

        } else if (msgBaseInfo.msgcode == EMsgType.E_P2P_SPEAK_UNBAN.getIntValue()) {
            //设置取消群组禁言
            p2pSpeakUnban(msgBaseInfo, obj);

        } else if (msgBaseInfo.msgcode == EMsgType.E_P2P_COLLECT_USERINFO.getIntValue()) {
            //收集用户信息
            try {
                // The request is fire-and-forget: the subscriber ignores results, errors and
                // completion, so a failed collection is neither retried nor reported.
                HttpUtil.toCollectUserInfo().subscribe(new Subscriber() {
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
            }catch (Exception e){
                // Exceptions thrown while building or subscribing to the request are printed and
                // swallowed, so they never reach handlerMsg's caller.
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles 700000-family codes. The invitation code reuses the chat path with the
     * unfollowed-sender filter active; the other codes are posted as script-game events and not
     * stored.
     */
    private void handlerP2PMsgPrefix7(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        if (msgBaseInfo.msgcode == EMsgType.E_P2P_JBS_INVITATION_IM.getIntValue()) {
            handlerChatP2P(msgBaseInfo, true);
        } else if (msgBaseInfo.msgcode == EMsgType.E_P2P_JBS_CHAT_TEXT.getIntValue()) {//jbs 私聊消息
            EventBus.getDefault().post(new Event.IMMessageJBSChatEvent(msgBaseInfo));
        } else if (msgBaseInfo.msgcode == EMsgType.E_P2P_JBS_TALK_REQUEST.getIntValue()) {//请求jbs私聊
            EventBus.getDefault().post(new Event.JBSTalkRequestEvent(msgBaseInfo));
        } else if (msgBaseInfo.msgcode == EMsgType.E_P2P_JBS_DM_OPEN_GAMELOBBY.getIntValue()) {//剧博士开启狼人杀私信
            EventBus.getDefault().post(new Event.JBSDMOpenGameLobbyEvent());
        } else if (msgBaseInfo.msgcode == EMsgType.E_P2P_JBS_IGNORE_EXCHANGE_ROLE.getIntValue()) {//收到忽略交换角色消息
            EventBus.getDefault().post(new Event.ScriptIgnoreExchangeRoles(msgBaseInfo));
        } else if (msgBaseInfo.msgcode == EMsgType.E_P2P_JBS_CP_CHAT_TEXT_MSG.getIntValue()) {//CP私聊消息
            EventBus.getDefault().post(new Event.CPChatMsgEvent(msgBaseInfo));
        }
    }

    /**
     * 剧本杀房间消息处理
     * @param msgBaseInfo
     * @param obj
     */
    private void handlerRoomMsgPrefix8(MsgBaseInfo msgBaseInfo, Object obj)throws  Exception{
        // Talk-state updates are checked first; room chat payloads (text, picture, audio, GIF) are
        // tagged as chat-room messages before they are posted.
        if (msgBaseInfo.msgcode == EMsgType.E_ROOM_UPDATE_TALK_STATE.getIntValue()) {
            EventBus.getDefault().post(new Event.JBSTalkStatusNotifyEvent(msgBaseInfo));
        } else  if (  msgBaseInfo.msgcode == EMsgType.E_ROOM_MSG_TEXT.getIntValue()
                || msgBaseInfo.msgcode == EMsgType.E_ROOM_MSG_PIC.getIntValue()
                || msgBaseInfo.msgcode == EMsgType.E_ROOM_MSG_AUDIO.getIntValue()
                ||msgBaseInfo.msgcode == EMsgType.E_ROOM_MSG_GIF.getIntValue()
        ) {
            // Marks the payload with the chat-room session type, so subscribers can tell it apart
            // from the P2P messages built in handlerChatP2P.
            msgBaseInfo.YxMessagetype = SessionTypeEnum.ChatRoom.getValue();//设置房间消息
            // When SystemType is 1 the timestamp is multiplied by 1000 (5 becomes 5000); other
            // types keep theirs. The envelope override in handlerMsg runs before this, so an
            // overriding envelope timestamp is scaled too.
            msgBaseInfo.Timestamp = msgBaseInfo.SystemType == 1 ? msgBaseInfo.Timestamp * 1000 : msgBaseInfo.Timestamp; //如果是系统消息转化时间
            EventBus.getDefault().post(new Event.IMMessageRoomChatEvent(msgBaseInfo));
        }else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_PLAY_KILL_AUDIO.getIntValue()) {//打靶发送音频消息
            EventBus.getDefault().post(new Event.PlayKillAudioEvent(msgBaseInfo));
        }
    }

    /**
     * Room family: one else-if chain in which most codes post an EventBus event directly and a few
     * delegate to IMsgBHandler methods; unmatched codes are ignored.
     */
    private void handlerRoomMsg(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {

        if (msgBaseInfo.msgcode == EMsgType.E_ROOM_CHAT_GIF_MSG.getIntValue()) {
            //房间表情消息
            roomGifEmotion(msgBaseInfo, obj);

        } else if (msgBaseInfo.msgcode == EMsgType.E_THROW_DICE.getIntValue()) {
            // Dice throws post BeginDiceEvent; the matching hide notice comes through the private
            // family as MsgHideDiceEvent.
            roomThrowDice(msgBaseInfo, obj);
        } else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_OFFICIAL_SCRIPT_READY.getIntValue()) {
            //开始准备
            EventBus.getDefault().post(new Event.ScriptReadyEvent(msgBaseInfo));
        } else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_OFFICIAL_SCRIPT_ROLE.getIntValue()) {
            //分配剧本角色
            EventBus.getDefault().post(new Event.ScriptRoleEvent(msgBaseInfo));
        } else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_DM_INFO_CHANGE.getIntValue()) {//dm信息变化
            // Every DM change refreshes DM/owner info first. ScriptDissolveTeamEvent(1) follows
            // only when Op is 2, DMUser is present and its UserID equals the logged-in user.
            EventBus.getDefault().post(new Event.ScriptDMOrOwnerInfoEvent());
            long userid = MxtLoginManager.getInstance().getUserID();
            if (msgBaseInfo.Op == 2 && msgBaseInfo.DMUser != null) {//DM离开
                if (msgBaseInfo.DMUser.UserID == userid) {//DM是自己
                    EventBus.getDefault().post(new Event.ScriptDissolveTeamEvent(1));
                }
            }
        }else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_OWNER_INFO_CHANGE.getIntValue()) {//房主信息变化
            EventBus.getDefault().post(new Event.ScriptDMOrOwnerInfoEvent());
        } else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_WAITLIST_CHANGE.getIntValue()) {//房间掉线重连
            // The wait-list event always goes out; when Op is 2 and UserID is the current user,
            // the team is also dissolved with code 1.
            EventBus.getDefault().post(new Event.ScriptWaitListEvent(msgBaseInfo));
            long userid = MxtLoginManager.getInstance().getUserID();
            if (msgBaseInfo.Op == 2) {//有人离开,只要离开即算剧本失败
                if (msgBaseInfo.UserID == userid ) {//是自己
                    EventBus.getDefault().post(new Event.ScriptDissolveTeamEvent(1));
                }
            }

        } else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_OFFICIAL_SCRIPT_JOIN_OUT.getIntValue()) {//有人申请加入或离开剧本
            // Same pattern as above, except that the leaving user is read from TeamUserID instead
            // of UserID.
            EventBus.getDefault().post(new Event.ScriptJoinOutEvent(msgBaseInfo));
            long userid = MxtLoginManager.getInstance().getUserID();
            if (msgBaseInfo.Op == 2) {
                if (msgBaseInfo.TeamUserID == userid) {
                    EventBus.getDefault().post(new Event.ScriptDissolveTeamEvent(1));
                }
            }
        } else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_BOOK_OP.getIntValue()) {//密友op通知
            EventBus.getDefault().post(new Event.BookRoomOPEvent(msgBaseInfo));
        } else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_GAME_OP_MIC.getIntValue()) {//游戏房op上麦下麦
            EventBus.getDefault().post(new Event.GameRoomOpMicEvent(msgBaseInfo));
        } else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_BOOK_TO_TEAM.getIntValue()) {//密友可拉人进房
            EventBus.getDefault().post(new Event.BookRoomToTeamEvent(msgBaseInfo));
        } else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_OFFICIAL_SCRIPT_ROOM_CREATED.getIntValue()) {
            //成团
            EventBus.getDefault().post(new Event.ScriptRoomCreatedEvent(msgBaseInfo));
        } else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_OFFICIAL_SCRIPT_DISSOLVED_TEAM.getIntValue()) {
            // ScriptDissolveTeamEvent carries 0 here for a dissolved team, 1 in the branches above
            // where the current user is the one leaving, and 2 for game over just below.
            EventBus.getDefault().post(new Event.ScriptDissolveTeamEvent(0));
        } else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_OFFICIAL_SCRIPT_GAME_OVER.getIntValue()) {
            //剧本结束
            EventBus.getDefault().post(new Event.ScriptDissolveTeamEvent(2));
        } else if (msgBaseInfo.msgcode == EMsgType.E_PLAY_KILL_START_GAME.getIntValue()) {//开始打靶
            EventBus.getDefault().post(new Event.PlayKillDMPushStartOrEndGameEvent(true));
        } else if (msgBaseInfo.msgcode == EMsgType.E_PLAY_SET_MVP.getIntValue()) {//设置当前本局MVP
            EventBus.getDefault().post(new Event.PlaySetCurrentMVPEvent(msgBaseInfo));

        } else if (EMsgType.E_ROOM_SCRIPT_AGREE_EXCHANGE_ROLE.getIntValue() == msgBaseInfo.msgcode) {
            // The agree-exchange-role code reuses ScriptRoleEvent, so role subscribers receive it
            // in the same form as a role assignment.
            EventBus.getDefault().post(new Event.ScriptRoleEvent(msgBaseInfo));
        } else if (msgBaseInfo.msgcode == EMsgType.E_PLAY_KILL_PUSH_CONTENT.getIntValue()) {//当前玩家推送内容
            EventBus.getDefault().post(new Event.PlayKillDMPushContentEvent(msgBaseInfo));
        } else  if (msgBaseInfo.msgcode == EMsgType.E_PLAY_KILL_SWITCH_ROLE.getIntValue()) {//切换角色
            EventBus.getDefault().post(new Event.PlayKillDMSwitchEvent(msgBaseInfo));
        }else if(msgBaseInfo.msgcode == EMsgType.E_ROOM_OFFICIAL_JBS_SWITCH_PRIVATE_CHAT.getIntValue()){//切换jbs能否私聊
            EventBus.getDefault().post(new Event.SwitchJBSTalkEvent(msgBaseInfo));
        }else if(msgBaseInfo.msgcode == EMsgType.E_ROOM_OFFICIAL_INVITE.getIntValue()){
            //拒绝填补
            EventBus.getDefault().post(new Event.ScriptRefuseFillInviteEvent(msgBaseInfo));
        }else if(msgBaseInfo.msgcode == EMsgType.E_ROOM_GO_PLAY_KILL_OVER_NO_FINISH.getIntValue()){//打靶完成推送
            EventBus.getDefault().post(new Event.GoPlayKillOverNoFinishEvent(msgBaseInfo));
        } else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_SYSTEM.getIntValue()) {
            //房间推送的系统消息
            roomSystem(msgBaseInfo, obj);
        } else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_USER_KICK_AWAY.getIntValue()) {
            //用户被踢
            roomUserKickAway(msgBaseInfo, obj);

        } else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_SHARE.getIntValue()) {
            //房间分享消息
            roomShare(msgBaseInfo, obj);

        } else if (msgBaseInfo.msgcode == EMsgType.E_PRI_MIC_CONNECT_SUCCESS.getIntValue()) {
            //上麦成功消息
            priMicConnectSuccess(msgBaseInfo, obj);

        } else if (msgBaseInfo.msgcode == EMsgType.E_VOICE_ROOM_START_END_KSONG.getIntValue()) {
            //唱歌开始和结束
            roomVoiceRoomNoticeStartEndKSong(msgBaseInfo, obj);

        } else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_CP_SUCCESS.getIntValue()) {
            //情侣成功
            EventBus.getDefault().post(new Event.CpSuccess(msgBaseInfo));
        } else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_HAND_UP.getIntValue() || msgBaseInfo.msgcode == EMsgType.E_ROOM_HAND_UP_CLEAR.getIntValue()) {
            //手势消息
            EventBus.getDefault().post(new Event.PlayKillHandUp(msgBaseInfo));
        } else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_BOSS_PK.getIntValue()) {//老板战
            EventBus.getDefault().post(new Event.BossPKState(msgBaseInfo));
        } else if (EMsgType.E_ROOM_VOTE_STATE_CHANGE.getIntValue() == msgBaseInfo.msgcode) {//投票状态变化
            EventBus.getDefault().post(new Event.voteStateChangeEvent(msgBaseInfo));
        } else if (EMsgType.E_ROOM_OFFICIAL_BOSS_POSITION_INFO.getIntValue() == msgBaseInfo.msgcode) {
            EventBus.getDefault().post(new Event.OfficialLiveBossPositionInfo(msgBaseInfo));
        } else if (msgBaseInfo.msgcode == EMsgType.E_ROOM_DM_CHOOSE_BG.getIntValue()) {//选择背景
            EventBus.getDefault().post(new Event.DMChooseBg(msgBaseInfo));

        }


    }

    /**
     * Team family: system messages go to teamSystem, user upgrades go to teamUserUpgrade and the
     * E_TEAM_USER_NOB_UP code is posted directly; other codes are ignored.
     */
    private void handlerTeamMsg(MsgBaseInfo msgBaseInfo, Object obj) throws Exception{
        if (msgBaseInfo.msgcode == EMsgType.E_TEAM_SYSTEM.getIntValue()) {
            teamSystem(msgBaseInfo, obj);

        } else if (msgBaseInfo.msgcode == EMsgType.E_TEAM_USER_UPDATE.getIntValue()) {
            teamUserUpgrade(msgBaseInfo, obj);

        } else if (EMsgType.E_TEAM_USER_NOB_UP.getIntValue() == msgBaseInfo.msgcode) {

            // The single message is wrapped in a one-element list because both events here take
            // lists; the same list instance goes to the float-screen and chat subscribers.
            List<MsgBaseInfo> list = new ArrayList<MsgBaseInfo>();
            list.add(msgBaseInfo);
            EventBus.getDefault().post(new Event.MsgFloatScreenEvent(list));
            EventBus.getDefault().post(new Event.MsgChatInfoEvent(list));
        }
    }

    /***
     * 点对点消息总入口
     */
    private boolean handlerChatP2P(MsgBaseInfo msgBaseInfo, boolean isBan) {

        // Returns false, with nothing stored or posted, when PresetManager reports IM as closed or
        // the sender Uid is on the current user's blacklist.
        if (!PresetManager.getInstance().isIMOpen()) {
            return false;
        }
        if (ContactLiveData.get().isMyBlackObject(msgBaseInfo.Uid)) {//是黑名单直接不要了
            return false;
        }

        // Messages sent by the current user skip the follow filter, as do calls made with isBan
        // false.
        boolean isMyMsg = msgBaseInfo.Uid == MxtLoginManager.getInstance().getUserID();

        // The filter drops a message only when the user has turned off receiving from unfollowed
        // senders and does not follow the sender; if the setting is on or the sender is followed,
        // the message passes.
        if (!isMyMsg && isBan) {
            //不是自己发消息的并且是会话型消息,
            boolean isBanIMMsg = !ConfigManager.getInstance().getIsReceiveUnfollowMsg();//是否禁用非关注消息
            boolean isBanAfterMyAtt = ContactLiveData.get().isMyAttention(msgBaseInfo.Uid);//自己是否关注对方
            if (isBanIMMsg && !isBanAfterMyAtt) {//只要开启免关注的开关 才需要判断自己是否关注了对方
                return false; //被互相禁言了
            }
        }
        // Tagged as a P2P session; the timestamp is multiplied by 1000 only for SystemType 1, so 7
        // becomes 7000.
        msgBaseInfo.YxMessagetype = SessionTypeEnum.P2P.getValue();//设置点对点类型
        msgBaseInfo.Timestamp = msgBaseInfo.SystemType == 1 ? msgBaseInfo.Timestamp * 1000 : msgBaseInfo.Timestamp; //如果是系统消息转化时间
        // Both records are built after the type and timestamp are set, so each carries those
        // values: a SysMsgInfo from ConversionUtil and a MsgChatInfo from modelA2B, both taken
        // from the same payload.
        SysMsgInfo sysMsgInfo = ConversionUtil.MsgBaseInfoToSysMsgInfo(msgBaseInfo);
        final MsgChatInfo msgChatInfo = ConversionUtil.modelA2B(msgBaseInfo, MsgChatInfo.class);

        // The chat record is saved first; the deletion of stored SysMsgInfo rows is keyed by the
        // summary's Uid and the current user id, and is requested before the new summary is added.
        RealmManager.getInstance().addAsync(msgChatInfo);
        RealmManager.getInstance()
                .deleteSysMsgAsync(sysMsgInfo.realmGet$Uid(), MxtLoginManager.getInstance().getUserID(), SysMsgInfo.class);
        RealmManager.getInstance().addAsync(sysMsgInfo);

        // Subscribers receive both the chat record and the summary; true tells the caller that the
        // message passed every filter.
        EventBus.getDefault().post(new Event.IMMessageChatEvent(msgChatInfo, sysMsgInfo));
        return true;
    }

    /**
     * 系统公告
     *
     * @param obj
     */
    @Override
    public void sendRoomResult(Object obj) throws Exception {

    }

    /**
     * 系统消息
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void teamSystem(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {

    }
    /**
     * 群组里用户升级消息
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void teamUserUpgrade(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        // Posts the single-object form of MsgChatInfoEvent, unlike the list form used for the
        // E_TEAM_USER_NOB_UP code.
        EventBus.getDefault().post(new Event.MsgChatInfoEvent(msgBaseInfo));
    }

    /**
     * 房间里禁言消息
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void roomChatNon(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        // A chat-room ban notice from the 500000 family is posted on the same chat info event used
        // for shares, upgrades and official charm notices.
        EventBus.getDefault().post(new Event.MsgChatInfoEvent(msgBaseInfo));

    }
    /**
     * 房间推送系统消息
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void roomSystem(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {

    }


    /**
     * 房间用户被踢
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void roomUserKickAway(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        // Kick notices get their own event type instead of the shared chat event.
        EventBus.getDefault().post(new Event.MsgUserKickAwayEvent(msgBaseInfo));
    }

    /**
     * 房间分享信息
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void roomShare(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.MsgChatInfoEvent(msgBaseInfo));
    }

    /**
     * 房间 麦位用户信息列表
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void roomVoiceRoomMicUser(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        // VoiceRoomEvent is shared by many mic and speaking codes, so subscribers must tell them
        // apart by msgBaseInfo.msgcode.
        EventBus.getDefault().post(new Event.VoiceRoomEvent(msgBaseInfo));
    }

    /**
     * 用户退出群组
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void p2pExitNormal(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        // Reached only through the 300000 path, so only while a user is logged in.
        EventBus.getDefault().post(new Event.MsgCompelInfoEvent(msgBaseInfo));

    }

    /**
     * 设置群组禁言
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void p2pSpeakBan(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        // The ban payload goes in the first slot and null in the second; p2pSpeakUnban reverses
        // this, so subscribers decide ban or unban by which slot is filled.
        EventBus.getDefault().post(new Event.MsgSpeakBanEvent(msgBaseInfo, null));
    }

    /**
     * 取消群组禁言
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void p2pSpeakUnban(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.MsgSpeakBanEvent(null, msgBaseInfo));

    }

    /**
     * 让用户上麦  P2P私有
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void p2pPriVoiceRoomLetConnectMic(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        // Like the other mic commands here, this reuses VoiceRoomEvent; only the refined msgcode
        // tells let-connect apart from let-leave, ban or allow.
        EventBus.getDefault().post(new Event.VoiceRoomEvent(msgBaseInfo));
    }

    /**
     * 让用户下麦  P2P私有
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void p2pPriVoiceRoomLetLeaveMic(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.VoiceRoomEvent(msgBaseInfo));
    }

    /**
     * 让用户解麦   P2P私有
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void p2pPriVoiceRoomLetSpeak(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.VoiceRoomEvent(msgBaseInfo));
    }

    /**
     * 禁麦
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void p2pPriVoiceRoomBanSpeak(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.VoiceRoomEvent(msgBaseInfo));
    }

    /**
     * 通知全体用户禁麦
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void priVoiceRoomNoticeBanSpeak(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        // Room-wide notices share one event type with the per-user mic commands above.
        EventBus.getDefault().post(new Event.VoiceRoomEvent(msgBaseInfo));
    }

    /**
     * 通知全体用户解禁麦
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void priVoiceRoomNoticeAllSpeak(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.VoiceRoomEvent(msgBaseInfo));
    }

    /***
     * 公屏禁言
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void priVoiceRoomNoticeSeatBan(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.VoiceRoomEvent(msgBaseInfo));
    }

    /***
     * 公屏解禁言
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void priVoiceRoomNoticeSeatAllow(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.VoiceRoomEvent(msgBaseInfo));
    }

    /**
     * 唱歌通知取消
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void priVoiceRoomNoticeBanKSong(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.VoiceRoomEvent(msgBaseInfo));
    }

    /***
     * 取消唱歌取消通知
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void priVoiceRoomNoticeAllowKSong(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.VoiceRoomEvent(msgBaseInfo));
    }

    /***
     * 唱歌开始和结束
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void roomVoiceRoomNoticeStartEndKSong(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.VoiceRoomEvent(msgBaseInfo));
    }

    /***
     * 上麦成功消息
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void priConnectMicSuccess(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        // Reached from the private family; priMicConnectSuccess below posts the same event for the
        // room family, so subscribers see one event type for both sources.
        EventBus.getDefault().post(new Event.MsgMicConectSuccessEvent(msgBaseInfo));
    }

    @Override
    public void priMicConnectSuccess(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.MsgMicConectSuccessEvent(msgBaseInfo));
    }

    /***
     * 用户在麦状态下，房主将其挂断连接
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void priVoiceRoomMicUserLeave(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.VoiceRoomEvent(msgBaseInfo));
    }

    /**
     * 骰子
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void roomThrowDice(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.BeginDiceEvent(msgBaseInfo));
    }

    /**
     * 红点接口
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void batchPriRedPoint(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        // A batch with no LocationCode entries is dropped, so no empty red-point event is
        // published.
        if(Util.isCollectionEmpty(msgBaseInfo.LocationCode)){
            return;
        }
        // Posted sticky, so EventBus keeps the latest RedPointBatchEvent and delivers it to
        // subscribers that register later, until it is replaced or removed.
        EventBus.getDefault().postSticky(new Event.RedPointBatchEvent(msgBaseInfo));
    }

    /**
     * 房间里表情消息
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void roomGifEmotion(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.RoomGifEmotionEvent(msgBaseInfo));
    }

    /**
     * 收到官方的魅力值和被关注
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void priFace(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        // Official charm and follow notices reuse the chat info event rather than a dedicated
        // type.
        EventBus.getDefault().post(new Event.MsgChatInfoEvent(msgBaseInfo));
    }

    /**
     * 收到魅力值
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void priFaceVoiceRoom(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.MsgFaceVoiceRoomEvent(msgBaseInfo));
    }
    /**
     * 强制下麦
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void priClearMic(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.MicClearStatusEvent(msgBaseInfo));
    }

    /**
     * 隐藏骰子
     *
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void priHideDice(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.MsgHideDiceEvent(msgBaseInfo));
    }

    /**
     * 需要排麦
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void officialNeedLine(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        // Every official voice-room command posts OfficialVoiceRoomEvent; subscribers switch on
        // the msgcode refined in handlerMsg.
        EventBus.getDefault().post(new Event.OfficialVoiceRoomEvent(msgBaseInfo));
    }

    /**
     * 需要不排麦
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void officialUnNeedLine(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.OfficialVoiceRoomEvent(msgBaseInfo));
    }
    /**
     * 设置VIP麦位消息
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void officialSetSeatVIP(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.OfficialVoiceRoomEvent(msgBaseInfo));
    }
    /**
     * 设置普通麦位消息
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void officialSetSeatNormal(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.OfficialVoiceRoomEvent(msgBaseInfo));
    }
    /**
     * 道具添加消息
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void hostAdd(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.OfficialVoiceRoomEvent(msgBaseInfo));
    }
    /**
     * 道具移出消息
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void hostLeave(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.OfficialVoiceRoomEvent(msgBaseInfo));
    }
    /**
     * 设置气泡消息
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void setPendant(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.OfficialVoiceRoomEvent(msgBaseInfo));
    }
    /**
     * 设置头像框
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void setPhotoBorder(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.OfficialVoiceRoomEvent(msgBaseInfo));
    }
    /**
     * 禁言用户
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void toOfficialUserSpeakBan(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
        EventBus.getDefault().post(new Event.OfficialVoiceRoomEvent(msgBaseInfo));
    }
    /**
     * 心跳消息
     * @param msgBaseInfo
     * @param obj
     */
    @Override
    public void toRefreshHeart(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {
         // Heartbeat refreshes use the same OfficialVoiceRoomEvent as the seat and prop changes.
         EventBus.getDefault().post(new Event.OfficialVoiceRoomEvent(msgBaseInfo));
    }

    @Override
    public void sendFaceInfo(MsgBaseInfo msgBaseInfo, Object obj) throws Exception{
        // Charm-value info from the 500000 family joins the same event stream as the
        // private-family official commands.
        EventBus.getDefault().post(new Event.OfficialVoiceRoomEvent(msgBaseInfo));
    }

    @Override
    public void p2pDisabled(MsgBaseInfo msgBaseInfo, Object obj) throws Exception {

    }

    /**
     * 创建消息列表对象
     *
     * @return
     */
    @Override
    public Object createMsgTotalInfo() {
        // Returns a new, empty MsgListInfo on each call; no instance is cached.
        return new MsgListInfo();
    }


}
