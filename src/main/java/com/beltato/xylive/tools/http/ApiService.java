/*
 * Declares the app's backend HTTP calls as a Retrofit interface, with one method per endpoint and
 * each returning an RxJava Observable of the decoded reply. Most methods are form-encoded POSTs:
 * the caller's string map becomes the request body, and the reply is decoded into a ResultInfo
 * envelope whose type argument names the payload class. Two general methods take any URL with a
 * map of form fields or query values. A few GETs use fixed paths, query values or headers and
 * return either raw text or a bare bean with no envelope. The interface holds no state and sets no
 * order of calls; each call is independent.
 */
package com.beltato.xylive.tools.http;

import com.beltato.xylive.bean.AuthInfo;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.DomainInfo;
import com.beltato.xylive.bean.Family;
import com.beltato.xylive.bean.IMMsgDataInfo;
import com.beltato.xylive.bean.LocalUserInfo;
import com.beltato.xylive.bean.QQUnionidInfo;
import com.beltato.xylive.bean.UserSpaceLiveImg;
import com.beltato.xylive.bean.request.UpdateUserInfoRequestInfo;
import com.beltato.xylive.bean.respone.AdInfoResInfo;
import com.beltato.xylive.bean.respone.AnalyseMsgResInfo;
import com.beltato.xylive.bean.respone.AuthInfoResultInfo;
import com.beltato.xylive.bean.respone.BlackActionREsultInfo;
import com.beltato.xylive.bean.respone.CashWithdrawResponseInfo;
import com.beltato.xylive.bean.respone.DMListResInfo;
import com.beltato.xylive.bean.respone.GetAuthDataResultInfo;
import com.beltato.xylive.bean.respone.GetChatContentResultInfo;
import com.beltato.xylive.bean.respone.GetLiveLuckyEggResultInfo;
import com.beltato.xylive.bean.respone.GetLiveParameterResultInfo;
import com.beltato.xylive.bean.respone.GetMfGiftResultInfo;
import com.beltato.xylive.bean.respone.GetNewUserGiftResponseInfo;
import com.beltato.xylive.bean.respone.LiveBandRresultInfo;
import com.beltato.xylive.bean.respone.LiveEndSendStarGiftResInfo;
import com.beltato.xylive.bean.respone.LiveGameVerifCodeResultInfo;
import com.beltato.xylive.bean.respone.LiveRoomEnterResultInfo;
import com.beltato.xylive.bean.respone.MyTeamMatesResInfo;
import com.beltato.xylive.bean.respone.OfficialVoiceListResultInfo;
import com.beltato.xylive.bean.respone.PresetResultInfo;
import com.beltato.xylive.bean.respone.PresetSecResultInfo;
import com.beltato.xylive.bean.respone.RealNameAuthResultInfo;
import com.beltato.xylive.bean.respone.RecommentRoomListResInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.SeachVocieLiveResInfo;
import com.beltato.xylive.bean.respone.ServerTimeRessultInfo;
import com.beltato.xylive.bean.respone.ShareConfigResInfo;
import com.beltato.xylive.bean.respone.SmartTjResponseInfo;
import com.beltato.xylive.bean.respone.SysResuorceListResultInfo;
import com.beltato.xylive.bean.respone.UpdateVersionResultInfo;
import com.beltato.xylive.bean.respone.UserCommitVoteResInfo;
import com.beltato.xylive.bean.respone.UserGameOrderResInfo;
import com.beltato.xylive.bean.respone.UserSpaceResultInfo;
import com.beltato.xylive.bean.respone.VoiceLivePKRankResInfo;
import com.beltato.xylive.bean.respone.VoiceLivePKResInfo;
import com.beltato.xylive.bean.respone.VoteResultResInfo;
import com.beltato.xylive.bean.respone.interactiongift.CompletedAdventureTaskOrderResponse;
import com.beltato.xylive.bean.respone.interactiongift.GetLiveAdventureTaskOrderResponse;
import com.beltato.xylive.bean.respone.interactiongift.GetLiveAdventureTaskResponse;
import com.beltato.xylive.bean.respone.interactiongift.LiveAdventureExtractTaskResponse;
import com.beltato.xylive.bean.respone.mxt.JoinWaitingAreaResInfo;
import com.beltato.xylive.bean.respone.mxt.QuickRoomResInfo;
import com.beltato.xylive.bean.respone.official.BeginTeamPKResponse;
import com.beltato.xylive.bean.respone.official.CommonWordsResponse;
import com.beltato.xylive.bean.respone.official.GetCompereList;
import com.beltato.xylive.bean.respone.official.OfficialCluesInfoResultInfo;
import com.beltato.xylive.bean.respone.official.SXBusinessCardRespone;
import com.beltato.xylive.bean.respone.official.SearchCompereList;
import com.beltato.xylive.bean.respone.official.TeamPkTimeResponse;
import com.beltato.xylive.bean.respone.official.UpMicResponse;
import com.beltato.xylive.bean.respone.official.UpPostionQueue;
import com.beltato.xylive.bean.respone.official.UserOnPostionResponse;
import com.beltato.xylive.bean.respone.official.VoiceRoomFansUserRankResponse;
import com.beltato.xylive.bean.respone.official.boss.BossInfoResponse;
import com.beltato.xylive.bean.respone.official.boss.SwithBossOpResponse;
import com.beltato.xylive.bean.respone.pet.PetInfoResponseInfo;
import com.beltato.xylive.bean.respone.play.HandUpActionResultInfo;
import com.beltato.xylive.bean.respone.play.HandUpListResultInfo;
import com.beltato.xylive.bean.respone.play.InviteCpResultInfo;
import com.beltato.xylive.bean.respone.play.MyCpListResultInfo;
import com.beltato.xylive.bean.respone.play.PlayCluesInfosResultInfo;
import com.beltato.xylive.bean.respone.play.PlayIMResultInfo;
import com.beltato.xylive.bean.respone.play.PlayInfoContentResultInfo;
import com.beltato.xylive.bean.respone.play.PlayKillGlobalConfigResultInfo;
import com.beltato.xylive.bean.respone.play.PlayKillUseSkillResultInfo;
import com.beltato.xylive.bean.respone.play.PlayMapsResultInfo;
import com.beltato.xylive.bean.respone.play.PlayOtherResourceResultInfo;
import com.beltato.xylive.bean.respone.play.PlayPropsResultInfo;
import com.beltato.xylive.bean.respone.play.PlayRoleChapterInfosResultInfo;
import com.beltato.xylive.bean.respone.play.PlayStoreListResultInfo;
import com.beltato.xylive.bean.respone.play.PlayTeamInfosResultInfo;
import com.beltato.xylive.bean.respone.play.PlayUserLogListResultInfo;
import com.beltato.xylive.bean.respone.play.PrivateChatGroupResultInfo;
import com.beltato.xylive.bean.respone.play.ReponseCpResultInfo;
import com.beltato.xylive.bean.respone.play.ScriptFillInviteResponseInfo;
import com.beltato.xylive.bean.respone.play.SearchLabelListResultInfo;
import com.beltato.xylive.bean.respone.play.SendSkillFreeGiftResultInfo;
import com.beltato.xylive.bean.respone.play.base.PlayKillMsgInfo;
import com.beltato.xylive.bean.yxmsg.NearByNewAnchorInfo;
import com.beltato.xylive.mxt.function.bean.response.AppointmentInfoOpRespInfo;
import com.beltato.xylive.mxt.function.bean.response.AppointmentInfoRespInfo;
import com.beltato.xylive.mxt.function.bean.response.AppointmentListRespInfo;
import com.beltato.xylive.mxt.function.bean.response.CreateAppointmentRoomRespInfo;
import com.beltato.xylive.mxt.function.bean.response.CreateRoomRespInfo;
import com.beltato.xylive.mxt.function.bean.response.DMOpenBookGameRoomRespInfo;
import com.beltato.xylive.mxt.function.bean.response.DmCoverPositonRespInfo;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfo;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfoV2;
import com.beltato.xylive.mxt.function.bean.response.GetUserResourceCountResultInfo;
import com.beltato.xylive.mxt.function.bean.response.HeartResInfo;
import com.beltato.xylive.mxt.function.bean.response.LoginUserRespInfo;
import com.beltato.xylive.mxt.function.bean.response.MyBlacksRespInfo;
import com.beltato.xylive.mxt.function.bean.response.MyFansRespInfo;
import com.beltato.xylive.mxt.function.bean.response.MyFocusRespInfo;
import com.beltato.xylive.mxt.function.bean.response.MyFriendListRespInfo;
import com.beltato.xylive.mxt.function.bean.response.OpTeamMicRespInfo;
import com.beltato.xylive.mxt.function.bean.response.SysMsgResultInfo;
import com.beltato.xylive.mxt.function.bean.response.TjListResInfo;
import com.beltato.xylive.mxt.function.bean.response.UserBlackWhiteListRespInfo;
import com.beltato.xylive.mxt.function.bean.response.UserSearchRespInfo;

