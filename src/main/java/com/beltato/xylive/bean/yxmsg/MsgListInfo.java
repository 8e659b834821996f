/*
 * Collects decoded live-room and chat messages grouped by kind, so each screen reads only the
 * group it shows. Kinds that can repeat sit in lists that start empty, so callers can append and
 * iterate without null checks. Kinds that carry a single message are lone MsgBaseInfo fields that
 * stay null until one is assigned. A few primitive fields record microphone state alongside the
 * messages.
 */
package com.beltato.xylive.bean.yxmsg;

import com.beltato.xylive.bean.RoomUserInfo;
import com.beltato.xylive.bean.mic_config.MicVoiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder with only public mutable fields and no synchronization; whoever fills it and
 * whoever reads it share the same list objects by reference.
 */
public class MsgListInfo {
    public List<MsgBaseInfo> chatInfos = new ArrayList<>();//用于app直播间展示和手机看看列表
    public List<MsgBaseInfo> chatWorldInfos = new ArrayList<>();//用于app世界展示列表
    public List<MsgBaseInfo> userEnterInfosPc = new ArrayList<>();//pc直播间邦定进入直播间消息
    public List<MsgBaseInfo> prizeInfos = new ArrayList<>();
    public List<MsgBaseInfo> bigPrizeInfos = new ArrayList<>();
    public List<MsgBaseInfo> giftInfos = new ArrayList<>();
    /**
     * uSerInfos and removeUSerInfos hold RoomUserInfo entries rather than MsgBaseInfo messages.
     */
    public List<RoomUserInfo> uSerInfos = new ArrayList<>();
    public List<RoomUserInfo> removeUSerInfos = new ArrayList<>();
    public List<MsgBaseInfo> startInfos = new ArrayList<>();//关注直播通知
    public List<MsgBaseInfo> liveAbchorRelationInfos = new ArrayList<>();
    public List<MsgBaseInfo> shareInfos = new ArrayList<>();//分享直播间消息
    public List<MsgBaseInfo> levelUserInfos = new ArrayList<>();//级别提升消息
    public List<MsgBaseInfo> nobUserInfos = new ArrayList<>();//开通贵族消息
    public List<MsgBaseInfo> mountUserInfos = new ArrayList<>();//骑坐骑
    public List<MsgBaseInfo> fansEnterInfos = new ArrayList<>();
    /**
     * Both mic connection lists hold MicVoiceInfo rather than MsgBaseInfo, so they are read
     * differently from the message lists above.
     */
    public List<MicVoiceInfo> micRequestConnectInfoList = new ArrayList<>();//麦上用户请求连麦消息列表
    public List<MicVoiceInfo> micHangupConnectInfoList = new ArrayList<>();//麦上用户承诺或拒绝连麦消息列表
    public List<MsgBaseInfo> redEnvelopInfo = new ArrayList<>();//天空红包
    public List<MsgBaseInfo> skillAllFollowInfoList = new ArrayList<>();//全服关注
    public List<MsgBaseInfo> floatScreenInfos = new ArrayList<>();//全服天空类消息
    public List<MsgBaseInfo> userLoginInfos = new ArrayList<>();
    public List<MsgBaseInfo> userLoginForLiveInfos = new ArrayList<>();//到直播间开始直播用户登录
    public List<MsgBaseInfo> skillRealeaseInfoList = new ArrayList<>();
    public List<MsgBaseInfo> skillJbpInfoList = new ArrayList<>();//绝绝紫系统通知
    public List<MsgBaseInfo> addFunSuc = new ArrayList<>();

