/*
 * Declares data-carrying event types as static nested classes of one holder. Each class exposes
 * public, mutable fields that its constructor fills, and none adds behaviour beyond assigning. The
 * exceptions are a few constructors that chain to a sibling with defaults, and one that wraps a
 * single message in a new list. A sender builds an event from what it has, and readers take the
 * fields directly. Many events wrap one MsgBaseInfo or a list of them, while others carry flags,
 * ids, sizes, strings or nothing at all. Where a class has several constructors, any field the
 * chosen form does not name keeps its initializer or Java default.
 */
package com.beltato.xylive.event;

import android.view.View;

import com.beltato.xylive.bean.AdInfo;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.FreeGift;
import com.beltato.xylive.bean.HotLiveRoomInfo;
import com.beltato.xylive.bean.LiveGiftInfo;
import com.beltato.xylive.bean.LiveRecentLiveRoomInfo;
import com.beltato.xylive.bean.LiveUserInfo;
import com.beltato.xylive.bean.LocalUserInfo;
import com.beltato.xylive.bean.LocalVideoInfo;
import com.beltato.xylive.bean.RoomUserInfo;
import com.beltato.xylive.bean.SongInfo;
import com.beltato.xylive.bean.mic_config.MicVoiceInfo;
import com.beltato.xylive.bean.privilege.LetterInfo;
import com.beltato.xylive.bean.request.UpdateUserInfoRequestInfo;
import com.beltato.xylive.bean.request.UserLocalPhotoUploadItem;
import com.beltato.xylive.bean.respone.AddressInfo;
import com.beltato.xylive.bean.respone.LiveMusicInfo;
import com.beltato.xylive.bean.respone.LiveRoomEnterResultInfo;
import com.beltato.xylive.bean.respone.LiveVideoInfo;
import com.beltato.xylive.bean.respone.MenuLabel;
import com.beltato.xylive.bean.respone.RecommentRoomListResInfo;
import com.beltato.xylive.bean.respone.RedEnvelopesSendResultInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.ShuoShuo;
import com.beltato.xylive.bean.respone.ShuoShuoData;
import com.beltato.xylive.bean.respone.UpdateVersionResultInfo;
import com.beltato.xylive.bean.respone.UserStarActInfo;
import com.beltato.xylive.bean.respone.official.UserQueue;
import com.beltato.xylive.bean.respone.pet.PetInfo;
import com.beltato.xylive.bean.respone.pw.PwOrder;
import com.beltato.xylive.bean.respone.pw.PwTjInfo;
import com.beltato.xylive.bean.user.UserHeartInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.bean.yxmsg.MsgChatInfo;
import com.beltato.xylive.function.live.LiveDataModel;
import com.beltato.xylive.function.live.operation.official_voice_room.gift.sendgift.SendTargetItemBean;
import com.beltato.xylive.function.live.operation.official_voice_room.model.InvitationOpenVideoBean;
import com.beltato.xylive.menum.EInputType;
import com.beltato.xylive.menum.ELiveMenuType;
import com.beltato.xylive.menum.ELoginStaute;
import com.beltato.xylive.menum.ELoginType;
import com.beltato.xylive.menum.EMusicDownloadType;
import com.beltato.xylive.menum.EShare;
import com.beltato.xylive.mxt.function.bean.response.SysMsgInfo;
import com.beltato.xylive.tools.albums.AlbumBucket;
import com.beltato.xylive.tools.cdn.PingIpInfo;
import com.beltato.xylive.tools.face.FaceItemInfo;
import com.beltato.xylive.tools.umeng.ShareResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * eventBus 事件类
 */

public class Event {

    /**
     * 室内游戏上麦/下麦
     */
    public static class GameRoomOpMicEvent {
        /**
         * The message reference is stored exactly as passed, with no copy and no null check. The
         * sender, this event and every reader therefore share one MsgBaseInfo object and all see
         * any later change to it. The many single-message events below follow the same rule.
         */
        public MsgBaseInfo msgBaseInfo;
        public GameRoomOpMicEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * 去掉某tab（私信）上的“新“提示图标
     */
    public static class HeartAddMenu {
        /**
         * ResourceType, the only payload, comes straight from the constructor argument Type. No
         * range is checked, so any int, including zero or a negative value, reaches the reader
         * unchanged.
         */
        public int ResourceType;
        public HeartAddMenu(int Type) {
            this.ResourceType = Type;
        }
    }

    /**
     * 密友房操作，正式作用处:大房间接收到密友房开启的消息
     */
    public static class BookRoomToTeamEventP2P {
        /**
         * Same single-message layout as BookRoomToTeamEvent further down. Neither class extends
         * the other, so only the class tells a reader which of the two notices it holds.
         */
        public MsgBaseInfo msgBaseInfo;
        public BookRoomToTeamEventP2P(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * 刷新主页数据
     */
    public static class refreshHomeData {

    }

    /**
     * Carries no fields, like refreshHomeData above. The two are unrelated types, so a check for
     * one never matches the other, and the type is the whole signal.
     */
    public static class refreshHomeTopData {

    }

    /**
     * 显示升级对话框
     */
    public static class UpdateVersionDialog {
        /**
         * The update result is kept by reference with no null check. An event built with null
         * still constructs, and the field then stays null for whoever reads it.
         */
        public UpdateVersionResultInfo updateVersionResultInfo;

        public UpdateVersionDialog(UpdateVersionResultInfo updateVersionResultInfo) {
            this.updateVersionResultInfo = updateVersionResultInfo;
        }
    }

    /**
     * 刷新回放结束状态
     */
    public static class RefreshPlayOvewState {
    }

    /**
     * 刷新图片大小
     */
    public static class RefreshAutoSize {}

    /**
     * 下一步登录
     */
    public static class ToNextLoginEvent {
    }

    //管理界面刷新延时
    public static class VoiceTwoPKAddTimeOpEvent {
        /**
         * Identical in layout to VoiceTwoPKAddTimeReqEvent below. Following the two class notes,
         * the class alone separates the management-side refresh from the user-side request, while
         * both carry the same message type.
         */
        public MsgBaseInfo msgBaseInfo;

        public VoiceTwoPKAddTimeOpEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }

    }


    //用户操作延时对打界面
    public static class VoiceTwoPKAddTimeReqEvent {
        public MsgBaseInfo msgBaseInfo;

        public VoiceTwoPKAddTimeReqEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }

    }


    /**
     * 播放抖抖礼物
     */
    public static class PetGiftBsAnimEvent {
        /**
         * Shares its layout with PetGiftInfoTotalEvent below: one message each, told apart only by
         * class. Per their notes, one plays the animation and the other carries the overall data.
         */
        public MsgBaseInfo msgBaseInfo;

        public PetGiftBsAnimEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }

    }

    /**
     * 抖抖礼物总数据
     */
    public static class PetGiftInfoTotalEvent {

        public MsgBaseInfo msgBaseInfo;