import java.util.ArrayList;
import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;
import retrofit.http.QueryMap;
import retrofit.http.Url;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime from these annotations, so each method needs a
 * Retrofit instance with a base URL, a call adapter for rx.Observable and a converter for the
 * declared reply type. No request goes out until the Observable is subscribed to. Each new
 * subscription sends the request again, so subscribing twice sends it twice. Paths without a
 * leading slash resolve against the base URL like a relative link. For example, with base path
 * /api/, "like" becomes /api/like. A path with a leading slash resolves from the host root and
 * drops the base path.
 */
public interface ApiService {

    /**
     * post请求
     *
     * @param url
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> generalHttpRequestPost(@Url String url, @FieldMap Map<String, String> params);

    /**
     * get请求
     *
     * @param url
     * @param params
     * @return
     */
    @GET
    Observable<String> generalHttpRequestGet(@Url String url, @QueryMap Map<String, String> params);

    /**
     * The map entries are URL-encoded into the form body as key=value pairs joined by &. For
     * example, {"a":"1","b":"x y"} becomes a=1&b=x+y, in the map's iteration order. The reply
     * payload is decoded as LiveAdventureExtractTaskResponse.
     */
    @FormUrlEncoded
    @POST("LiveAdventureExtractTask")
    Observable<ResultInfo<LiveAdventureExtractTaskResponse>> LiveAdventureExtractTask(
            @FieldMap Map<String, String> params);

    /**
     * Posts to a bare single-segment path like the other adventure-task calls here, so it sits
     * directly under the base URL with no sub-folder.
     */
    @FormUrlEncoded
    @POST("CompletedAdventureTaskOrder")
    Observable<ResultInfo<CompletedAdventureTaskOrderResponse>> CompletedAdventureTaskOrder(
            @FieldMap Map<String, String> params);

    /**
     * 获得冒险任务订单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("GetLiveAdventureTaskOrder")
    Observable<ResultInfo<GetLiveAdventureTaskOrderResponse>> GetLiveAdventureTaskOrder(
            @FieldMap Map<String, String> params);

    /**
     * 获得冒险任务信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("GetLiveAdventureTask")
    Observable<ResultInfo<GetLiveAdventureTaskResponse>> GetLiveAdventureTask(
            @FieldMap Map<String, String> params);

    /**
     * Declares the raw ResultInfo type, so the converter gets no payload type. Only the envelope's
     * own fields have a known shape.
     */
    @FormUrlEncoded
    @POST("SetLiveAdventureTask")
    Observable<ResultInfo> SetLiveAdventureTask(
            @FieldMap Map<String, String> params);


    /**
     * 检测认证
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("sys/GetAuthData")
    Observable<ResultInfo<GetAuthDataResultInfo>> GetAuthData(
            @FieldMap Map<String, String> params);


    /**
     * 支付宝实名认证
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("sys/AlipayAuth")
    Observable<ResultInfo<AuthInfoResultInfo>> commitAlipayAuth(
            @FieldMap Map<String, String> params);


    /**
     * 支付宝实名认证回调
     *
     * @param params
     * @return
     */

    @FormUrlEncoded
    @POST("sys/AlipayAuthCallback")
    Observable<ResultInfo<AuthInfoResultInfo>> requestAlipayAuthNewCallback(
            @FieldMap Map<String, String> params);


    /**
     * Unprefixed path decoded into RealNameAuthResultInfo, whereas the sys/ real-name calls above
     * decode into AuthInfoResultInfo.
     */
    @FormUrlEncoded
    @POST("CommitAuthInfo")
    Observable<ResultInfo<RealNameAuthResultInfo>> commitAuthInfo(
            @FieldMap Map<String, String> params);


    /**
     * Resolves to a different URL from sys/AlipayAuth above and has a different reply type; the
     * two are not interchangeable.
     */
    @FormUrlEncoded
    @POST("AlipayAuthInfo")
    Observable<ResultInfo<RealNameAuthResultInfo>> commitAlipayAuthInfo(
            @FieldMap Map<String, String> params);

    /**
     * 华为实名认证
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("sys/HuaweiAuth")
    Observable<ResultInfo<AuthInfoResultInfo>> commitHuaweiAuth(
            @FieldMap Map<String, String> params);


    /**
     * 完成冒险任务宝箱领取
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("GetLiveLuckyEgg")
    Observable<ResultInfo<GetLiveLuckyEggResultInfo>> GetLiveLuckyEgg(
            @FieldMap Map<String, String> params);

    /**
     * 礼物板接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("GetMfGift")
    Observable<ResultInfo<GetMfGiftResultInfo>> GetMfGift(
            @FieldMap Map<String, String> params);


    /**
     * Payload is LiveBandRresultInfo. MessageBanUpdate further down uses a different path and
     * returns only the raw envelope.
     */
    @FormUrlEncoded
    @POST("SpeakBanUpdate")
    Observable<ResultInfo<LiveBandRresultInfo>> getSpeakBanUpdate(
            @FieldMap Map<String, String> params);


    /**
     * The "SkApp/" segment is appended under the base path, so with base path /api/ the request
     * goes to /api/SkApp/QuickJoinRoom.
     */
    @FormUrlEncoded
    @POST("SkApp/QuickJoinRoom")
    Observable<ResultInfo<QuickRoomResInfo>> getQuickRoom(
            @FieldMap Map<String, String> params);