    /**
     * Every single-message field from here down defaults to null; null means no message of that
     * kind is present, so readers must check before dereferencing.
     */
    public MsgBaseInfo pkStatusInfo;// 获取PK状态
    public MsgBaseInfo pkGiftSpcialInfo;//获取礼物特效
    public MsgBaseInfo pkResultInfo;//获取PK结果
    public MsgBaseInfo setControler;//设置关闭主播操控权限的时候消息
    public MsgBaseInfo compelInfo;//显示大转盘
    public MsgBaseInfo forwardingInfo;//主播转发
    public MsgBaseInfo batchRedPointInfo;//批量点赞
    public MsgBaseInfo kickoutInfo;//踢人
    public MsgBaseInfo userKickAwayInfo;
    public MsgBaseInfo userPullToBlackListInfo;//拉黑
    public MsgBaseInfo inviteVoicePk;//邀请语音PK
    public MsgBaseInfo endVoicePk;//结束语音PK
    public MsgBaseInfo inviteVoicePkOp;//不同意语音PK
    public MsgBaseInfo avatarPoseActionInfo;//主播端通知观众端摄像头操作消息
    public MsgBaseInfo sPeakBanInfo;//禁言
    public MsgBaseInfo unSpeakBanInfo;//取消禁言
    public MsgBaseInfo skillAllSpeakInfo;//全服发言
    public MsgBaseInfo clearMicStatueUserInfo;//清除麦上用户状态
    public MsgBaseInfo connectSuccessUserInfo;//连麦消息
    public MsgBaseInfo connectHangupUserInfo;//挂麦消息
    public MsgBaseInfo micConnectSuccessInfo;
    public MsgBaseInfo anchorStepOutInfo;//结束直播
    public MsgBaseInfo micCloseInfo;//关闭直播
    public MsgBaseInfo dialogInfo;//天空雷达或天空红包投放消息
    public MsgBaseInfo anchorComeBackInfo;//主播回来的消息
    public MsgBaseInfo anchorRejectMicInfo;
    public MsgBaseInfo anchorExpCardInfo;//送周星卡
    public MsgBaseInfo starCardAct;//送周星卡广播
    public MsgBaseInfo hideDiceMsgInfo;//隐藏扔骰子消息
    public MsgBaseInfo prizeGoldenEggs;//砸蛋消息工会
    public MsgBaseInfo magicPrizeInfo;
    public MsgBaseInfo openNobInfo;
    public MsgBaseInfo actCompletedInfo;
    public MsgBaseInfo liveExit;//直播间退出
    public MsgBaseInfo liveErrorExit;//直播间退出（app退入后台）
    public MsgBaseInfo micHandshakeInfo;//麦上观众握手消息
    public MsgBaseInfo officialVoiceRoomInfo;
    public MsgBaseInfo bombCreateInfo;//创建炸弹
    public MsgBaseInfo bombInviteAnchorInfo;//三人邀请消息
    public MsgBaseInfo bombAnchorGaminginfo;
    public MsgBaseInfo bombEndInfo;//三人游戏结束
    public MsgBaseInfo p2pMsgAnalyseInfo;//坐席与助理互动的消息
    public MsgBaseInfo p2pGifEmotionInfo;
    public MsgBaseInfo p2pBlackFamilyHead;
    public MsgBaseInfo roomGifEmotionInfo;//会议室开启一对一通话会发送gif表情
    public MsgBaseInfo p2pPKInvitation;//会议室發起一對一PK邀請 主播到发起pk
    public MsgBaseInfo p2pPKInvitationAnswer;//回應註冊會員主播的PK請求 主播到应答pk
    public MsgBaseInfo p2pLoveGift;//一对一pk赠送爱心礼物
    public MsgBaseInfo roomTjFloatingScreenInfo;//挑机浮屏
    public MsgBaseInfo updateActInfo;//更新周星榜活动倒计时
    public MsgBaseInfo redEnvelopGrdbEndInfo;//天空红包结束
    public MsgBaseInfo priCancelPKInvitationInfo;//主播拉取消息，发起pk未应答时消息状态取消
    public MsgBaseInfo pkMvpLikeInfo;//主播一键制造点赞特效
    public MsgBaseInfo voiceRoomMicUserInfo;//语音连麦
    public MsgBaseInfo petMoodInfo;//收到的消息主播更新心情
    public MsgBaseInfo familyPkStartInfo;//家族开始
    public MsgBaseInfo familyPkEndInfo;//家族结束
    public MsgBaseInfo familyPkReplayInfo;//家族pk回放
    public MsgBaseInfo treasureBox;
    public MsgBaseInfo throwDice;//投骰子
    public MsgBaseInfo testVideoInfo;

    /**
     * 用户下麦
     */
    public boolean isMicAnchorHangup = false;
    /**
     * 用户接麦
     */
    public boolean isMicAnchorAgree = false;
    /**
     * Defaults to 0 when nothing assigns it; unlike the two booleans above it has no explicit
     * initialiser.
     */
    public int isMicVoiceType;

    //设置进入直播间最小level
    public List<MsgBaseInfo> userHigherEnterInfo;

    /**
     * Initialised empty like the earlier lists, whereas userHigherEnterInfo just above has no
     * initialiser and stays null until assigned, so that list alone needs a null check.
     */
    public List<MsgBaseInfo> faceVoiceRoomInfos = new ArrayList<>();//将视频直播转成语音直播
    /**
     * Like the other single-message fields, these four stay null until a message of their kind is
     * set.
     */
    public MsgBaseInfo showKTVStatusInfo;//显示二级房间
    public MsgBaseInfo starLightInfo;//星能
    public MsgBaseInfo answerQuestionInfo;// 回答问题
    public MsgBaseInfo answerEndInfo;// 回答问题结束
}