        public PetGiftInfoTotalEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }

    }

    /**
     * isCloseMic has no initializer, but the sole constructor always assigns it. Its value
     * therefore always comes from the sender, never from the Java default of false.
     */
    public static class VideoAnchorCloseMic {

        public boolean isCloseMic;

        public VideoAnchorCloseMic(boolean isCloseMic) {
            this.isCloseMic = isCloseMic;
        }
    }

    /**
     * 对打PK值变更通知
     */
    public static class OfficialInvitePKValueInfo {
        /**
         * Duel PK values, team PK values and boss position changes each get a separate class
         * around one MsgBaseInfo. The class says which update this is, and the message holds its
         * data.
         */
        public MsgBaseInfo msgBaseInfo;

        public OfficialInvitePKValueInfo(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * 团队PK PK值变更通知
     */
    public static class OfficialTeamPKValueInfo {
        public MsgBaseInfo msgBaseInfo;

        public OfficialTeamPKValueInfo(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * Boss位置信息变更通知
     */
    public static class OfficialLiveBossPositionInfo {
        public MsgBaseInfo msgBaseInfo;

        public OfficialLiveBossPositionInfo(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }


    /**
     * 官方房  团队房 队伍PK  队伍PK邀请
     * 官方房  对打pk    对手邀请
     */
    public static class VoiceRoomInvitePkEvent {
        public MsgBaseInfo msgBaseInfo;
        /**
         * type is stored unchecked beside the message. The class note covers two invitation kinds,
         * and this int is the only field here that could tell them apart; no constants for it are
         * declared in this class.
         */
        public int type;

        public VoiceRoomInvitePkEvent(MsgBaseInfo msgBaseInfo, int type) {
            this.msgBaseInfo = msgBaseInfo;
            this.type = type;
        }
    }

    /**
     * 显示 tie 对话框
     */
    public static class showTieDialogEvent {

    }

    /**
     * Holds one tip string. Nothing here checks it, so a null tip is stored like any other value.
     */
    public static class RoomTipMsg {
        public String tip;

        public RoomTipMsg(String tip) {
            this.tip = tip;
        }
    }

    /**
     * 投票状态变更
     */
    public static class voteStateChangeEvent {
        public MsgBaseInfo msgBaseInfo;

        public voteStateChangeEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * 播放杀人音效结束
     */
    public static class PlayKillTipAudioFinishEvent {
        /**
         * Only the int soundId travels here, while PlayKillAudioEvent below carries the whole
         * message. The finish side therefore learns which sound ended but not the message that
         * started it.
         */
        public int soundId;

        public PlayKillTipAudioFinishEvent(int soundId) {
            this.soundId = soundId;
        }
    }

    /**
     * 播放杀人音效
     */
    public static class PlayKillAudioEvent {
        public MsgBaseInfo msgBaseInfo;

        public PlayKillAudioEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * CP聊天
     */
    public static class CPChatMsgEvent {
        /**
         * CP chat carries its message unchanged. The CP invitation and success events further down
         * use the same single-field layout.
         */
        public MsgBaseInfo msgBaseInfo;

        public CPChatMsgEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * 雪野剧本设置忽略互换
     */
    public static class ScriptIgnoreExchangeRoles {
        /**
         * The script-room classes from here on each wrap one MsgBaseInfo under the same field
         * name. Moving a message to another of these classes changes only how it is labelled, not
         * what a reader gets from it.
         */
        public MsgBaseInfo msgBaseInfo;

        public ScriptIgnoreExchangeRoles(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * 雪野剧本 解锁互换
     */
    public static class ScriptExchangeRoleStatus {
        public MsgBaseInfo msgBaseInfo;

        public ScriptExchangeRoleStatus(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * 雪野剧本,DM选择剧情背景
     */
    public static class DMChooseBg {
        public MsgBaseInfo msgBaseInfo;

        public DMChooseBg(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * 雪野剧本 团灭/生存展示
     */
    public static class TeamFightInfo {
        public MsgBaseInfo msgBaseInfo;

        public TeamFightInfo(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * 雪野剧本PK状态变更
     */
    public static class BossPKState {
        public MsgBaseInfo msgBaseInfo;

        public BossPKState(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * 雪野剧本 玩家举手/取消举手状态广播
     */
    public static class PlayKillHandUp {
        public MsgBaseInfo msgBaseInfo;

        public PlayKillHandUp(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * CP接受成功
     */
    public static class CpSuccess {
        /**
         * CpSuccess and InviteCp below have identical layouts, so the success notice and the
         * invitation are separated purely by class.
         */
        public MsgBaseInfo msgBaseInfo;

        public CpSuccess(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * cp邀请
     */
    public static class InviteCp {
        public MsgBaseInfo msgBaseInfo;

        public InviteCp(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }


    /**
     * 过滤词失败通知
     */
    public static class IMWordFilterFailEvent {
        /**
         * The word-filter failure is reported through one message object. This event adds no flag
         * or text of its own on top of it.
         */
        public MsgBaseInfo msgBaseInfo;

        public IMWordFilterFailEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * 雪野,前往界面
     */
    public static class GoPlayKillOverNoFinishEvent {
        public MsgBaseInfo msgBaseInfo;

        public GoPlayKillOverNoFinishEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }


    /**
     * 剧本更新
     */
    public static class PlayKillInfoUpdateEvent {
        /**
         * A single boolean says whether the updated script info is valid. It has no initializer
         * and the only constructor sets it, so a false here is always the sender's value.
         */
        public boolean isInfoValid;

        public PlayKillInfoUpdateEvent(boolean isInfoValid) {
            this.isInfoValid = isInfoValid;
        }
    }

    /**
     * 控牌成功，刷新所有人的牌架
     */
    public static class PlayKillRoleListRefresh {
    }

    /**
     * 刷新技能弹窗剩余技能可用次数
     */
    public static class RefreshPlaysKillSkillChooseDialog {
    }


    /**
     * No fields: the class itself is the whole signal, so there is nothing to read beyond its
     * type.
     */
    public static class VibratorEvent {

    }

    /**
     * PK结束,刷新剩余技能可用次数
     */
    public static class PlayKillRefreshSkillCount {

    }

    /**
     * Free gifts in the script game come with a message here, while PlayKillAddFreeGiftEvent below
     * carries no data at all. The two are unrelated types.
     */
    public static class PlayKillFreeGiftEvent {
        public MsgBaseInfo msgBaseInfo;

        public PlayKillFreeGiftEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }

    }

    /**
     * 添加免费礼物
     */
    public static class PlayKillAddFreeGiftEvent {

    }

    /**
     * 刷新附近朋友
     */
    public static class NearPlayFirendReLoadEvent {

    }

    /**
     * 前往互动界面
     */
    public static class ScriptToLiveRoomEvent {

    }

    /**
     * 设置MVP结果
     */
    public static class PlaySetCurrentMVPEvent {
        /**
         * The MVP result is passed as one message; the event keeps the reference and adds nothing.
         */
        public MsgBaseInfo msgBaseInfo;

        public PlaySetCurrentMVPEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }


    /**
     * 雪野转身跳转
     */
    public static class PlayRoleChangeEvent {

    }

    /**
     * 邀请跳转
     */
    public static class ScriptToInviteEvent {

    }

    /**
     * 解散团队事件
     */
    public static class ScriptDissolveTeamEvent {
        public int type; // 0:结束剧本  1:解散团队

        /**
         * Any int is accepted. Values other than the two listed on the field are not rejected here
         * and reach the reader unchanged.
         */
        public ScriptDissolveTeamEvent(int type) {
            this.type = type;
        }
    }

    /**
     * 申请二级剧本成功后,底层和前端  双保险刷新
     */
    public static class PlayKillRefreshLevel2 {
        /**
         * The class note has both layers raise this refresh, so two events with the same
         * MsgSourceID can follow one request. This long is the value to compare when treating them
         * as one.
         */
        public long MsgSourceID;

        public PlayKillRefreshLevel2(long msgSourceID) {
            this.MsgSourceID = msgSourceID;
        }
    }

    /**
     * PK 结束，通知DM切麦事件
     */
    public static class PlayKillDMSwitchEvent {
        public MsgBaseInfo msgBaseInfo;

        public PlayKillDMSwitchEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }


    /**
     * PK中,底层消息推送过来的 DM 的文字内容
     */
    public static class PlayKillDMPushContentEvent {
        /**
         * DM text pushed during PK arrives inside the message rather than as a separate string
         * field, so readers take the content from MsgBaseInfo.
         */
        public MsgBaseInfo msgBaseInfo;

        public PlayKillDMPushContentEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * 底层推过来的开始结束 消息
     */
    public static class PlayKillDMPushStartOrEndGameEvent {
        /**
         * One boolean covers both directions reported by the lower layer: true for a game start
         * and false for its end.
         */
        public boolean isStart;

        public PlayKillDMPushStartOrEndGameEvent(boolean isStart) {
            this.isStart = isStart;
        }
    }

    /**
     * 跳转入组界面
     */
    public static class ScriptJoinOutEvent {
        public MsgBaseInfo msgBaseInfo;

        public ScriptJoinOutEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * 拒绝 补位邀请
     */
    public static class ScriptRefuseFillInviteEvent {
        /**
         * Refusing a fill-in invite uses the same layout as receiving one (ScriptFillInvitedEvent
         * below), and the two differ only by class.
         */
        public MsgBaseInfo msgBaseInfo;

        public ScriptRefuseFillInviteEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * 补位邀请
     */
    public static class ScriptFillInvitedEvent {
        public MsgBaseInfo msgBaseInfo;

        public ScriptFillInvitedEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * 雪野DM房间
     */
    public static class ScriptDMEnterRoomEvent {
        public MsgBaseInfo msgBaseInfo;

        public ScriptDMEnterRoomEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * Has no class note. It matches the other script events, with one MsgBaseInfo stored as
     * passed, and is told apart from them only by its class.
     */
    public static class ScriptRoomCreatedEvent {
        public MsgBaseInfo msgBaseInfo;

        public ScriptRoomCreatedEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * 房间被预约，切换密友房,前往密友房界面
     */
    public static class BookRoomToTeamEvent {
        /**
         * The booking switch to the close-friend team flow shares this layout with the P2P variant
         * near the top.
         */
        public MsgBaseInfo msgBaseInfo;

        public BookRoomToTeamEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * 雪野
     * 等待列表,状态更有
     */
    public static class ScriptWaitListEvent {
        public MsgBaseInfo msgBaseInfo;

        public ScriptWaitListEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }


    /**
     * 雪野房间操作指令
     */
    public static class BookRoomOPEvent {
        public MsgBaseInfo msgBaseInfo;

        public BookRoomOPEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * 密友房房间成员,和DM信息
     */
    public static class ScriptDMOrOwnerInfoEvent {

    }

    /**
     * 雪野预约,角色变更 消息
     */
    public static class ScriptRoleEvent {
        public MsgBaseInfo msgBaseInfo;

        public ScriptRoleEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }


    /**
     * 雪野预约,房间准备完成事件
     */
    public static class ScriptReadyEvent {
        public MsgBaseInfo msgBaseInfo;

        public ScriptReadyEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }

    }

    /**
     * 显示雪野JBS图标
     */
    public static class NotifyJBSUnreadMsgEvent {
        /**
         * The false initializer never survives, because the only constructor overwrites it with
         * the argument has. Every instance therefore carries the sender's value.
         */
        public boolean hasUnreadMsg = false;

        public NotifyJBSUnreadMsgEvent(boolean has) {
            this.hasUnreadMsg = has;
        }

    }

    /**
     * 更新聊天框是否有未读数据
     */
    public static class UpdateJbsChatDialogMsgEvent {


    }


    /**
     * 非雪野通知：雪野JBS对讲状态
     */
    public static class UpdateAskTalkButtonEvent {


    }

    /**
     * 雪野推荐的颜值房列表
     */
    public static class ExploreBeautyShowListEvent {
        /**
         * The sender's list itself is stored, not a copy, so adding or removing rooms in it later
         * changes what this event exposes.
         */
        public List<HotLiveRoomInfo> hotLiveRoomInfos;

        public ExploreBeautyShowListEvent(List<HotLiveRoomInfo> hotLiveRoomInfos) {
            this.hotLiveRoomInfos = hotLiveRoomInfos;
        }
    }


    public static class updateLastRecommendAnchorIdsEvent {
        /**
         * Declared as ArrayList rather than List, so senders must pass that concrete class.
         * Entries are boxed Long, so unboxing a null entry throws NullPointerException.
         */
        public ArrayList<Long> lastRecommendAnchorIds;

        public updateLastRecommendAnchorIdsEvent(ArrayList<Long> lastRecommendAnchorIds) {
            this.lastRecommendAnchorIds = lastRecommendAnchorIds;
        }
    }


    /**
     * Banner列表,及系统推荐的语音房间信息
     */
    public static class ExplorePlayBannerListEvent {
        /**
         * Carries two independent payloads: the banner and recommendation response, and a separate
         * list of voice rooms. The constructor checks neither, so either may be null.
         */
        public RecommentRoomListResInfo recommentRoomListResInfo;
        public List<HotLiveRoomInfo> voiceList;

        public ExplorePlayBannerListEvent(RecommentRoomListResInfo recommentRoomListResInfo, List<HotLiveRoomInfo> voiceList) {
            this.recommentRoomListResInfo = recommentRoomListResInfo;
            this.voiceList = voiceList;
        }
    }

    /**
     * 首页玩家互动直播列表广告刷新
     */
    public static class IndexPlayRoomAdRefreshEvent {
        /**
         * Same list-of-AdInfo shape as IndexOfficialVoiceRoomAdRefreshEvent further down. The
         * class decides whether the ads belong to the player room list or the official room list.
         */
        public List<AdInfo> list;

        public IndexPlayRoomAdRefreshEvent(List<AdInfo> list) {
            this.list = list;
        }
    }

    /**
     * 雪野开关JBS对讲
     */
    public static class SwitchJBSTalkEvent {
        /**
         * The JBS talk events keep their message in a field named info, unlike most script events,
         * which use msgBaseInfo. Code moving between them must read the right field name.
         */
        public MsgBaseInfo info;

        public SwitchJBSTalkEvent(MsgBaseInfo i) {
            this.info = i;
        }
    }

    /**
     * 雪野:JBS对讲状态广播
     */
    public static class JBSTalkStatusNotifyEvent {
        public MsgBaseInfo info;

        public JBSTalkStatusNotifyEvent(MsgBaseInfo i) {
            this.info = i;
        }
    }

    /**
     * No fields; opening the game lobby is signalled by the type alone.
     */
    public static class JBSDMOpenGameLobbyEvent {

    }

    /**
     * 雪野:JBS申请对讲
     */
    public static class JBSTalkRequestEvent {
        public MsgBaseInfo info;

        public JBSTalkRequestEvent(MsgBaseInfo i) {
            this.info = i;
        }
    }

    /**
     * 首页官方房间广告刷新
     */
    public static class IndexOfficialVoiceRoomAdRefreshEvent {
        public List<AdInfo> list;

        public IndexOfficialVoiceRoomAdRefreshEvent(List<AdInfo> list) {
            this.list = list;
        }
    }

    /**
     * 刷新房间标签修改后的房间列表数据
     */
    public static class OfficialBackRoomInfo {
    }

    /**
     * K歌界面点歌成功 — 播放事件
     */
    public static class KSongPlayActionEvent {
        /**
         * action is an int with no constants declared in this class, so whatever code the sender
         * picks reaches the reader unchanged.
         */
        public int action;

        public KSongPlayActionEvent(int a) {
            this.action = a;
        }
    }

    /**
     * 刷新头像框
     * ①编辑资料界面头像框更换 BaseSettingActivity
     * ②查看头像界面头像框更换 PetCareActivity
     * 房间界面头像框更换   NewLiveFragment
     */

    public static class MySpaceUpDateHeadBox {
        /**
         * UserID records whose avatar frame changed, since the class note lists several screens
         * that raise this event. headBoxCode holds the new frame code as a plain, unchecked
         * string.
         */
        public long UserID;
        public String headBoxCode;

        public MySpaceUpDateHeadBox(long uid, String headBoxCode) {
            this.UserID = uid;
            this.headBoxCode = headBoxCode;
        }
    }

    /**
     * 首页 官方房间 获取房间列表
     */
    public static class IndexOfficialVoiceRoomRefreshEvent {
        /**
         * The constructor parameter lab fills label. Any int passes, including zero.
         */
        public int label;

        public IndexOfficialVoiceRoomRefreshEvent(int lab) {
            this.label = lab;
        }

    }

    /**
     * 语音房间上麦人员变更
     */
    public static class OfficialVoiceRoomUserOnMicChange {
    }

    /**
     * 关闭房间事件处理
     */
    public static class closeLiveRoomDoEvent {

    }

    /**
     * 更新萌宠页面 相关信息的须知
     */
    public static class updatePetHeartEvent {

        public MsgBaseInfo info;

        public updatePetHeartEvent(MsgBaseInfo info) {

            this.info = info;
        }
    }

    /**
     * 房间内,魔法显示个性表情广播
     */
    public static class MagicShowEvent {

        public MsgBaseInfo info;

        public MagicShowEvent(MsgBaseInfo info) {

            this.info = info;
        }

    }

    /**
     * 通知直播模块主播开始上报天气状态
     */
    public static class NotifyAnchorSendSmartTjEvent {

        /**
         * The notifications aimed at anchors, here and in the next few classes, all store one
         * message in a field named info.
         */
        public MsgBaseInfo info;

        public NotifyAnchorSendSmartTjEvent(MsgBaseInfo i) {
            this.info = i;
        }
    }

    /**
     * 通知所有主播 用户被查看或被赠送礼物
     */
    public static class NotifyAnchorUserGotGiftEvent {

        public MsgBaseInfo info;

        public NotifyAnchorUserGotGiftEvent(MsgBaseInfo i) {
            this.info = i;
        }
    }

    /**
     * 直播底层的,"真情话语帮聊"的聊天内容
     */
    public static class LiveChatNotifyEvent {
        public MsgBaseInfo info;

        public LiveChatNotifyEvent(MsgBaseInfo i) {
            this.info = i;
        }
    }

    /**
     * 底层发起房间全服广播 项目组的活动是否完成
     */
    public static class MsgActCompletedEvent {
        /**
         * This event names its message actCompletedInfo, while the activity info event below uses
         * info. Both hold the same MsgBaseInfo type.
         */
        public MsgBaseInfo actCompletedInfo;

        public MsgActCompletedEvent(MsgBaseInfo actCompletedInfo) {
            this.actCompletedInfo = actCompletedInfo;
        }
    }

    /**
     * 底层发起房间全服广播 项目组的活动信息
     */
    public static class updateActInfoEvent {
        public MsgBaseInfo info;

        public updateActInfoEvent(MsgBaseInfo msgBaseInfo) {
            this.info = msgBaseInfo;
        }
    }

    /**
     * 关闭新用户可参与活动的对话框,并给ta们送礼
     */
    public static class CloseActDialogAndSengGiftEvent {
    }

    /**
     * 返回 科普项目组_问答内容
     */
    public static class NewUserGiftAnswerSuccessEvent {

        /**
         * question and answer are set together by the only constructor. Neither is checked, so
         * either may be null.
         */
        public String question;
        public String answer;

        public NewUserGiftAnswerSuccessEvent(String q, String a) {
            this.question = q;
            this.answer = a;
        }
    }

    /**
     * 刷新排麦列表
     */
    public static class OfficialRefreshLineMicList {
        /**
         * The queue list is kept by reference, so later edits by the sender show through to every
         * holder of this event.
         */
        public List<UserQueue> list;

        public OfficialRefreshLineMicList(List<UserQueue> list) {
            this.list = list;
        }
    }

    /**
     * 刷新 邀请开视频的列表
     */
    public static class OfficialRefreshInvitationList {
        /**
         * Invitation entries are InvitationOpenVideoBean objects, kept in the sender's own list
         * with no copy.
         */
        public List<InvitationOpenVideoBean> list;

        public OfficialRefreshInvitationList(List<InvitationOpenVideoBean> list) {
            this.list = list;
        }
    }

    /**
     * 接受到任务返回的数据
     */
    public static class OfficicalTaskBack {
        public LiveUserInfo liveUserInfo;

        public OfficicalTaskBack(LiveUserInfo liveUserInfo) {
            this.liveUserInfo = liveUserInfo;
        }
    }

    /**
     * 关闭 邀请开视频/排麦列表
     */
    public static class OfficicalCloseRightView {
        /**
         * isClose comes straight from the constructor and has no initializer, so its value is
         * always the sender's.
         */
        public boolean isClose;

        public OfficicalCloseRightView(boolean isClose) {
            this.isClose = isClose;
        }
    }

    /**
     * 房间内用户离开了房间
     */
    public static class LiveRoomTjEvent {
    }

    /**
     * 更新主播主播私信红点提醒
     */
    public static class AnchoroPWRedIconEvent {

        public boolean isVisiable;

        public AnchoroPWRedIconEvent(boolean isVisiable) {
            this.isVisiable = isVisiable;
        }
    }

    /**
     * 探索顶左,获取金币,钻石,好友
     */
    public static class GetExploreTopInfoEvent {
    }

    /**
     * 刷新 预约单(是否有未处理的主播预约单)
     */
    public static class PwOrderListUpdateEvent {
    }

    /**
     * 显示预约单被拒绝(距离上次时间超过半个小时)
     */
    public static class MSGPWOrderRejectEvent {
        /**
         * A rejected appointment order is reported as a message, while the order event below
         * carries a typed PwOrder instead.
         */
        public MsgBaseInfo info;

        public MSGPWOrderRejectEvent(MsgBaseInfo info) {
            this.info = info;
        }
    }

    /**
     * 预约单操作通知,处理了预约单,撤销了预约单,评论了预约单
     */
    public static class MSGPWOrderEvent {
        /**
         * Unlike its neighbours, this event holds a typed PwOrder rather than a raw message. The
         * parameter is named im but fills pwOrder.
         */
        public PwOrder pwOrder;

        public MSGPWOrderEvent(PwOrder im) {
            this.pwOrder = im;
        }
    }

    /**
     * 普通房间,语音房间 收到与私信相关的底层消息
     */
    public static class PWOrderNotifyEvent {

        public MsgBaseInfo msgBaseInfo;

        public PWOrderNotifyEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }


    /**
     * 日志上传要截屏,先上传图片
     */
    public static class uploadPicCallbackEvent {
        /**
         * PicList and AsyncIndex are assigned without this, which works only because the
         * parameters picList and asyncIndex differ in case. Renaming a parameter to match its
         * field exactly would make the line assign the parameter to itself and leave the field
         * null.
         */
        public ArrayList<String> PicList;
        public String AsyncIndex;

        public uploadPicCallbackEvent(ArrayList<String> picList, String asyncIndex) {
            PicList = picList;
            AsyncIndex = asyncIndex;
        }
    }

    /**
     * 房间用户资料界面时,是否接到 接收底层消息(聊天框)
     */
    public static class SetImReplyDialogEvent {
        public boolean isShowing;

        public SetImReplyDialogEvent(boolean isShowing) {
            this.isShowing = isShowing;
        }
    }

    /**
     * 弹秒跟着人走
     */
    public static class CloseChatEvent {

    }

    /**
     * 接听电话会让页面滑动到前台,移除滤镜
     */
    public static class PhoneEvent {
        /**
         * action is a String and callState an int, stored together as given. The event does not
         * interpret either value.
         */
        public String action;
        public int callState;

        public PhoneEvent(String action, int callState) {
            this.action = action;
            this.callState = callState;
        }
    }

    /**
     * 类kaopu.internetwork.model.UpdateUserHeartEvent
     */
    public static class UpdateUserHeartEvent {
        public UserHeartInfo mUserHeartInfo;

        public UpdateUserHeartEvent(UserHeartInfo userHeartInfo) {
            this.mUserHeartInfo = userHeartInfo;
        }
    }

    /**
     * 视频分享点赞通知
     */
    public static class IMVideoSongEvent {

        public MsgBaseInfo info;

        public IMVideoSongEvent(MsgBaseInfo msg) {
            this.info = msg;
        }

    }

    /**
     * 在房间接收到表情消息之后，可能需要弹出v表情框
     */
    public static class OpenFaceEvent {

        public MsgBaseInfo info;

        public OpenFaceEvent(MsgBaseInfo msg) {
            this.info = msg;
        }

    }

    /**
     * 公聊消息聊天
     */
    public static class WorldMsgChatInfoEvent {
        /**
         * Public chat messages come as a list, so several can arrive in one event. An empty list
         * is stored as is.
         */
        public List<MsgBaseInfo> chatInfos;

        public WorldMsgChatInfoEvent(List<MsgBaseInfo> chatInfo) {
            this.chatInfos = chatInfo;
        }
    }

    /**
     * 关闭家族Pk 状态
     */
    public static class HideFamilyPkEvent {


    }

    /**
     * 新版家族Pk
     * PK回放
     */
    public static class FamilyPKReplayEvent {
        /**
         * The replay and the end of the new family PK each carry one message in info. The start
         * event below instead carries three bare ids.
         */
        public MsgBaseInfo info;

        public FamilyPKReplayEvent(MsgBaseInfo msg) {
            this.info = msg;
        }
    }

    /**
     * 新版家族Pk
     * 结束PK
     */
    public static class FamilyPKEndEvent {
        public MsgBaseInfo info;

        public FamilyPKEndEvent(MsgBaseInfo msg) {
            this.info = msg;
        }
    }

    /**
     * 家族PB类返回消息
     */
    public static class FamilyPKStartEvent {
        /**
         * The start is reported with three longs rather than a message: the PK id, then PK1FID and
         * PK2FID, in that argument order. All three are long, so swapping two arguments still
         * compiles and silently mislabels the values.
         */
        public long FamilyPKID;
        public long PK1FID;
        public long PK2FID;


        public FamilyPKStartEvent(long FamilyPKID, long PK1FID, long PK2FID) {
            this.FamilyPKID = FamilyPKID;
            this.PK1FID = PK1FID;
            this.PK2FID = PK2FID;
        }
    }

    /**
     * 粘贴发送消息
     */
    public static class SendPasteEvent {

        /**
         * The pasted text is carried under pasteContent; the constructor parameter is just
         * content.
         */
        public String pasteContent;

        public SendPasteEvent(String content) {
            this.pasteContent = content;
        }
    }

    /**
     * 监听直播 输入框是否有粘贴文字
     */
    public static class OnLivePastTextChangedEvent {

        public String content;

        public OnLivePastTextChangedEvent(String content) {
            this.content = content;
        }
    }

    /**
     * 展示 直播粘贴条
     */
    public static class ShowLivePasteView {

        /**
         * Although the event concerns a paste bar, its only payload is an image path string.
         */
        public String imgPath;

        public ShowLivePasteView(String imgPath) {
            this.imgPath = imgPath;
        }
    }

    /**
     * 微信礼物事件
     */
    public static class WeChatGiftEvent {

        /**
         * fromActivity stays null when the one-argument constructor is used; only the two-argument
         * form records a source.
         */
        public String wechat;
        public String fromActivity;

        public WeChatGiftEvent(String wechat) {
            this.wechat = wechat;
        }

        public WeChatGiftEvent(String wechat, String fromActivity) {
            this.wechat = wechat;
            this.fromActivity = fromActivity;
        }
    }

    /**
     * 上传视频消息
     */
    public static class UploadLocalVideoEvent {

        /**
         * All four values come from one constructor, so every field is always assigned, though any
         * of them may be null.
         */
        public String videoUrl;
        public String coverUrl;
        public String title;
        public LocalVideoInfo videoInfo;

        public UploadLocalVideoEvent(String videoUrl, String coverUrl, String title, LocalVideoInfo localVideoInfo) {
            this.videoUrl = videoUrl;
            this.coverUrl = coverUrl;
            this.title = title;
            this.videoInfo = localVideoInfo;
        }
    }

    /**
     * 开始录制视频
     */
    public static class StartRecordVideoEvent {

    }

    /**
     * 选择了视频背景音乐
     */
    public static class VideoBgMusicSelectedEvent {

        //选择的音乐信息
        public LiveMusicInfo liveMusicInfo;

        public VideoBgMusicSelectedEvent(LiveMusicInfo liveMusicInfo) {
            this.liveMusicInfo = liveMusicInfo;
        }
    }

    /**
     * 资讯点赞成功
     */
    public static class ShuoShuoLikeSuccessEvent {

        /**
         * position is stored beside the liked item and is not checked against any list size.
         */
        public ShuoShuo shuoshuoInfo;
        public int position;

        public ShuoShuoLikeSuccessEvent(ShuoShuo info, int position) {
            this.shuoshuoInfo = info;
            this.position = position;
        }

    }

    /**
     * 排行榜顶部的按钮点击
     */
    public static class RankChooseEvent {

        //选择的排行榜类型
        public long chooseType;

        /**
         * chooseType is a long, so callers passing an int are widened automatically.
         */
        public RankChooseEvent(long type) {
            this.chooseType = type;
        }
    }

    /**
     * 房间内浮动的表情广播
     */
    public static class RoomGifEmotionEvent {

        public MsgBaseInfo info;

        public RoomGifEmotionEvent(MsgBaseInfo msg) {
            this.info = msg;
        }

    }

    /**
     * 刷新直播中的状态
     */
    public static class IndexExploreLiveIngRefreshEvent {


    }

    /**
     * vi face 资源解zip完毕
     */
    public static class ViFaceResourceUnZipFinishEvent {
        /**
         * isSuccess is assigned without this because the parameter is named success. The flag has
         * no initializer, so it always reflects the sender's result.
         */
        public boolean isSuccess;

        public ViFaceResourceUnZipFinishEvent(boolean success) {
            isSuccess = success;
        }
    }

    /**
     * 首页  交友信件列表
     */
    public static class IndexExploreLetterListEvent {
        public List<LetterInfo> datas;

        public IndexExploreLetterListEvent(List<LetterInfo> letterInfo) {
            this.datas = letterInfo;
        }
    }

    /**
     * 删除最近直播成功后事件
     */
    public static class DelRecentLiveRoomSuccessEvent {
    }

    /**
     * 在热门房间列表,点击最近房间删除
     */
    public static class DelRecentLiveRoomClickEvent {


    }

    /**
     * 刷新首页推荐列表
     */
    public static class IndexRecommendListRefreshEvent {
    }

    /**
     * 首页选中了label和对应的位置
     */
    public static class IndexChooseLabelEvent {

        /**
         * The two-argument constructor delegates with false. isNeedUpdateChooseStatus is therefore
         * true only when a caller uses the three-argument form and passes true.
         */
        public MenuLabel info;
        public int position;
        public boolean isNeedUpdateChooseStatus;

        public IndexChooseLabelEvent(MenuLabel info, int position) {
            this(info, position, false);
        }

        public IndexChooseLabelEvent(MenuLabel info, int position, boolean isNeedUpdateChooseStatus) {
            this.info = info;
            this.position = position;
            this.isNeedUpdateChooseStatus = isNeedUpdateChooseStatus;
        }
    }

    /**
     * 刷新banner条
     */
    public static class ExploreBannerListEvent {
        /**
         * Three lists arrive together: ads, PwTjInfo entries and official voice rooms. Each is
         * stored by reference, and the third field keeps its capitalised name,
         * OfficialVoiceLiveRooms.
         */
        public List<AdInfo> list;
        public List<PwTjInfo> pwTjList;
        public List<HotLiveRoomInfo> OfficialVoiceLiveRooms;

        public ExploreBannerListEvent(List<AdInfo> list, List<PwTjInfo> pwTjList, List<HotLiveRoomInfo> OfficialVoiceLiveRooms) {
            this.list = list;
            this.pwTjList = pwTjList;
            this.OfficialVoiceLiveRooms = OfficialVoiceLiveRooms;
        }
    }

    /**
     * 更新距离领取体验卡状态
     */
    public static class AnchorLiveExpCardViewVisibleEvent {
        public boolean isVisible;

        public AnchorLiveExpCardViewVisibleEvent(boolean isVisible) {
            this.isVisible = isVisible;
        }
    }

    /**
     * 收到体验卡领取消息
     */
    public static class AnchorLiveExpCardCollectEvent {
        public MsgBaseInfo info;

        public AnchorLiveExpCardCollectEvent(MsgBaseInfo msgBaseInfo) {
            this.info = msgBaseInfo;
        }
    }


    /**
     * 首页 选中tab
     */
    public static class IndexTabSelectEvent {
        public String tabTitle;

        public IndexTabSelectEvent(String title) {
            this.tabTitle = title;
        }
    }

    /**
     * 通知 屏幕的横竖屏切换
     */
    public static class ScreenOrientationSwitchEvent {
        /**
         * The false initializer is always overwritten by the constructor, so the flag reflects the
         * orientation the sender passed.
         */
        public boolean isSwitchToLandscape = false;

        public ScreenOrientationSwitchEvent(boolean isSwitchToLandscape) {
            this.isSwitchToLandscape = isSwitchToLandscape;
        }
    }


    /**
     * isShow starts true, but the single constructor always replaces it, so that initial true is
     * never seen by a reader.
     */
    public static class ShowGuessLikeViewEvent {
        //显示猜你喜欢
        public boolean isShow = true;

        public ShowGuessLikeViewEvent(boolean isShow) {
            this.isShow = isShow;
        }
    }

    /**
     * 通知 底部虚拟按键/导航栏高度
     */
    public static class VirtualSoftBtnEvent {
        /**
         * softBtnHeight is an int passed unchecked. A stored zero looks no different from a
         * missing measurement.
         */
        public int softBtnHeight;

        public VirtualSoftBtnEvent(int height) {
            this.softBtnHeight = height;
        }
    }

    /**
     * Carries the chosen PingIpInfo for the push stream; CutStreamEvent further down can carry the
     * same type of value.
     */
    public static class SelectPushStreamEvent {
        public PingIpInfo ipInfo;

        public SelectPushStreamEvent(PingIpInfo ipInfo) {
            this.ipInfo = ipInfo;
        }
    }


    /**
     * K歌设备状态
     */
    public static class KSongDeviceStateEvent {

        public int state;

        public KSongDeviceStateEvent(int state) {
            this.state = state;
        }
    }

    /**
     * 加载抽奖托盘
     */
    public static class LuckyTipEvent {
    }


    /**
     * 创建单独的K歌通知
     */
    public static class KSongPlaySingleEvent {

        /**
         * code, songInfo and isAdd are always set together by the single constructor. isAdd has no
         * default beyond the argument.
         */
        public String code;

        public SongInfo songInfo;

        public boolean isAdd;

        public KSongPlaySingleEvent(String code, SongInfo songInfo, boolean isAdd) {
            this.code = code;
            this.songInfo = songInfo;
            this.isAdd = isAdd;
        }
    }

    public static class SelectPlayRoomLabelEvent {

    }

    /**
     * 开启贵族
     */
    public static class OpenNobEvent {
        /**
         * The field is named openNobEvent although it holds a MsgBaseInfo, not an event; it is
         * filled from the parameter open.
         */
        public MsgBaseInfo openNobEvent;

        public OpenNobEvent(MsgBaseInfo open) {
            this.openNobEvent = open;
        }
    }

    /**
     * 底层消息监听,收到未读的朋友圈消息通知
     */
    public static class RedPointBatchEvent {
        public MsgBaseInfo redPointInfo;

        public RedPointBatchEvent(MsgBaseInfo redPointInfo) {
            this.redPointInfo = redPointInfo;
        }
    }


    /**
     * 密友房或剧本,搜索个人信息,添加到房间成员中
     */
    public static class SSQYChooseUserInfoEvent {
        /**
         * A BaseUserInfo chosen from search is passed on by reference without a null check.
         */
        public BaseUserInfo baseUserInfo;

        public SSQYChooseUserInfoEvent(BaseUserInfo info) {
            this.baseUserInfo = info;
        }
    }

    /**
     * 密友房,角色互换扔股子,是否可点击
     */
    public static class IsThrowDiceClickableEvent {
        public boolean isClickable;

        public IsThrowDiceClickableEvent(boolean ib) {
            this.isClickable = ib;
        }
    }

    /**
     * Has no class note. It stores one int, diceNum, from the parameter dito, with no range check.
     */
    public static class RememberDiceNum {
        public int diceNum;

        public RememberDiceNum(int dito) {
            this.diceNum = dito;
        }
    }

    /**
     * 雪野,角色互换 开始扔骰子
     */
    public static class BeginDiceEvent {
        /**
         * The dice message is held in throwDice, while the companion IsThrowDiceClickableEvent
         * above only toggles clickability.
         */
        public MsgBaseInfo throwDice;

        public BeginDiceEvent(MsgBaseInfo throwDice) {
            this.throwDice = throwDice;
        }
    }

    /**
     * 续命卡留言卡当前数量
     */
    public static class ResurCardCurNumEvent {
        /**
         * cardNum is an int count passed unchecked, so a negative value would be stored as is.
         */
        public int cardNum;

        public ResurCardCurNumEvent(int num) {
            this.cardNum = num;
        }
    }

    /**
     * 首页续命卡添加,留言添加
     */
    public static class ResurCardAddEvent {

        /**
         * The explicit empty constructor does nothing the default one would not; the class carries
         * no data.
         */
        public ResurCardAddEvent() {

        }
    }

    public static class VoiceRoomAnchorFaceEvent {
        public FaceItemInfo anchorFaceItem;

        public VoiceRoomAnchorFaceEvent(FaceItemInfo anchorFaceItem) {
            this.anchorFaceItem = anchorFaceItem;
        }
    }

    public static class GiftLoveAniEnd {

    }

    public static class ZoneSetUserInfoEvent {

        /**
         * json is a raw string that the event neither parses nor validates.
         */
        public String json;

        public ZoneSetUserInfoEvent(String s) {
            this.json = s;
        }
    }

    public static class FinishLiveCoverAlreadySetActivityEvent {
    }

    /**
     * PlayAdViewEvent, VoiceAdViewEvent and TitleAdViewEvent each hold one boolean isPause; only
     * the class says which ad view is meant.
     */
    public static class PlayAdViewEvent {
        public boolean isPause;

        public PlayAdViewEvent(boolean z) {
            this.isPause = z;
        }
    }

    public static class VoiceAdViewEvent {
        public boolean isPause;

        public VoiceAdViewEvent(boolean z) {
            this.isPause = z;
        }
    }

    public static class TitleAdViewEvent {
        public boolean isPause;

        public TitleAdViewEvent(boolean z) {
            this.isPause = z;
        }
    }

    /**
     * This class and the next three have no fields, so each signals purely through its type.
     */
    public static class ToCashRedEnvelopShareEvent {
    }

    public static class BombAnchorGamingEvent {
    }

    public static class ReloadWebUrlEvent {
    }

    public static class RefreshWebViewEvent {
    }

    public static class ZoneCommentEvent {
        public String commentContent;

        public ZoneCommentEvent(String s) {
            this.commentContent = s;
        }
    }

    /**
     * voiceType is an int stored unchecked, and no constants for it are declared here.
     */
    public static class LiveMicUserDialogUpdate {
        public int voiceType;

        public LiveMicUserDialogUpdate(int type) {
            this.voiceType = type;
        }
    }

    /**
     * ids holds boxed Long values in the sender's own list, so unboxing a null entry would throw.
     */
    public static class ShuoshuoImgDeleteEvent {

        public List<Long> ids;

        public ShuoshuoImgDeleteEvent(List<Long> list) {
            this.ids = list;
        }
    }

    public static class ZoneImgUpLoadSuccessEvent {
        public String resultInfo;

        public ZoneImgUpLoadSuccessEvent(String info) {
            this.resultInfo = info;
        }
    }

    /**
     * Holds the whole ResultInfo wrapper around ShuoShuoData rather than just the data inside it.
     */
    public static class ShuoshuoPublishSuccessEvent {
        public ResultInfo<ShuoShuoData> resultInfo;

        public ShuoshuoPublishSuccessEvent(ResultInfo<ShuoShuoData> info) {
            this.resultInfo = info;
        }
    }

    /**
     * The constructor parameter is named content but fills tipMsg.
     */
    public static class JsCommentInput {
        public String tipMsg;

        public JsCommentInput(String content) {
            this.tipMsg = content;
        }
    }


    /**
     * holdResult is an int passed unchecked, and no constants for it are declared in this class.
     */
    public static class EndOfDollEvent {
        public int holdResult;

        public EndOfDollEvent(int holdResult) {
            this.holdResult = holdResult;
        }
    }

    public static class ZoneUploadPicEvent {
        public int num;

        public ZoneUploadPicEvent(int num) {
            this.num = num;
        }
    }


    /**
     * httpResult and responseMethodName travel together as raw strings stored without checks.
     */
    public static class ZoneH5HttpResponseEvent {
        public String httpResult;
        public String responseMethodName;

        public ZoneH5HttpResponseEvent(String httpResult, String responseMethodName) {
            this.httpResult = httpResult;
            this.responseMethodName = responseMethodName;
        }
    }

    /**
     * 暂停,恢复混流
     */
    public static class MsgMicCloseEvent {
        /**
         * The message field here is named mInfo, not info or msgBaseInfo.
         */
        public MsgBaseInfo mInfo;

        public MsgMicCloseEvent(MsgBaseInfo info) {
            this.mInfo = info;
        }

    }

    /**
     * 显示 犒劳骰子
     */
    public static class MsgHideDiceEvent {
        public MsgBaseInfo info;

        public MsgHideDiceEvent(MsgBaseInfo msg) {
            this.info = msg;
        }
    }

    /**
     * type and the message are independent inputs; type is an int with no constants declared here.
     */
    public static class StarCorrugatedAnimationEvent {
        public int type;
        public MsgBaseInfo msgBaseInfo;

        public StarCorrugatedAnimationEvent(int type, MsgBaseInfo msgBaseInfo) {
            this.type = type;
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * 连麦开始、正在连接
     * 若是底层没有发送混流消息，2秒后再推一次混流消息
     */
    public static class MsgMicConectSuccessEvent {
        public MsgBaseInfo info;

        public MsgMicConectSuccessEvent(MsgBaseInfo msg) {
            this.info = msg;
        }
    }

    /**
     * 连麦握手
     * 弹密友界面握手底层通知
     */
    public static class MsgMicHandshakeEvent {
        public MsgBaseInfo info;

        public MsgMicHandshakeEvent(MsgBaseInfo msg) {
            this.info = msg;
        }
    }

    /**
     * 添加直播间功能(挂件)成功
     */
    public static class AddLiveFunSucEvent {
        /**
         * isAddFun and the free gift list are set together; freeGifts is the sender's list, not a
         * copy.
         */
        public boolean isAddFun;
        public List<FreeGift> freeGifts;

        public AddLiveFunSucEvent(boolean isFun, List<FreeGift> gifts) {
            this.isAddFun = isFun;
            this.freeGifts = gifts;
        }
    }

    public static class IsFocusUserEvent {
        public boolean isFocus;

        public IsFocusUserEvent(boolean value) {
            this.isFocus = value;
        }
    }

    /**
     * countDownTime is held as a long and stored unchanged.
     */
    public static class ProtectCoverCallBackEvent {
        public long countDownTime;

        public ProtectCoverCallBackEvent(long countDownTime) {
            this.countDownTime = countDownTime;
        }
    }

    public static class UploadFamilyPicSuccessEvent {
        public String picUrl;
        public int requestCode;

        public UploadFamilyPicSuccessEvent(String picUrl, int requestCode) {
            this.picUrl = picUrl;
            this.requestCode = requestCode;
        }
    }

    public static class CloseWebViewEvent {
    }

    /**
     * visibility is an int, and nothing here restricts it to particular values.
     */
    public static class IsShowCloseImageViewEvent {
        public int visibility;

        public IsShowCloseImageViewEvent(int v) {
            this.visibility = v;
        }
    }

    public static class AccountKickEvent {

    }

    /**
     * The commit result pairs an AddressInfo reference with a long orderID, both taken from one
     * constructor call.
     */
    public static class StarCardAddressCommitSuccess {
        public AddressInfo addressInfo;
        public long orderID;

        public StarCardAddressCommitSuccess(AddressInfo info, long orderID) {
            this.addressInfo = info;
            this.orderID = orderID;
        }
    }

    /**
     * 用于跳转明星卡活动
     */
    public static class OpenStarCardActEvent {
    }

    /**
     * StarCardNetErrEvent4Rank and StarCardNetErrEvent below are identical. The zero initializer
     * on eventType is always replaced by the constructor argument.
     */
    public static class StarCardNetErrEvent4Rank {

        public int eventType = 0;

        public StarCardNetErrEvent4Rank(int eventType) {
            this.eventType = eventType;
        }
    }

    public static class StarCardNetErrEvent {

        public int eventType = 0;

        public StarCardNetErrEvent(int eventType) {
            this.eventType = eventType;
        }
    }

    public static class StarCardExchangGiftSuccessEvent {

    }

    /**
     * UserActInfo keeps its capitalised field name, and sendCardId holds the sent card's id as a
     * long.
     */
    public static class SendStarCardSuccessEvent {

        public UserStarActInfo UserActInfo;
        public long sendCardId;

        public SendStarCardSuccessEvent(UserStarActInfo info, long cardId) {
            this.UserActInfo = info;
            this.sendCardId = cardId;
        }
    }

    public static class ScrollToMyStarCardPositionEvent {
    }

    /**
     * This class and OnStarCardRvHeightMeasured below both carry one int height; the class names
     * which list was measured.
     */
    public static class OnStarCardGiftRvHeightMeasuredEvent {
        public int height;

        public OnStarCardGiftRvHeightMeasuredEvent(int height) {
            this.height = height;
        }
    }

    public static class OnStarCardRvHeightMeasured {
        public int height;

        public OnStarCardRvHeightMeasured(int height) {
            this.height = height;
        }
    }

    /**
     * unReadCount comes from the parameter num, and zero and negative values are stored without
     * change.
     */
    public static class UnReadSysMsgCountEvent {

        public int unReadCount;

        public UnReadSysMsgCountEvent(int num) {
            this.unReadCount = num;
        }
    }

    public static class ReFreshMsgListEvent {

    }

    public static class ReFreshFriendListEvent {

    }

    public static class FaceBoardShowEvent {
        public boolean isShow;

        public FaceBoardShowEvent(boolean isShow) {
            this.isShow = isShow;
        }
    }

    public static class ChatKeyBoardShrink {

    }

    public static class IMMessageRoomChatEvent {

        public MsgBaseInfo msgBaseInfo;

        public IMMessageRoomChatEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }

    }

    /**
     * Pairs a chat message with a SysMsgInfo, both stored by reference. Neither is checked, so
     * either may be null.
     */
    public static class IMMessageChatEvent {

        public MsgChatInfo msgChatInfo;
        public SysMsgInfo recentMsgInfo;

        public IMMessageChatEvent(MsgChatInfo msgChatInfo, SysMsgInfo recentMsgInfo) {
            this.msgChatInfo = msgChatInfo;
            this.recentMsgInfo = recentMsgInfo;
        }

    }

    /**
     * 雪野聊天信息接收
     */
    public static class IMMessageJBSChatEvent {

        public MsgBaseInfo msgBaseInfo;

        public IMMessageJBSChatEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }

    }

    /**
     * isClear and recentMsgInfo are independent; the event does not tie one to the other.
     */
    public static class DeleteMsgHistroyEvent {

        public boolean isClear;
        public SysMsgInfo recentMsgInfo;

        public DeleteMsgHistroyEvent(boolean isClear, SysMsgInfo recentMsgInfo) {
            this.isClear = isClear;
            this.recentMsgInfo = recentMsgInfo;
        }
    }

    /**
     * objectId is a long naming whose chat record to clear, and the constructor does not check it.
     */
    public static class ClearChatRecord {

        public long objectId;

        public ClearChatRecord(long objectId) {
            this.objectId = objectId;
        }
    }

    public static class NegelectMsgRefreshView {
    }

    public static class WebViewTestEvent {

        public String str;

        /**
         * The parameter is named costFlow but fills str.
         */
        public WebViewTestEvent(String costFlow) {
            this.str = costFlow;
        }
    }

    public static class ViewVisibleChangeEvent {

        public int visible;
        public View view;

        /**
         * The one-argument form leaves view null; only the two-argument form supplies a View.
         */
        public ViewVisibleChangeEvent(int visible) {
            this.visible = visible;
        }

        public ViewVisibleChangeEvent(int visible, View view) {
            this.visible = visible;
            this.view = view;
        }
    }


    /**
     * 房间礼物计算事件
     */
    public static class VoiceRoomUserInfoViewCalEvent {
        /**
         * activeMode is an int, and baseUserInfo holds a RoomUserInfo despite its name. Both come
         * from the single constructor.
         */
        public int activeMode;
        public RoomUserInfo baseUserInfo;

        public VoiceRoomUserInfoViewCalEvent(int activeMode, RoomUserInfo userInfo) {
            this.activeMode = activeMode;
            this.baseUserInfo = userInfo;
        }
    }

    public static class MicAnchorP2PEvent {
        /**
         * Both fields have initializers, but the only constructor assigns both, so the initial
         * false and 0 never remain. isVoiceMic is an int filled from voiceOrNot, not a boolean.
         */
        public boolean isAgreeOrHangup = false;
        /**
         * 是否为语音连麦
         */
        public int isVoiceMic = 0;

        public MicAnchorP2PEvent(boolean isAgreeOrHangup, int voiceOrNot) {
            this.isAgreeOrHangup = isAgreeOrHangup;
            this.isVoiceMic = voiceOrNot;
        }
    }

    /**
     * 语音房间普通房间回答主播加油任务
     */
    public static class P2PAnswerAnchorAwardEvent {

        public MsgBaseInfo answerAnchorAwardInfo;

        public P2PAnswerAnchorAwardEvent(MsgBaseInfo msgBaseInfo) {
            this.answerAnchorAwardInfo = msgBaseInfo;
        }
    }

    /**
     * 房间离开事件
     */
    public static class VoiceRoomLeaveEvent {

        /**
         * uid is filled from userID, and any long, including zero, is accepted.
         */
        public long uid;

        public VoiceRoomLeaveEvent(long userID) {
            this.uid = userID;
        }
    }

    /**
     * 官方房间
     */
    public static class OfficialVoiceRoomEvent {
        public MsgBaseInfo msgBaseInfo;

        public OfficialVoiceRoomEvent(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }
    }

    /**
     * 语音房间
     */
    public static class VoiceRoomEvent {
        /**
         * The message field is named micUserInfo, though it holds a MsgBaseInfo.
         */
        public MsgBaseInfo micUserInfo;

        public VoiceRoomEvent(MsgBaseInfo micUserInfo) {
            this.micUserInfo = micUserInfo;
        }
    }

    public static class ShrinkActListEvent {
    }

    public static class ShrinkFamilyListEvent {
    }

    /**
     * 宝箱开启提示
     */
    public static class TreasureBoxOpenSuccessEvent {

        /**
         * nextTime is a String rather than a number, so its formatting is the sender's; the event
         * does not parse it.
         */
        public String nextTime;

        public TreasureBoxOpenSuccessEvent(String time) {
            this.nextTime = time;
        }
    }


    /**
     * ShareRedbagEvent1 and ShareRedbagEvent below are identical apart from the class name.
     */
    public static class ShareRedbagEvent1 {
        public MsgBaseInfo info;

        public ShareRedbagEvent1(MsgBaseInfo msg) {
            this.info = msg;
        }

    }

    public static class ShareRedbagEvent {
        public MsgBaseInfo info;

        public ShareRedbagEvent(MsgBaseInfo msg) {
            this.info = msg;
        }

    }

    /**
     * 开启宝箱
     */
    public static class OpenTreasureBoxEvent {

    }

    /**
     * time is a long taken from the parameter t.
     */
    public static class ServerTimeEvent {

        public long time;

        public ServerTimeEvent(long t) {
            this.time = t;
        }
    }

    /**
     * 清屏
     */
    public static class ClearScreenCompleteEvent {
        public boolean isClear;

        public ClearScreenCompleteEvent(boolean isClear) {
            this.isClear = isClear;
        }
    }

    /**
     * 我的界面前往
     */
    public static class Star2MyInfoFragmentEvent {
    }

    /**
     * 私信界面前往
     */
    public static class Start2MsgFragmentEvent {
    }

    /**
     * 明星圈界面
     */
    public static class Start2StarCircleFragmentEvent {
    }

    /**
     * 逛界面
     */
    public static class Start2HomeFragmentEvent {
    }

    /**
     * 直播下菜单按钮点击
     */
    public static class LiveMenuClickEvent {

        /**
         * The selected menu entry is an ELiveMenuType value, and passing null is not prevented.
         */
        public ELiveMenuType menuType;

        public LiveMenuClickEvent(ELiveMenuType type) {
            this.menuType = type;
        }

    }

    /**
     * 语音房间魔法表情
     */
    public static class MagicAcitonTipUpdateEvent {
        public String tips;

        public MagicAcitonTipUpdateEvent(String t) {
            this.tips = t;
        }
    }

    /**
     * 更新语音房间魔法表情
     */
    public static class MagicFaceAdapterUpdateEvent {

    }


    /***********
     * 柚子棒礼物体验值
     *********************/

    public static class GiftExpEvent {
        public int exp;

        public GiftExpEvent(int exp) {
            this.exp = exp;
        }
    }


    public static class UpdateSourcesEvent {
        public long dSize;   //下载字节
        public long fSize;   //文件总字节
        public boolean isPause;


        /**
         * The first constructor's boolean, named cellNet, is stored in isPause; the two-argument
         * form leaves isPause false. For example, dSize 512 and fSize 2048 mean a quarter of the
         * file is done. Any such ratio must guard against fSize 0, since long division by zero
         * throws.
         */
        public UpdateSourcesEvent(boolean cellNet, long downLoadFileSize, long fileSize) {
            this.isPause = cellNet;
            this.dSize = downLoadFileSize;
            this.fSize = fileSize;
        }

        public UpdateSourcesEvent(long downLoadFileSize, long fileSize) {
            this.dSize = downLoadFileSize;
            this.fSize = fileSize;
        }
    }

    public static class WebReload {
    }

    public static class CashRedbagEvent {

        /**
         * Explicit empty constructor, same as the default; the class carries no data.
         */
        public CashRedbagEvent() {

        }

    }

    public static class CareerChoiseEvent {

        /**
         * Each of the three constructors sets a leading subset of the flags. For example, new
         * CareerChoiseEvent(true) gives showTip true and leaves showDialog and isContinueShowAd
         * false.
         */
        public boolean showTip = false;
        public boolean showDialog = false;
        public boolean isContinueShowAd = false;

        public CareerChoiseEvent(boolean showTip) {
            this.showTip = showTip;
        }

        public CareerChoiseEvent(boolean showTip, boolean showDialog) {
            this.showTip = showTip;
            this.showDialog = showDialog;
        }

        public CareerChoiseEvent(boolean showTip, boolean showDialog, boolean isContinueShowAd) {
            this.showTip = showTip;
            this.showDialog = showDialog;
            this.isContinueShowAd = isContinueShowAd;
        }


    }


    /**
     * MsgUserLoginForLiveEvent and MsgUserLoginEvent below hold the same list type; only the class
     * separates the live-room case.
     */
    public static class MsgUserLoginForLiveEvent {
        public List<MsgBaseInfo> infos;

        public MsgUserLoginForLiveEvent(List<MsgBaseInfo> infos) {
            this.infos = infos;
        }
    }


    public static class MsgUserLoginEvent {
        public List<MsgBaseInfo> infos;

        public MsgUserLoginEvent(List<MsgBaseInfo> infos) {
            this.infos = infos;
        }
    }


    public static class UserInEvent {
        public List<MsgBaseInfo> msgInfos;

        public UserInEvent(List<MsgBaseInfo> msgInfos) {
            this.msgInfos = msgInfos;
        }
    }

    /**
     * Each constructor sets just one field: the boolean form leaves desc null, and the String form
     * leaves isShow false. An isShow of false alone therefore does not show which form was used.
     */
    public static class GiftViewHeaderVisibleEvent {
        public String desc;
        public boolean isShow;

        public GiftViewHeaderVisibleEvent(boolean isShow) {
            this.isShow = isShow;
        }

        public GiftViewHeaderVisibleEvent(String desc) {
            this.desc = desc;
        }
    }


    /**
     * A letter and its message travel together, both from one constructor.
     */
    public static class GiftLoveLetterEvent {
        public LetterInfo letterInfo;
        public MsgBaseInfo msgBaseInfo;


        public GiftLoveLetterEvent(LetterInfo letterInfo, MsgBaseInfo msgBaseInfo) {
            this.letterInfo = letterInfo;
            this.msgBaseInfo = msgBaseInfo;
        }
    }


    /**
     * Skill releases can arrive several at a time in one list, stored without a copy.
     */
    public static class SkillReleaseEvent {
        public List<MsgBaseInfo> skillReleaseList;

        public SkillReleaseEvent(List<MsgBaseInfo> skillReleaseList) {
            this.skillReleaseList = skillReleaseList;
        }
    }


    public static class SkillAllFollowEvent {
        public List<MsgBaseInfo> followList;

        public SkillAllFollowEvent(List<MsgBaseInfo> followList) {
            this.followList = followList;
        }
    }


    public static class SkillAllSpeakEvent {
        public String speakContent;

        public SkillAllSpeakEvent(String speakContent) {
            this.speakContent = speakContent;
        }
    }


    public static class RedEnvelopChooseViewEvent {
        public boolean isShow;

        public RedEnvelopChooseViewEvent(boolean isShow) {
            this.isShow = isShow;
        }
    }

    public static class VideoDelEvent {
        public LiveVideoInfo info;

        public VideoDelEvent(LiveVideoInfo info) {
            this.info = info;
        }
    }

    public static class LiveStartPauseEvent {
        public boolean type;

        public LiveStartPauseEvent(boolean type) {
            this.type = type;
        }
    }

    public static class MusicCollectEvent {
        public LiveMusicInfo collectMuciInfo;

        public MusicCollectEvent(LiveMusicInfo cinfo) {
            this.collectMuciInfo = cinfo;
        }
    }


    public static class StarCircleRvRecyclerViewRefreshCompleteEvent {
    }


    /**
     * isStart's true initializer is always overwritten, while isVideo keeps its false initializer
     * unless the two-argument form is used.
     */
    public static class IndexRefreshStartEvent {
        public boolean isStart = true;
        public boolean isVideo = false;

        public IndexRefreshStartEvent(boolean isStart) {
            this.isStart = isStart;
        }

        public IndexRefreshStartEvent(boolean isStart, boolean isVideo) {
            this.isStart = isStart;
            this.isVideo = isVideo;
        }

    }

    /**
     * 选择了红包礼物
     */
    public static class RedEnvelopCommandContentEvent {
        public String content;

        public RedEnvelopCommandContentEvent(String content) {
            this.content = content;
        }
    }

    public static class RedEnvelopSendViewShowEvent {
        public boolean isShow = false;

        public RedEnvelopSendViewShowEvent(boolean isShow) {
            this.isShow = isShow;
        }
    }

    public static class RedEnvelopShowEvent {
        public boolean isShow = false;

        public RedEnvelopShowEvent(boolean isShow) {
            this.isShow = isShow;
        }

    }

    public static class RedEnvelopIdEvent {
        public long redEnvelopId;

        public RedEnvelopIdEvent(long redEnvelopId) {
            this.redEnvelopId = redEnvelopId;
        }
    }

    /**
     * 一首歌播放完毕，整体状态为播放完毕，还是说就只是一首歌播放完毕
     */
    public static class MusicPlaySingleCompleteEvent {
        /**
         * Each constructor fills a different part. The two-song form leaves isSingleComplete
         * false, and the boolean form leaves both song references null.
         */
        public boolean isSingleComplete = false;
        public LiveMusicInfo currentPlayMusic;
        public LiveMusicInfo lastPlayMusic;

        public MusicPlaySingleCompleteEvent(LiveMusicInfo currentPlayMusic, LiveMusicInfo lastPlayMusic) {
            this.currentPlayMusic = currentPlayMusic;
            this.lastPlayMusic = lastPlayMusic;
        }

        public MusicPlaySingleCompleteEvent(boolean isSingleComplete) {
            this.isSingleComplete = isSingleComplete;
        }
    }

    /**
     * 一首歌播放完毕，整体状态为播放完毕，还是说就只是一首歌播放完毕
     */
    public static class MusicPlayCompleteEvent {
        public boolean isAllComplete = false;
        public boolean isPause = false;

        /**
         * The one-argument form explicitly sets isPause false, matching its initializer.
         */
        public MusicPlayCompleteEvent(boolean isAllComplete) {
            this.isAllComplete = isAllComplete;
            this.isPause = false;
        }

        public MusicPlayCompleteEvent(boolean isAllComplete, boolean isPause) {
            this.isAllComplete = isAllComplete;
            this.isPause = isPause;
        }
    }

    /**
     * 控制搜索歌曲界面的出现与否
     */
    public static class MusicSearchViewEvent {
        public boolean isGoOrClose;

        public MusicSearchViewEvent(boolean isGoOrClose) {
            this.isGoOrClose = isGoOrClose;
        }
    }

    /**
     * "个人歌单" : 一首歌的下载情况
     */
    public static class MusicDownloadStatusEvent2 {
        /**
         * Has the same fields and constructor as MusicDownloadStatusEvent below; per its note, the
         * class marks the personal playlist case. progress is an int stored unchecked.
         */
        public String musicId;
        public EMusicDownloadType downloadType;
        public int progress;

        public MusicDownloadStatusEvent2(String musicId, EMusicDownloadType type, int progress) {
            this.musicId = musicId;
            this.downloadType = type;
            this.progress = progress;
        }
    }

    /**
     * 一首歌的下载情况
     */
    public static class MusicDownloadStatusEvent {
        public String musicId;
        public EMusicDownloadType downloadType;
        public int progress;

        public MusicDownloadStatusEvent(String musicId, EMusicDownloadType type, int progress) {
            this.musicId = musicId;
            this.downloadType = type;
            this.progress = progress;
        }
    }

    /**
     * SaveVideoCommentMsg and UpdateVideoCommentList below both put a String parameter named title
     * into a field named msg, and differ only by class.
     */
    public static class SaveVideoCommentMsg {
        public String msg;

        public SaveVideoCommentMsg(String title) {
            this.msg = title;
        }
    }

    public static class UpdateVideoCommentList {
        public String msg;

        public UpdateVideoCommentList(String title) {
            this.msg = title;
        }
    }


    public static class UpdateWebViewEvent {
        public String json;

        public UpdateWebViewEvent(String data) {
            this.json = data;
        }
    }

    /**
     * 删除宝箱统计按钮上的提示
     */
    public static class AwardBoxKeyGetedEvent {

    }

    /**
     * 更新日常任务红点
     */
    public static class DailyTaskRedPointVisibilityEvent {
        public boolean isVisible = false;

        public DailyTaskRedPointVisibilityEvent(boolean isVisible) {
            this.isVisible = isVisible;
        }
    }

    /***********
     * 展示微信提现
     **************/
    public static class StartAuth {
        //未实名验证-0,已实名验证-1,
        // 绑定微信-2,绑定支付宝-3,完成所有认证style-4
        public int type;
        /**
         * json and nextToLive travel with the auth type set by the same constructor, and none of
         * them is checked.
         */
        public String json;
        public boolean nextToLive;


        public StartAuth(int type, String json, boolean nextToLive) {
            this.type = type;
            this.json = json;
            this.nextToLive = nextToLive;
        }
    }


    /***********
     * 添加TASK观察者 观察底层消息
     **************/
    public static class UpdateUserInfoEvent {

    }

    public static class ScrollStatuePlayEvent {
        public boolean isScroll;

        public ScrollStatuePlayEvent(boolean isScroll) {
            this.isScroll = isScroll;
        }
    }

    public static class SaveOrReportEvent {
        public int type;//, 1 保存 2 举报 3 分享
        /**
         * id is a long and url a String, sent with the action type; url is not checked and may be
         * null.
         */
        public long id;
        public String url;

        public SaveOrReportEvent(int type, long id, String url) {
            this.type = type;
            this.id = id;
            this.url = url;
        }
    }

    public static class LivePlayCloseEvent {

    }

    public static class LandscapeShowWidgetEvent {
    }

    public static class UpdateUserInfo {
    }


    /**
     * 直播过程中,更新面板(各种挂件)
     */
    public static class MsgFloatScreenEvent {
        public List<MsgBaseInfo> infos;

        public MsgFloatScreenEvent(List<MsgBaseInfo> infos) {
            this.infos = infos;
        }
    }


    /**
     * Carries both the new and the previous LocalUserInfo, stored in that argument order.
     */
    public static class LoginSuccessLive {
        public LocalUserInfo mNewInfo;
        public LocalUserInfo mOldInfo;

        public LoginSuccessLive(LocalUserInfo mNewInfo, LocalUserInfo mOldInfo) {
            this.mNewInfo = mNewInfo;
            this.mOldInfo = mOldInfo;
        }
    }


    /**
     * 关闭照片
     * 图片管理
     */
    public static class PhotoManageEvent {
        /**
         * type is an int stored unchecked; ZoneTabChangedEvent below has the same single-int
         * layout.
         */
        public int type;

        public PhotoManageEvent(int type) {
            this.type = type;
        }
    }

    /**
     * 空间tab切换
     */
    public static class ZoneTabChangedEvent {
        public int type;

        public ZoneTabChangedEvent(int type) {
            this.type = type;
        }
    }


    /**
     * 退出房间麦状态
     */
    public static class MicClearStatusEvent {
        public MsgBaseInfo info;

        public MicClearStatusEvent(MsgBaseInfo info) {
            this.info = info;
        }
    }

    /**
     * 请求上麦失败-快门貌似已经占用
     */
    public static class ObtainLiveFaild {
    }


    /**
     * 更新宝箱视图状态
     */
    public static class UpdateTreasureBoxViewEvent {
        /**
         * statue is an int state passed unchecked.
         */
        public int statue;

        public UpdateTreasureBoxViewEvent(int statue) {
            this.statue = statue;
        }
    }


    /**
     * 门票更新
     */
    public static class UpdateJbpEvent {

        public int statue; //0-发送成功,1-发送失败

        public UpdateJbpEvent(int statue) {
            this.statue = statue;
        }
    }


    /***********
     * 更新红包事件
     **************/
    public static class UpdateRedEnvelopEvent {

        public int statue; //0-发送成功,1-发送失败
        public RedEnvelopesSendResultInfo mSendResultInfo;

        /**
         * mSendResultInfo is stored whatever statue says, so a failure status can still arrive
         * with a result object, or a success status with null.
         */
        public UpdateRedEnvelopEvent(int statue, RedEnvelopesSendResultInfo mSendResultInfo) {
            this.statue = statue;
            this.mSendResultInfo = mSendResultInfo;

        }
    }


    public static class LiveChangeLiveEvent {

        public BaseUserInfo info;

        public LiveChangeLiveEvent(BaseUserInfo info) {
            this.info = info;
        }
    }


    /**
     * 直播房间切换到播放界面
     */
    public static class LiveChangePlayEvent {

        public LiveRoomEnterResultInfo info;

        public int liveType; // (0-房间,1-交友)

        public boolean isLandscapeJump = false;

        /**
         * The one-argument form leaves liveType 0 and isLandscapeJump false. The two-argument form
         * sets isLandscapeJump false explicitly.
         */
        public LiveChangePlayEvent(LiveRoomEnterResultInfo info) {
            this.info = info;
        }

        public LiveChangePlayEvent(LiveRoomEnterResultInfo info, int liveType) {
            this.info = info;
            this.liveType = liveType;
            this.isLandscapeJump = false;
        }

        public LiveChangePlayEvent(LiveRoomEnterResultInfo info, int liveType, boolean isLandscapeJump) {
            this.info = info;
            this.liveType = liveType;
            this.isLandscapeJump = isLandscapeJump;
        }
    }

    /**
     * 房间切换更新滚动条信息
     */
    public static class SwitchLiveRoomUpdateScrollHelperEvent {

        public LiveRoomEnterResultInfo info;

        public SwitchLiveRoomUpdateScrollHelperEvent(LiveRoomEnterResultInfo info) {
            this.info = info;
        }
    }

    public static class AnchorBanUserRemoveMicListEvent {

        public long userId;

        public AnchorBanUserRemoveMicListEvent(long userId) {
            this.userId = userId;
        }

    }


    /**
     * 上麦请求结果
     */
    public static class MicCancelRequestEvent {
        /**
         * The list field is named micRequestResultList even though this is the cancel event;
         * MicRequestUserUpdate below uses the same name and type.
         */
        public List<MicVoiceInfo> micRequestResultList;

        public MicCancelRequestEvent(List<MicVoiceInfo> list) {
            this.micRequestResultList = list;
        }
    }


    /**
     * 分享赚钱,奖励提醒
     */
    public static class ShareBonusHintDialogEvent {
        public boolean canShowDialog = false;

        public ShareBonusHintDialogEvent(boolean canShowDialog) {
            this.canShowDialog = canShowDialog;
        }
    }


    public static class MicConnectingUserEvent {

        public MicVoiceInfo info;

        /**
         * isRemove defaults to false, and the one-argument constructor sets it false again; only
         * the two-argument form can make it true.
         */
        public boolean isRemove = false;

        public MicConnectingUserEvent(MicVoiceInfo info) {
            this.info = info;
            this.isRemove = false;
        }

        /**
         * 主播副屏,主播可用/主播可见 那个连麦列表
         * 可以,取消连线
         *
         * @param info
         * @param isRemove
         */
        public MicConnectingUserEvent(MicVoiceInfo info, boolean isRemove) {
            this.info = info;
            this.isRemove = isRemove;
        }
    }


    /**
     * 主播可用,主播可见 那个上麦申请列表
     */
    public static class MicRequestUserEvent {

        /**
         * Additions and removals come as two separate lists in one event, each the sender's own,
         * uncopied list.
         */
        public List<MicVoiceInfo> addUserInfoList;
        public List<MicVoiceInfo> removeUserInfoList;

        public MicRequestUserEvent(List<MicVoiceInfo> addUserInfoList, List<MicVoiceInfo> removeUserInfoList) {
            this.addUserInfoList = addUserInfoList;
            this.removeUserInfoList = removeUserInfoList;
        }

    }


    /**
     * 主播~麦列表刷新
     */
    public static class MicRequestUserUpdate {
        public List<MicVoiceInfo> micRequestResultList;

        public MicRequestUserUpdate(List<MicVoiceInfo> list) {
            this.micRequestResultList = list;
        }
    }

    /**
     * 结束自动挂麦
     */
    public static class MicAutoHangupEvent {
        /**
         * 是否为主播的动作
         */
        public boolean isAnchor;

        public MicAutoHangupEvent(boolean isAnchor) {
            this.isAnchor = isAnchor;
        }

    }

    /**
     * 麦连接状态
     */
    public static class MicConnectStatusEvent {
        /**
         * isHangupByMyself is false after construction, because the only constructor sets it
         * false. It becomes true only by direct assignment to the public field.
         */
        public boolean isHangupByMyself = false;
        /**
         * 是否为语音连麦
         */
        public int voiceType;

        public MicConnectStatusEvent(int voiceType) {
            this.voiceType = voiceType;
            this.isHangupByMyself = false;
        }

    }

    /**
     * 抽奖后,提交地址
     */
    public static class UserStarUpdateEvent {


    }


    /**
     * 状态麦云管理
     */
    public static class ShowCutStreamEvent {

        /**
         * The no-argument form leaves view null.
         */
        public View view;

        public ShowCutStreamEvent() {
        }

        public ShowCutStreamEvent(View view) {
            this.view = view;
        }
    }

    /**
     * 状态麦云管理,Cdn切换
     */
    public static class CutStreamEvent {

        /**
         * Each constructor sets one field. The index form leaves ipInfo null, and the PingIpInfo
         * form leaves index 0, which reads the same as an explicit index of 0.
         */
        public int index;
        public PingIpInfo ipInfo;

        public CutStreamEvent(int index) {
            this.index = index;
        }

        public CutStreamEvent(PingIpInfo item) {
            this.ipInfo = item;
        }
    }


    /**
     * 玩家兑换金币成功后,通知刷新界面
     */
    public static class GoldEvent {
        public MsgBaseInfo info;
        /**
         * newUserFirstPrize stays false unless the two-argument constructor is used.
         */
        public boolean newUserFirstPrize;

        public GoldEvent(MsgBaseInfo msgBaseInfo) {
            this.info = msgBaseInfo;
        }

        public GoldEvent(MsgBaseInfo msgBaseInfo, boolean newUserFirstPrize) {
            this.info = msgBaseInfo;
            this.newUserFirstPrize = newUserFirstPrize;
        }
    }


    /**
     * 检查版本,通知主页刷新提示图怪
     */
    public static class CheckUpdateResultEvent {
        public boolean hasNewVersion;

        public CheckUpdateResultEvent(boolean hasNewVersion) {
            this.hasNewVersion = hasNewVersion;
        }
    }

    /**
     * 通知上传本地相册的事件
     */
    public static class NotifyUploadUserLocalAlbumEvent {
        public List<UserLocalPhotoUploadItem> list;

        public NotifyUploadUserLocalAlbumEvent(List<UserLocalPhotoUploadItem> images) {
            this.list = images;
        }
    }

    /**
     * 用户的本地相册照片列表信息
     */
    public static class UserLocalAlbumListEvent {
        /**
         * albumIndex travels with the bucket list but is not checked against its size, so it can
         * point past the end.
         */
        public List<AlbumBucket> list;
        public int albumIndex;

        public UserLocalAlbumListEvent(List<AlbumBucket> images, int index) {
            this.list = images;
            this.albumIndex = index;
        }
    }


    /**
     * 更新网络改变监听
     */
    public static class UpdateNetWorkEvent {

    }

    /**
     * 隐藏键盘
     */
    public static class HideLiveKeyBoard {

    }

    /**
     * 显示快捷送礼页面
     */
    public static class ShowLiveGiftSpeedyEvent {

        public int mSpeedySendType; // 决定发送逻辑和辅助固定参数,是否发抖抖
        public LiveDataModel liveDataModel;
        public LiveUserInfo liveUserInf;
        public LiveGiftInfo info;
        public BaseUserInfo userInfo;
        public int mSendGiftType;
        public int giftNum;
        public boolean guiType;

        public PetInfo petInfo;


        /**
         * allMikeReceivedUserIds is set only by the third constructor and petInfo only by the
         * second; the other constructors leave each null.
         */
        public List<Long> allMikeReceivedUserIds;

        public ShowLiveGiftSpeedyEvent(int mSpeedySendType, LiveDataModel liveDataModel, LiveUserInfo liveUserInf, BaseUserInfo userInfo, LiveGiftInfo info, int sendGiftType, int giftNum, boolean guiType) {
            this.liveUserInf = liveUserInf;
            this.info = info;
            this.userInfo = userInfo;
            this.mSendGiftType = sendGiftType;
            this.giftNum = giftNum;
            this.guiType = guiType;
            this.liveDataModel = liveDataModel;
            this.mSpeedySendType = mSpeedySendType;
        }

        public ShowLiveGiftSpeedyEvent(int mSpeedySendType, LiveDataModel liveDataModel, LiveUserInfo liveUserInf, BaseUserInfo userInfo, LiveGiftInfo info, int sendGiftType, int giftNum, boolean guiType, PetInfo petInfo) {
            // Delegates to the first constructor for the eight shared values, then adds petInfo.
            // The this() call must be the opening statement, so petInfo is always assigned after
            // the others.
            this(mSpeedySendType, liveDataModel, liveUserInf, userInfo, info, sendGiftType, giftNum, guiType);
            this.petInfo = petInfo;
        }

        /**
         * This form takes a list of receiver ids in place of a single BaseUserInfo, so userInfo
         * stays null here, as does petInfo.
         */
        public ShowLiveGiftSpeedyEvent(int mSpeedySendType, LiveDataModel liveDataModel, LiveUserInfo liveUserInf, List<Long> allMikeReceivedUserIds, LiveGiftInfo info, int sendGiftType, int giftNum, boolean guiType) {
            this.liveUserInf = liveUserInf;
            this.info = info;

            this.allMikeReceivedUserIds = allMikeReceivedUserIds;
            this.mSendGiftType = sendGiftType;
            this.giftNum = giftNum;
            this.guiType = guiType;
            this.liveDataModel = liveDataModel;
            this.mSpeedySendType = mSpeedySendType;
        }
    }

    /**
     * 底层返回结果未选择送礼对象信息
     */
    public static class GiftSpeedyUserNotSelectedEvent {

        public SendTargetItemBean sendTargetItemBean;

        public GiftSpeedyUserNotSelectedEvent(SendTargetItemBean sendTargetItemBean) {
            this.sendTargetItemBean = sendTargetItemBean;
        }

    }

    /**
     * 输入窗输入状态
     */
    public static class InputEvent {
        public EInputType type;
        public int softInputHeight;

        public InputEvent(EInputType type, int softInputHeight) {
            this.type = type;
            this.softInputHeight = softInputHeight;
        }

        /**
         * The one-argument form leaves softInputHeight 0.
         */
        public InputEvent(EInputType type) {
            this.type = type;
        }
    }

    /**
     * 广告变更
     */
    public static class IndexAdEvent {

        public boolean isShow = false;

        public IndexAdEvent(boolean isShow) {
            this.isShow = isShow;
        }
    }

    /**
     * 更新WebView右上角头部
     * {0：返回|}|{1:返回|刷新|分享}|{2:赚钱任务}
     */
    public static class UpdateWebViewRightEvent {

        public boolean isVisibility = false;

        public UpdateWebViewRightEvent(boolean isVisibility) {
            this.isVisibility = isVisibility;
        }

        /**
         * type is declared below the constructors, which Java allows. The one-argument constructor
         * leaves it 0, the first case listed in the class note.
         */
        public UpdateWebViewRightEvent(boolean isVisibility, int type) {
            this.isVisibility = isVisibility;
            this.type = type;
        }


        /**
         * 类型
         */
        public int type;
    }

    /**
     * 主页菜单状态
     */
    public static class ChangeMenuStateEvent {
        public int status;

        public ChangeMenuStateEvent(int status) {
            this.status = status;
        }
    }




    /********************** H5相关数据 ************************************/

    /**
     * H5 发送Title
     */
    public static class SetTitleEvent {
        public String title;


        public SetTitleEvent(String title) {
            this.title = title;
        }
    }

    /**
     * H5 支付完成
     */
    public static class PayResultEvent {
        /**
         * The payment result arrives only as a URL string.
         */
        public String url;

        public PayResultEvent(String url) {
            this.url = url;
        }
    }


    /**
     * H5分享
     */
    public static class ShareWebEvent {
        /**
         * json here is raw H5 share data that the event neither parses nor validates.
         */
        public String json;

        public ShareWebEvent(String data) {
            this.json = data;
        }
    }

    /**
     * 分享事件
     */
    public static class ShareEvent2 {
        public EShare type;
        public boolean hasClearScreen; // 是否清理界面

        /**
         * The one-argument form sets hasClearScreen true, so clearing is the default unless a
         * caller passes false.
         */
        public ShareEvent2(EShare type, boolean hasClearScreen) {
            this.type = type;
            this.hasClearScreen = hasClearScreen;
        }

        public ShareEvent2(EShare type) {
            this.type = type;
            this.hasClearScreen = true;
        }
    }

    /**
     * 设置管理员
     */
    public static class MsgSetControlerEvent {
        public MsgBaseInfo info;

        public MsgSetControlerEvent(MsgBaseInfo info) {
            this.info = info;
        }
    }

    /**
     * 强制踢出房间
     */
    public static class MsgControlerKickOutEvent {
        public MsgBaseInfo info;

        public MsgControlerKickOutEvent(MsgBaseInfo info) {
            this.info = info;
        }
    }

    /**
     * 黑名单推送
     */
    public static class MsgBlackFamilyHeadEvent {
        public MsgBaseInfo info;

        public MsgBlackFamilyHeadEvent(MsgBaseInfo info) {
            this.info = info;
        }
    }

    /**
     * 用户被踢出
     */
    public static class MsgUserKickAwayEvent {
        public MsgBaseInfo info;

        public MsgUserKickAwayEvent(MsgBaseInfo info) {
            this.info = info;
        }
    }

    public static class UpdateBlackListEvent {

        public MsgBaseInfo info;
        public boolean actionType; // true : 添加 false: 移除

        public UpdateBlackListEvent(MsgBaseInfo info, boolean actionType) {
            this.info = info;
            this.actionType = actionType;
        }
    }

    /**
     * 礼物接收事件
     */
    public static class MsgReceiveStartEvent {
        /**
         * Gift receipts arrive as a list, although the field has the singular name info.
         */
        public List<MsgBaseInfo> info;

        public MsgReceiveStartEvent(List<MsgBaseInfo> info) {
            this.info = info;
        }
    }


    /**
     * 技能禁言，解禁
     */
    public static class SkillSpeakBanEvent {
        public MsgBaseInfo banInfo;


        public SkillSpeakBanEvent(MsgBaseInfo banInfo) {
            this.banInfo = banInfo;
        }
    }

    /**
     * ----------------------------禁言解禁--------------------------
     */
    public static class MsgSpeakBanEvent {
        /**
         * banInfo and unBanInfo are stored as passed, and nothing here requires either to be set.
         */
        public MsgBaseInfo banInfo;
        public MsgBaseInfo unBanInfo;


        public MsgSpeakBanEvent(MsgBaseInfo banInfo, MsgBaseInfo unBanInfo) {
            this.banInfo = banInfo;
            this.unBanInfo = unBanInfo;
        }
    }


    /**
     * 信件撤回消息,通知界面刷新
     */
    public static class MsgLetterDeletedEvent {
        /**
         * The field named infos holds a single message, not a list.
         */
        public MsgBaseInfo infos;

        public MsgLetterDeletedEvent(MsgBaseInfo infos) {
            this.infos = infos;
        }
    }

    /**
     * -----------------------低版本不支持明星卡------------
     */
    public static class MsgStarCard {
        public MsgBaseInfo msgBaseInfo;

        public MsgStarCard(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }

    }

    /**
     * KW及KA在自己的聊天发送状态至”只显示Kacode“
     */
    public static class ForwardingInfo {
        public MsgBaseInfo msgBaseInfo;

        public ForwardingInfo(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }

    }

    /**
     * 宝箱开启提示
     */
    public static class MsgTreasureBox {
        public MsgBaseInfo msgBaseInfo;

        public MsgTreasureBox(MsgBaseInfo msgBaseInfo) {
            this.msgBaseInfo = msgBaseInfo;
        }

    }

    /**
     * 宝箱拼图验证结果
     */
    public static class SwipeCaptchaResultEvent {
        public int type;//0：保箱；1：宝箱已满回复
        public boolean isVerified;

        public SwipeCaptchaResultEvent(int type, boolean isVerified) {
            this.type = type;
            this.isVerified = isVerified;
        }
    }

    /**
     * 宝箱拼图验证结果通知外面修改拼图次数或关闭拼图界面
     */
    public static class TreasureBoxVerifiedResultEvent {
        public boolean isVerified;

        public TreasureBoxVerifiedResultEvent(boolean isVerified) {
            this.isVerified = isVerified;
        }
    }

    /**
     * 宝箱问题验证
     */
    public static class AnswerVerifyResultEvent {
        public boolean isRight;

        public AnswerVerifyResultEvent(boolean isRight) {
            this.isRight = isRight;
        }
    }


    /**
     * 抽取火箭奖励消息
     */
    public static class RoomRocketAwardEvent {
        public MsgBaseInfo rocketAwardInfo;

        public RoomRocketAwardEvent(MsgBaseInfo msgBaseInfo) {
            this.rocketAwardInfo = msgBaseInfo;
        }
    }

    /**
     * 房间抽取答题主播奖励
     */
    public static class AnswerRoomAnchorPrizeEvent {
        public MsgBaseInfo answerPrizeInfo;

        public AnswerRoomAnchorPrizeEvent(MsgBaseInfo msgBaseInfo) {
            this.answerPrizeInfo = msgBaseInfo;
        }
    }

    /**
     * 成为贵族时、在贵族特权页面通知222 刷新粉丝列表
     */
    public static class AddFansSucEvent {

        /**
         * infos is the sender's list of messages, stored without a copy.
         */
        public List<MsgBaseInfo> infos;
        public AddFansSucEvent(List<MsgBaseInfo> infos) {
            this.infos = infos;
        }
    }

    public static class MsgSkillJbpScEvent {

        public List<MsgBaseInfo> infos;
        public MsgSkillJbpScEvent(List<MsgBaseInfo> infos) {
            this.infos = infos;
        }
    }

    public static class ShowPKMatchSuccessViewEvent {
    }

    /**
     * 取消发送PK邀请
     */
    public static class CancelPKInvitationEvent {
        public MsgBaseInfo cancelPKInvitationInfo;

        public CancelPKInvitationEvent(MsgBaseInfo cancelPKInvitationInfo) {
            this.cancelPKInvitationInfo = cancelPKInvitationInfo;
        }
    }

    /**
     * 发送PK邀请回调
     */
    public static class PKInvitationAnswerEvent {
        public MsgBaseInfo pkInvitationAnswerMsg;

        public PKInvitationAnswerEvent(MsgBaseInfo pkInvitationAnswerMsg) {
            this.pkInvitationAnswerMsg = pkInvitationAnswerMsg;
        }
    }

    /**
     * 收到PK邀请时用户的操作回调
     */
    public static class PKInvitationEvent {
        public MsgBaseInfo pkInvitationMsg;

        public PKInvitationEvent(MsgBaseInfo pkInvitationMsg) {
            this.pkInvitationMsg = pkInvitationMsg;
        }
    }

    public static class MsgDialogTipInfoEvent {
        public MsgBaseInfo msgDialogTipInfo;

        public MsgDialogTipInfoEvent(MsgBaseInfo msgDialogTipInfo) {
            this.msgDialogTipInfo = msgDialogTipInfo;
        }
    }

    public static class VoiceRoomGiftAnimationEndEvent {

    }

    /**
     * 魔法表情礼物
     */
    public static class MsgMagicPrizeGiftEvent {
        public MsgBaseInfo msgGiftInfo;

        public MsgMagicPrizeGiftEvent(MsgBaseInfo msgGiftInfo) {
            this.msgGiftInfo = msgGiftInfo;
        }
    }

    public static class MsgGiftEvent {
        public List<MsgBaseInfo> msgGiftInfo;

        public MsgGiftEvent(List<MsgBaseInfo> msgGiftInfo) {
            this.msgGiftInfo = msgGiftInfo;
        }
    }


    /**
     * 直播用户进出
     */
    public static class MsgLiveUserEnterAndExitEvent {
        /**
         * Entering and removed users arrive together; the second field keeps its spelling,
         * removeUSerInfos.
         */
        public List<RoomUserInfo> userInfos;
        public List<RoomUserInfo> removeUSerInfos;

        public MsgLiveUserEnterAndExitEvent(List<RoomUserInfo> userInfos, List<RoomUserInfo> removeUSerInfos) {
            this.userInfos = userInfos;
            this.removeUSerInfos = removeUSerInfos;
        }
    }

    public static class LiveAnchorExitRoom {

        public long userId;

        /**
         * The no-argument form leaves userId 0, which reads the same as an explicit id of 0.
         */
        public LiveAnchorExitRoom() {
        }

        public LiveAnchorExitRoom(long userId) {
            this.userId = userId;
        }
    }


    public static class MsgCompelInfoEvent {
        public MsgBaseInfo info;

        public MsgCompelInfoEvent(MsgBaseInfo msgBaseInfo) {
            this.info = msgBaseInfo;
        }
    }

    public static class MsgRedEnvelopEndEvent {
        public MsgBaseInfo info;

        public MsgRedEnvelopEndEvent(MsgBaseInfo msgBaseInfo) {
            this.info = msgBaseInfo;
        }
    }

    public static class MsgRedEnvelopEvent {
        /**
         * MsgRedEnvelopEvent and the four classes after it each store a list named infos from a
         * parameter named msgBaseInfo.
         */
        public List<MsgBaseInfo> infos;

        public MsgRedEnvelopEvent(List<MsgBaseInfo> msgBaseInfo) {
            this.infos = msgBaseInfo;
        }
    }

    public static class MsgLiveUserNobEvent {
        public List<MsgBaseInfo> infos;

        public MsgLiveUserNobEvent(List<MsgBaseInfo> msgBaseInfo) {
            this.infos = msgBaseInfo;
        }
    }

    public static class MsgFansEnterEvent {
        public List<MsgBaseInfo> infos;

        public MsgFansEnterEvent(List<MsgBaseInfo> msgBaseInfo) {
            this.infos = msgBaseInfo;
        }
    }

    public static class MsgLiveMountUserInEvent {
        public List<MsgBaseInfo> infos;

        public MsgLiveMountUserInEvent(List<MsgBaseInfo> msgBaseInfo) {
            this.infos = msgBaseInfo;
        }
    }

    public static class MsgLiveUserInEvent {
        public List<MsgBaseInfo> infos;

        public MsgLiveUserInEvent(List<MsgBaseInfo> msgBaseInfo) {
            this.infos = msgBaseInfo;
        }
    }


    public static class MsgFaceVoiceRoomEvent {
        /**
         * Each constructor sets exactly one field. The single form leaves faceInfos null, and the
         * list form leaves faceItemInfo null.
         */
        public MsgBaseInfo faceItemInfo;
        public List<MsgBaseInfo> faceInfos;

        public MsgFaceVoiceRoomEvent(MsgBaseInfo info) {
            faceItemInfo = info;
        }

        public MsgFaceVoiceRoomEvent(List<MsgBaseInfo> info) {
            faceInfos = info;
        }
    }

    /**
     * 转发PC房间进出消息
     */
    public static class UserEnterInfoEventPc {
        /**
         * PC-room entry messages have their own class, although the list type matches
         * MsgLiveUserInEvent above.
         */
        public List<MsgBaseInfo> userEnterInfosPc;

        public UserEnterInfoEventPc(List<MsgBaseInfo> userEnterInfosPc) {
            this.userEnterInfosPc = userEnterInfosPc;
        }
    }

    public static class MsgChatInfoEvent {
        public List<MsgBaseInfo> chatInfos;

        public MsgChatInfoEvent(List<MsgBaseInfo> chatInfo) {
            this.chatInfos = chatInfo;
        }

        /**
         * The single-message form builds a new ArrayList with one element, so this event owns that
         * list. Passing null still yields a list of size one holding null.
         */
        public MsgChatInfoEvent(MsgBaseInfo info) {
            chatInfos = new ArrayList<>();
            chatInfos.add(info);
        }
    }

    public static class MsgLiveExitEvent {
        public MsgBaseInfo info;
        public boolean isError;

        /**
         * The parameter is named MsgBaseInfo, the same as its type. Inside this constructor the
         * simple name resolves to the parameter, not the type.
         */
        public MsgLiveExitEvent(MsgBaseInfo MsgBaseInfo, boolean isError) {
            this.info = MsgBaseInfo;
            this.isError = isError;
        }
    }

    /**
     * The class name keeps its doubled suffix, and its list field is named info.
     */
    public static class MsgBigPrizeInfosEventEvent {
        public List<MsgBaseInfo> info;

        public MsgBigPrizeInfosEventEvent(List<MsgBaseInfo> info) {
            this.info = info;
        }
    }

    public static class MsgPrizeGoldenEggsEvent {
        public MsgBaseInfo info;

        public MsgPrizeGoldenEggsEvent(MsgBaseInfo info) {
            this.info = info;
        }
    }

    public static class MsgPrizeEvent {
        public List<MsgBaseInfo> info;

        public MsgPrizeEvent(List<MsgBaseInfo> info) {
            this.info = info;
        }
    }


    public static class ShareResultEvent {

        public EShare eShare;
        public ShareResultCallback callback;


        /**
         * Named codes for ShareType. The constructors do not restrict ShareType to them, so any
         * int is stored.
         */
        public static final int success = 1;
        public static final int error = 2;
        public static final int cancel = 3;
        /**
         * 分享的结果
         */
        public int ShareType;


        /**
         * Every constructor sets ShareType; eShare and callback stay null unless a form that takes
         * them is used.
         */
        public ShareResultEvent(int shareType) {
            ShareType = shareType;
        }

        public ShareResultEvent(int shareType, EShare eShare) {
            ShareType = shareType;
            this.eShare = eShare;
        }

        public ShareResultEvent(int shareType, ShareResultCallback callback) {
            ShareType = shareType;
            this.callback = callback;
        }

        public ShareResultEvent(int shareType, EShare eShare, ShareResultCallback callback) {
            ShareType = shareType;
            this.eShare = eShare;
            this.callback = callback;
        }

    }

    public static class MyInfoChangeSuccessEvent {
        public UpdateUserInfoRequestInfo userInfo;
        public boolean isAvatarChanged;

        /**
         * isAvatarChanged is filled from avatarChanged alongside the request object.
         */
        public MyInfoChangeSuccessEvent(UpdateUserInfoRequestInfo userInfo, boolean avatarChanged) {
            this.userInfo = userInfo;
            this.isAvatarChanged = avatarChanged;
        }
    }


    public static class SearchUserTextEmptyEvent {
    }

    public static class SearchCityTextEmptyEvent {
    }

    public static class SearchHotCitySwitchEvent {
        public int radioIndex;

        public SearchHotCitySwitchEvent(int radioIndex) {
            this.radioIndex = radioIndex;
        }
    }

    public static class SearchFollowEvent {

        public String keyText;

        public SearchFollowEvent(String key) {
            this.keyText = key;
        }
    }

    public static class SearchCityEvent {
        public String keyText;

        public SearchCityEvent(String key) {
            this.keyText = key;
        }
    }

    public static class SearchUserEvent {
        public String keyText;

        public SearchUserEvent(String key) {
            this.keyText = key;
        }
    }

    public static class SearchActivityFragmentRefreshEvent {

    }

    public static class SearchCityArrayEvent {
        /**
         * The city array itself is stored, so its elements stay shared with the sender.
         */
        public String[] citys;

        public SearchCityArrayEvent(String[] citys) {
            this.citys = citys;
        }
    }

    public static class SearchUserTopHintShowEvent {
        public boolean isShow = false;

        public SearchUserTopHintShowEvent(boolean isShow) {
            this.isShow = isShow;
        }
    }

    public static class SearchUserRecommendLiverEvent {
        public List<HotLiveRoomInfo> recommendLivers;
        public List<HotLiveRoomInfo> recentLivers;
        /**
         * recentLiveNotLiveIng is filled from the parameter live. The three lists are independent,
         * and each may be null.
         */
        public List<LiveRecentLiveRoomInfo> recentLiveNotLiveIng;

        public SearchUserRecommendLiverEvent(List<HotLiveRoomInfo> recommendLivers, List<HotLiveRoomInfo> recentLivers, List<LiveRecentLiveRoomInfo> live) {
            this.recommendLivers = recommendLivers;
            this.recentLivers = recentLivers;
            this.recentLiveNotLiveIng = live;
        }
    }

    public static class OperationViewPagerTouchedEvent {

    }

    public static class IndexTabListEvent {
        public List<String> tabList;

        public IndexTabListEvent(List<String> list) {
            this.tabList = list;
        }
    }

    public static class InnerViewPagerTouched {

    }


    public static class AdUpdate {

        public List<AdInfo> list;
        public List<AdInfo> configList;
        public int position;

        /**
         * The one-argument form leaves configList null and position 0.
         */
        public AdUpdate(List<AdInfo> data) {
            this.list = data;
        }

        public AdUpdate(List<AdInfo> data, List<AdInfo> list2, int position) {
            this.list = data;
            this.configList = list2;
            this.position = position;
        }
    }


    /**
     * 云管理初始化成功事件
     */
    public static class InitDnsSuccessEvent {

    }

    public static class VerifyCodeEvent {

        public boolean result;
        public String fromActivity;

        /**
         * fromActivity stays null in the one-argument form.
         */
        public VerifyCodeEvent(boolean result) {
            this.result = result;
        }

        public VerifyCodeEvent(boolean result, String from) {
            this.result = result;
            this.fromActivity = from;
        }
    }


    /**
     * 重置密码事件
     */
    public static class ResetPwdEvent {

        public boolean isSuccess;

        public ResetPwdEvent(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }
    }


    /**
     * 修改密码事件
     */
    public static class ModifyPwdEvent {

        public boolean isModifySuccess;

        public ModifyPwdEvent(boolean ModifySuccess) {
            this.isModifySuccess = ModifySuccess;
        }
    }

    /**
     * 每日一谜,答案倒计时通知
     */
    public static class AnswerResultCountDownEvent {

        /**
         * countDownTime and isFinish are set together, so a finish event still carries whatever
         * time the sender passed.
         */
        public long countDownTime;
        public boolean isFinish;

        public AnswerResultCountDownEvent(long time, boolean finish) {
            this.countDownTime = time;
            this.isFinish = finish;
        }
    }


    public static class LoginOutEvent {
    }

    /**
     * 登录事件
     */
    public static class LoginResultEvent {

        public ELoginStaute loginStaute;
        public ELoginType loginType;

        /**
         * The one-argument form leaves loginType null.
         */
        public LoginResultEvent(ELoginStaute loginStaute) {
            this.loginStaute = loginStaute;
        }

        public LoginResultEvent(ELoginStaute loginStaute, ELoginType loginType) {
            this.loginStaute = loginStaute;
            this.loginType = loginType;
        }
    }

}