    /**
     * 直播间阵营设置及阵营数量效验
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("SkCommon/OpTeamMicr")
    Observable<ResultInfo<OpTeamMicRespInfo>> OpTeamMicr(
            @FieldMap Map<String, String> params);


    /**
     * Raw envelope only; the reply carries no typed payload.
     */
    @FormUrlEncoded
    @POST("sys/UserDestory")
    Observable<ResultInfo> UserDestory(
            @FieldMap Map<String, String> params);

    /**
     * One subscription sends one heartbeat request. The interface does nothing to repeat it, so
     * any periodic sending has to come from how the Observable is scheduled or re-subscribed.
     */
    @FormUrlEncoded
    @POST("sys/UserOnlineHeart")
    Observable<ResultInfo<HeartResInfo>> UserOnlineHeart(
            @FieldMap Map<String, String> params);


    /**
     * 查询直播间信息v2
     */
    @FormUrlEncoded
    @POST("SkCommon/PlayerRoomInfoV2")
    Observable<ResultInfo<FullScreenTeamRoomInfoV2>> getPlayerRoomInfoV2(
            @FieldMap Map<String, String> params);


    /**
     * Returns an AppointmentInfoOpRespInfo payload. What the operation does is decided entirely by
     * the fields the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("SkApp/OpBookGameRoom")
    Observable<ResultInfo<AppointmentInfoOpRespInfo>> appointmentInfoOp(
            @FieldMap Map<String, String> params);


    /**
     * Shares AppointmentListRespInfo with MyBookGameRoomList and BookGameRoomList below, so one
     * payload shape serves all three list endpoints.
     */
    @FormUrlEncoded
    @POST("SkApp/JoinBookGameRoomList")
    Observable<ResultInfo<AppointmentListRespInfo>> getApplyAppointmentTeamList(
            @FieldMap Map<String, String> params);


    /**
     * 查看用户预约开黑房间信息
     */
    @FormUrlEncoded
    @POST("SkApp/BookPlayerRoomInfo")
    Observable<ResultInfo<AppointmentInfoRespInfo>> getAppointmentRoomInfo(
            @FieldMap Map<String, String> params);


    /**
     * 获得用户所在的预约开黑房间列表
     */
    @FormUrlEncoded
    @POST("SkApp/MyBookGameRoomList")
    Observable<ResultInfo<AppointmentListRespInfo>> getMimeAppointmentTeamList(
            @FieldMap Map<String, String> params);


    /**
     * 平台上的预约开黑房间列表
     */
    @FormUrlEncoded
    @POST("SkApp/BookGameRoomList")
    Observable<ResultInfo<AppointmentListRespInfo>> getAppointmentRoomList(
            @FieldMap Map<String, String> params);


    /**
     * 房间队列
     */
    @FormUrlEncoded
    @POST("SkApp/ScreenTeamList")
    Observable<ResultInfo<RecommentRoomListResInfo>> getScreenTeamList(
            @FieldMap Map<String, String> params);


    /**
     * Single-segment relative path under the base URL; returns the raw envelope.
     */
    @FormUrlEncoded
    @POST("like")
    Observable<ResultInfo> like(
            @FieldMap Map<String, String> params);


    /**
     * Returns the raw envelope. The same path is reached whatever kind of item is reported; any
     * difference travels only in the map fields.
     */
    @FormUrlEncoded
    @POST("report")
    Observable<ResultInfo> reportShuoshuoOrImg(
            @FieldMap Map<String, String> params);


    /**
     * Returns the raw envelope. As with report, the target kind is carried only in the form
     * fields.
     */
    @FormUrlEncoded
    @POST("delete")
    Observable<ResultInfo> deletePicOrShuoshuo(
            @FieldMap Map<String, String> params);

    /**
     * The Index endpoint is posted to with a raw envelope reply; the payload shape is left to the
     * converter's untyped handling.
     */
    @FormUrlEncoded
    @POST("Index")
    Observable<ResultInfo> dataCollect(
            @FieldMap Map<String, String> params);

    /**
     * 合唱申请
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("official/KSong")
    Observable<ResultInfo> KSong(
            @FieldMap Map<String, String> params);

    /**
     * 开黑房间基本数据
     */
    @FormUrlEncoded
    @POST("SkCommon/PlayerRoomInfo")
    Observable<ResultInfo<FullScreenTeamRoomInfo>> getPlayerRoomInfo(
            @FieldMap Map<String, String> params);


    /**
     * Under sys/, so with base path /api/ the request goes to /api/sys/ShareConfig.
     */
    @FormUrlEncoded
    @POST("sys/ShareConfig")
    Observable<ResultInfo<ShareConfigResInfo>> getShareConfig(
            @FieldMap Map<String, String> params);


    /**
     * 获得我的队友列表
     */
    @FormUrlEncoded
    @POST("MyTeamMates")
    Observable<ResultInfo<MyTeamMatesResInfo>> getMyTeamMates(
            @FieldMap Map<String, String> params);

    /**
     * Same reply type as AdCenter/AdInfo further down, but a different path under sys/.
     */
    @FormUrlEncoded
    @POST("sys/AdInfo")
    Observable<ResultInfo<AdInfoResInfo>> getMxtAdInfo(
            @FieldMap Map<String, String> params);


    /**
     * Pairs with HandupList below; both sit under SkCommon/ but decode into different payload
     * classes.
     */
    @FormUrlEncoded
    @POST("SkCommon/Handup")
    Observable<ResultInfo<HandUpActionResultInfo>> toHandUpAction(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SkCommon/HandupList")
    Observable<ResultInfo<HandUpListResultInfo>> getHandUpList(
            @FieldMap Map<String, String> params);

    /**
     * Request side of the CP exchange. ResponeCP below is the answering call, and each has its own
     * result class.
     */
    @FormUrlEncoded
    @POST("SkApp/RequestCP")
    Observable<ResultInfo<InviteCpResultInfo>> toInviteCp(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SkApp/ResponeCP")
    Observable<ResultInfo<ReponseCpResultInfo>> toResponseCp(
            @FieldMap Map<String, String> params);


    /**
     * Returns a MyCpListResultInfo payload.
     */
    @FormUrlEncoded
    @POST("SkApp/MyCP")
    Observable<ResultInfo<MyCpListResultInfo>> getMyCP(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SkCommon/SearchLabel")
    Observable<ResultInfo<SearchLabelListResultInfo>> getSearchLabelList(
            @FieldMap Map<String, String> params);

    /**
     * RoomList, RecommentRoomList and ScreenTeamList all decode into RecommentRoomListResInfo, so
     * the caller reads the same list shape from each.
     */
    @FormUrlEncoded
    @POST("SkApp/RoomList")
    Observable<ResultInfo<RecommentRoomListResInfo>> getRoomList(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SkApp/RecommentRoomList")
    Observable<ResultInfo<RecommentRoomListResInfo>> getRecommentRoomList(
            @FieldMap Map<String, String> params);


    /**
     * Returns PrivateChatGroupResultInfo. JoinPrivateChat and OutPrivateChat below return only the
     * raw envelope.
     */
    @FormUrlEncoded
    @POST("SkCommon/PrivateChatGroup")
    Observable<ResultInfo<PrivateChatGroupResultInfo>> getRoomChatList(
            @FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("SkCommon/JoinPrivateChat")
    Observable<ResultInfo> JoinPrivateChat(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SkCommon/OutPrivateChat")
    Observable<ResultInfo> OutPrivateChat(
            @FieldMap Map<String, String> params);

    /**
     * Posts to SkCommon/ScreenInfo and decodes a PlayInfoContentResultInfo payload.
     */
    @FormUrlEncoded
    @POST("SkCommon/ScreenInfo")
    Observable<ResultInfo<PlayInfoContentResultInfo>> getPlayInfoContent(
            @FieldMap Map<String, String> params);

    /**
     * Single-segment path at the base URL, unlike the other voice-room calls, which sit under
     * official/.
     */
    @FormUrlEncoded
    @POST("officialVoiceList")
    Observable<ResultInfo<OfficialVoiceListResultInfo>> officialVoiceList(
            @FieldMap Map<String, String> params);

    /**
     * 获取房间麦序队列
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("official/UpPostionQueue")
    Observable<ResultInfo<UpPostionQueue>> getUpPostionQueue(
            @FieldMap Map<String, String> params);

    /**
     * 直播间上麦下麦
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("official/VoiceLiveComm")
    Observable<ResultInfo<UpMicResponse>> toVoiceLiveComm(
            @FieldMap Map<String, String> params);

    /**
     * 创建预约开黑房间
     */
    @FormUrlEncoded
    @POST("SkApp/BookOpenGameRoom")
    Observable<ResultInfo<CreateAppointmentRoomRespInfo>> toCreateAppointmentRoom(
            @FieldMap Map<String, String> params);

    /**
     * First of several SkH5/ paths; each is appended under the base path like the SkApp/ ones.
     */
    @FormUrlEncoded
    @POST("SkH5/UserMap")
    Observable<ResultInfo<PlayMapsResultInfo>> getMyMaps(
            @FieldMap Map<String, String> params);

    /**
     * Resolves to sys/UpdatePersonalData, a different URL from the unprefixed UpdatePersonalData
     * used by two methods further down.
     */
    @FormUrlEncoded
    @POST("sys/UpdatePersonalData")
    Observable<ResultInfo> toUpDataUserInfo(
            @FieldMap Map<String, String> params);

    /**
     * The leading slash makes this resolve from the host root. With base path /api/ the request
     * goes to /sys/UserPhoneInfo, not /api/sys/UserPhoneInfo.
     */
    @FormUrlEncoded
    @POST("/sys/UserPhoneInfo")
    Observable<ResultInfo> toCollectUserInfo(
            @FieldMap Map<String, String> params);

    /**
     * Decodes into PlayKillMsgInfo, the same payload class as UserSendProp below.
     */
    @FormUrlEncoded
    @POST("SkApp/UserSendClues")
    Observable<ResultInfo<PlayKillMsgInfo>> toTalkClues(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SkApp/UserSendProp")
    Observable<ResultInfo<PlayKillMsgInfo>> toUserPassProp(
            @FieldMap Map<String, String> params);

    /**
     * Posts to SkApp/PlayerGetUserUseLog and decodes a PlayUserLogListResultInfo payload.
     */
    @FormUrlEncoded
    @POST("SkApp/PlayerGetUserUseLog")
    Observable<ResultInfo<PlayUserLogListResultInfo>> getPlayUserLogList(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SkH5/UserClues")
    Observable<ResultInfo<PlayCluesInfosResultInfo>> getMyCluess(
            @FieldMap Map<String, String> params);

    /**
     * Raw envelope only; UserFavoriteClues returns no typed payload.
     */
    @FormUrlEncoded
    @POST("SkH5/UserFavoriteClues")
    Observable<ResultInfo> toCollectClues(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SkH5/UserScreen")
    Observable<ResultInfo<PlayRoleChapterInfosResultInfo>> getMyRoleChapterInfos(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SkH5/UserOtherResource")
    Observable<ResultInfo<PlayOtherResourceResultInfo>> getMyOtherResource(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SkH5/UserProp")
    Observable<ResultInfo<PlayPropsResultInfo>> getMyProps(
            @FieldMap Map<String, String> params);

    /**
     * Posts to SkApp/UseSkill and decodes a PlayKillUseSkillResultInfo payload.
     */
    @FormUrlEncoded
    @POST("SkApp/UseSkill")
    Observable<ResultInfo<PlayKillUseSkillResultInfo>> toPlayKillUseSkill(
            @FieldMap Map<String, String> params);

    /**
     * Posts to SkCommon/SKGlobalConfig and decodes a PlayKillGlobalConfigResultInfo payload.
     */
    @FormUrlEncoded
    @POST("SkCommon/SKGlobalConfig")
    Observable<ResultInfo<PlayKillGlobalConfigResultInfo>> getPlayKillGlobalConfig(
            @FieldMap Map<String, String> params);

    /**
     * Under tj/, a prefix no other method here uses.
     */
    @FormUrlEncoded
    @POST("tj/SmartTj")
    Observable<ResultInfo<SmartTjResponseInfo>> SmartTj(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SkCommon/VoteResult")
    Observable<ResultInfo<VoteResultResInfo>> getVoteResult(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SkApp/TJGameRoomList ")
    Observable<ResultInfo<TjListResInfo>> GetTjList(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SkCommon/SearchScreen")
    Observable<ResultInfo<PlayStoreListResultInfo>> getPlayStoreList(
            @FieldMap Map<String, String> params);

    /**
     * Returns UserCommitVoteResInfo. The tally comes from a separate call, SkCommon/VoteResult,
     * which decodes into VoteResultResInfo.
     */
    @FormUrlEncoded
    @POST("SkApp/UserCommitVote")
    Observable<ResultInfo<UserCommitVoteResInfo>> UserCommitVote(
            @FieldMap Map<String, String> params);

    /**
     * Posts to SkApp/ConfirmCoverPostion and decodes a ScriptFillInviteResponseInfo payload.
     */
    @FormUrlEncoded
    @POST("SkApp/ConfirmCoverPostion")
    Observable<ResultInfo<ScriptFillInviteResponseInfo>> ConfirmCoverPostion(
            @FieldMap Map<String, String> params);

    /**
     * ExchangeRole and ExchangeRoleACK both decode into PlayIMResultInfo, the payload class shared
     * by many SkApp/ and SkDM/ game calls.
     */
    @FormUrlEncoded
    @POST("SkApp/ExchangeRole")
    Observable<ResultInfo<PlayIMResultInfo>> ExchangeRole(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SkApp/ExchangeRoleACK")
    Observable<ResultInfo<PlayIMResultInfo>> ExchangeRoleACK(
            @FieldMap Map<String, String> params);

    /**
     * Sends the form map even though the reply is only server time.
     */
    @FormUrlEncoded
    @POST("sys/GetServerTime")
    Observable<ResultInfo<ServerTimeRessultInfo>> getServerTime(
            @FieldMap Map<String, String> params);


    /**
     * The leading slash resolves this from the host root, dropping any base path.
     */
    @FormUrlEncoded
    @POST("/sys/UserSearch")
    Observable<ResultInfo<UserSearchRespInfo>> UserSearch(
            @FieldMap Map<String, String> params);


    /**
     * Each of the sys/ relationship lists (fans, attention, black/white list, blacklist, friends)
     * decodes into its own response class.
     */
    @FormUrlEncoded
    @POST("sys/MyFans")
    Observable<ResultInfo<MyFansRespInfo>> getMyFansList(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sys/MyAttention")
    Observable<ResultInfo<MyFocusRespInfo>> getMyFocus(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sys/UserBlackWhiteList")
    Observable<ResultInfo<UserBlackWhiteListRespInfo>> getUserBlackWhiteList(
            @FieldMap Map<String, String> params);

    /**
     * Resolves to sys/Blacklist. The unprefixed Blacklist further down is a different URL that
     * decodes into a bare list of users.
     */
    @FormUrlEncoded
    @POST("sys/Blacklist")
    Observable<ResultInfo<MyBlacksRespInfo>> getMyBlacklist(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sys/MyFriends")
    Observable<ResultInfo<MyFriendListRespInfo>> getMyFriendList(
            @FieldMap Map<String, String> params);

    /**
     * Raw envelope only; the operation is chosen by the form fields.
     */
    @FormUrlEncoded
    @POST("official/RequestPostionOp")
    Observable<ResultInfo> toRequestPostionOp(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SkH5/UserGameOrder")
    Observable<ResultInfo<UserGameOrderResInfo>> getUserGameOrder(
            @FieldMap Map<String, String> params);

    /**
     * Single-segment relative path; decodes into UserSpaceResultInfo.
     */
    @FormUrlEncoded
    @POST("zone")
    Observable<ResultInfo<UserSpaceResultInfo>> getUserSpaceInfo(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SkApp/SendTacitValue")
    Observable<ResultInfo<SendSkillFreeGiftResultInfo>> toSendSkillFreeGift(
            @FieldMap Map<String, String> params);

    /**
     * TeamPkTimeResponse payload. The two-room PK time call below uses VoiceLivePKResInfo instead.
     */
    @FormUrlEncoded
    @POST("official/SetTeamPKTime")
    Observable<ResultInfo<TeamPkTimeResponse>> setTeamPKTime(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("official/SetTwoVoiceLivePKTime")
    Observable<ResultInfo<VoiceLivePKResInfo>> SetTwoVoiceLivePKTime(
            @FieldMap Map<String, String> params);

    /**
     * Each of these official/ setting calls (ClearPostionCharm, SetUserPostionLimit, SetCompere)
     * returns only the raw envelope.
     */
    @FormUrlEncoded
    @POST("official/ClearPostionCharm")
    Observable<ResultInfo> clearPostionCharm(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("official/SetUserPostionLimit")
    Observable<ResultInfo> toSetUserPostionLimit(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("official/SetCompere")
    Observable<ResultInfo> toSetCompere(
            @FieldMap Map<String, String> params);

    /**
     * Decodes into SwithBossOpResponse.
     */
    @FormUrlEncoded
    @POST("official/SwitchOp")
    Observable<ResultInfo<SwithBossOpResponse>> switchBossOrPk(
            @FieldMap Map<String, String> params);

    /**
     * Search and plain compere lists each have their own response class.
     */
    @FormUrlEncoded
    @POST("official/SearchCompereList")
    Observable<ResultInfo<SearchCompereList>> getSearchCompereList(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("official/GetCompereList")
    Observable<ResultInfo<GetCompereList>> getGetCompereList(
            @FieldMap Map<String, String> params);

    /**
     * Posts to official/SXBusinessCard and decodes an SXBusinessCardRespone payload.
     */
    @FormUrlEncoded
    @POST("official/SXBusinessCard")
    Observable<ResultInfo<SXBusinessCardRespone>> SXBusinessCard(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("official/Decorate")
    Observable<ResultInfo> toDecorate(
            @FieldMap Map<String, String> params);

    /**
     * Reads clues into OfficialCluesInfoResultInfo. EditScriptSkillClues below writes through the
     * same official/ folder and returns only the envelope.
     */
    @FormUrlEncoded
    @POST("official/GetScriptSkillClues")
    Observable<ResultInfo<OfficialCluesInfoResultInfo>> getCluesInfo(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("official/EditScriptSkillClues")
    Observable<ResultInfo> editCluesInfo(
            @FieldMap Map<String, String> params);

    /**
     * BeginTeamPK, CloseTeamPK and ReadyTeamPK all decode into BeginTeamPKResponse.
     */
    @FormUrlEncoded
    @POST("official/BeginTeamPK")
    Observable<ResultInfo<BeginTeamPKResponse>> BeginTeamPK(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("official/CloseTeamPK")
    Observable<ResultInfo<BeginTeamPKResponse>> CloseTeamPK(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("official/ReadyTeamPK")
    Observable<ResultInfo<BeginTeamPKResponse>> ReadyTeamPK(
            @FieldMap Map<String, String> params);

    /**
     * Posts to official/UserOnPostion and decodes a UserOnPostionResponse payload.
     */
    @FormUrlEncoded
    @POST("official/UserOnPostion")
    Observable<ResultInfo<UserOnPostionResponse>> userOnPostionSuccess(
            @FieldMap Map<String, String> params);

    /**
     * Posts to official/GetBossPostionInfo and decodes a BossInfoResponse payload.
     */
    @FormUrlEncoded
    @POST("official/GetBossPostionInfo")
    Observable<ResultInfo<BossInfoResponse>> getBossInfo(
            @FieldMap Map<String, String> params);

    /**
     * TeamPKRank and TwoTeamPKRank share VoiceLivePKRankResInfo.
     */
    @FormUrlEncoded
    @POST("official/TeamPKRank")
    Observable<ResultInfo<VoiceLivePKRankResInfo>> TeamPKRank(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("official/TwoTeamPKRank")
    Observable<ResultInfo<VoiceLivePKRankResInfo>> TwoTeamPKRank(
            @FieldMap Map<String, String> params);

    /**
     * CloseVoiceLivePK, RequestVoiceLivePK and RequestVoiceLivePKOp share VoiceLivePKResInfo with
     * SetTwoVoiceLivePKTime and RequestSetTwoVoiceLivePKTime.
     */
    @FormUrlEncoded
    @POST("official/CloseVoiceLivePK")
    Observable<ResultInfo<VoiceLivePKResInfo>> CloseVoiceLivePK(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("official/RequestVoiceLivePK")
    Observable<ResultInfo<VoiceLivePKResInfo>> RequestVoiceLivePK(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("official/RequestVoiceLivePKOp")
    Observable<ResultInfo<VoiceLivePKResInfo>> RequestVoiceLivePKOp(
            @FieldMap Map<String, String> params);

    /**
     * Raw envelope only; the notice text travels in the form fields.
     */
    @FormUrlEncoded
    @POST("official/VoiceLiveEditNotice")
    Observable<ResultInfo> editVoiceLiveNotice(
            @FieldMap Map<String, String> params);

    /**
     * Posts to official/FansRanking and decodes a VoiceRoomFansUserRankResponse payload.
     */
    @FormUrlEncoded
    @POST("official/FansRanking")
    Observable<ResultInfo<VoiceRoomFansUserRankResponse>> FansRanking(
            @FieldMap Map<String, String> params);

    /**
     * Posts to official/SeachVocieLiveRoom and decodes a SeachVocieLiveResInfo payload.
     */
    @FormUrlEncoded
    @POST("official/SeachVocieLiveRoom")
    Observable<ResultInfo<SeachVocieLiveResInfo>> SeachVocieLiveRoom(
            @FieldMap Map<String, String> params);

    /**
     * Read and edit share CommonWordsResponse, so an edit's reply has the same shape as a read.
     */
    @FormUrlEncoded
    @POST("official/CommonExpress")
    Observable<ResultInfo<CommonWordsResponse>> CommonExpress(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("official/EditCommonExpress")
    Observable<ResultInfo<CommonWordsResponse>> EditCommonExpress(
            @FieldMap Map<String, String> params);

    /**
     * Posts to sys/SysResource and decodes a SysResuorceListResultInfo payload.
     */
    @FormUrlEncoded
    @POST("sys/SysResource")
    Observable<ResultInfo<SysResuorceListResultInfo>> getSysResource(
            @FieldMap Map<String, String> params);

    /**
     * Plain GET from the host root with two query values. For example, dn="a" and ip="b" give
     * /d?dn=a&ip=b. A null argument omits that query pair, and the body comes back as raw text.
     */
    @GET("/d")
    Observable<String> getBsyPull(@Query("dn") String domain, @Query("ip") String ip);


    /**
     * Posts to GetLiveParameter and decodes a GetLiveParameterResultInfo payload.
     */
    @FormUrlEncoded
    @POST("GetLiveParameter")
    Observable<ResultInfo<GetLiveParameterResultInfo>> getLiveParameter(
            @FieldMap Map<String, String> params);

    /**
     * Login calls under sys/ decode into LoginUserRespInfo. LoginOnTel and LoginOnTelCode further
     * down are unprefixed and decode into LocalUserInfo.
     */
    @FormUrlEncoded
    @POST("sys/LoginOnThird")
    Observable<ResultInfo<LoginUserRespInfo>> getLoginOnThird(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sys/TelLogin ")
    Observable<ResultInfo<LoginUserRespInfo>> toTelLogin(
            @FieldMap Map<String, String> params);

    /**
     * The leading slash resolves from the host root, unlike the other sys/ calls near it.
     */
    @FormUrlEncoded
    @POST("/sys/InvitePlayBindUser")
    Observable<ResultInfo> toInvitePlayBindUser(
            @FieldMap Map<String, String> params);

    /**
     * Posts to sys/TelRegister and decodes a LoginUserRespInfo payload.
     */
    @FormUrlEncoded
    @POST("sys/TelRegister")
    Observable<ResultInfo<LoginUserRespInfo>> getRegisterComplete(
            @FieldMap Map<String, String> params);

    /**
     * The payload is declared as a String, so the converter reads the envelope's payload field as
     * text.
     */
    @FormUrlEncoded
    @POST("sys/GetMobileCode")
    Observable<ResultInfo<String>> getVerifyCode(
            @FieldMap Map<String, String> params);

    /**
     * Unprefixed path with a String payload, like UpdatePassWordBypd below.
     */
    @FormUrlEncoded
    @POST("TelChangePassword")
    Observable<ResultInfo<String>> getPwdBack(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UpdatePassWordBypd")
    Observable<ResultInfo<String>> getModifyPwd(
            @FieldMap Map<String, String> params);

    /**
     * Posts to sys/AutoLogin and decodes a LoginUserRespInfo payload.
     */
    @FormUrlEncoded
    @POST("sys/AutoLogin")
    Observable<ResultInfo<LoginUserRespInfo>> getAutoLogin(
            @FieldMap Map<String, String> params);

    /**
     * Resolves to sys/LoginOut. The unprefixed Logout further down is a separate URL with a String
     * payload.
     */
    @FormUrlEncoded
    @POST("sys/LoginOut")
    Observable<ResultInfo> toLoginOut(
            @FieldMap Map<String, String> params);

    /**
     * Raw envelope only; the relation change is set by the form fields.
     */
    @FormUrlEncoded
    @POST("sys/RelationShip")
    Observable<ResultInfo> toFocus(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sys/Feedback")
    Observable<ResultInfo> submitFeedback(
            @FieldMap Map<String, String> params);

    /**
     * Posts to Impeach and reads a String payload.
     */
    @FormUrlEncoded
    @POST("Impeach")
    Observable<ResultInfo<String>> getImpeach(
            @FieldMap Map<String, String> params);

    /**
     * The full generic type ArrayList<BaseUserInfo> stays in the method signature, so the
     * converter can build a list of BaseUserInfo from the payload.
     */
    @FormUrlEncoded
    @POST("Blacklist")
    Observable<ResultInfo<ArrayList<BaseUserInfo>>> getBlacklist(
            @FieldMap Map<String, String> params);

    /**
     * Unprefixed UpdateBlacklist decodes into BlackActionREsultInfo. sys/UpdateBlacklist further
     * down returns only the envelope.
     */
    @FormUrlEncoded
    @POST("UpdateBlacklist")
    Observable<ResultInfo<BlackActionREsultInfo>> actBlacklist(
            @FieldMap Map<String, String> params);

    /**
     * Posts to LoginOnTel and decodes a LocalUserInfo payload.
     */
    @FormUrlEncoded
    @POST("LoginOnTel")
    Observable<ResultInfo<LocalUserInfo>> getLoginOnTel(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("LoginOnTelCode")
    Observable<ResultInfo<LocalUserInfo>> loginOnTelCode(
            @FieldMap Map<String, String> params);

    /**
     * Posts to sys/GetUserInfo and decodes a LocalUserInfo payload.
     */
    @FormUrlEncoded
    @POST("sys/GetUserInfo")
    Observable<ResultInfo<LocalUserInfo>> getUserInfo(
            @FieldMap Map<String, String> params);

    /**
     * Posts to GetAuthInfo and decodes an AuthInfo payload.
     */
    @FormUrlEncoded
    @POST("GetAuthInfo")
    Observable<ResultInfo<AuthInfo>> getAuthInfo(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Logout")
    Observable<ResultInfo<String>> getLogout(
            @FieldMap Map<String, String> params);

    /**
     * Posts to GetNewStar and decodes a NearByNewAnchorInfo payload.
     */
    @FormUrlEncoded
    @POST("GetNewStar")
    Observable<ResultInfo<NearByNewAnchorInfo>> getNearbyAndNewAnchorList(
            @FieldMap Map<String, String> params);

    /**
     * Same path, form encoding and reply type as UpdatePersonalData just below, so the two methods
     * send identical requests.
     */
    @FormUrlEncoded
    @POST("UpdatePersonalData")
    Observable<ResultInfo> toUpdatePersonalData(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UpdatePersonalData")
    Observable<ResultInfo> UpdatePersonalData(
            @FieldMap Map<String, String> params);

    /**
     * Form-encoded rather than multipart, so any image content has to travel as string values in
     * the map. Replies decode into a list of UserSpaceLiveImg, like UploadShuoShuoPic below.
     */
    @FormUrlEncoded
    @POST("UploadImage")
    Observable<ResultInfo<ArrayList<UserSpaceLiveImg>>> uploadImage(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UploadShuoShuoPic")
    Observable<ResultInfo<ArrayList<UserSpaceLiveImg>>> uploadShuoShuoPic(
            @FieldMap Map<String, String> params);


    /**
     * Posts to CancelVerifCode with a String payload; VerifCode below decodes a structured result
     * instead.
     */
    @FormUrlEncoded
    @POST("CancelVerifCode")
    Observable<ResultInfo<String>> getCancelVerifCode(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("VerifCode")
    Observable<ResultInfo<LiveGameVerifCodeResultInfo>> getVerifCode(
            @FieldMap Map<String, String> params);

    /**
     * Decodes into IMMsgDataInfo.
     */
    @FormUrlEncoded
    @POST("Throwdice")
    Observable<ResultInfo<IMMsgDataInfo>> throwDice(
            @FieldMap Map<String, String> params);

    Observable<ResultInfo<Family>> joinFamilyByCode(
            @FieldMap Map<String, String> params);

    /**
     * GetLiveOnlineUser and GetOnlineUserNew both decode into LiveRoomEnterResultInfo.
     */
    @FormUrlEncoded
    @POST("GetLiveOnlineUser")
    Observable<ResultInfo<LiveRoomEnterResultInfo>> getLiveOnlineUser(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("GetOnlineUserNew")
    Observable<ResultInfo<LiveRoomEnterResultInfo>> getLiveOnlineUserNew(
            @FieldMap Map<String, String> params);

    /**
     * Same reply type as sys/AdInfo above, under a different folder.
     */
    @FormUrlEncoded
    @POST("AdCenter/AdInfo")
    Observable<ResultInfo<AdInfoResInfo>> getAdInfo(
            @FieldMap Map<String, String> params);

    /**
     * GET from the host root. The int is sent as decimal text, so 1 becomes unionid=1 after
     * access_token. The body decodes straight into QQUnionidInfo with no ResultInfo envelope, so
     * the base URL must point at a host that serves this path.
     */
    @GET("/oauth2.0/me")
    Observable<QQUnionidInfo> getQQUnionid(
            @Query("access_token") String access_token,
            @Query("unionid") int unionid);

    /**
     * No parameters; the text file at the host root is converted directly into DomainInfo with no
     * envelope.
     */
    @GET("/xydomainsetting.txt")
    Observable<DomainInfo> loadDomain();

    /**
     * sys/AppInitData decodes into PresetResultInfo; the unprefixed SecAppInitData below decodes
     * into PresetSecResultInfo.
     */
    @FormUrlEncoded
    @POST("sys/AppInitData")
    Observable<ResultInfo<PresetResultInfo>> getAppInitData(
            @FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("SecAppInitData")
    Observable<ResultInfo<PresetSecResultInfo>> getAppInitDataSec(
            @FieldMap Map<String, String> params);

    /**
     * GET on the host root with no body or query. All four values go out as request headers, and
     * the ints are written as decimal text. A null string argument omits its header, and the reply
     * is read as raw text.
     */
    @GET("/")
    Observable<String> getWSPull(@Header(value = "WS_URL") String WS_URL,
                                 @Header(value = "WS_RETIP_NUM") int WS_RETIP_NUM,
                                 @Header(value = "WS_URL_TYPE") int WS_URL_TYPE,
                                 @Header(value = "UIP") String UIP);

    /**
     * Lower-case pet/ folder; decodes into PetInfoResponseInfo.
     */
    @FormUrlEncoded
    @POST("pet/petinfo")
    Observable<ResultInfo<PetInfoResponseInfo>> petinfo(
            @FieldMap Map<String, String> params);

    /**
     * Posts to GetNewUserGift and decodes a GetNewUserGiftResponseInfo payload.
     */
    @FormUrlEncoded
    @POST("GetNewUserGift")
    Observable<ResultInfo<GetNewUserGiftResponseInfo>> GetNewUserGift(
            @FieldMap Map<String, String> params);

    /**
     * The leading slash resolves from the host root; decodes into SysMsgResultInfo.
     */
    @FormUrlEncoded
    @POST("/sys/MessageCenter")
    Observable<ResultInfo<SysMsgResultInfo>> getSystemMsg(
            @FieldMap Map<String, String> params);


    /**
     * Same payload class as SkCommon/PlayerRoomInfo, reached through SkApp/GetGameRoomInfo.
     */
    @FormUrlEncoded
    @POST("SkApp/GetGameRoomInfo")
    Observable<ResultInfo<FullScreenTeamRoomInfo>> getGameRoomInfoWithNum(
            @FieldMap Map<String, String> params);


    /**
     * Read and update of the withdraw binding both return CashWithdrawResponseInfo.
     */
    @FormUrlEncoded
    @POST("GetWithdrawBind")
    Observable<ResultInfo<CashWithdrawResponseInfo>> getWithdrawBind(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UpdateWithdrawBind")
    Observable<ResultInfo<CashWithdrawResponseInfo>> updateWithdrawBind(
            @FieldMap Map<String, String> params);


    /**
     * Raw envelope only; the order is confirmed through the form fields.
     */
    @FormUrlEncoded
    @POST("SkH5/UserConfirmOrder")
    Observable<ResultInfo> goUserConfirmOrder(
            @FieldMap Map<String, String> params);

    /**
     * SkDM/ folder; decodes into PlayIMResultInfo like the SkApp/ game-flow calls.
     */
    @FormUrlEncoded
    @POST("SkDM/DMBeginGame")
    Observable<ResultInfo<PlayIMResultInfo>> DMBeginGame(
            @FieldMap Map<String, String> params);

    /**
     * Posts to SkDM/DMCoverPostion and decodes a DmCoverPositonRespInfo payload.
     */
    @FormUrlEncoded
    @POST("SkDM/DMCoverPostion")
    Observable<ResultInfo<DmCoverPositonRespInfo>> DmCoverPositon(
            @FieldMap Map<String, String> params);

    /**
     * Reads chat content as GetChatContentResultInfo. SkApp/SaveChatContent further down writes it
     * and returns only the envelope.
     */
    @FormUrlEncoded
    @POST("SkApp/GetChatContent")
    Observable<ResultInfo<GetChatContentResultInfo>> GetChatContent(
            @FieldMap Map<String, String> params);

    /**
     * Posts to SkApp/GetUserResourceCount and decodes a GetUserResourceCountResultInfo payload.
     */
    @FormUrlEncoded
    @POST("SkApp/GetUserResourceCount")
    Observable<ResultInfo<GetUserResourceCountResultInfo>> GetUserResourceCount(
            @FieldMap Map<String, String> params);

    /**
     * Posts to LiveEndSendStarGift and decodes a LiveEndSendStarGiftResInfo payload.
     */
    @FormUrlEncoded
    @POST("LiveEndSendStarGift")
    Observable<ResultInfo<LiveEndSendStarGiftResInfo>> LiveEndSendStarGift(
            @FieldMap Map<String, String> params);

    /**
     * Posts to SkApp/OpGameRoom and decodes a PlayIMResultInfo payload.
     */
    @FormUrlEncoded
    @POST("SkApp/OpGameRoom")
    Observable<ResultInfo<PlayIMResultInfo>> OpGameRoom(
            @FieldMap Map<String, String> params);

    /**
     * Same path, encoding and reply type as playerJoinTeam further down, so both send the same
     * request.
     */
    @FormUrlEncoded
    @POST("SkApp/PlayerJoinTeam")
    Observable<ResultInfo<PlayIMResultInfo>> PlayerJoinTeam(
            @FieldMap Map<String, String> params);

    /**
     * Decodes into JoinWaitingAreaResInfo rather than the PlayIMResultInfo used by most game-flow
     * calls.
     */
    @FormUrlEncoded
    @POST("SkApp/PlayerJoinWaitingArea")
    Observable<ResultInfo<JoinWaitingAreaResInfo>> PlayerJoinWaitingArea(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SkApp/PlayerOutWaitingArea ")
    Observable<ResultInfo<PlayIMResultInfo>> PlayerOutWaitingArea(
            @FieldMap Map<String, String> params);

    /**
     * Posts to official/RequestSetTwoVoiceLivePKTime and decodes a VoiceLivePKResInfo payload.
     */
    @FormUrlEncoded
    @POST("official/RequestSetTwoVoiceLivePKTime")
    Observable<ResultInfo<VoiceLivePKResInfo>> RequestSetTwoVoiceLivePKTime(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SkApp/SaveChatContent")
    Observable<ResultInfo> SaveChatContent(
            @FieldMap Map<String, String> params);

    /**
     * Posts to SkApp/UserChoiceRoles and decodes a PlayIMResultInfo payload.
     */
    @FormUrlEncoded
    @POST("SkApp/UserChoiceRoles")
    Observable<ResultInfo<PlayIMResultInfo>> UserChoiceRoles(
            @FieldMap Map<String, String> params);

    /**
     * Posts to SaveChatMsg and decodes the reply as AnalyseMsgResInfo.
     */
    @FormUrlEncoded
    @POST("SaveChatMsg")
    Observable<ResultInfo<AnalyseMsgResInfo>> analyseMsg(
            @FieldMap Map<String, String> params);

    /**
     * Posts to SkApp/DMList and decodes a DMListResInfo payload.
     */
    @FormUrlEncoded
    @POST("SkApp/DMList")
    Observable<ResultInfo<DMListResInfo>> getDMList(
            @FieldMap Map<String, String> params);

    /**
     * Posts to SkCommon/TeamInfo and decodes a PlayTeamInfosResultInfo payload.
     */
    @FormUrlEncoded
    @POST("SkCommon/TeamInfo")
    Observable<ResultInfo<PlayTeamInfosResultInfo>> getTeamInfos(
            @FieldMap Map<String, String> params);

    /**
     * The payload class is UpdateUserInfoRequestInfo, the same class UpdateUserInfo uses further
     * down.
     */
    @FormUrlEncoded
    @POST("UpdateUserInfoV2")
    Observable<ResultInfo<UpdateUserInfoRequestInfo>> getUpdateUserInfoV2(
            @FieldMap Map<String, String> params);

    /**
     * Posts to SkDM/DMKickOutTeam and decodes a PlayIMResultInfo payload.
     */
    @FormUrlEncoded
    @POST("SkDM/DMKickOutTeam")
    Observable<ResultInfo<PlayIMResultInfo>> kickOutRoom(
            @FieldMap Map<String, String> params);

    /**
     * Posts to SkApp/PlayerConfirm and decodes a PlayIMResultInfo payload.
     */
    @FormUrlEncoded
    @POST("SkApp/PlayerConfirm")
    Observable<ResultInfo<PlayIMResultInfo>> playerConfirm(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SkApp/PlayerJoinTeam")
    Observable<ResultInfo<PlayIMResultInfo>> playerJoinTeam(
            @FieldMap Map<String, String> params);

    /**
     * Posts to SkApp/PlayerOutTeam and decodes a PlayIMResultInfo payload.
     */
    @FormUrlEncoded
    @POST("SkApp/PlayerOutTeam")
    Observable<ResultInfo<PlayIMResultInfo>> playerOutTeam(
            @FieldMap Map<String, String> params);

    /**
     * Unprefixed AlipayAuthCallback decoding into RealNameAuthResultInfo; sys/AlipayAuthCallback
     * near the top is a different URL with AuthInfoResultInfo.
     */
    @FormUrlEncoded
    @POST("AlipayAuthCallback")
    Observable<ResultInfo<RealNameAuthResultInfo>> requestAlipayAuthCallback(
            @FieldMap Map<String, String> params);

    /**
     * Posts to MessageBanUpdate and returns only the raw envelope.
     */
    @FormUrlEncoded
    @POST("MessageBanUpdate")
    Observable<ResultInfo> requestBanAction(
            @FieldMap Map<String, String> params);

    /**
     * sys/SavePushInfo and the unprefixed CollectUserDevice at the end are separate URLs; both
     * return only the envelope.
     */
    @FormUrlEncoded
    @POST("sys/SavePushInfo")
    Observable<ResultInfo> toBindToken(
            @FieldMap Map<String, String> params);

    /**
     * Decodes into CreateRoomRespInfo. The booked-room variant below uses
     * DMOpenBookGameRoomRespInfo.
     */
    @FormUrlEncoded
    @POST("SkApp/AppOpenGameRoom")
    Observable<ResultInfo<CreateRoomRespInfo>> toCreateRoom(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SkApp/DMOpenBookGameRoom")
    Observable<ResultInfo<DMOpenBookGameRoomRespInfo>> toDMOpenBookGameRoom(
            @FieldMap Map<String, String> params);

    /**
     * Posts to sys/FindPassword and returns only the raw envelope.
     */
    @FormUrlEncoded
    @POST("sys/FindPassword")
    Observable<ResultInfo> toFindPassword(
            @FieldMap Map<String, String> params);

    /**
     * The leading slash resolves from the host root; raw envelope reply.
     */
    @FormUrlEncoded
    @POST("/sys/Share")
    Observable<ResultInfo> toMxtShare(
            @FieldMap Map<String, String> params);

    /**
     * Posts to sys/UpdateBlacklist and returns only the raw envelope.
     */
    @FormUrlEncoded
    @POST("sys/UpdateBlacklist")
    Observable<ResultInfo> updateBlacklist(
            @FieldMap Map<String, String> params);

    /**
     * Posts to UpdateUserInfo and decodes an UpdateUserInfoRequestInfo payload.
     */
    @FormUrlEncoded
    @POST("UpdateUserInfo")
    Observable<ResultInfo<UpdateUserInfoRequestInfo>> updateUserInfo(
            @FieldMap Map<String, String> params);

    /**
     * Posts to sys/GetAppVersion and decodes an UpdateVersionResultInfo payload.
     */
    @FormUrlEncoded
    @POST("sys/GetAppVersion")
    Observable<ResultInfo<UpdateVersionResultInfo>> updateVersion(
            @FieldMap Map<String, String> params);

    /**
     * Posts to CollectUserDevice and returns only the raw envelope.
     */
    @FormUrlEncoded
    @POST("CollectUserDevice")
    Observable<ResultInfo> uploadPushInfo(
            @FieldMap Map<String, String> params);

}
