/*
 * Builds the app's server requests and signed web links from one static class. Each request method
 * fills a request bean with the caller's values, usually adding the UserID and AccessToken that
 * the MxtLoginManager singleton holds at call time. It turns the bean into a string map with
 * BaseRequestInfo.toMapPrames, passes the map to an API interface from LoadApiServiceHelp or
 * MxtLoadApiServiceHelp, and composes the Observable with an ApiServiceHelp transformer; the
 * choice of transformer is where otherwise alike calls differ. The link builders sign a small
 * JSONObject through SignUtil.toUrlGetValueJson and append it to a base URL, returning an empty
 * string on any exception. Three methods subscribe a caller's Subscriber themselves and hand back
 * the Subscription.
 */
package com.beltato.xylive.tools.http;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalrezo.core.http.ApiServiceHelp;
import com.zalrezo.core.utils.jsons.JsonUtil;
import com.zalrezo.widget.activity.manager.ActivitysManager;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.CommitVoteInfo;
import com.beltato.xylive.bean.DataHead;
import com.beltato.xylive.bean.LiveUserInfo;
import com.beltato.xylive.bean.LocalUserInfo;
import com.beltato.xylive.bean.request.AdInfosRequestInfo;
import com.beltato.xylive.bean.request.AliyunAuthCallbackReqInfo;
import com.beltato.xylive.bean.request.AuthInfoRequestInfo;
import com.beltato.xylive.bean.request.AutoLoginRequestInfo;
import com.beltato.xylive.bean.request.BasePageUserInfoRequestInfo;
import com.beltato.xylive.bean.request.BaseRequestInfo;
import com.beltato.xylive.bean.request.BaseRequestValueInfo;
import com.beltato.xylive.bean.request.BaseUserIDAndATReqInfo;
import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;
import com.beltato.xylive.bean.request.CashWithdrawalRequestInfo;
import com.beltato.xylive.bean.request.DataCollectJson;
import com.beltato.xylive.bean.request.DataHeadRequestInfo;
import com.beltato.xylive.bean.request.FeedbackRequestInfo;
import com.beltato.xylive.bean.request.GetLiveDataReqInfo;
import com.beltato.xylive.bean.request.GetMfGiftRequest;
import com.beltato.xylive.bean.request.GetMyCPRequestInfo;
import com.beltato.xylive.bean.request.GetNearbyAndNewAnchorRequestInfo;
import com.beltato.xylive.bean.request.GetNewUserGiftRequestInfo;
import com.beltato.xylive.bean.request.GetUserInfoRequestInfo;
import com.beltato.xylive.bean.request.GetUserSpaceRequestInfo;
import com.beltato.xylive.bean.request.GetVerifyCodeRequestInfo;
import com.beltato.xylive.bean.request.GiftLiveUserReqInfo;
import com.beltato.xylive.bean.request.HuaweiAuthInfoRequestInfo;
import com.beltato.xylive.bean.request.KSongReqInfo;
import com.beltato.xylive.bean.request.LoginOnThirdRequestInfo;
import com.beltato.xylive.bean.request.ModifyPasswordRequestInfo;
import com.beltato.xylive.bean.request.MsgAnalyseRequestInfo;
import com.beltato.xylive.bean.request.OfficialVoiceListRequestInfo;
import com.beltato.xylive.bean.request.OrderInfoDoRequestInfo;
import com.beltato.xylive.bean.request.OrderInfoRequestInfo;
import com.beltato.xylive.bean.request.PushInfoRequestInfo;
import com.beltato.xylive.bean.request.RealNameAuthorRequestInfo;
import com.beltato.xylive.bean.request.RegisterRequestInfo;
import com.beltato.xylive.bean.request.ReportOrDeleteReqInfo;
import com.beltato.xylive.bean.request.ReportReqInfo;
import com.beltato.xylive.bean.request.ResetPasswordRequestInfo;
import com.beltato.xylive.bean.request.SearchVoiceLiveReqInfo;
import com.beltato.xylive.bean.request.ShareConfigRequestInfo;
import com.beltato.xylive.bean.request.SkAppRoomListRequestInfo;
import com.beltato.xylive.bean.request.SkAppScreenTeamListRequestInfo;
import com.beltato.xylive.bean.request.SpeakBanUpdateReqInfo;
import com.beltato.xylive.bean.request.SysResuorceListReqInfo;
import com.beltato.xylive.bean.request.ThrowDiceReqInfo;
import com.beltato.xylive.bean.request.UpdatePersonalReqInfo;
import com.beltato.xylive.bean.request.UpdateUserInfoRequestInfo;
import com.beltato.xylive.bean.request.UserBanActionRequestInfo;
import com.beltato.xylive.bean.request.UserCommitVoteRequestInfo;
import com.beltato.xylive.bean.request.UserIdReqInfo;
import com.beltato.xylive.bean.request.UserLocalPhotoUploadItem;
import com.beltato.xylive.bean.request.UserLocalPhotoUploadRequestInfo;
import com.beltato.xylive.bean.request.VerifCodeReqInfo;
import com.beltato.xylive.bean.request.VoiceLivePKCloseReqInfo;
import com.beltato.xylive.bean.request.VoiceLivePKOpReqInfo;
import com.beltato.xylive.bean.request.VoiceLivePKRankReqInfo;
import com.beltato.xylive.bean.request.VoiceLivePKReqInfo;
import com.beltato.xylive.bean.request.VoteResultRequestInfo;
import com.beltato.xylive.bean.request.interactiongift.CompletedAdventureTaskOrderReqInfo;
import com.beltato.xylive.bean.request.interactiongift.GetLiveAdventureTaskOrderReqInfo;
import com.beltato.xylive.bean.request.interactiongift.GetLiveAdventureTaskReqInfo;
import com.beltato.xylive.bean.request.interactiongift.SetLiveAdventureTaskReqInfo;
import com.beltato.xylive.bean.request.official.BeginTeamPKReqInfo;
import com.beltato.xylive.bean.request.official.CommonWordsReqInfo;
import com.beltato.xylive.bean.request.official.DecorateReqInfo;
import com.beltato.xylive.bean.request.official.GetCompereListReqInfo;
import com.beltato.xylive.bean.request.official.OfficialCluesEditRequestInfo;
import com.beltato.xylive.bean.request.official.OfficialCluesInfoRequestInfo;
import com.beltato.xylive.bean.request.official.RequestPostionOpReqInfo;
import com.beltato.xylive.bean.request.official.SXUserInfoRequestInfo;
import com.beltato.xylive.bean.request.official.SearchCompereListReqInfo;
import com.beltato.xylive.bean.request.official.SetCompereReqInfo;
import com.beltato.xylive.bean.request.official.SetUserPostionLimitInfo;
import com.beltato.xylive.bean.request.official.TeamPkTimeReqInfo;
import com.beltato.xylive.bean.request.official.UpPostionQueueReqInfo;
import com.beltato.xylive.bean.request.official.UpdatePersonalDataReqInfo;
import com.beltato.xylive.bean.request.official.UpdatePersonalDataReqInfoJson;
import com.beltato.xylive.bean.request.official.UserOnPostionReqInfo;
import com.beltato.xylive.bean.request.official.VoiceLiveCommReqInfo;
import com.beltato.xylive.bean.request.official.VoiceLiveEditNoticeReqInfo;
import com.beltato.xylive.bean.request.official.VoiceLiveInfoReqInfo;
import com.beltato.xylive.bean.request.official.VoiceRoomFansRankingReqInfo;
import com.beltato.xylive.bean.request.official.boss.BossInfoReqInfo;
import com.beltato.xylive.bean.request.official.boss.SwitchBossOrPkOpReqInfo;
import com.beltato.xylive.bean.request.play.DmListRequestInfo;
import com.beltato.xylive.bean.request.play.HandUpActionReqInfo;
import com.beltato.xylive.bean.request.play.HandUpListReqInfo;
import com.beltato.xylive.bean.request.play.InviteCpRequestInfo;
import com.beltato.xylive.bean.request.play.PlayInfoContentRequestInfo;
import com.beltato.xylive.bean.request.play.PlayMyCluesInfoRequestInfo;
import com.beltato.xylive.bean.request.play.PlayMyMapsRequestInfo;
import com.beltato.xylive.bean.request.play.PlayMyOtherResourcesRequestInfo;
import com.beltato.xylive.bean.request.play.PlayMyPropsRequestInfo;
import com.beltato.xylive.bean.request.play.PlayMyRoleChapterRequestInfo;
import com.beltato.xylive.bean.request.play.PlayRoomInfoReqInfo;
import com.beltato.xylive.bean.request.play.PlayStoreListRequestInfo;
import com.beltato.xylive.bean.request.play.PlayTeamInfosRequestInfo;
import com.beltato.xylive.bean.request.play.PlayToCollectOpRequestInfo;
import com.beltato.xylive.bean.request.play.PlayToTalkCluesRequestInfo;
import com.beltato.xylive.bean.request.play.PlayToUserPassPropRequestInfo;
import com.beltato.xylive.bean.request.play.PlayToUserSkillRequestInfo;
import com.beltato.xylive.bean.request.play.PlayUserLogListRequestInfo;
import com.beltato.xylive.bean.request.play.PrivateChatReqInfo;
import com.beltato.xylive.bean.request.play.ResponseCpRequestInfo;
import com.beltato.xylive.bean.request.play.ScriptChoiceRoleReqInfo;
import com.beltato.xylive.bean.request.play.ScriptExchangeRoleACKReqInfo;
import com.beltato.xylive.bean.request.play.ScriptExchangeRoleReqInfo;
import com.beltato.xylive.bean.request.play.ScriptFillInviteRequestInfo;
import com.beltato.xylive.bean.request.play.SendSkillFreeGiftRequestInfo;
import com.beltato.xylive.bean.respone.AnalyseMsgResInfo;
import com.beltato.xylive.bean.respone.AppOpenPageUrlInfo;
import com.beltato.xylive.bean.respone.GetNewUserGiftResponseInfo;
import com.beltato.xylive.bean.respone.OfficialVoiceListResultInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.SmartTjResponseInfo;
import com.beltato.xylive.bean.respone.SysResuorceListResultInfo;
import com.beltato.xylive.bean.respone.interactiongift.CompletedAdventureTaskOrderResponse;
import com.beltato.xylive.bean.respone.interactiongift.GetLiveAdventureTaskOrderResponse;
import com.beltato.xylive.bean.respone.interactiongift.GetLiveAdventureTaskResponse;
import com.beltato.xylive.bean.respone.interactiongift.LiveAdventureExtractTaskResponse;
import com.beltato.xylive.bean.respone.official.CommonWordsResponse;
import com.beltato.xylive.bean.respone.official.OfficialCluesInfoResultInfo;
import com.beltato.xylive.bean.respone.official.SXBusinessCardRespone;
import com.beltato.xylive.bean.respone.official.VoiceRoomFansUserRankResponse;
import com.beltato.xylive.bean.respone.play.PlayKillGlobalConfigResultInfo;
import com.beltato.xylive.bean.respone.play.PlayIMResultInfo;
import com.beltato.xylive.bean.user.UserHeartReqInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JbsTalkMagaer;
import com.beltato.xylive.function.live.operation.official_voice_room.model.OfficialRoomConstants;
import com.beltato.xylive.function.live.operation.official_voice_room.view.root.PlayKillFragmentPresenter;
import com.beltato.xylive.function.starcircle.play.model.ScriptTeamModel;
import com.beltato.xylive.menum.EAppMd5Type;
import com.beltato.xylive.menum.EAppURLType;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.json.CollectUserInfoJson;
import com.beltato.xylive.mxt.function.bean.request.AppointmentInfoOpReqInfo;
import com.beltato.xylive.mxt.function.bean.request.AppointmentInfoReqInfo;
import com.beltato.xylive.mxt.function.bean.request.BindTokenReqInfo;
import com.beltato.xylive.mxt.function.bean.request.CollectUserInfoReqInfo;
import com.beltato.xylive.mxt.function.bean.request.CreateAppointmentRoomReqInfo;
import com.beltato.xylive.mxt.function.bean.request.CreateRoomReqInfo;
import com.beltato.xylive.mxt.function.bean.request.DMOpenBookGameRoomReqInfo;
import com.beltato.xylive.mxt.function.bean.request.DmCoverPositonRequestInfo;
import com.beltato.xylive.mxt.function.bean.request.FindPsdReqInfo;
import com.beltato.xylive.mxt.function.bean.request.FocusReqInfo;
import com.beltato.xylive.mxt.function.bean.request.FullScreenTeamRoomInfoRequestInfo;
import com.beltato.xylive.mxt.function.bean.request.GetUserResourceCountReqInfo;
import com.beltato.xylive.mxt.function.bean.request.InvitePlayBindUserReqInfo;
import com.beltato.xylive.mxt.function.bean.request.KictOutRequsetInfo;
import com.beltato.xylive.mxt.function.bean.request.MxtShareReqInfo;
import com.beltato.xylive.mxt.function.bean.request.MyFocusReqInfo;
import com.beltato.xylive.mxt.function.bean.request.OpTeamMicrReqInfo;
import com.beltato.xylive.mxt.function.bean.request.QuickJoinRequestInfo;
import com.beltato.xylive.mxt.function.bean.request.SaveChatContentReqInfo;
import com.beltato.xylive.mxt.function.bean.request.SearchUserReqInfo;
import com.beltato.xylive.mxt.function.bean.request.TelLoginReqInfo;
import com.beltato.xylive.mxt.function.bean.request.UpdateBlacklistReqInfo;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.utils.SignUtil;
import com.beltato.xylive.tools.utils.Util;
import com.obnovan.aliyun.AliYunCertiHelp;
import com.obnovan.xylive.baselib.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Description：http请求工具类
 */

public class HttpUtil {

    /**
     * 获取web页面链接
     *
     * @param url
     * @param userInfo
     * @return
     */
    public static String getWebUrl(String url, LocalUserInfo userInfo) {
        // Appends the signed query for the given user to the caller's url. Only AccessToken and
        // UserID go into the JSON, so the result is url followed by whatever
        // SignUtil.toUrlGetValueJson makes of those two keys. A null userInfo throws
        // NullPointerException at the first put; the second catch handles it, and control falls
        // through to the empty-string return. Callers must therefore treat an empty result as
        // failure rather than as a usable link.
        try {
            JSONObject json = new JSONObject();
            json.put("AccessToken", userInfo.AccessToken);
            json.put("UserID", userInfo.UserID);
            String result = SignUtil.toUrlGetValueJson(json.toString());
            return url + result;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after one of the two catches has printed its stack trace. The empty string
        // is the failure value shared by every signing link builder in this class.
        return "";
    }

    /**
     * Plain concatenation with no separator added, so the path must bring its own slash if the
     * base does not end with one. A null path is appended as the four letters of "null" by Java
     * string concatenation rather than throwing.
     */
    public static String getResVoiceUrl(String path) {
        return HttpDomainHelp.RES_VOICE + path;
    }

    /**
     * Uses the same two-key signing as getWebUrl, but the base is the fixed help address from
     * HttpDomainHelp instead of a caller-supplied url. A null userInfo, or a failure inside
     * SignUtil, ends in the empty-string return below.
     */
    public static String getHelp(LocalUserInfo userInfo) {
        try {
            JSONObject json = new JSONObject();
            json.put("AccessToken", userInfo.AccessToken);
            json.put("UserID", userInfo.UserID);
            String result = SignUtil.toUrlGetValueJson(json.toString());
            return HttpDomainHelp.LIVE_HELP_URL + result;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取球队分享出去的链接
     *
     * @param roomID
     * @return
     */
    public static String getTeamShareUrl(long roomID) {
        // Unlike the builders that take a user argument, this one reads the logged-in user from
        // MxtLoginManager and adds RoomID to the signed JSON. The base comes from the preset
        // screen-room share config, so both singletons are read here. If getUserInfo or
        // getScreenRoomShareConfig returns null, the NullPointerException is caught and the method
        // returns an empty string.
        try {
            JSONObject json = new JSONObject();
            LocalUserInfo userInfo = MxtLoginManager.getInstance().getUserInfo();
            json.put("AccessToken", userInfo.AccessToken);
            json.put("UserID", userInfo.UserID);
            json.put("RoomID", roomID);
            return PresetManager.getInstance().getScreenRoomShareConfig().ShareUrl + SignUtil.toUrlGetValueJson(json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取约球分享出去的链接
     *
     * @param roomID
     * @return
     */
    public static String getAppointmentTeamShareUrl(long roomID) {
        // Mirrors getTeamShareUrl, except that the room id is signed under the key BookRoomID and
        // the base comes from the appointment share config. The two share builders therefore
        // produce different keys for the same number; a room id passed to the wrong one ends up
        // under the other key in the link.
        try {
            JSONObject json = new JSONObject();
            LocalUserInfo userInfo = MxtLoginManager.getInstance().getUserInfo();
            json.put("AccessToken", userInfo.AccessToken);
            json.put("UserID", userInfo.UserID);
            json.put("BookRoomID", roomID);
            return PresetManager.getInstance().getScreenAppointmentShareConfig().ShareUrl + SignUtil.toUrlGetValueJson(json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Whether url stands on the scheme and host of the app's h5 page of this code; a null url, or
     * a page with no host, does not.
     */
    public static boolean isOnAppH5Host(String url, long pageCode) {
        // Builds the full signed link through getAppH5Url only to compare scheme and host, so the
        // login singleton is read even though the token in the query is never used. For the E_NONE
        // code, getAppH5Url returns an empty string, which parses with no host, and the answer is
        // false.
        return isOnHostOf(url, getAppH5Url(pageCode));
    }

    /**
     * Whether url stands on the scheme and host of any of the app's h5 pages.
     */
    public static boolean isOnAppH5Host(String url) {
        // Checks every configured h5 entry and returns at the first one whose OpenUrl shares
        // scheme and host with url. Entries are compared on their raw OpenUrl, without any signed
        // query, so no login state is read on this path.
        for (AppOpenPageUrlInfo info : PresetManager.getInstance().getAppH5UrlInfos()) {
            if (isOnHostOf(url, info.OpenUrl)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both inputs must be non-null. The home host is also checked for null before equalsIgnoreCase
     * is called on it, while a null page host simply makes equalsIgnoreCase return false. Host
     * comparison ignores letter case but scheme comparison through TextUtils.equals is exact, so a
     * page on the same host with http against a home of https does not match.
     */
    private static boolean isOnHostOf(String url, String homeUrl) {
        if (url == null || homeUrl == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri home = Uri.parse(homeUrl);
        return home.getHost() != null && home.getHost().equalsIgnoreCase(page.getHost())
                && TextUtils.equals(home.getScheme(), page.getScheme());
    }

    /**
     * Shortcut with roomId 0. The room id is written only for the invite page code, so for every
     * other code the 0 never reaches the JSON.
     */
    public static String getAppH5Url(long pageCode) {
        return getAppH5Url(pageCode, 0);
    }

    /**
     * 获取拼接好的h5链接
     *
     * @param pageCode
     * @param roomId   房间id，只有生成邀请码页面需要传roomId
     * @return
     */
    public static String getAppH5Url(long pageCode, long roomId) {
        // Both singletons are read up front. A null list or the E_NONE code returns the empty
        // string before the user is touched.
        List<AppOpenPageUrlInfo> appOpenPageUrlInfos = PresetManager.getInstance().getAppH5UrlInfos();
        // Read before the guard but only dereferenced inside the try, so a null user is caught
        // there and turned into the empty-string return rather than escaping to the caller.
        LocalUserInfo userInfo = MxtLoginManager.getInstance().getUserInfo();
        if ((appOpenPageUrlInfos == null) || (pageCode == EAppURLType.E_NONE.getValue())) {
            return "";
        }
        String webUrl = "";
        // Takes the OpenUrl of the first entry whose PageCode matches, so a duplicated code
        // resolves to the earlier entry. If no entry matches, webUrl stays empty and the method
        // still returns the bare signed query, not an empty string.
        for (AppOpenPageUrlInfo info : appOpenPageUrlInfos) {
            if (pageCode == info.PageCode) {
                webUrl = info.OpenUrl;
                break;
            }
        }
        try {
            JSONObject json = new JSONObject();
            json.put("AccessToken", userInfo.AccessToken);
            json.put("UserID", userInfo.UserID);
            // Only the invite page carries a room. For example, E_SCRIPT_INVITE with roomId 42
            // signs AccessToken, UserID and RoomID=42, while any other code signs just the first
            // two keys.
            if (pageCode == EAppURLType.E_SCRIPT_INVITE.getValue()) {
                json.put("RoomID", roomId);
            }
            String result = SignUtil.toUrlGetValueJson(json.toString());
            return webUrl + result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Unsigned variant that appends gameName to the matching OpenUrl without any token or user id.
     * Only a null list returns the empty string.
     */
    public static String getAppH5Url(long pageCode, String gameName) {
        List<AppOpenPageUrlInfo> appOpenPageUrlInfos = PresetManager.getInstance().getAppH5UrlInfos();
        if (appOpenPageUrlInfos == null) {
            return "";
        }
        String webUrl = "";
        for (AppOpenPageUrlInfo info : appOpenPageUrlInfos) {
            if (pageCode == info.PageCode) {
                webUrl = info.OpenUrl;
                break;
            }
        }
        // Runs after the loop and clears any match, so E_NONE always yields just gameName. An
        // unknown code also yields just gameName, because webUrl is never set.
        if (pageCode == EAppURLType.E_NONE.getValue()) {
            webUrl = "";
        }
        return webUrl + gameName;
    }

    /**
     * Same two-key signed query as getWebUrl, appended to the auth-result base from
     * HttpDomainHelp; a null userInfo ends in the empty-string return.
     */
    public static String getUserAuthResultUrl(LocalUserInfo userInfo) {
        try {
            JSONObject json = new JSONObject();
            json.put("AccessToken", userInfo.AccessToken);
            json.put("UserID", userInfo.UserID);
            String result = SignUtil.toUrlGetValueJson(json.toString());
            return HttpDomainHelp.USER_AUTH_RESULT_URL + result;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same two-key signing appended to the auth base from HttpDomainHelp; apart from the base,
     * this is the same as getUserAuthResultUrl.
     */
    public static String getUserAuthUrl(LocalUserInfo userInfo) {
        try {
            JSONObject json = new JSONObject();
            json.put("AccessToken", userInfo.AccessToken);
            json.put("UserID", userInfo.UserID);
            String result = SignUtil.toUrlGetValueJson(json.toString());
            return HttpDomainHelp.USER_AUTH_URL + result;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Same two-key signing; the base here is HttpDomainHelp.API_FACE_URL.
     */
    public static String getFansUrl(LocalUserInfo userInfo) {
        try {
            JSONObject json = new JSONObject();
            json.put("AccessToken", userInfo.AccessToken);
            json.put("UserID", userInfo.UserID);
            String result = SignUtil.toUrlGetValueJson(json.toString());
            return HttpDomainHelp.API_FACE_URL + result;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 发送验证码
     */

    public static Observable getCancelVerifCode(LocalUserInfo userInfo) throws Exception {
        // Token and id come from the caller's LocalUserInfo rather than from MxtLoginManager, so a
        // request can be built for a user object other than the cached login. No other field is
        // set, which is what separates this request from loadVerifCode's beyond the endpoint.
        VerifCodeReqInfo reqInfo = new VerifCodeReqInfo();
        reqInfo.UserID = userInfo.UserID;
        reqInfo.AccessToken = userInfo.AccessToken;
        BaseRequestInfo requestInfo = new BaseRequestInfo();
        return LoadApiServiceHelp.loadApiService().getCancelVerifCode(requestInfo.toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    public static Observable loadVerifCode(LocalUserInfo userInfo, String tel) throws Exception {
        VerifCodeReqInfo reqInfo = new VerifCodeReqInfo();
        reqInfo.UserID = userInfo.UserID;
        reqInfo.AccessToken = userInfo.AccessToken;
        // The phone number travels in the RoomName field of VerifCodeReqInfo; tel is not validated
        // here, so an empty or malformed number is sent as given.
        reqInfo.RoomName = tel;
        BaseRequestInfo requestInfo = new BaseRequestInfo();
        return LoadApiServiceHelp.loadApiService().getVerifCode(requestInfo.toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 解析消息关键字
     *
     * @param liveUserInfo 主播UserInfo
     * @param sendUserId   消息发送用户userId
     * @param receiveId    消息接收用户userId，消息没对象时传0
     * @param content      消息内容
     * @param name         发送信息用户神秘人名字，不需要时传空字符串
     * @param isMystery    用户是否变身神秘人，1：是，0：不是
     * @param msgCode      消息类型，1：公屏消息，2：直播间接收礼物消息，3：印象消息，4：上麦、下麦消息
     * @param scene        麦序场景，1：队列，2：麦序，3：主播麦序
     * @return
     * @throws Exception
     */

    public static Observable<ResultInfo<AnalyseMsgResInfo>> analyseMsg(LiveUserInfo liveUserInfo, long sendUserId,
                                                                       long receiveId, String content, String name, int isMystery, int msgCode, int scene) throws Exception {
        // Delegates with isShow fixed at 0, so callers of this overload never ask for the
        // converted content to be shown.
        return analyseMsg(liveUserInfo, sendUserId, receiveId, content, name, isMystery, 0, msgCode, scene);
    }

    /**
     * @param liveUserInfo
     * @param sendUserId
     * @param receiveId
     * @param content
     * @param name
     * @param isMystery
     * @param isShow       0不需要展示转换后的内容 1需要展示转换后的内容
     * @param msgCode
     * @param scene
     * @return
     * @throws Exception
     */
    public static Observable<ResultInfo<AnalyseMsgResInfo>> analyseMsg(LiveUserInfo liveUserInfo, long sendUserId,
                                                                       long receiveId, String content, String name, int isMystery, int isShow, int msgCode, int scene) throws Exception {
        // Posts through loadSaveChatMsgApiService rather than the main API service. A null
        // liveUserInfo is accepted here: LiveID and LiveUserID then fall back to 0 instead of
        // throwing.
        MsgAnalyseRequestInfo reqInfo = new MsgAnalyseRequestInfo();
        reqInfo.LiveID = liveUserInfo != null ? liveUserInfo.LiveID : 0;
        reqInfo.LiveUserID = liveUserInfo != null ? liveUserInfo.UserID : 0;
        reqInfo.SendMsgUserID = sendUserId;
        reqInfo.ReceiveUserID = receiveId;
        reqInfo.Content = content;
        // Source is written as 1 for every request built by this method; callers have no way to
        // change it.
        reqInfo.Source = 1;
        reqInfo.IsShow = isShow;
        reqInfo.MsgCode = msgCode;
        reqInfo.Scene = scene;
        // The mystery fields are written only when isMystery is exactly 1. Any other value,
        // including 0 or an out-of-range 2, leaves UserIsMystery and MysteryName at the bean's
        // defaults, so name is then ignored.
        if (isMystery == 1) {
            reqInfo.UserIsMystery = isMystery;
            reqInfo.MysteryName = name;
        }
        return LoadApiServiceHelp.loadSaveChatMsgApiService().analyseMsg(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取域名信息
     */
    public static Observable loadDomain() throws Exception {
        // Sends no bean and no user fields, and composes with applySchedulersNoVerifyNoRetry on
        // the domain service, unlike the applySchedulers chain most calls here use.
        return LoadApiServiceHelp.loadDomainService().loadDomain().compose(ApiServiceHelp.applySchedulersNoVerifyNoRetry());
    }

    /**
     * 获取附近、新人主播列表
     */
    public static Observable getNearbyAndNewAnchorList(GetNearbyAndNewAnchorRequestInfo requestInfo) throws Exception {
        // The caller supplies a fully filled request bean; nothing from the login singleton is
        // added here.
        return LoadApiServiceHelp.loadApiService().getNearbyAndNewAnchorList(new BaseRequestInfo().toMapPrames(requestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 更新用户信息
     */
    public static Observable updateUserInfoV2(LocalUserInfo userInfo, String name, int gender, String briefIntro, String bgUrl, String wchatNumber) throws Exception {
        // Token and id come from the passed userInfo, not from MxtLoginManager.
        UpdateUserInfoRequestInfo updateUserInfoRequestInfo = new UpdateUserInfoRequestInfo();
        updateUserInfoRequestInfo.UserID = userInfo.UserID;
        updateUserInfoRequestInfo.AccessToken = userInfo.AccessToken;
        updateUserInfoRequestInfo.UserName = name;
        updateUserInfoRequestInfo.UserGender = gender;
        updateUserInfoRequestInfo.UserSignature = briefIntro;
        updateUserInfoRequestInfo.Wechat = wchatNumber;
        Map<String, String> map = new BaseRequestInfo().toMapPrames(updateUserInfoRequestInfo);
        // bgUrl is not a bean field: it is put into the map that toMapPrames has already built,
        // under the key UploadPic1, so it is not part of the bean conversion at all.
        map.put("UploadPic1", bgUrl);
        return LoadApiServiceHelp.loadApiService().getUpdateUserInfoV2(map).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 设置新密码
     */
    public static Observable resetPwd(String tel, String newPwd, String vercode) throws Exception {
        // No UserID or AccessToken is set: the request is identified only by phone number, new
        // password and check code, so it can be sent without a login.
        ResetPasswordRequestInfo pwdBackInfo = new ResetPasswordRequestInfo();
        pwdBackInfo.Tel = tel;
        pwdBackInfo.NewPassword = newPwd;
        pwdBackInfo.CheckCode = vercode;
        return LoadApiServiceHelp.loadApiService().getPwdBack(new BaseRequestInfo().toMapPrames(pwdBackInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 修改密码
     */
    public static Observable modifyPwd(long userID, String oldPwd, String newPwd) throws Exception {
        // The user is identified solely by the userID argument; no AccessToken is set on this
        // bean.
        ModifyPasswordRequestInfo modifyPasswordInfo = new ModifyPasswordRequestInfo();
        modifyPasswordInfo.UserID = userID;
        modifyPasswordInfo.OldPassword = oldPwd;
        modifyPasswordInfo.NewPassword = newPwd;
        return LoadApiServiceHelp.loadApiService().getModifyPwd(new BaseRequestInfo().toMapPrames(modifyPasswordInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 退出登录
     */
    public static Observable loginOut(long userID) throws Exception {
        // Only the passed userID is sent; no AccessToken is set, and the cached login is not read
        // or cleared here.
        UserIdReqInfo reqInfo = new UserIdReqInfo();
        reqInfo.UserID = userID;
        return LoadApiServiceHelp.loadApiService().getLogout(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 预设
     *
     * @return
     * @throws Exception
     */
    public static Observable presetSecTask() throws Exception {
        // Sends an empty BaseRequestValueInfo to the Mxt app service. This and presetTask differ
        // only in the endpoint they call.
        return MxtLoadApiServiceHelp.loadMxtAppService().getAppInitDataSec(new BaseRequestInfo().toMapPrames(new BaseRequestValueInfo())).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 预设
     */
    public static Observable presetTask() throws Exception {
        // Same empty request as presetSecTask, sent to getAppInitData instead of
        // getAppInitDataSec.
        return MxtLoadApiServiceHelp.loadMxtAppService().getAppInitData(new BaseRequestInfo().toMapPrames(new BaseRequestValueInfo())).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 禁言
     */
    public static Observable loadSpeakBanUpdate(LiveUserInfo liveUserInfo, long actionUserID, boolean isBan) throws Exception {
        // Unlike most calls here, liveUserInfo is dereferenced directly, so it must be non-null.
        // The room fields come from it while the acting user comes from the login singleton.
        SpeakBanUpdateReqInfo reqInfo = new SpeakBanUpdateReqInfo();
        reqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        // The login id is cast to int, which keeps only its low 32 bits.
        reqInfo.UserID = (int) MxtLoginManager.getInstance().getUserID();
        reqInfo.LiveID = liveUserInfo.LiveID;
        reqInfo.LiveUserID = liveUserInfo.UserID;
        reqInfo.ActionUserID = actionUserID;
        // ActionType receives isBan unchanged as a boolean.
        reqInfo.ActionType = isBan;
        return LoadApiServiceHelp.loadApiService().getSpeakBanUpdate(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 举报
     * user_id	Int	被举报人id
     * impeach_type	Int	1-用户，2-头像，3-个性签名，4-个人印象，5-无实体
     * impeach_content	String	违规内容
     */
    public static Observable loadImpeach(long userID, String content, long type) throws Exception {
        // Reporter identity comes from the login singleton; the target id, the type code and the
        // content come from the caller unchanged.
        ReportReqInfo reqInfo = new ReportReqInfo();
        reqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        reqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        reqInfo.ImpeachUserID = userID;
        reqInfo.ImpeachType = type;
        reqInfo.ImpeachContent = content;
        return LoadApiServiceHelp.loadApiService().getImpeach(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取用户信息
     */
    public static Observable loadGetUserInfo(LocalUserInfo info) throws Exception {
        // The token and id come from the passed info rather than the login singleton.
        GetUserInfoRequestInfo reqInfo = new GetUserInfoRequestInfo();
        reqInfo.AccessToken = info.AccessToken;
        reqInfo.UserID = info.UserID;
        // TargetUserID is set only when info describes the logged-in user. For any other user it
        // stays at the bean default, so this method never names another user as the target.
        if (info.UserID == MxtLoginManager.getInstance().getUserID()) {
            reqInfo.TargetUserID = info.UserID;
        }
        return LoadApiServiceHelp.loadApiService().getUserInfo(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取用户实名认证信息
     *
     * @param info
     * @return
     * @throws Exception
     */
    public static Observable loadGetAuthInfo(LocalUserInfo info) throws Exception {
        // Uses the same bean as loadGetUserInfo but never sets TargetUserID and calls the
        // auth-info endpoint instead of the user-info one.
        GetUserInfoRequestInfo userInfoReqInfo = new GetUserInfoRequestInfo();
        userInfoReqInfo.AccessToken = info.AccessToken;
        userInfoReqInfo.UserID = info.UserID;
        return LoadApiServiceHelp.loadApiService().getAuthInfo(new BaseRequestInfo().toMapPrames(userInfoReqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取用户信息
     */
    public static Observable loadGetUserInfoNoToast(LocalUserInfo info) throws Exception {
        // Differs from loadGetUserInfo in two ways: TargetUserID is never set, and the result is
        // composed with applyNoToastSchedulers instead of applySchedulers.
        GetUserInfoRequestInfo reqInfo = new GetUserInfoRequestInfo();
        reqInfo.AccessToken = info.AccessToken;
        reqInfo.UserID = info.UserID;
        return LoadApiServiceHelp.loadApiService().getUserInfo(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applyNoToastSchedulers());
    }

    /**
     * 魅力值，富豪榜等实时数据 返回魅力值和富豪值等数据
     */
    public static Observable getLiveOnlineUser(LocalUserInfo userInfo, long liveID, long liveUserID) throws Exception {
        // Calls getLiveOnlineUserNew. getLiveOnlineUserTop below sends an identical bean to
        // getLiveOnlineUser, so only the endpoint tells the two apart.
        GetLiveDataReqInfo reqInfo = new GetLiveDataReqInfo();
        reqInfo.AccessToken = userInfo.AccessToken;
        reqInfo.UserID = userInfo.UserID;
        reqInfo.LiveID = liveID;
        reqInfo.LiveUserID = liveUserID;
        return LoadApiServiceHelp.loadApiService().getLiveOnlineUserNew(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * Same request as getLiveOnlineUser, built from the passed user rather than the login
     * singleton, sent to the older getLiveOnlineUser endpoint.
     */
    public static Observable getLiveOnlineUserTop(LocalUserInfo userInfo, long liveID, long liveUserID) throws Exception {
        GetLiveDataReqInfo reqInfo = new GetLiveDataReqInfo();
        reqInfo.AccessToken = userInfo.AccessToken;
        reqInfo.UserID = userInfo.UserID;
        reqInfo.LiveID = liveID;
        reqInfo.LiveUserID = liveUserID;
        return LoadApiServiceHelp.loadApiService().getLiveOnlineUser(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 实名认证
     * IDNumberType	int	1 - 身份证
     * 2-护照
     * 3-户口本
     * Pic01	string	图片1
     * Pic02	string	图片2
     * MetaInfo	string	设备信息
     */
    public static Observable uploadRealNameAuthor(String realName, int idNumberType, String idNumber, String url1, String url2, int source) throws Exception {
        // Sends the two picture urls unchanged and MetaInfo as an empty string.
        // commitAlipayAuthInfo fills MetaInfo from the device instead.
        RealNameAuthorRequestInfo realNameAuthorInfo = new RealNameAuthorRequestInfo();
        realNameAuthorInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        realNameAuthorInfo.UserID = MxtLoginManager.getInstance().getUserID();
        realNameAuthorInfo.RealName = realName;
        realNameAuthorInfo.IDNumberType = idNumberType;
        realNameAuthorInfo.IDNumber = idNumber;
        realNameAuthorInfo.Pic01 = url1;
        realNameAuthorInfo.Pic02 = url2;
        realNameAuthorInfo.MetaInfo = "";
        realNameAuthorInfo.AuthSource = source;
        return LoadApiServiceHelp.loadApiService().commitAuthInfo(new BaseRequestInfo().toMapPrames(realNameAuthorInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * Imgs is cleared on the bean so that toMapPrames does not convert the list itself.
     */
    public static Observable uploadImage(List<UserLocalPhotoUploadItem> imgs, int source) throws Exception {
        UserLocalPhotoUploadRequestInfo uploadPhotoRequestInfo = new UserLocalPhotoUploadRequestInfo();
        uploadPhotoRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        uploadPhotoRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        uploadPhotoRequestInfo.Source = source;
        uploadPhotoRequestInfo.Imgs = null;
        Map<String, String> map = new BaseRequestInfo().toMapPrames(uploadPhotoRequestInfo);
        // The image list is then put into the map as one JSON string from JsonUtil.objectToString,
        // replacing whatever entry the bean conversion made for Imgs.
        map.put("Imgs", JsonUtil.objectToString(imgs));
        // Uses a Retrofit instance built by retrofitForTimeOut on the upload base with 60 as its
        // timeout argument, rather than a service from the shared loaders.
        return LoadApiServiceHelp.retrofitForTimeOut(HttpDomainHelp.UPLOAD_SHUOSHUO_PIC_API_URL, 60)
                .create(ApiService.class).uploadImage(map).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 上传用户自己的图片
     *
     * @param imgs
     * @return
     */

    public static Observable uploadShuoshuoPic(List<UserLocalPhotoUploadItem> imgs, int source, long shuoshuoID) throws Exception {
        // Same upload path as uploadImage, plus ShuoShuoID, sent to the uploadShuoShuoPic
        // endpoint. The list is again nulled on the bean and re-added as a JSON string.
        UserLocalPhotoUploadRequestInfo uploadPhotoRequestInfo = new UserLocalPhotoUploadRequestInfo();
        uploadPhotoRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        uploadPhotoRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        uploadPhotoRequestInfo.Source = source;
        uploadPhotoRequestInfo.ShuoShuoID = shuoshuoID;
        uploadPhotoRequestInfo.Imgs = null;
        Map<String, String> map = new BaseRequestInfo().toMapPrames(uploadPhotoRequestInfo);
        map.put("Imgs", JsonUtil.objectToString(imgs));
        return LoadApiServiceHelp.retrofitForTimeOut(HttpDomainHelp.UPLOAD_SHUOSHUO_PIC_API_URL, 60).create(ApiService.class)
                .uploadShuoShuoPic(map).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * @param ids
     * @param type
     * @return
     * @throws Exception
     */
    public static Observable deletePicOrShuoshuo(List<Long> ids, int type) throws Exception {
        // The ids go in the list field IDS, while reportPicOrShuoshuo uses the single ID field.
        // DType is passed through unchanged; this method does not validate it.
        ReportOrDeleteReqInfo reqInfo = new ReportOrDeleteReqInfo();
        reqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        reqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        reqInfo.IDS = ids;
        reqInfo.DType = type;
        return LoadApiServiceHelp.loadZoneApiService().deletePicOrShuoshuo(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }


    /**
     * ids is a single long and goes into the one-valued ID field, together with the caller's
     * report tag, on the zone service.
     */
    public static Observable reportPicOrShuoshuo(long ids, int type, String reportTag) throws Exception {
        ReportOrDeleteReqInfo reqInfo = new ReportOrDeleteReqInfo();
        reqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        reqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        reqInfo.ID = ids;
        reqInfo.DType = type;
        reqInfo.ReportTag = reportTag;
        return LoadApiServiceHelp.loadZoneApiService().reportShuoshuoOrImg(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取用户空间印象
     *
     * @param UserSpaceType int 空间类型（1：印象，2：资料）
     * @param AUserID       long 被查看用户
     * @param PageType      int 1:个人主页，2：直播间
     * @return
     * @throws Exception
     */
    public static Observable getUserSpaceInfo(int UserSpaceType, long AUserID, int PageType) throws Exception {
        // UserSpaceType is handed to the bean's constructor rather than assigned afterwards, and
        // the request goes to the zone service.
        GetUserSpaceRequestInfo userSpaceRequestInfo = new GetUserSpaceRequestInfo(UserSpaceType);
        userSpaceRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        userSpaceRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        userSpaceRequestInfo.AUserID = AUserID;
        userSpaceRequestInfo.PageType = PageType;
        return LoadApiServiceHelp.loadZoneApiService().getUserSpaceInfo(new BaseRequestInfo().toMapPrames(userSpaceRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取QQ的unionid
     */
    public static Subscription loadQQUnionid(Subscriber subscriber, String accessToken, int cid) {
        // Subscribes the given subscriber at once and returns the Subscription, which the caller
        // owns and can unsubscribe to drop the result. The host is a fixed literal rather than one
        // from HttpDomainHelp, and the chain uses applySchedulersNoVerify.
        return LoadApiServiceHelp.getUrlRetrofitQQ("https://graph.qq.com").create(ApiService.class)
                .getQQUnionid(accessToken, cid).compose(ApiServiceHelp.applySchedulersNoVerify()).subscribe(subscriber);
    }

    /**
     * 网宿轮询访问地址
     */
    public static Subscription loadWSPull(Subscriber subscriber, String sign, int time1, int time2, String url) {
        // Same subscribe-now pattern, using a no-JSON Retrofit on a fixed host. sign, the two time
        // values and url are passed to getWSPull unchanged.
        return LoadApiServiceHelp.getUrlRetrofitNoJson("http://sdkoptedge.chinanetcenter.com").create(ApiService.class)
                .getWSPull(sign, time1, time2, url).compose(ApiServiceHelp.applySchedulersNoVerify()).subscribe(subscriber);
    }

    /**
     * 百视云轮询访问地址
     */
    public static Subscription loadBSYPush(Subscriber subscriber, String sign, String url) {
        // Same subscribe-now pattern as loadWSPull on another fixed host, sending only sign and
        // url to getBsyPull.
        return LoadApiServiceHelp.getUrlRetrofitNoJson(" http://crab.qingcdn.com/").create(ApiService.class)
                .getBsyPull(sign, url).compose(ApiServiceHelp.applySchedulersNoVerify()).subscribe(subscriber);
    }

    /**
     * 黑名单操作/个人中心腹黑
     */
    public static Observable requestBanAciton(UserBanActionRequestInfo info) throws Exception {
        // The caller fills the whole bean. This goes to the second API service, while
        // requestActBlactList sends the same bean type to the main one.
        return LoadApiServiceHelp.loadApiTwoService().requestBanAction(new BaseRequestInfo().
                toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 黑名单设置
     */
    public static Observable requestActBlactList(UserBanActionRequestInfo info) throws Exception {
        // Same UserBanActionRequestInfo as requestBanAciton, sent to actBlacklist on the main API
        // service.
        return LoadApiServiceHelp.loadApiService().actBlacklist(new BaseRequestInfo().
                toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 黑名单列表获取
     */
    public static Observable requestBlactList(BaseUserInfoRequestInfo info) throws Exception {
        // The caller fills the base user bean; the blacklist is read from the main API service.
        return LoadApiServiceHelp.loadApiService().getBlacklist(new BaseRequestInfo().
                toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 绑定提现账号信息
     */
    public static Observable updateWithdrawBind(String weChatImg, String weChatName, String weChatNickName) throws Exception {
        // Both withdraw-binding calls compose with applySchedulersNoErrorToast instead of
        // applySchedulers; the three account strings are sent unchanged.
        CashWithdrawalRequestInfo info = new CashWithdrawalRequestInfo();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.WeChatName = weChatName;
        info.WeChatNickName = weChatNickName;
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.WeChatImg = weChatImg;
        return LoadApiServiceHelp.loadApiService().updateWithdrawBind(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulersNoErrorToast());
    }

    /**
     * 获取绑定的账号信息
     */
    public static Observable getWithdrawBind() throws Exception {
        // Sends only the login fields on the same bean type that updateWithdrawBind fills, to the
        // read endpoint.
        CashWithdrawalRequestInfo info = new CashWithdrawalRequestInfo();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        return LoadApiServiceHelp.loadApiService().getWithdrawBind(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulersNoErrorToast());
    }

    /**
     * 腹黑测试的请求
     */
    public static Observable generalHttpRequestPost(String url, Map<String, String> map) throws Exception {
        // Sends the caller's map unchanged to an arbitrary url through the zone no-JSON service;
        // no token or id is added. The GET sibling below composes with applySchedulersNoErrorToast
        // instead of applySchedulersNoVerify.
        return LoadApiServiceHelp.loadZoneNoJsonApiService().generalHttpRequestPost(url, map).compose(ApiServiceHelp.applySchedulersNoVerify());
    }

    /**
     * GET counterpart of generalHttpRequestPost: same service, same untouched map, different
     * transformer.
     */
    public static Observable generalHttpRequestGet(String url, Map<String, String> map) throws Exception {
        return LoadApiServiceHelp.loadZoneNoJsonApiService().generalHttpRequestGet(url, map).compose(ApiServiceHelp.applySchedulersNoErrorToast());

    }

    /**
     * 腹黑测试的请求
     */
    public static Observable throwDice(ThrowDiceReqInfo info) throws Exception {
        // The caller fills the whole dice bean; it goes to the second API service.
        return LoadApiServiceHelp.loadApiTwoService().throwDice(new BaseRequestInfo().
                toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }


    public static Observable getLiveParameter() throws Exception {
        // Sends only the login fields to read the live parameters.
        BaseUserInfoRequestInfo info = new BaseUserInfoRequestInfo();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        return LoadApiServiceHelp.loadApiService().getLiveParameter(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }


    /**
     * token上传
     *
     * @param type 采集类型，1=token
     * @param key  采集的key
     * @return
     * @throws Exception
     */
    public static Observable uploadPushInfo(int type, String key) throws Exception {
        // The collect type and key are sent as given; no de-duplication or validation happens
        // here.
        PushInfoRequestInfo info = new PushInfoRequestInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.CollectType = type;
        info.CollectKey = key;
        return LoadApiServiceHelp.loadApiTwoService().uploadPushInfo(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulersNoErrorToast());
    }


    /**
     * 智能推荐
     */
    public static Observable<ResultInfo<SmartTjResponseInfo>> SmartTj() throws Exception {
        // Composes with applySchedulersNoErrorToastNoRetry, a transformer shared only with
        // toVoiceLiveCommNoToast.
        BaseUserInfoRequestInfo info = new BaseUserInfoRequestInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        return LoadApiServiceHelp.loadApiTwoService().SmartTj(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulersNoErrorToastNoRetry());
    }

    /**
     * 拉新活动领取礼物
     *
     * @param LiveUserID
     * @param Question
     * @param Answer
     * @return
     * @throws Exception
     */
    public static Observable<ResultInfo<GetNewUserGiftResponseInfo>> GetNewUserGift(long LiveUserID, String Question, String Answer) throws Exception {
        // Question and Answer are sent exactly as passed, alongside the room owner id and the
        // login fields.
        GetNewUserGiftRequestInfo info = new GetNewUserGiftRequestInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.LiveUserID = LiveUserID;
        info.Question = Question;
        info.Answer = Answer;
        return LoadApiServiceHelp.loadApiTwoService().GetNewUserGift(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulersNoErrorToast());
    }

    /**
     * 编辑公告
     * @param notice
     * @param liveUserId
     * @return
     * @throws Exception
     */
    public static Observable editVoiceLiveNotice(String notice, long liveUserId) throws Exception{
        // Leaves NoticeType at the bean default. editVoiceLiveRulesNotice posts to the same
        // endpoint with NoticeType 1 and an image url, so that field is what separates a notice
        // from rules.
        VoiceLiveEditNoticeReqInfo info = new VoiceLiveEditNoticeReqInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.LiveUserID = liveUserId;
        info.Content = notice;
        return LoadApiServiceHelp.loadApiTwoService().editVoiceLiveNotice(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 编辑规则
     * @param liveUserId
     * @param rules
     * @param imgUrl
     * @return
     * @throws Exception
     */
    public static Observable editVoiceLiveRulesNotice(long liveUserId,String rules,String imgUrl) throws Exception{
        // Builds the same bean as editVoiceLiveNotice with the rules text placed in Content.
        VoiceLiveEditNoticeReqInfo info = new VoiceLiveEditNoticeReqInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.LiveUserID = liveUserId;
        info.Content = rules;
        // NoticeType 1 marks this request as the rules variant on the shared editVoiceLiveNotice
        // endpoint.
        info.NoticeType = 1;
        info.ImageUrl = imgUrl;

        return LoadApiServiceHelp.loadApiTwoService().editVoiceLiveNotice(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取主持人列表
     * @return
     * @throws Exception
     */
    public static Observable getGetCompereList() throws Exception {
        // Sends only the login fields; no paging or filter is set.
        GetCompereListReqInfo info = new GetCompereListReqInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        return LoadApiServiceHelp.loadApiTwoService().getGetCompereList(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取搜索主持人列表
     * @return
     * @throws Exception
     */
    public static Observable getSearchCompereList(String searchKey) throws Exception {
        // The search key is sent unchanged, untrimmed.
        SearchCompereListReqInfo info = new SearchCompereListReqInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.SearchKey = searchKey;
        return LoadApiServiceHelp.loadApiTwoService().getSearchCompereList(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 设置主持人
     * @param liveUserId
     * @param targetUserId
     * @param op
     * @return
     * @throws Exception
     */
    public static Observable toSetCompere(long liveUserId,long targetUserId,int op) throws Exception {
        // op is passed through unchanged; whether it sets or removes the host is decided from it
        // and not checked here.
        SetCompereReqInfo info = new SetCompereReqInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.LiveUserID = liveUserId;
        info.TargetUserID = targetUserId;
        info.Op = op;
        return LoadApiServiceHelp.loadApiTwoService().toSetCompere(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 锁麦
     * @param liveUserId
     * @param targetUserId
     * @param op
     * @return
     * @throws Exception
     */
    public static Observable toSetUserPostionLimit(long liveUserId,long liveId,long targetUserId,int op) throws Exception {
        // Sends room owner, room id, target and op; op is not checked here.
        SetUserPostionLimitInfo info = new SetUserPostionLimitInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.LiveUserID = liveUserId;
        info.LiveID = liveId;
        info.TargetUserID = targetUserId;
        info.Op = op;
        return LoadApiServiceHelp.loadApiTwoService().toSetUserPostionLimit(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 上麦队列
     * @param liveUserId
     * @param liveId
     * @return
     * @throws Exception
     */
    public static Observable getUpPostionQueue(long liveUserId,long liveId, int currentPage) throws Exception {
        // Fills room owner, room id and the page requested by the caller.
        UpPostionQueueReqInfo info = new UpPostionQueueReqInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.LiveUserID = liveUserId;
        info.LiveID = liveId;
        info.CurrentPage = currentPage;
        // Page size is fixed at 100, so callers page only through currentPage.
        info.PageSize = 100;
        return LoadApiServiceHelp.loadApiTwoService().getUpPostionQueue(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 申请管理
     * @param liveUserId
     * @param liveId
     * @return
     * @throws Exception
     */
    public static Observable toRequestPostionOp(long liveUserId,long liveId, long targetUserId, int op) throws Exception {
        // op is passed through unchanged; the method only assembles the request.
        RequestPostionOpReqInfo info = new RequestPostionOpReqInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.LiveUserID = liveUserId;
        info.LiveID = liveId;
        info.TargetUserID = targetUserId;
        info.Op = op;
        return LoadApiServiceHelp.loadApiTwoService().toRequestPostionOp(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 麦上公屏消息举报
     * @param liveUserId
     * @param operationUserID
     * @param position
     * @return
     */
    public static Observable toVoiceLiveComm(long liveUserId,long operationUserID, int position, int operationType, int startType) throws Exception {
        // Uses loadApiTwoServiceTimeMore instead of loadApiTwoService and composes with
        // applySchedulersNoRetry.
        VoiceLiveCommReqInfo info = new VoiceLiveCommReqInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.LiveUserID = liveUserId;
        info.OperationUserID = operationUserID;
        info.Position = position;
        info.OperationType = operationType;
        info.StartType = startType;
        return LoadApiServiceHelp.loadApiTwoServiceTimeMore().toVoiceLiveComm(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulersNoRetry());
    }

    /**
     * 麦上公屏消息举报
     * @param liveUserId
     * @param operationUserID
     * @param position
     * @return
     */
    public static Observable toVoiceLiveCommNoToast(long liveUserId,long operationUserID, int position, int operationType, int startType) throws Exception {
        // Builds exactly the same request as toVoiceLiveComm; only the transformer differs,
        // applySchedulersNoErrorToastNoRetry.
        VoiceLiveCommReqInfo info = new VoiceLiveCommReqInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.LiveUserID = liveUserId;
        info.OperationUserID = operationUserID;
        info.Position = position;
        info.OperationType = operationType;
        info.StartType = startType;
        return LoadApiServiceHelp.loadApiTwoServiceTimeMore().toVoiceLiveComm(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulersNoErrorToastNoRetry());
    }

    /**
     * 清除魅力值(下麦)
     * @param liveUserId
     * @param liveId
     * @return
     * @throws Exception
     */
    public static Observable clearPostionCharm(long liveUserId,long liveId) throws Exception {
        // Sends only room owner and room id with the login fields.
        VoiceLiveInfoReqInfo info = new VoiceLiveInfoReqInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.LiveUserID = liveUserId;
        info.LiveID = liveId;

        return LoadApiServiceHelp.loadApiTwoService().clearPostionCharm(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 粉丝团排行
     * @param liveUserId
     * @param liveId
     * @return
     * @throws Exception
     */
    public static Observable<ResultInfo<VoiceRoomFansUserRankResponse>> getFansRanking(long liveUserId,long liveId, long positionUserID, int currentPage, int pageSize) throws Exception {
        // Both page number and page size come from the caller, unlike getUpPostionQueue, which
        // fixes the size.
        VoiceRoomFansRankingReqInfo info = new VoiceRoomFansRankingReqInfo();
        info.LiveUserID = liveUserId;
        info.LiveID = liveId;
        info.PositionUserID = positionUserID;
        info.CurrentPage = currentPage;
        info.PageSize = pageSize;
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();

        return LoadApiServiceHelp.loadApiTwoService().FansRanking(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 麦上装饰
     * @param liveUserId
     * @param decorateName
     * @param postion
     * @return
     * @throws Exception
     */
    public static Observable<ResultInfo> toDecorate(long liveUserId, String decorateName, int postion) throws Exception {
        // The decoration name and position are sent as given.
        DecorateReqInfo info = new DecorateReqInfo();
        info.DecorateName = decorateName;
        info.LiveUserID = liveUserId;
        info.Postion = postion;
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        return LoadApiServiceHelp.loadApiTwoService().toDecorate(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 用户收货音波
     * @return
     * @throws Exception
     */
    public static Observable<ResultInfo> toUserOnPostionSuccess() throws Exception {
        // Sets TargetUserID to the logged-in user's own id, so this always reports on the caller
        // themself.
        UserOnPostionReqInfo info = new UserOnPostionReqInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        // Read a second time from the login singleton; if the login changed in between, UserID and
        // TargetUserID could differ.
        info.TargetUserID = MxtLoginManager.getInstance().getUserID();

        return LoadApiServiceHelp.loadApiTwoService().userOnPostionSuccess(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取boss
     * @param liveUserId
     * @param liveId
     * @return
     */
    public static Observable<ResultInfo> getBossInfo(long liveUserId, long liveId) throws Exception {
        // Sends room owner and room id with the login fields.
        BossInfoReqInfo info = new BossInfoReqInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.LiveUserID = liveUserId;
        info.LiveID = liveId;
        return LoadApiServiceHelp.loadApiTwoService().getBossInfo(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 开启关闭pk和boss
     * @param liveUserId
     * @param liveId
     * @return
     */
    public static Observable<ResultInfo> switchBossOrPk(long liveUserId, long liveId, int SwitchState, int switchType) throws Exception {
        // SwitchState and switchType are both passed through unchanged; switchType picks which
        // feature is switched.
        SwitchBossOrPkOpReqInfo info = new SwitchBossOrPkOpReqInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.LiveUserID = liveUserId;
        info.LiveID = liveId;
        info.SwitchState = SwitchState;
        info.SwitchType = switchType;
        return LoadApiServiceHelp.loadApiTwoService().switchBossOrPk(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 请求PK  一方主播发给另一方主播
     * @param liveUserId
     * @param liveId
     * @return
     */
    public static Observable<ResultInfo> ReadyTeamPK(long liveUserId, long liveId) throws Exception {
        // Sends the inviting side's room with a fixed seat split.
        BeginTeamPKReqInfo info = new BeginTeamPKReqInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.LiveUserID = liveUserId;
        info.LiveID = liveId;
        // Seats 0, 1, 4 and 5 form team A and 2, 3, 6 and 7 team B, so eight seats numbered 0 to 7
        // are assumed; a different room layout needs new strings here.
        info.ATeamPostions = "0,1,4,5";
        info.BTeamPostions = "2,3,6,7";
        return LoadApiServiceHelp.loadApiTwoService().ReadyTeamPK(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }
    /**
     * 开始pk  另一方主播同意pk后发起请求
     * @param pkID
     * @return
     */
    public static Observable<ResultInfo> BeginTeamPK(long pkID) throws Exception {
        // Only PKID identifies the match; room owner and room id are left unset.
        BeginTeamPKReqInfo info = new BeginTeamPKReqInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.PKID = pkID;
        return LoadApiServiceHelp.loadApiTwoService().BeginTeamPK(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }


    /**
     * 关闭pk
     * @param liveUserId
     * @param liveId
     * @return
     */
    public static Observable<ResultInfo> CloseTeamPK(long liveUserId, long liveId, long pkId) throws Exception {
        // Reuses BeginTeamPKReqInfo with room ids and PKID but no seat strings.
        BeginTeamPKReqInfo info = new BeginTeamPKReqInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.LiveUserID = liveUserId;
        info.LiveID = liveId;
        info.PKID = pkId;
        return LoadApiServiceHelp.loadApiTwoService().CloseTeamPK(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 设置团战PK时间
     * @param liveUserId
     * @param liveId
     * @return
     */
    public static Observable<ResultInfo> setTeamPKTime(long liveUserId, long liveId,long pkId,int op,int second) throws Exception {
        // Fills Second on TeamPkTimeReqInfo; RequestSetTwoVoiceLivePKTime fills the Time field of
        // the same bean type instead.
        TeamPkTimeReqInfo info = new TeamPkTimeReqInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.LiveUserID = liveUserId;
        info.LiveID = liveId;
        info.PKID = pkId;
        info.Op = op;
        info.Second = second;
        return LoadApiServiceHelp.loadApiTwoService().setTeamPKTime(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取常用语
     * @return
     * @throws Exception
     */
    public static Observable<ResultInfo<CommonWordsResponse>> getCommonExpress() throws Exception {
        // Sends only the login fields; Contents stays unset for a read.
        CommonWordsReqInfo info = new CommonWordsReqInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        return LoadApiServiceHelp.loadApiTwoService().CommonExpress(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 编辑常用语
     * @return
     * @throws Exception
     */
    public static Observable<ResultInfo<CommonWordsResponse>> editCommonExpress(List<String>contents) throws Exception {
        // The whole list of phrases is sent in one request as the Contents field.
        CommonWordsReqInfo info = new CommonWordsReqInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.Contents = contents;
        return LoadApiServiceHelp.loadApiTwoService().EditCommonExpress(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 萌声名片
     * @param targetUserID
     * @return
     * @throws Exception
     */
    public static Observable<ResultInfo<SXBusinessCardRespone>> SXBusinessCard(long targetUserID) throws Exception {
        // The target user id is sent with the login fields.
        SXUserInfoRequestInfo info = new SXUserInfoRequestInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.TargetUserID = targetUserID;
        return LoadApiServiceHelp.loadApiTwoService().SXBusinessCard(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 修改封面或者个性主页设置(曝光预装饰)
     * @param isPicUpdate
     * @param pics
     * @param photoBorderCode
     * @return
     * @throws Exception
     */
    public static Observable toUpdatePersonalData(boolean isPicUpdate, @Nullable List<String>pics, int photoBorderCode,long userBorderID) throws Exception {
        // The login fields come from the singleton.
        UpdatePersonalDataReqInfo info = new UpdatePersonalDataReqInfo();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.IsPicUpdate = isPicUpdate;
        // Pics is set only when isPicUpdate is true and the list is non-null; otherwise it stays
        // at the bean default even if pics were passed.
        if (isPicUpdate){
            if (pics != null){
                info.Pics = pics;
            }
        }

        UpdatePersonalDataReqInfoJson json = new UpdatePersonalDataReqInfoJson();
        // The gender is copied from the cached login user, so getUserInfo must return non-null or
        // this throws before any request is built.
        json.UserGender = MxtLoginManager.getInstance().getUserInfo().UserGender;
        // The code picks the field: for example, 800141005 sends userBorderID and leaves
        // UserPhotoBorderCode unset, while 12 sends the string "12" as UserPhotoBorderCode and
        // ignores userBorderID.
        if (photoBorderCode >= 800141000){
            json.UserBorderID = userBorderID;
        }else {
            json.UserPhotoBorderCode = String.valueOf(photoBorderCode);
        }
        // The nested JSON object travels as a single string in DIC.
        info.DIC = JsonUtil.objectToString(json);

        return LoadApiServiceHelp.loadApiService().toUpdatePersonalData(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }
    /**
     * 配置萌声
     * @param label
     * @param currentPage
     * @param pageSize
     * @throws Exception
     */
    public static Observable<ResultInfo<OfficialVoiceListResultInfo>> officialVoiceList(int label,int currentPage,int pageSize) throws Exception {
        // Composes with applyNoToastSchedulers; label, page and size are sent as given.
        OfficialVoiceListRequestInfo info = new OfficialVoiceListRequestInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.Label = label;
        info.CurrentPage = currentPage;
        info.PageSize = pageSize;
        return LoadApiServiceHelp.loadApiTwoService().officialVoiceList(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applyNoToastSchedulers());
    }

    /**
     * 编辑线索
     * @param liveUserId
     * @param cluesPic
     * @return
     * @throws Exception
     */
    public static Observable<ResultInfo> editCluesInfo(long liveUserId,List<String> cluesPic) throws Exception {
        // The picture list is sent whole as CluesPic.
        OfficialCluesEditRequestInfo info = new OfficialCluesEditRequestInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.LiveUserID = liveUserId;
        info.CluesPic = cluesPic;
        return LoadApiServiceHelp.loadApiTwoService().editCluesInfo(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取线索
     * @param liveUserId
     * @return
     * @throws Exception
     */
    public static Observable<ResultInfo<OfficialCluesInfoResultInfo>> getCluesInfo(long liveUserId) throws Exception {
        // Reads the clue info for the given room owner.
        OfficialCluesInfoRequestInfo info = new OfficialCluesInfoRequestInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.LiveUserID = liveUserId;
        return LoadApiServiceHelp.loadApiTwoService().getCluesInfo(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 更新个人封面及主页设置
     * @param map
     * @param isPicUpdate
     * @param pics
     * @throws Exception
     */
    public static Observable<ResultInfo> updateZoneInfo(Map<String,String>map, boolean isPicUpdate,List<String> pics)  throws Exception {
        // Sends to UpdatePersonalData on the main API service.
        UpdatePersonalReqInfo info = new UpdatePersonalReqInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        // DIC is sent only for a non-empty map, as one JSON string.
        if (map != null && map.size() > 0){
            info.DIC = JsonUtil.objectToString(map);
        }
        info.IsPicUpdate = isPicUpdate;
        // pics is assigned whatever isPicUpdate says, unlike toUpdatePersonalData, which drops it
        // when the flag is false.
        info.Pics = pics;
        return LoadApiServiceHelp.loadApiService().UpdatePersonalData(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 点歌
     * @param liveUserId
     * @param position
     * @param operationType
     * @return
     * @throws Exception
     */
    public static Observable<ResultInfo> KSong(long liveUserId, int position, int operationType)  throws Exception {
        // Composes with applyNoToastSchedulers; position and operation type are passed through.
        KSongReqInfo info = new KSongReqInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.LiveUserID = liveUserId;
        info.Position = position;
        info.OperationType =  operationType;
        return LoadApiServiceHelp.loadApiTwoService().KSong(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applyNoToastSchedulers());

    }

    /**
     * 阿里云支付宝实名认证
     */
    public static Observable commitAlipayAuthInfo(String realName,int idNumberType,String idNumber,int source) throws Exception {
        // Builds a real-name request without pictures on the main API service.
        RealNameAuthorRequestInfo realNameAuthorInfo = new RealNameAuthorRequestInfo();
        realNameAuthorInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        realNameAuthorInfo.UserID = MxtLoginManager.getInstance().getUserID();
        realNameAuthorInfo.RealName = realName;
        realNameAuthorInfo.IDNumberType = idNumberType;
        realNameAuthorInfo.IDNumber = idNumber;
        // MetaInfo is gathered through AliYunCertiHelp using the BaseApplication instance, so it
        // reads device details at call time.
        realNameAuthorInfo.MetaInfo = AliYunCertiHelp.getMetaInfos(BaseApplication.getInstance());
        realNameAuthorInfo.AuthSource = source;

        return LoadApiServiceHelp.loadApiService().commitAlipayAuthInfo(new
                BaseRequestInfo().toMapPrames(realNameAuthorInfo)).compose(ApiServiceHelp.applySchedulers());

    }

    /**
     * 阿里支付宝实名认证回调
     */
    public static Observable requestAlipayAuthCallback(String certifyId) throws Exception {

        // Sends the certify id with the login fields to the main API service;
        // requestAlipayAuthNewCallback sends the same bean to the Mxt app service.
        AliyunAuthCallbackReqInfo aliyunAuthCallbackReqInfo = new AliyunAuthCallbackReqInfo();
        aliyunAuthCallbackReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        aliyunAuthCallbackReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        aliyunAuthCallbackReqInfo.CertifyId = certifyId;
        return LoadApiServiceHelp.loadApiService().requestAlipayAuthCallback(new BaseRequestInfo().toMapPrames(aliyunAuthCallbackReqInfo))
                .compose(ApiServiceHelp.applySchedulers());
    }


    /**
     * 请求赠送技能点免费用户的礼物接口
     */
    public static Observable toSendSkillFreeGift(long roomId,long userId) throws Exception {
        // The target goes into TacitUserID, and the call uses the play-kill game service.
        SendSkillFreeGiftRequestInfo sendSkillFreeGiftRequestInfo = new SendSkillFreeGiftRequestInfo();
        sendSkillFreeGiftRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        sendSkillFreeGiftRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        sendSkillFreeGiftRequestInfo.RoomID = roomId;
        sendSkillFreeGiftRequestInfo.TacitUserID = userId;
        return  LoadApiServiceHelp.loadGamePlayKillAppService().toSendSkillFreeGift(new BaseRequestInfo().toMapPrames(sendSkillFreeGiftRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 使用技能点
     */
    public static Observable toPlayKillUseSkill(long roomId,long userId) throws Exception {
        // Same field layout as toSendSkillFreeGift on a different bean and endpoint.
        PlayToUserSkillRequestInfo playToUserSkillRequestInfo = new PlayToUserSkillRequestInfo();
        playToUserSkillRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        playToUserSkillRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        playToUserSkillRequestInfo.RoomID = roomId;
        playToUserSkillRequestInfo.TacitUserID = userId;
        return  LoadApiServiceHelp.loadGamePlayKillAppService().toPlayKillUseSkill(new BaseRequestInfo().toMapPrames(playToUserSkillRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取技能点公示
     */
    public static Observable getPlayUserLogList(long roomId,int currentPage) throws Exception {
        // Page size is fixed at 10, and the result is composed with applyNoToastSchedulers.
        PlayUserLogListRequestInfo PlayUserLogListRequestInfo = new PlayUserLogListRequestInfo();
        PlayUserLogListRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        PlayUserLogListRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        PlayUserLogListRequestInfo.RoomID = roomId;
        PlayUserLogListRequestInfo.CurrentPage = currentPage;
        PlayUserLogListRequestInfo.PageSize = 10;
        return  MxtLoadApiServiceHelp.loadMxtAppService().getPlayUserLogList(new BaseRequestInfo().toMapPrames(PlayUserLogListRequestInfo)).compose(ApiServiceHelp.applyNoToastSchedulers());
    }

    /**
     * 玩家加入的队伍
     * @param roomId
     * @return
     * @throws Exception
     */
    public static Observable playerJoinTeam(long roomId) throws Exception {
        // Goes through loadGameService, not the Mxt app service that the similarly named
        // PlayerJoinTeam uses.
        PlayTeamInfosRequestInfo playTeamInfosRequestInfo = new PlayTeamInfosRequestInfo();
        playTeamInfosRequestInfo.AccessToken =  MxtLoginManager.getInstance().getAccessToken();
        playTeamInfosRequestInfo.UserID =  MxtLoginManager.getInstance().getUserID();
        playTeamInfosRequestInfo.RoomID = roomId;
        return LoadApiServiceHelp.loadGameService().playerJoinTeam(new BaseRequestInfo().toMapPrames(playTeamInfosRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }


    /**
     * 激励视频广告需要传以下参数
     * @param show_type
     * @throws Exception
     */
    public static Observable getAdInfo(int show_type,long live_user_id) throws Exception {
        // Fills the ad request on the second API service.
        AdInfosRequestInfo adInfosRequestInfo = new AdInfosRequestInfo();
        adInfosRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        adInfosRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        adInfosRequestInfo.ShowType = show_type;
        // LiveUserID is sent only for a positive id; 0 or a negative value leaves it at the bean
        // default.
        if(live_user_id>0){
            adInfosRequestInfo.LiveUserID = live_user_id;
        }
        return LoadApiServiceHelp.loadApiTwoService().getAdInfo(new BaseRequestInfo().toMapPrames(adInfosRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * The screen id goes to the game sk-app service.
     */
    public static Observable getDMList(long screen_id) throws Exception {
        DmListRequestInfo dmListRequestInfo = new DmListRequestInfo();
        dmListRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        dmListRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        dmListRequestInfo.ScreenID = screen_id;
        return LoadApiServiceHelp.loadGameSkAppService().getDMList(new BaseRequestInfo().toMapPrames(dmListRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * Sends only the login fields to the game sk-app service.
     */
    public static Observable getMyTeamMates() throws Exception {
        BaseUserIDAndATReqInfo reqInfo = new BaseUserIDAndATReqInfo();
        reqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        reqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        return LoadApiServiceHelp.loadGameSkAppService().getMyTeamMates(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }


    /**
     * 第几轮点击完成投票操作后，上传人物投票信息，包括候选人id列表以及每个候选人的投票数
     */
    public static Observable UserCommitVote(long roomId, int round, List<CommitVoteInfo> voteInfoList) throws Exception {
        // The vote list is sent whole with its round number.
        UserCommitVoteRequestInfo userCommitVoteRequestInfo = new UserCommitVoteRequestInfo();
        userCommitVoteRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        userCommitVoteRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        userCommitVoteRequestInfo.RoomID = roomId;
        userCommitVoteRequestInfo.Round = round;
        userCommitVoteRequestInfo.VoteInfo = voteInfoList;
        return  MxtLoadApiServiceHelp.loadMxtAppService().UserCommitVote(new BaseRequestInfo().toMapPrames(userCommitVoteRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }


    /**
     * This is the only call here that uses the two-argument toMapPrames, passing
     * EAppMd5Type.E_APP's int value, and the only one composed with applySchedulersForNoRetry.
     */
    public static Observable LiveEndSendStarGift(long giftId,int giftCount,long liveId,long liveUserId) throws Exception {
        GiftLiveUserReqInfo requestInfo = new GiftLiveUserReqInfo();
        requestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        requestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        requestInfo.GiftID = giftId;
        requestInfo.GiftCount = giftCount;
        requestInfo.LiveID = liveId;
        requestInfo.LiveUserID = liveUserId;

        return LoadApiServiceHelp.loadGiftApiService().LiveEndSendStarGift(new BaseRequestInfo().
                toMapPrames(requestInfo,EAppMd5Type.E_APP.getIntValue())).compose(ApiServiceHelp.applySchedulersForNoRetry());
    }

    /**
     * OrderType is fixed at 1, and the result uses applyNoToastSchedulers.
     */
    public static Observable getUserGameOrder(long orderId) throws Exception {
        OrderInfoRequestInfo requestInfo = new OrderInfoRequestInfo();
        requestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        requestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        requestInfo.OrderID = orderId;
        requestInfo.OrderType = 1;
        return MxtLoadApiServiceHelp.loadMxtAppService().getUserGameOrder(new BaseRequestInfo().toMapPrames(requestInfo)).compose(ApiServiceHelp.applyNoToastSchedulers());

    }

    /**
     * op is passed through unchanged with the order id.
     */
    public static Observable goUserConfirmOrder(long orderId,int op) throws Exception {
        OrderInfoDoRequestInfo requestInfo = new OrderInfoDoRequestInfo();
        requestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        requestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        requestInfo.OrderID = orderId;
        requestInfo.Op = op;
        return MxtLoadApiServiceHelp.loadMxtAppService().goUserConfirmOrder(new BaseRequestInfo().toMapPrames(requestInfo)).compose(ApiServiceHelp.applySchedulers());

    }


    /**
     * Wraps the visit record twice.
     */
    public static Observable dataCollect(long enterTime,long outTime,int liveType,long liveId,long liveUserId) throws Exception {
        DataHeadRequestInfo requestInfo = new DataHeadRequestInfo();
        requestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        requestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        DataCollectJson dataCollectJson = new DataCollectJson();
        // The user id is also copied into the inner record, so it appears both in the outer bean
        // and inside the JSON body.
        dataCollectJson.UserID = MxtLoginManager.getInstance().getUserID();
        dataCollectJson.EnterTime = enterTime;
        dataCollectJson.OutTime = outTime;
        dataCollectJson.LiveType = liveType;
        dataCollectJson.LiveID = liveId;
        dataCollectJson.LiveUserID = liveUserId;

        // The record is serialized to a string in DataHead.Body with Point fixed at 2, and that
        // head becomes requestInfo.Data before toMapPrames runs.
        DataHead dataHead = new DataHead();
        dataHead.Point = 2;
        dataHead.Body = JsonUtil.objectToString(dataCollectJson);
        requestInfo.Data = dataHead;

        // Uses the Retrofit from mDataCollecetRetrofit rather than the shared API services.
        return  LoadApiServiceHelp.mDataCollecetRetrofit().dataCollect(new BaseRequestInfo().toMapPrames(requestInfo)).compose(ApiServiceHelp.applySchedulers());
    }


    /**
     * 获取直播冒险任务列表
     * @param LiveUserID
     * @param LiveType
     * @param Options
     * @return
     * @throws Exception
     */
    public static Observable<ResultInfo<GetLiveAdventureTaskResponse>> GetLiveAdventureTask(long LiveUserID,int LiveType,int Options) throws Exception   {
        // LiveType and Options are passed through unchanged.
        GetLiveAdventureTaskReqInfo requestInfo = new GetLiveAdventureTaskReqInfo();
        requestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        requestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        requestInfo.LiveUserID = LiveUserID;
        requestInfo.LiveType = LiveType;
        requestInfo.Options = Options;

        return LoadApiServiceHelp.loadApiTwoService().GetLiveAdventureTask(new BaseRequestInfo().toMapPrames(requestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 用户设置直播间冒险任务
     * @param TaskID
     * @param LiveType
     * @param IsOpenTask
     * @return
     * @throws Exception
     */
    public static Observable<ResultInfo> SetLiveAdventureTask(List<Long> TaskID,int LiveType,int IsOpenTask) throws Exception{
        SetLiveAdventureTaskReqInfo requestInfo = new SetLiveAdventureTaskReqInfo();
        requestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        requestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        // Task ids are sent only when IsOpenTask is 1; closing with 0 sends no list even if one is
        // passed.
        if (IsOpenTask == 1){
            requestInfo.TaskID = TaskID;
        }
        requestInfo.LiveType = LiveType;
        requestInfo.IsOpenTask = IsOpenTask;
        return LoadApiServiceHelp.loadApiTwoService().SetLiveAdventureTask(new BaseRequestInfo().toMapPrames(requestInfo)).compose(ApiServiceHelp.applyNoToastSchedulers());
    }

    /**
     * 提交冒险任务提取订单(即开幸运蛋)
     * @param LiveID
     * @return
     * @throws Exception
     */
    public static Observable<ResultInfo<LiveAdventureExtractTaskResponse>> LiveAdventureExtractTask(long LiveID) throws Exception {
        // Both this and GetLiveAdventureTaskOrder reuse GetLiveAdventureTaskOrderReqInfo with just
        // LiveID and the login fields; only the endpoint differs.
        GetLiveAdventureTaskOrderReqInfo requestInfo = new GetLiveAdventureTaskOrderReqInfo();
        requestInfo.LiveID = LiveID;
        requestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        requestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        return LoadApiServiceHelp.loadApiTwoService().LiveAdventureExtractTask(new BaseRequestInfo().toMapPrames(requestInfo)).compose(ApiServiceHelp.applySchedulers());

    }

    /**
     * 获取直播间未完成以及完成的任务订单。即获取当前直播间的幸运蛋
     * @param LiveID
     * @return
     * @throws Exception
     */
    public static Observable<ResultInfo<GetLiveAdventureTaskOrderResponse>> GetLiveAdventureTaskOrder(long LiveID) throws Exception {
        // Same bean as LiveAdventureExtractTask, sent to the order-list endpoint.
        GetLiveAdventureTaskOrderReqInfo requestInfo = new GetLiveAdventureTaskOrderReqInfo();
        requestInfo.LiveID = LiveID;
        requestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        requestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();

        return LoadApiServiceHelp.loadApiTwoService().GetLiveAdventureTaskOrder(new BaseRequestInfo().toMapPrames(requestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 完成指定的任务订单。即进行幸运蛋结果确认
     * @param State
     * @param TaskOrderID
     * @return
     * @throws Exception
     */
    public static Observable<ResultInfo<CompletedAdventureTaskOrderResponse>> CompletedAdventureTaskOrder(int State,List<Long> TaskOrderID) throws Exception {
        // State and the order id list are sent as given.
        CompletedAdventureTaskOrderReqInfo requestInfo = new CompletedAdventureTaskOrderReqInfo();
        requestInfo.State = State;
        requestInfo.TaskOrderID = TaskOrderID;
        requestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        requestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();

        return LoadApiServiceHelp.loadApiTwoService().CompletedAdventureTaskOrder(new BaseRequestInfo().toMapPrames(requestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取房间的幸运福袋
     * @param LiveUserID
     * @return
     */
    public static Observable GetMfGift(long LiveUserID) throws Exception {
        // Sends the room owner with the login fields to the main API service.
        GetMfGiftRequest request = new GetMfGiftRequest();
        request.LiveUserID = LiveUserID;
        request.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        request.UserID = MxtLoginManager.getInstance().getUserID();

        return LoadApiServiceHelp.loadApiService().GetMfGift(new BaseRequestInfo().toMapPrames(request)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 免费赠送的幸运福袋X倍石
     * @param LiveUserID
     * @return
     * @throws Exception
     */
    public static Observable GetLiveLuckyEgg(long LiveUserID) throws Exception {
        // Same bean as GetMfGift, sent to loadApiEggService instead of the main API service.
        GetMfGiftRequest request = new GetMfGiftRequest();
        request.LiveUserID = LiveUserID;
        request.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        request.UserID = MxtLoginManager.getInstance().getUserID();

        return LoadApiServiceHelp.loadApiEggService().GetLiveLuckyEgg(new BaseRequestInfo().toMapPrames(request)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 搜索更多房间列表
     * @param LiveUserID
     * @param SearchKey
     * @param CurrentPage
     * @param PageSize
     * @return
     * @throws Exception
     */
    public static Observable SeachVocieLiveRoom(long LiveUserID,String SearchKey,int CurrentPage,int PageSize) throws Exception {
        // The LiveUserID argument is written into the bean's LiveID field.
        SearchVoiceLiveReqInfo searchVoiceLiveReqInfo = new SearchVoiceLiveReqInfo();
        searchVoiceLiveReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        searchVoiceLiveReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        searchVoiceLiveReqInfo.LiveID = LiveUserID;
        searchVoiceLiveReqInfo.SearchKey = SearchKey;
        searchVoiceLiveReqInfo.CurrentPage = CurrentPage;
        searchVoiceLiveReqInfo.PageSize = PageSize;
        return LoadApiServiceHelp.loadApiTwoService().SeachVocieLiveRoom(new BaseRequestInfo().toMapPrames(searchVoiceLiveReqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * Sends the requesting and invited room owners with the login fields.
     */
    public static Observable RequestVoiceLivePK(long RequirdLiveUserID,long InviteLiveUserID) throws Exception {
        VoiceLivePKReqInfo voiceLivePKReqInfo = new VoiceLivePKReqInfo();
        voiceLivePKReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        voiceLivePKReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        voiceLivePKReqInfo.RequirdLiveUserID = RequirdLiveUserID;
        voiceLivePKReqInfo.InviteLiveUserID = InviteLiveUserID;
        return LoadApiServiceHelp.loadApiTwoService().RequestVoiceLivePK(new BaseRequestInfo().toMapPrames(voiceLivePKReqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * Carries RequestID and Op for answering a request; PKID stays unset here.
     */
    public static Observable RequestVoiceLivePKOp(long LiveUserID,long LiveID,long RequestID,int Op) throws Exception {
        VoiceLivePKOpReqInfo voiceLivePKOpReqInfo = new VoiceLivePKOpReqInfo();
        voiceLivePKOpReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        voiceLivePKOpReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        voiceLivePKOpReqInfo.LiveUserID = LiveUserID;
        voiceLivePKOpReqInfo.LiveID = LiveID;
        voiceLivePKOpReqInfo.RequestID = RequestID;
        voiceLivePKOpReqInfo.Op = Op;
        return LoadApiServiceHelp.loadApiTwoService().RequestVoiceLivePKOp(new BaseRequestInfo().toMapPrames(voiceLivePKOpReqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * Sends room owner, room id and PKID.
     */
    public static Observable CloseVoiceLivePK(long LiveUserID,long LiveID,long PKID) throws Exception {
        VoiceLivePKCloseReqInfo voiceLivePKCloseReqInfo = new VoiceLivePKCloseReqInfo();
        voiceLivePKCloseReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        voiceLivePKCloseReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        voiceLivePKCloseReqInfo.LiveUserID = LiveUserID;
        voiceLivePKCloseReqInfo.LiveID = LiveID;
        voiceLivePKCloseReqInfo.PKID = PKID;
        return LoadApiServiceHelp.loadApiTwoService().CloseVoiceLivePK(new BaseRequestInfo().toMapPrames(voiceLivePKCloseReqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * Builds the same rank bean as TeamPKRank; the two differ only in endpoint.
     */
    public static Observable TwoTeamPKRank(long LiveUserID,long LiveID,int RankType,long PKID,int CurrentPage,int PageSize) throws Exception {
        VoiceLivePKRankReqInfo voiceLivePKRankReqInfo = new VoiceLivePKRankReqInfo();
        voiceLivePKRankReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        voiceLivePKRankReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        voiceLivePKRankReqInfo.LiveUserID = LiveUserID;
        voiceLivePKRankReqInfo.LiveID = LiveID;
        voiceLivePKRankReqInfo.PKID = PKID;
        voiceLivePKRankReqInfo.RankType = RankType;
        voiceLivePKRankReqInfo.CurrentPage = CurrentPage;
        voiceLivePKRankReqInfo.PageSize = PageSize;
        return LoadApiServiceHelp.loadApiTwoService().TwoTeamPKRank(new BaseRequestInfo().toMapPrames(voiceLivePKRankReqInfo)).compose(ApiServiceHelp.applySchedulers());
    }
    /**
     * Same request as TwoTeamPKRank, sent to the TeamPKRank endpoint.
     */
    public static Observable TeamPKRank(long LiveUserID,long LiveID,int RankType,long PKID,int CurrentPage,int PageSize) throws Exception {
        VoiceLivePKRankReqInfo voiceLivePKRankReqInfo = new VoiceLivePKRankReqInfo();
        voiceLivePKRankReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        voiceLivePKRankReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        voiceLivePKRankReqInfo.LiveUserID = LiveUserID;
        voiceLivePKRankReqInfo.LiveID = LiveID;
        voiceLivePKRankReqInfo.PKID = PKID;
        voiceLivePKRankReqInfo.RankType = RankType;
        voiceLivePKRankReqInfo.CurrentPage = CurrentPage;
        voiceLivePKRankReqInfo.PageSize = PageSize;
        return LoadApiServiceHelp.loadApiTwoService().TeamPKRank(new BaseRequestInfo().toMapPrames(voiceLivePKRankReqInfo)).compose(ApiServiceHelp.applySchedulers());
    }


    /**
     * Fills Time, not Second, on TeamPkTimeReqInfo.
     */
    public static Observable RequestSetTwoVoiceLivePKTime(long LiveUserID,long LiveID,long PKID,int Op,int Time) throws Exception {
        TeamPkTimeReqInfo teamPkTimeReqInfo = new TeamPkTimeReqInfo();
        teamPkTimeReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        teamPkTimeReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        teamPkTimeReqInfo.LiveUserID = LiveUserID;
        teamPkTimeReqInfo.LiveID = LiveID;
        teamPkTimeReqInfo.PKID = PKID;
        teamPkTimeReqInfo.Op = Op;
        teamPkTimeReqInfo.Time = Time;
        return LoadApiServiceHelp.loadApiTwoService().RequestSetTwoVoiceLivePKTime(new BaseRequestInfo().toMapPrames(teamPkTimeReqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * Reuses VoiceLivePKOpReqInfo and, unlike RequestVoiceLivePKOp, also sets PKID.
     */
    public static Observable SetTwoVoiceLivePKTime(long LiveUserID,long LiveID,long PKID,int Op,long RequestID) throws Exception {
        VoiceLivePKOpReqInfo voiceLivePKOpReqInfo = new VoiceLivePKOpReqInfo();
        voiceLivePKOpReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        voiceLivePKOpReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        voiceLivePKOpReqInfo.LiveUserID = LiveUserID;
        voiceLivePKOpReqInfo.LiveID = LiveID;
        voiceLivePKOpReqInfo.PKID = PKID;
        voiceLivePKOpReqInfo.RequestID = RequestID;
        voiceLivePKOpReqInfo.Op = Op;
        return LoadApiServiceHelp.loadApiTwoService().SetTwoVoiceLivePKTime(new BaseRequestInfo().toMapPrames(voiceLivePKOpReqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 踢出局
     * @param ScreenID
     * @param KickOutUserID
     * @return
     * @throws Exception
     */
    public static Observable DMKickOutTeam(long ScreenID,long KickOutUserID) throws Exception {
        // ScreenID is written as RoomID, and Remark is always sent empty.
        KictOutRequsetInfo kictOutRequsetInfo = new KictOutRequsetInfo();
        kictOutRequsetInfo.UserID = MxtLoginManager.getInstance().getUserID();
        kictOutRequsetInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        kictOutRequsetInfo.RoomID = ScreenID;
        kictOutRequsetInfo.KickOutUserID = KickOutUserID;
        kictOutRequsetInfo.Remark = "";
        return MxtLoadApiServiceHelp.loadMxtAppService().kickOutRoom(new BaseRequestInfo().toMapPrames(kictOutRequsetInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     *
     * @param currentPage
     * @return
     * @throws Exception
     */
    public static Observable getRecommentRoomList(int currentPage) throws Exception {
        // Only the page number is set; the page size stays at the bean default.
        BasePageUserInfoRequestInfo basePageUserInfoRequestInfo = new BasePageUserInfoRequestInfo();
        basePageUserInfoRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        basePageUserInfoRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        basePageUserInfoRequestInfo.CurrentPage = currentPage;
        return MxtLoadApiServiceHelp.loadMxtAppService().getRecommentRoomList(new BaseRequestInfo().toMapPrames(basePageUserInfoRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }


    /**
     * 快速加入
     */
    public static Observable getQuickRoom(int join_type, long screen_id) throws Exception {
        // Fills the quick-join bean.
        QuickJoinRequestInfo requestInfo = new QuickJoinRequestInfo();
        requestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        requestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        requestInfo.JoinType = join_type;
        // ScreenID is sent only for join type 2; any other type leaves it at the default, so
        // screen_id is ignored.
        if (join_type == 2) {
            requestInfo.ScreenID = screen_id;
        }
        return MxtLoadApiServiceHelp.loadMxtAppService().getQuickRoom(new BaseRequestInfo().toMapPrames(requestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 加入房间候场區
     */
    public static Observable PlayerJoinWaitingArea(long RoomID) throws Exception {
        // Sends only the room and login fields.
        PlayTeamInfosRequestInfo playTeamInfosRequestInfo = new PlayTeamInfosRequestInfo();
        playTeamInfosRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        playTeamInfosRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        playTeamInfosRequestInfo.RoomID = RoomID;
        return MxtLoadApiServiceHelp.loadMxtAppService().PlayerJoinWaitingArea(new BaseRequestInfo().toMapPrames(playTeamInfosRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }


    /**
     * 离开房间候场區
     */
    public static Observable PlayerOutWaitingArea(long RoomID,long TargetUserID) throws Exception {
        // TargetUserID names who leaves, which need not be the caller.
        PlayTeamInfosRequestInfo playTeamInfosRequestInfo = new PlayTeamInfosRequestInfo();
        playTeamInfosRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        playTeamInfosRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        playTeamInfosRequestInfo.RoomID = RoomID;
        playTeamInfosRequestInfo.TargetUserID = TargetUserID;
        return MxtLoadApiServiceHelp.loadMxtAppService().PlayerOutWaitingArea(new BaseRequestInfo().toMapPrames(playTeamInfosRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 点击座位选择角色
     * @param RoomID
     * @param RoleID
     * @throws Exception
     */
    public static Observable PlayerJoinTeam(long RoomID,long RoleID,long PlayerUserID) throws Exception {
        // Same bean and fields as UserChoiceRoles; only the endpoint differs.
        ScriptChoiceRoleReqInfo scriptChoiceRoleReqInfo = new ScriptChoiceRoleReqInfo();
        scriptChoiceRoleReqInfo.RoomID = RoomID;
        scriptChoiceRoleReqInfo.PlayRoleID = RoleID;
        scriptChoiceRoleReqInfo.PlayerUserID = PlayerUserID;
        scriptChoiceRoleReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        scriptChoiceRoleReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();

        return MxtLoadApiServiceHelp.loadMxtAppService().PlayerJoinTeam(new BaseRequestInfo().toMapPrames(scriptChoiceRoleReqInfo)).compose(ApiServiceHelp.applySchedulers());
    }


    /**
     * 把玩家踢出游戏
     */
    public static Observable<ResultInfo<PlayIMResultInfo>> playerOutTeam(long roomID) throws Exception {
        // Sends the room with the login fields and returns a typed Observable.
        PlayTeamInfosRequestInfo playTeamInfosRequestInfo = new PlayTeamInfosRequestInfo();
        playTeamInfosRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        playTeamInfosRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        playTeamInfosRequestInfo.RoomID = roomID;
        return MxtLoadApiServiceHelp.loadMxtAppService().playerOutTeam(new BaseRequestInfo().toMapPrames(playTeamInfosRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 游戏内玩家确认
     */
    public static Observable playerConfirm(long roomID, int op) throws Exception {
        // op is passed through unchanged.
        PlayTeamInfosRequestInfo playTeamInfosRequestInfo = new PlayTeamInfosRequestInfo();
        playTeamInfosRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        playTeamInfosRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        playTeamInfosRequestInfo.RoomID = roomID;
        playTeamInfosRequestInfo.Op = op;
        return MxtLoadApiServiceHelp.loadMxtAppService().playerConfirm(new BaseRequestInfo().toMapPrames(playTeamInfosRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 确定添补的角色是临时角色还是npc
     */
    public static Observable ConfirmCoverPostion(String inviteCode, int op) throws Exception {
        // The invite code and op are sent as given.
        ScriptFillInviteRequestInfo scriptFillInviteRequestInfo = new ScriptFillInviteRequestInfo();
        scriptFillInviteRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        scriptFillInviteRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        scriptFillInviteRequestInfo.InviteCode = inviteCode;
        scriptFillInviteRequestInfo.Op = op;
        return MxtLoadApiServiceHelp.loadMxtAppService().ConfirmCoverPostion(new BaseRequestInfo().toMapPrames(scriptFillInviteRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }



    /**
     * 同意/拒绝交换角色
     */
    public static Observable ExchangeRoleACK(long RoomID,long RequestID,int Action) throws Exception {
        // Action is passed through unchanged with the request id.
        ScriptExchangeRoleACKReqInfo scriptExchangeRoleACKReqInfo = new ScriptExchangeRoleACKReqInfo();
        scriptExchangeRoleACKReqInfo.RoomID = RoomID;
        scriptExchangeRoleACKReqInfo.RequestID = RequestID;
        scriptExchangeRoleACKReqInfo.Action = Action;
        scriptExchangeRoleACKReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        scriptExchangeRoleACKReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();

        return MxtLoadApiServiceHelp.loadMxtAppService().ExchangeRoleACK(new BaseRequestInfo().toMapPrames(scriptExchangeRoleACKReqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 选择角色
     * @param RoomID
     * @param RoleID
     * @return
     * @throws Exception
     */
    public static  Observable UserChoiceRoles(long RoomID,long RoleID,long targetUserId) throws Exception {
        // Same fields as PlayerJoinTeam, sent to UserChoiceRoles.
        ScriptChoiceRoleReqInfo scriptChoiceRoleReqInfo = new ScriptChoiceRoleReqInfo();
        scriptChoiceRoleReqInfo.RoomID = RoomID;
        scriptChoiceRoleReqInfo.PlayRoleID = RoleID;
        scriptChoiceRoleReqInfo.PlayerUserID = targetUserId;
        scriptChoiceRoleReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        scriptChoiceRoleReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        return MxtLoadApiServiceHelp.loadMxtAppService().UserChoiceRoles(new BaseRequestInfo().toMapPrames(scriptChoiceRoleReqInfo)).compose(ApiServiceHelp.applySchedulers());
    }


    /**
     * 搜索标签
     */
    public static Observable getSearchLabelList() throws Exception {
        // Sends only the login fields.
        BaseUserInfoRequestInfo baseUserInfoRequestInfo = new BaseUserInfoRequestInfo();
        baseUserInfoRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        baseUserInfoRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        return MxtLoadApiServiceHelp.loadMxtAppService().getSearchLabelList(new BaseRequestInfo().toMapPrames(baseUserInfoRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }
    /**
     * 标签查询剧本列表 key用参数的key value用参数的value
     */
    public static Observable getPlayStoreList(String SearchWord, HashMap<String, String> SearchLabel, int CurrentPage) throws Exception {
        // Fills the store search bean.
        PlayStoreListRequestInfo playStoreListRequestInfo = new PlayStoreListRequestInfo();
        playStoreListRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        playStoreListRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        // SearchWord is trimmed, so it must be non-null or this throws before any request is
        // built.
        playStoreListRequestInfo.SearchWord = SearchWord.trim();
        // SearchLabel is serialized only when the map is non-null.
        if (SearchLabel != null){
            playStoreListRequestInfo.SearchLabel =JsonUtil.objectToString(SearchLabel);
        }
        playStoreListRequestInfo.CurrentPage = CurrentPage;
        // Page size is fixed at 10.
        playStoreListRequestInfo.PageSize = 10;
        return MxtLoadApiServiceHelp.loadMxtAppService().getPlayStoreList(new BaseRequestInfo().toMapPrames(playStoreListRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * Composes with applySchedulersNoErrorToast.
     */
    public static Observable getGameRoomInfoWithNum(int getTypes,long numbers) throws Exception {
        FullScreenTeamRoomInfoRequestInfo requestInfo = new FullScreenTeamRoomInfoRequestInfo();
        requestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        requestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        requestInfo.GetTypes = getTypes;
        requestInfo.Number = numbers;
        return MxtLoadApiServiceHelp.loadMxtAppService().getGameRoomInfoWithNum(new BaseRequestInfo().toMapPrames(requestInfo)).compose(ApiServiceHelp.applySchedulersNoErrorToast());
    }

    /**
     * 查询最新上架的剧本
     * @return
     * @throws Exception
     */
    public static Observable getNewPlayStoreList() throws Exception {
        // Always requests the first page of 9 items, with an empty search word and a one-entry
        // Sort label map.
        PlayStoreListRequestInfo playStoreListRequestInfo = new PlayStoreListRequestInfo();
        playStoreListRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        playStoreListRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        playStoreListRequestInfo.SearchWord = "";
        HashMap<String, String> dic = new HashMap<String, String>();
        dic.put("Sort", "最新上架");
        playStoreListRequestInfo.SearchLabel = JsonUtil.objectToString(dic);
        playStoreListRequestInfo.CurrentPage = 1;
        playStoreListRequestInfo.PageSize = 9;
        return MxtLoadApiServiceHelp.loadMxtAppService()
                .getPlayStoreList(new BaseRequestInfo().toMapPrames(playStoreListRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }


    /**
     * 获取系统资源列表
     */
    public static Observable<ResultInfo<SysResuorceListResultInfo>> loadSysResource(String BusCode,String ResourceCode,int ResourceVersion){
        // Sends no user fields, and MFC is always empty.
        SysResuorceListReqInfo sysResuorceListReqInfo = new SysResuorceListReqInfo();
        sysResuorceListReqInfo.BusCode = BusCode;
        sysResuorceListReqInfo.ResourceCode = ResourceCode;
        sysResuorceListReqInfo.MFC = "";
        sysResuorceListReqInfo.ResourceVersion =  ResourceVersion;

        BaseRequestInfo baseRequestInfo = new BaseRequestInfo();
        // Unlike the rest, this catches the exception from toMapPrames and returns
        // Observable.error(e), so the failure reaches the subscriber's onError instead of the
        // caller's try block.
        try {
            return MxtLoadApiServiceHelp.loadMxtAppService().getSysResource(baseRequestInfo.toMapPrames(sysResuorceListReqInfo)).compose(ApiServiceHelp.applySchedulers());
        }catch (Exception e){
            e.printStackTrace();
            return Observable.error(e);
        }
    }

    /**
     * 获取启动广告资源，激励视频广告需要传以下参数
     *
     * @param show_type
     * @throws Exception
     */
    public static Observable getMxtAdInfo(int show_type) throws Exception {
        // Sends the show type to the Mxt app service without a room id.
        AdInfosRequestInfo adInfosRequestInfo = new AdInfosRequestInfo();
        adInfosRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        adInfosRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        adInfosRequestInfo.ShowType = show_type;
        return MxtLoadApiServiceHelp.loadMxtAppService().getMxtAdInfo(new BaseRequestInfo().toMapPrames(adInfosRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 用户意见反馈
     * feed_back_type	Int	反馈类型，1-剧透举报；2-游戏建议；3-代练举报
     * content	string	反馈内容
     * contact	string	联系方式
     * reportUserID int 被举报人id
     * content_label	string	内容标签
     * imgs	图片列表，有图片时传递
     */
    public static Observable submitFeedback(int feed_back_type, String content, String contact, long reportUserID, String content_label, List<String> imgs) throws Exception {
        // Fills the feedback bean.
        FeedbackRequestInfo feedbackRequestInfo = new FeedbackRequestInfo();
        feedbackRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        feedbackRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        feedbackRequestInfo.Content = content;
        feedbackRequestInfo.FeedBackType = feed_back_type;
        // Type 3 sends ContentLabel and ReportUserID and drops contact; every other type sends
        // contact and drops those two.
        if (feed_back_type == 3){
            feedbackRequestInfo.ContentLabel = content_label;
            feedbackRequestInfo.ReportUserID = reportUserID;
        }else {
            feedbackRequestInfo.Contact = contact;
        }
        // Pics is attached only when Util.isCollectionEmpty reports the list as having items.
        if (!Util.isCollectionEmpty(imgs)){
            feedbackRequestInfo.Pics = imgs;
        }
        return MxtLoadApiServiceHelp.loadMxtAppService().submitFeedback(new BaseRequestInfo().toMapPrames(feedbackRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 查询版本更新
     *
     * @throws Exception
     */
    public static Subscription updateAppVersion(Subscriber subscriber) {
        // Subscribes immediately.
        BaseRequestValueInfo baseRequestValueInfo = new BaseRequestValueInfo();
        try {
            return MxtLoadApiServiceHelp.loadMxtAppService().updateVersion(new BaseRequestInfo().toMapPrames(baseRequestValueInfo)).compose(ApiServiceHelp.applySchedulers()).subscribe(subscriber);
        } catch (Exception e) {
            e.printStackTrace();
            // If building the map throws, this returns null instead of a Subscription, so callers
            // must null-check before unsubscribing.
            return null;
        }
    }
    /**
     * 发送验证码
     *
     * @throws Exception
     */
    public static Observable getMobileVerifyCode(String tel, int appmds) throws Exception {
        // No login fields; the business type is sent in BusType.
        GetVerifyCodeRequestInfo getVerifyCodeRequestInfo = new GetVerifyCodeRequestInfo();
        getVerifyCodeRequestInfo.Tel = tel;
        getVerifyCodeRequestInfo.BusType = appmds;
        return MxtLoadApiServiceHelp.loadMxtAppService().getVerifyCode(new BaseRequestInfo().toMapPrames(getVerifyCodeRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 邀请用户绑定剧本杀用户
     */
    public static Observable toInvitePlayBindUser(long InviteUserID,long RoomID) throws Exception {
        // The invited user and room are sent with the login fields.
        InvitePlayBindUserReqInfo invitePlayBindUserReqInfo = new InvitePlayBindUserReqInfo();
        invitePlayBindUserReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        invitePlayBindUserReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        invitePlayBindUserReqInfo.InviteUserID = InviteUserID;
        invitePlayBindUserReqInfo.RoomID = RoomID;
        return MxtLoadApiServiceHelp.loadMxtAppService().toInvitePlayBindUser(new BaseRequestInfo().toMapPrames(invitePlayBindUserReqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 用户游戏记录分享
     * @param ShareType
     * @param RoomID
     * @return
     * @throws Exception
     */
    public static Observable toMxtShare(int ShareType,long RoomID) throws Exception {
        // ShareType and room are sent as given.
        MxtShareReqInfo info = new MxtShareReqInfo();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.ShareType = ShareType;
        info.RoomID = RoomID;
        return MxtLoadApiServiceHelp.loadMxtAppService().toMxtShare(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 收集用户数据
     * @return
     * @throws Exception
     */
    public static Observable toCollectUserInfo() throws Exception {
        // Builds a diagnostic snapshot for the Mxt app service.
        CollectUserInfoReqInfo requestInfo = new CollectUserInfoReqInfo();

        CollectUserInfoJson collectUserInfoJson = new CollectUserInfoJson();
        collectUserInfoJson.UserPhoneJson = JSON.toJSONString(requestInfo);

        requestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        requestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        // UserLiang is copied only when a cached user exists.
        if (MxtLoginManager.getInstance().getUserInfo() != null){
            requestInfo.UserLiang = MxtLoginManager.getInstance().getUserInfo().UserLiang;
        }
        StringBuilder appStack = new StringBuilder();
        // Each activity's toString is followed by a pipe, so a stack of two gives "A|B|" with a
        // trailing pipe.
        for (Activity activity  :ActivitysManager.getActivityStack()) {
            appStack.append(activity.toString() + "|");
        }
        collectUserInfoJson.activityStack = appStack.toString();
        collectUserInfoJson.isJoined = ScriptTeamModel.get().isJoined();
        collectUserInfoJson.isGameing = ScriptTeamModel.get().isInTeam();//是否在游戏房间内
        collectUserInfoJson.teamRoomStatus = ScriptTeamModel.get().getTeamStatus();
        // The IM room id is read only when an IM account exists.
        if (ScriptTeamModel.get().getIMAccount() != null) {
            collectUserInfoJson.imRoomID = ScriptTeamModel.get().getIMAccount().TXRoomID;
        }
        // The DM, private-chat and mic/voice flags are filled only while in a game, with
        // OfficialRoomConstants.pIsExit true and a live model present; otherwise they keep their
        // defaults.
        if (collectUserInfoJson.isGameing){
            if (OfficialRoomConstants.pIsExit){
                if (PlayKillFragmentPresenter.getInstance().getLiveModel() != null){
                    if (PlayKillFragmentPresenter.getInstance().getLiveModel().hostBean != null){
                        if (PlayKillFragmentPresenter.getInstance().getLiveModel().hostBean.UserID == MxtLoginManager.getInstance().getUserID()){
                            collectUserInfoJson.isDM = true;
                        }
                    }
                    if (JbsTalkMagaer.getInstance().getPrivateChatGroupByID(MxtLoginManager.getInstance().getUserID()) != null){
                        collectUserInfoJson.isPrivateing = true;
                        if (JbsTalkMagaer.getInstance().getPrivateChatGroupByID(MxtLoginManager.getInstance().getUserID()).UserIDS != null &&
                                JbsTalkMagaer.getInstance().getPrivateChatGroupByID(MxtLoginManager.getInstance().getUserID()).UserIDS.size() > 0) {
                            // Member ids are joined as "id|" each, so members 5 and 9 give "5|9|".
                            StringBuilder userids = new StringBuilder();
                            for (Long id : JbsTalkMagaer.getInstance().getPrivateChatGroupByID(MxtLoginManager.getInstance().getUserID()).UserIDS) {
                                userids.append(id +"|");
                            }
                            collectUserInfoJson.privateGroupUserIDS = userids.toString();
                        }
                    }
                    if (!PlayKillFragmentPresenter.getInstance().getLiveModel().isOpenMic){
                        collectUserInfoJson.isCloseMic = true;
                    }
                    if (!PlayKillFragmentPresenter.getInstance().getLiveModel().isOpenVoice){
                        collectUserInfoJson.isCloseVoice = true;
                    }
                }
            }
        }
        // The snapshot is serialized into Extend.
        requestInfo.Extend = JsonUtil.objectToString(collectUserInfoJson);
        return MxtLoadApiServiceHelp.loadMxtAppService().toCollectUserInfo(new BaseRequestInfo().toMapPrames(requestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * No login fields; phone, password and check code are sent as given.
     */
    public static Observable registerComplete(String tel, String password, String checkCode) throws Exception {
        RegisterRequestInfo loginOnTelRequestInfo = new RegisterRequestInfo();
        loginOnTelRequestInfo.Tel = tel;
        loginOnTelRequestInfo.Password = password;
        loginOnTelRequestInfo.CheckCode = checkCode;
        return MxtLoadApiServiceHelp.loadMxtAppService().getRegisterComplete(new BaseRequestInfo().toMapPrames(loginOnTelRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * Fills the phone login bean.
     */
    public static Observable toTelLogin(String tel, String password, int accountType) throws Exception {
        TelLoginReqInfo loginOnTelRequestInfo = new TelLoginReqInfo();
        loginOnTelRequestInfo.Tel = tel;
        loginOnTelRequestInfo.AccountType = accountType;
        // Account type 2 sends the secret as Password; any other type sends it as CheckCode, so
        // one argument carries either a password or a verification code.
        if (accountType == 2){
            loginOnTelRequestInfo.Password =  password;
        }else {
            loginOnTelRequestInfo.CheckCode = password;
        }
        return MxtLoadApiServiceHelp.loadMxtAppService().toTelLogin(new BaseRequestInfo().toMapPrames(loginOnTelRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }
    public static Observable<ResultInfo> toUpdataUserInfo(Map<String,String>dic, String crowd_pack) throws Exception {
        UpdatePersonalReqInfo updatePersonalReqInfo = new UpdatePersonalReqInfo();
        updatePersonalReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        updatePersonalReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        // DIC is sent only for a non-empty map, as a JSON string.
        if (dic != null && dic.size() > 0){
            updatePersonalReqInfo.DIC = JsonUtil.objectToString(dic);
        }
        // CheckCode carries crowd_pack only when StringUtils.isNotBlank accepts it.
        if (StringUtils.isNotBlank(crowd_pack)){
            updatePersonalReqInfo.CheckCode =  crowd_pack;
        }

        return MxtLoadApiServiceHelp.loadMxtAppService().toUpDataUserInfo(new BaseRequestInfo().toMapPrames(updatePersonalReqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    public static Observable getMyFriendList(int currentPage) throws Exception {
        MyFocusReqInfo focusInfo = new MyFocusReqInfo();
        focusInfo.UserID = MxtLoginManager.getInstance().getUserID();
        focusInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        focusInfo.CurrentPage = currentPage;
        // Page size is fixed at 100.
        focusInfo.PageSize = 100;
        return MxtLoadApiServiceHelp.loadMxtAppService().getMyFriendList(new BaseRequestInfo().toMapPrames(focusInfo)).compose(ApiServiceHelp.applySchedulers());
    }
    public static Observable getMyFansList(int currentPage) throws Exception {
        MyFocusReqInfo focusInfo = new MyFocusReqInfo();
        focusInfo.UserID = MxtLoginManager.getInstance().getUserID();
        focusInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        focusInfo.CurrentPage = currentPage;
        // Page size is fixed at 20.
        focusInfo.PageSize = 20;
        return MxtLoadApiServiceHelp.loadMxtAppService().getMyFansList(new BaseRequestInfo().toMapPrames(focusInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取关注列表
     * @param isID 列表分类（false：关注，true：粉丝）
     * @param currentPage
     * @param pageSize
     * @return
     * @throws Exception
     */
    public static Observable getMyFocus(boolean isID, int currentPage, int pageSize) throws Exception {
        // Page size comes from the caller here, unlike the friend and fan lists.
        MyFocusReqInfo focusInfo = new MyFocusReqInfo();
        focusInfo.UserID = MxtLoginManager.getInstance().getUserID();
        focusInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        focusInfo.IsID = isID;
        focusInfo.CurrentPage = currentPage;
        focusInfo.PageSize = pageSize;
        return MxtLoadApiServiceHelp.loadMxtAppService().getMyFocus(new BaseRequestInfo().toMapPrames(focusInfo)).compose(ApiServiceHelp.applySchedulers());
    }
    /**
     * op is passed through unchanged.
     */
    public static Observable toFocus(long targetUserId,int op) throws Exception {
        FocusReqInfo focusReqInfo = new FocusReqInfo();
        focusReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        focusReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        focusReqInfo.TargetUserID = targetUserId;
        focusReqInfo.Op = op;
        return MxtLoadApiServiceHelp.loadMxtAppService().toFocus(new BaseRequestInfo().toMapPrames(focusReqInfo)).compose(ApiServiceHelp.applySchedulers());
    }


    /**
     * 获取黑名单列表
     * @param currentPage
     * @return
     * @throws Exception
     */
    public static Observable getMyBlacklist(int currentPage) throws Exception {
        // Only the page number is set; PageSize stays at the bean default.
        MyFocusReqInfo focusInfo = new MyFocusReqInfo();
        focusInfo.UserID = MxtLoginManager.getInstance().getUserID();
        focusInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        focusInfo.CurrentPage = currentPage;
        return MxtLoadApiServiceHelp.loadMxtAppService().getMyBlacklist(new BaseRequestInfo().toMapPrames(focusInfo)).compose(ApiServiceHelp.applySchedulers());
    }


    /**
     * PushProvider is fixed at 1, and the token is sent as given.
     */
    public static Observable toBindToken(String token) throws Exception {
        BindTokenReqInfo requestInfo = new BindTokenReqInfo();
        requestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        requestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        requestInfo.PushProvider = 1;
        requestInfo.Token = token;
        return MxtLoadApiServiceHelp.loadMxtAppService().toBindToken(new BaseRequestInfo().toMapPrames(requestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * Same bean as toBindToken, without a token.
     */
    public static Observable toLoginOut() throws Exception {
        BindTokenReqInfo requestInfo = new BindTokenReqInfo();
        requestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        requestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        requestInfo.PushProvider = 1;
        return MxtLoadApiServiceHelp.loadMxtAppService().toLoginOut(new BaseRequestInfo().toMapPrames(requestInfo)).compose(ApiServiceHelp.applySchedulers());
    }


    /**
     * Uses the passed token instead of the login singleton, sends no UserID, and adds Build.DEVICE
     * as the device name.
     */
    public static Observable loginAutoTask(String accessToken) throws Exception {
        AutoLoginRequestInfo autoLoginRequestInfo = new AutoLoginRequestInfo();
        autoLoginRequestInfo.AccessToken = accessToken;
        autoLoginRequestInfo.LoginDeviceName = Build.DEVICE;
        return MxtLoadApiServiceHelp.loadMxtAppService().getAutoLogin(new BaseRequestInfo().toMapPrames(autoLoginRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * No login fields; phone, code and new password only.
     */
    public static Observable toFindPassword(String tel, String verifyCode, String password) throws Exception {
        FindPsdReqInfo loginOnTelRequestInfo = new FindPsdReqInfo();
        loginOnTelRequestInfo.Tel = tel;
        loginOnTelRequestInfo.CheckCode = verifyCode;
        loginOnTelRequestInfo.NewPassword = password;
        return MxtLoadApiServiceHelp.loadMxtAppService().toFindPassword(new BaseRequestInfo().toMapPrames(loginOnTelRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 家里开房
     * @param ScreenID
     * @param VersionID
     * @param AddStar
     * @return
     * @throws Exception
     */
    public static Observable toCreateRoom(long ScreenID,long VersionID,int AddStar) throws Exception {
        // Fills the room creation bean.
        CreateRoomReqInfo roomReqInfo = new CreateRoomReqInfo();
        roomReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        roomReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        roomReqInfo.ScreenID = ScreenID;
        roomReqInfo.VersionID = VersionID;
        // AddStar is sent only when positive.
        if (AddStar > 0){
            roomReqInfo.AddStar = AddStar;
        }
        return MxtLoadApiServiceHelp.loadMxtAppService().toCreateRoom(new BaseRequestInfo().toMapPrames(roomReqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 创建约球房间
     * @param ScreenID
     * @param VersionID
     * @param BeginTime
     * @param WeChatUrl
     * @return
     * @throws Exception
     */
    public static Observable toCreateAppointmentRoom(long ScreenID, long VersionID, String BeginTime, String WeChatUrl,String Remark) throws Exception {
        // BeginTime and WeChatUrl are sent as strings without parsing or checks.
        CreateAppointmentRoomReqInfo appointmentRoomReqInfo = new CreateAppointmentRoomReqInfo();
        appointmentRoomReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        appointmentRoomReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        appointmentRoomReqInfo.ScreenID = ScreenID;
        appointmentRoomReqInfo.VersionID = VersionID;
        appointmentRoomReqInfo.BeginTime = BeginTime;
        appointmentRoomReqInfo.WeChatUrl = WeChatUrl;
        appointmentRoomReqInfo.Remark = Remark;
        return MxtLoadApiServiceHelp.loadMxtAppService().toCreateAppointmentRoom(new BaseRequestInfo().toMapPrames(appointmentRoomReqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 预约房间报名/取消报名
     * @param bookRoomId
     * @param op
     * @param isDMRole
     * @return
     * @throws Exception
     */
    public static Observable appointmentInfoOp(long bookRoomId, int op, boolean isDMRole,long targetUserId) throws Exception {
        // op and the role flag are passed through with the target.
        AppointmentInfoOpReqInfo appointmentInfoOpReqInfo = new AppointmentInfoOpReqInfo();
        appointmentInfoOpReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        appointmentInfoOpReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        appointmentInfoOpReqInfo.BookRoomID = bookRoomId;
        appointmentInfoOpReqInfo.Op = op;
        appointmentInfoOpReqInfo.IsDMRole = isDMRole;
        appointmentInfoOpReqInfo.TargetUserID = targetUserId;
        return MxtLoadApiServiceHelp.loadMxtAppService().appointmentInfoOp(new BaseRequestInfo().toMapPrames(appointmentInfoOpReqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取房间列表
     * @param currentPage
     * @return
     * @throws Exception
     */
    public static Observable getRoomList(int currentPage,String searchWord, HashMap<String,Object>dicSearchLabel) throws Exception {
        // SearchLabel is passed as the raw map, unlike getPlayStoreList, which serializes its
        // label map. PageSize is 20.
        SkAppRoomListRequestInfo roomListRequestInfo = new SkAppRoomListRequestInfo();
        roomListRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        roomListRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        roomListRequestInfo.PageSize = 20;
        roomListRequestInfo.CurrentPage = currentPage;
        roomListRequestInfo.SearchWord = searchWord;
        roomListRequestInfo.SearchLabel = dicSearchLabel;
        return MxtLoadApiServiceHelp.loadMxtAppService().getRoomList(new BaseRequestInfo().toMapPrames(roomListRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * Page size is fixed at 20, with no label filter.
     */
    public static Observable getAppointmentRoomList(int currentPage,String searchWord) throws Exception {
        SkAppRoomListRequestInfo roomListRequestInfo = new SkAppRoomListRequestInfo();
        roomListRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        roomListRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        roomListRequestInfo.PageSize = 20;
        roomListRequestInfo.CurrentPage = currentPage;
        roomListRequestInfo.SearchWord = searchWord;
        return MxtLoadApiServiceHelp.loadMxtAppService().getAppointmentRoomList(new BaseRequestInfo().toMapPrames(roomListRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取我的约球列表
     * @param currentPage
     * @return
     * @throws Exception
     */
    public static Observable getMimeAppointmentTeamList(int currentPage) throws Exception {
        // Page size is fixed at 20.
        SkAppRoomListRequestInfo roomListRequestInfo = new SkAppRoomListRequestInfo();
        roomListRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        roomListRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        roomListRequestInfo.PageSize = 20;
        roomListRequestInfo.CurrentPage = currentPage;
        return MxtLoadApiServiceHelp.loadMxtAppService().getMimeAppointmentTeamList(new BaseRequestInfo().toMapPrames(roomListRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 查询用户申请约球的房间列表
     * @param currentPage
     * @return
     * @throws Exception
     */
    public static Observable getApplyAppointmentTeamList(int currentPage) throws Exception {
        // Page size is fixed at 20.
        SkAppRoomListRequestInfo roomListRequestInfo = new SkAppRoomListRequestInfo();
        roomListRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        roomListRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        roomListRequestInfo.PageSize = 20;
        roomListRequestInfo.CurrentPage = currentPage;
        return MxtLoadApiServiceHelp.loadMxtAppService().getApplyAppointmentTeamList(new BaseRequestInfo().toMapPrames(roomListRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取约球房间详情
     * @param bookRoomId
     * @return
     * @throws Exception
     */
    public static Observable getAppointmentRoomInfo(long bookRoomId) throws Exception {
        // Sends the booking room id.
        AppointmentInfoReqInfo appointmentInfoReqInfo = new AppointmentInfoReqInfo();
        appointmentInfoReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        appointmentInfoReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        appointmentInfoReqInfo.BookRoomID = bookRoomId;
        return MxtLoadApiServiceHelp.loadMxtAppService().getAppointmentRoomInfo(new BaseRequestInfo().toMapPrames(appointmentInfoReqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * Sends room and target with the login fields.
     */
    public static Observable ExchangeRole(long RoomID, long TargetUserID) throws Exception {
        ScriptExchangeRoleReqInfo exchangeRoleReqInfo = new ScriptExchangeRoleReqInfo();
        exchangeRoleReqInfo.RoomID = RoomID;
        exchangeRoleReqInfo.TargetUserID = TargetUserID;
        exchangeRoleReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        exchangeRoleReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        return MxtLoadApiServiceHelp.loadMxtAppService().ExchangeRole(new BaseRequestInfo().toMapPrames(exchangeRoleReqInfo)).compose(ApiServiceHelp.applySchedulers());

    }

    /**
     * Sends screen and version ids.
     */
    public static Observable getPlayInfoContent(long ScreenID, long VersionID) throws Exception {
        PlayInfoContentRequestInfo playInfoContentRequestInfo = new PlayInfoContentRequestInfo();
        playInfoContentRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        playInfoContentRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        playInfoContentRequestInfo.ScreenID = ScreenID;
        playInfoContentRequestInfo.VersionID = VersionID;
        return MxtLoadApiServiceHelp.loadMxtAppService().getPlayInfoContent(new BaseRequestInfo().toMapPrames(playInfoContentRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * Sends the room to DMBeginGame.
     */
    public static Observable DMBeginGame(long RoomID) throws Exception {
        PlayTeamInfosRequestInfo playTeamInfosRequestInfo = new PlayTeamInfosRequestInfo();
        playTeamInfosRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        playTeamInfosRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        playTeamInfosRequestInfo.RoomID = RoomID;
        return MxtLoadApiServiceHelp.loadMxtAppService().DMBeginGame(new BaseRequestInfo().toMapPrames(playTeamInfosRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * Composes with applyNoToastSchedulers.
     */
    public static Observable getTeamInfos(long RoomID) throws Exception {
        PlayTeamInfosRequestInfo playTeamInfosRequestInfo = new PlayTeamInfosRequestInfo();
        playTeamInfosRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        playTeamInfosRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        playTeamInfosRequestInfo.RoomID = RoomID;
        return MxtLoadApiServiceHelp.loadMxtAppService().getTeamInfos(new BaseRequestInfo().toMapPrames(playTeamInfosRequestInfo)).compose(ApiServiceHelp.applyNoToastSchedulers());

    }

    /**
     * The target goes in TagrgetUserID, and the chain uses applyScriptGameSchedulers.
     */
    public static Observable getPlayerRoomInfo(long TargetUserID) throws Exception {
        PlayRoomInfoReqInfo playRoomInfoReqInfo = new PlayRoomInfoReqInfo();
        playRoomInfoReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        playRoomInfoReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        playRoomInfoReqInfo.TagrgetUserID = TargetUserID;
        return MxtLoadApiServiceHelp.loadMxtAppService().getPlayerRoomInfo(new BaseRequestInfo().toMapPrames(playRoomInfoReqInfo)).compose(ApiServiceHelp.applyScriptGameSchedulers());
    }

    /**
     * 个人中心视频小游戏置顶
     * @param TargetUserID
     * @return
     * @throws Exception
     */
    public static Observable getPlayerRoomInfoV2(long TargetUserID) throws Exception {
        // Same as getPlayerRoomInfo, plus NeedBooGameRoom set to true.
        PlayRoomInfoReqInfo playRoomInfoReqInfo = new PlayRoomInfoReqInfo();
        playRoomInfoReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        playRoomInfoReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        playRoomInfoReqInfo.TagrgetUserID = TargetUserID;
        playRoomInfoReqInfo.NeedBooGameRoom =true;
        return MxtLoadApiServiceHelp.loadMxtAppService().getPlayerRoomInfoV2(new BaseRequestInfo().toMapPrames(playRoomInfoReqInfo)).compose(ApiServiceHelp.applyScriptGameSchedulers());
    }

    /**
     * Always sets TargetUserID, unlike loadGetUserInfo.
     */
    public static Observable getMxtUserInfo(long UserID) throws Exception {
        GetUserInfoRequestInfo reqInfo = new GetUserInfoRequestInfo();
        reqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        reqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        reqInfo.TargetUserID = UserID;
        return MxtLoadApiServiceHelp.loadMxtAppService().getUserInfo(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * Page and size come from the caller.
     */
    public static Observable getMyCPList(int CurrentPage,int PageSize) throws Exception {
        GetMyCPRequestInfo getMyCPRequestInfo = new GetMyCPRequestInfo();
        getMyCPRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        getMyCPRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        getMyCPRequestInfo.CurrentPage = CurrentPage;
        getMyCPRequestInfo.PageSize = PageSize;
        return MxtLoadApiServiceHelp.loadMxtAppService().getMyCP(new BaseRequestInfo().toMapPrames(getMyCPRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * The UserID argument is written into UserLiang, while the bean's own UserID is the logged-in
     * user.
     */
    public static Observable DmCoverPositon(long RoomID,long RoleID,long UserID) throws Exception {
        DmCoverPositonRequestInfo dmCoverPositonRequestInfo = new DmCoverPositonRequestInfo();
        dmCoverPositonRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        dmCoverPositonRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        dmCoverPositonRequestInfo.RoomID = RoomID;
        dmCoverPositonRequestInfo.PlayRoleID = RoleID;
        dmCoverPositonRequestInfo.UserLiang = UserID;
        return MxtLoadApiServiceHelp.loadMxtAppService().DmCoverPositon(new BaseRequestInfo().toMapPrames(dmCoverPositonRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 操作游戏房间
     * @param RoomID
     * @param Op
     * @param ForLiveAction
     * @return
     * @throws Exception
     */
    public static Observable OpGameRoom(long RoomID,int Op,long ForLiveAction) throws Exception {
        // ForLiveAction is written into TargetUserID.
        PlayTeamInfosRequestInfo playTeamInfosRequestInfo = new PlayTeamInfosRequestInfo();
        playTeamInfosRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        playTeamInfosRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        playTeamInfosRequestInfo.RoomID = RoomID;
        playTeamInfosRequestInfo.TargetUserID = ForLiveAction;
        playTeamInfosRequestInfo.Op = Op;
        return MxtLoadApiServiceHelp.loadMxtAppService().OpGameRoom(new BaseRequestInfo().toMapPrames(playTeamInfosRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 开启约球剧本群聊
     * @param BookRoomID
     * @return
     * @throws Exception
     */
    public static Observable toDMOpenBookGameRoom(long BookRoomID) throws Exception {
        // Sends the booking room id.
        DMOpenBookGameRoomReqInfo dmOpenBookGameRoomReqInfo = new DMOpenBookGameRoomReqInfo();
        dmOpenBookGameRoomReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        dmOpenBookGameRoomReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        dmOpenBookGameRoomReqInfo.BookRoomID = BookRoomID;
        return MxtLoadApiServiceHelp.loadMxtAppService().toDMOpenBookGameRoom(new BaseRequestInfo().toMapPrames(dmOpenBookGameRoomReqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取剧本的队伍列表
     * @param ScreenID
     * @param VersionID
     * @return
     * @throws Exception
     */
    public static Observable getScreenTeamList(long ScreenID,long VersionID) throws Exception {
        // Sends screen and version ids.
        SkAppScreenTeamListRequestInfo teamListRequestInfo = new SkAppScreenTeamListRequestInfo();
        teamListRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        teamListRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        teamListRequestInfo.ScreenID = ScreenID;
        teamListRequestInfo.VersionID = VersionID;
        return MxtLoadApiServiceHelp.loadMxtAppService().getScreenTeamList(new BaseRequestInfo().toMapPrames(teamListRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取在线举手用户列表
     * @param roomID
     * @return
     */
    public static Observable getHandUpList(long roomID) throws Exception {
        // Sends the room with the login fields.
        HandUpListReqInfo reqInfo = new HandUpListReqInfo();
        reqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        reqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        reqInfo.RoomID = roomID;
        return MxtLoadApiServiceHelp.loadMxtAppService().getHandUpList(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 操作玩家麦克
     * @param RoomID
     * @param Op
     * @param ForLiveAction
     * @return
     * @throws Exception
     */
    public static Observable OpTeamMicr(long RoomID,int Op, long ForLiveAction) throws Exception {
        // ForLiveAction is written into TargetUserID, as in OpGameRoom.
        OpTeamMicrReqInfo opTeamMicrReqInfo = new OpTeamMicrReqInfo();
        opTeamMicrReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        opTeamMicrReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        opTeamMicrReqInfo.RoomID = RoomID;
        opTeamMicrReqInfo.Op = Op;
        opTeamMicrReqInfo.TargetUserID = ForLiveAction;
        return MxtLoadApiServiceHelp.loadMxtAppService().OpTeamMicr(new BaseRequestInfo().toMapPrames(opTeamMicrReqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 加载服务器时间
     *
     * @return
     */
    public static Observable loadServerTime() throws Exception {
        // Sends no user fields.
        BaseRequestValueInfo reqInfo = new BaseRequestValueInfo();
        BaseRequestInfo baseRequestInfo = new BaseRequestInfo();
        return MxtLoadApiServiceHelp.loadMxtAppService().getServerTime(baseRequestInfo.toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取个人拥有-线索
     * @param roomID
     * @return
     * @throws Exception
     */
    public static Observable getMyCluess(long roomID) throws Exception {
        // This and the four getters after it each send RoomID with the login fields; they differ
        // only in bean type and endpoint.
        PlayMyCluesInfoRequestInfo info = new PlayMyCluesInfoRequestInfo();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.RoomID = roomID;
        return MxtLoadApiServiceHelp.loadMxtAppService().getMyCluess(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取个人拥有-章节
     * @param roomID
     * @return
     * @throws Exception
     */
    public static Observable getMyRoleChapterInfos(long roomID) throws Exception {
        PlayMyRoleChapterRequestInfo info = new PlayMyRoleChapterRequestInfo();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.RoomID = roomID;
        return MxtLoadApiServiceHelp.loadMxtAppService().getMyRoleChapterInfos(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取个人拥有-道具列表
     * @param roomID
     * @return
     * @throws Exception
     */
    public static Observable getMyProps(long roomID) throws Exception {
        PlayMyPropsRequestInfo info = new PlayMyPropsRequestInfo();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.RoomID = roomID;
        return MxtLoadApiServiceHelp.loadMxtAppService().getMyProps(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取个人拥有-地图列表
     * @param roomID
     * @return
     * @throws Exception
     */
    public static Observable getMyMap(long roomID) throws Exception {
        PlayMyMapsRequestInfo info = new PlayMyMapsRequestInfo();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.RoomID = roomID;
        return MxtLoadApiServiceHelp.loadMxtAppService().getMyMaps(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取个人拥有-其他资源列表
     * @param roomID
     * @return
     * @throws Exception
     */
    public static Observable getMyOtherResource(long roomID) throws Exception {
        PlayMyOtherResourcesRequestInfo info = new PlayMyOtherResourcesRequestInfo();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.RoomID = roomID;
        return MxtLoadApiServiceHelp.loadMxtAppService().getMyOtherResource(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 加入组聊群聊
     * @param roomID
     * @throws Exception
     */
    public static Observable JoinPrivateChat(long roomID,String numbers) throws Exception {
        // The group number string is sent as given.
        PrivateChatReqInfo info = new PrivateChatReqInfo();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.RoomID = roomID;
        info.GroupNumber = numbers;
        return MxtLoadApiServiceHelp.loadMxtAppService().JoinPrivateChat(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }


    /**
     * 关闭组聊群聊
     * @param roomID
     * @throws Exception
     */
    public static Observable OutPrivateChat(long roomID,String numbers) throws Exception {
        // Same bean as JoinPrivateChat, sent to OutPrivateChat.
        PrivateChatReqInfo info = new PrivateChatReqInfo();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.RoomID = roomID;
        info.GroupNumber = numbers;
        return MxtLoadApiServiceHelp.loadMxtAppService().OutPrivateChat(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 获取投票结果信息
     */
    public static Observable getVoteResult(long roomID,int round) throws Exception {
    // Composes with applyNoToastSchedulers.
    VoteResultRequestInfo info = new VoteResultRequestInfo();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.RoomID = roomID;
        info.Round = round;
        return MxtLoadApiServiceHelp.loadMxtAppService().getVoteResult(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applyNoToastSchedulers());
    }

    /**
     * 获取房间聊天列表
     * @param roomID
     * @return
     * @throws Exception
     */
    public static Observable getRoomChatList(long roomID) throws Exception {
        // Reuses PrivateChatReqInfo without GroupNumber.
        PrivateChatReqInfo info = new PrivateChatReqInfo();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.RoomID = roomID;
        return MxtLoadApiServiceHelp.loadMxtAppService().getRoomChatList(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 剧本杀使用/收藏线索
     * @param RoomID
     * @param PlayCluesID
     * @param Op
     * @return
     * @throws Exception
     */
    public static Observable toCollectClues(long RoomID,long PlayCluesID,int Op) throws Exception {
        // op and the clue id are passed through.
        PlayToCollectOpRequestInfo playToCollectOpRequestInfo = new PlayToCollectOpRequestInfo();
        playToCollectOpRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        playToCollectOpRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        playToCollectOpRequestInfo.RoomID = RoomID;
        playToCollectOpRequestInfo.PlayCluesID = PlayCluesID;
        playToCollectOpRequestInfo.Op = Op;
        return MxtLoadApiServiceHelp.loadMxtAppService().toCollectClues(new BaseRequestInfo().toMapPrames(playToCollectOpRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 邀请组CP
     */
    public static Observable toInviteCp(long roomID,long targetUserId) throws Exception {
        // Sends room and target with the login fields.
        InviteCpRequestInfo info = new InviteCpRequestInfo();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.RoomID = roomID;
        info.TargetUserID = targetUserId;
        return MxtLoadApiServiceHelp.loadMxtAppService().toInviteCp(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 发言/停止发言
     * @param RoomID
     * @param Op
     * @param playCluesID
     * @param targetUserIDs
     * @return
     * @throws Exception
     */
    public static Observable toTalkClues(long RoomID,int Op,long playCluesID,List<Long> targetUserIDs) throws Exception {
        // Fills the clue talk bean.
        PlayToTalkCluesRequestInfo playToTalkCluesRequestInfo = new PlayToTalkCluesRequestInfo();
        playToTalkCluesRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        playToTalkCluesRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        playToTalkCluesRequestInfo.RoomID = RoomID;
        playToTalkCluesRequestInfo.Op = Op;
        playToTalkCluesRequestInfo.PlayCluesID = playCluesID;
        // ToPlayerUserID is sent only when Op is 1.
        if (Op == 1){
            playToTalkCluesRequestInfo.ToPlayerUserID = targetUserIDs;
        }
        return MxtLoadApiServiceHelp.loadMxtAppService().toTalkClues(new BaseRequestInfo().toMapPrames(playToTalkCluesRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 用户将持有道具传递给另一个用户
     * @param RoomID
     * @param Op
     * @param PlayPropID
     * @param ToPlayerUserID
     * @return
     * @throws Exception
     */
    public static Observable toUserPassProp(long RoomID,int Op,long PlayPropID,long ToPlayerUserID) throws Exception {
        // Fills the prop transfer bean.
        PlayToUserPassPropRequestInfo playToUserPassPropRequestInfo = new PlayToUserPassPropRequestInfo();
        playToUserPassPropRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        playToUserPassPropRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        playToUserPassPropRequestInfo.RoomID = RoomID;
        playToUserPassPropRequestInfo.Op = Op;
        playToUserPassPropRequestInfo.PlayPropID = PlayPropID;
        // A value of -1 leaves ToPlayerUserID unset; any other value, including 0, is sent.
        if (ToPlayerUserID != -1){
            playToUserPassPropRequestInfo.ToPlayerUserID = ToPlayerUserID;
        }
        return MxtLoadApiServiceHelp.loadMxtAppService().toUserPassProp(new BaseRequestInfo().toMapPrames(playToUserPassPropRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 处理/应答CP
     * @param RequestID
     * @param Op
     * @return
     * @throws Exception
     */
    public static Observable toResponseCp(long RequestID,int Op) throws Exception {
        // op is passed through unchanged.
        ResponseCpRequestInfo responseCpRequestInfo = new ResponseCpRequestInfo();
        responseCpRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        responseCpRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        responseCpRequestInfo.RequestID = RequestID;
        responseCpRequestInfo.Op = Op;
        return MxtLoadApiServiceHelp.loadMxtAppService().toResponseCp(new BaseRequestInfo().toMapPrames(responseCpRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 用户举手操作
     * @param RoomID
     * @return
     */
    public static Observable toHandUpAction(long RoomID) throws Exception {
        // Sends the room with the login fields.
        HandUpActionReqInfo reqInfo = new HandUpActionReqInfo();
        reqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        reqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        reqInfo.RoomID =  RoomID;
        return MxtLoadApiServiceHelp.loadMxtAppService().toHandUpAction(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }
    /**
     * 获取分享配置
     * @param SharType
     * @return
     */
    public static Observable getShareConfig(int SharType) throws Exception {
        // LiveUserID is forced to 0.
        ShareConfigRequestInfo reqInfo = new ShareConfigRequestInfo();
        reqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        reqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        reqInfo.SharType = SharType;
        reqInfo.LiveUserID = 0;
        return MxtLoadApiServiceHelp.loadMxtAppService().getShareConfig(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }
    /**
     * 用户在线状态心跳
     * @param RoomID
     * @param BusCode
     * @return
     */
    public static Observable UserOnlineHeart(long RoomID,int BusCode) throws Exception {
        // BusCode and the room are sent as given.
        UserHeartReqInfo reqInfo = new UserHeartReqInfo();
        reqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        reqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        reqInfo.BusCode = BusCode;
        reqInfo.RoomID = RoomID;
        return MxtLoadApiServiceHelp.loadMxtAppService().UserOnlineHeart(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }
    /**
     * 获取系统消息
     *
     * @return
     * @throws Exception
     */
    public static Observable getSystemMsgList() throws Exception {
        // Sends only the login fields.
        BaseUserInfoRequestInfo userInfoRequestInfo = new BaseUserInfoRequestInfo();
        userInfoRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        userInfoRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        return MxtLoadApiServiceHelp.loadMxtAppService().getSystemMsg(new BaseRequestInfo().toMapPrames(userInfoRequestInfo)).compose(ApiServiceHelp.applySchedulers());
    }


    /**
     * 查询用户
     * @param currentPage
     * @param searchWord
     * @param scope
     * @return
     */
    public static Observable UserSearch(int currentPage,String searchWord ,int scope) throws Exception {
        // The search text goes in SearchWorld, and PageSize is fixed at 50.
        SearchUserReqInfo info = new SearchUserReqInfo();
        info.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        info.UserID = MxtLoginManager.getInstance().getUserID();
        info.SearchWorld = searchWord;
        info.Scope = scope;
        info.CurrentPage = currentPage;
        info.PageSize = 50;
        return MxtLoadApiServiceHelp.loadMxtAppService().UserSearch(new BaseRequestInfo().toMapPrames(info)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 登录 登录成功返回AccessToken,第一次登录会返UserID
     *
     * @return
     * @throws Exception
     */
    public static Observable loginTask(String OpenID, String UID, String Nickname, String photo, int thirdType) throws Exception {
        // No login fields; the third-party identity is sent as given.
        LoginOnThirdRequestInfo loginTaskInfo = new LoginOnThirdRequestInfo();
        loginTaskInfo.OpenID = OpenID;
        loginTaskInfo.UID = UID;
        loginTaskInfo.NickName = Nickname;
        loginTaskInfo.Photo = photo;
        loginTaskInfo.ThirdType = thirdType;
        return MxtLoadApiServiceHelp.loadMxtAppService().getLoginOnThird(new BaseRequestInfo().toMapPrames(loginTaskInfo)).compose(ApiServiceHelp.applySchedulers());
    }


    /**
     * 获取剧本游戏配置
     * @return
     * @throws Exception
     */
    public static Observable<ResultInfo<PlayKillGlobalConfigResultInfo>> getPlayKillGlobalConfig() throws Exception {
        // Sends only the login fields.
        BaseUserInfoRequestInfo userInfo = new BaseUserInfoRequestInfo();
        userInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        userInfo.UserID = MxtLoginManager.getInstance().getUserID();
        return MxtLoadApiServiceHelp.loadMxtAppService().getPlayKillGlobalConfig(new BaseRequestInfo().toMapPrames(userInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 阿里云支付宝实名认证
     * @param name
     * @param cerNumber
     * @param tel
     * @return
     * @throws Exception
     */
    public static Observable commitAlipayAuth(String name, String cerNumber, String tel,String smsCode,int AuthSource) throws Exception {
        // MetaInfo is read through AliYunCertiHelp at call time.
        AuthInfoRequestInfo reqInfo = new AuthInfoRequestInfo();
        reqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        reqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        reqInfo.Name = name;
        reqInfo.CerNumber = cerNumber;
        reqInfo.Tel = tel;
        reqInfo.SmsCode = smsCode;
        reqInfo.MetaInfo = AliYunCertiHelp.getMetaInfos(BaseApplication.getInstance());
        reqInfo.AuthSource = AuthSource;
        return MxtLoadApiServiceHelp.loadMxtAppService().commitAlipayAuth(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());

    }

    /**
     * 获取用户黑白名单
     * @return
     * @throws Exception
     */
    public static Observable getUserBlackWhiteList() throws Exception {
        // Sends only the login fields.
        BaseUserInfoRequestInfo userInfo = new BaseUserInfoRequestInfo();
        userInfo.UserID = MxtLoginManager.getInstance().getUserID();
        userInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        return  MxtLoadApiServiceHelp.loadMxtAppService().getUserBlackWhiteList(new BaseRequestInfo().toMapPrames(userInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 阿里支付宝实名认证回调
     */
    public static Observable requestAlipayAuthNewCallback(String certifyId) throws Exception {

        // Same bean as requestAlipayAuthCallback, sent to the Mxt app service.
        AliyunAuthCallbackReqInfo aliyunAuthCallbackReqInfo = new AliyunAuthCallbackReqInfo();
        aliyunAuthCallbackReqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        aliyunAuthCallbackReqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        aliyunAuthCallbackReqInfo.CertifyId = certifyId;
        return MxtLoadApiServiceHelp.loadMxtAppService().requestAlipayAuthNewCallback(new BaseRequestInfo().toMapPrames(aliyunAuthCallbackReqInfo))
                .compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * 华为实名认证信息
     * @param name
     * @param cerNumber
     * @param url1
     * @param url2
     * @param AuthSource
     * @return
     * @throws Exception
     */
    public static Observable uploadHuaweiAuth(String name,String cerNumber,String url1,String url2,int AuthSource) throws Exception {
        // Fills the identity bean.
        HuaweiAuthInfoRequestInfo reqInfo = new HuaweiAuthInfoRequestInfo();
        reqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        reqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        reqInfo.Name = name;
        reqInfo.CerNumber = cerNumber;
        // Each picture url is sent only when TextUtils.isEmpty is false for it, meaning it is
        // neither null nor zero-length.
        if (!TextUtils.isEmpty(url1)){
            reqInfo.CerPic01 = url1;
        }
        if (!TextUtils.isEmpty(url2)){
            reqInfo.CerPic02 = url2;
        }
        reqInfo.AuthSource = AuthSource;
        return MxtLoadApiServiceHelp.loadMxtAppService().commitHuaweiAuth(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * op is passed through unchanged.
     */
    public static Observable updateBlacklist(long ActionUserID, int op) throws Exception {
        UpdateBlacklistReqInfo reqInfo = new UpdateBlacklistReqInfo();
        reqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        reqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        reqInfo.ActionUserID = ActionUserID;
        reqInfo.Op = op;
        return MxtLoadApiServiceHelp.loadMxtAppService().updateBlacklist(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * Sends only the login fields.
     */
    public static Observable UserDestory() throws Exception {
        BaseUserIDAndATReqInfo userInfo = new BaseUserIDAndATReqInfo();
        userInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        userInfo.UserID = MxtLoginManager.getInstance().getUserID();
        return MxtLoadApiServiceHelp.loadMxtAppService().UserDestory(new BaseRequestInfo().toMapPrames(userInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * Sends only the login fields.
     */
    public static Observable GetAuthData() throws Exception {
        BaseUserIDAndATReqInfo userInfo = new BaseUserIDAndATReqInfo();
        userInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        userInfo.UserID = MxtLoginManager.getInstance().getUserID();
        return MxtLoadApiServiceHelp.loadMxtAppService().GetAuthData(new BaseRequestInfo().toMapPrames(userInfo)).compose(ApiServiceHelp.applySchedulers());
    }


    /**
     * Composes with applyNoToastSchedulers.
     */
    public static Observable SaveChatContent(String content,long roreID,int roomType,boolean isSpecify, List<Long>spPecifyUserIDList) throws Exception {
        SaveChatContentReqInfo reqInfo = new SaveChatContentReqInfo();
        reqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        reqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        reqInfo.RoomID = roreID;
        reqInfo.RoomType = roomType;
        reqInfo.Content = content;
        reqInfo.IsSpecify = isSpecify;
        reqInfo.SpecifyUserIDList = spPecifyUserIDList;
        return MxtLoadApiServiceHelp.loadMxtAppService().SaveChatContent(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applyNoToastSchedulers());
    }

    /**
     * Same bean as SaveChatContent, without content or a specify list.
     */
    public static Observable GetChatContent(long roreID,int roomType) throws Exception {
        SaveChatContentReqInfo reqInfo = new SaveChatContentReqInfo();
        reqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        reqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        reqInfo.RoomID = roreID;
        reqInfo.RoomType = roomType;
        return MxtLoadApiServiceHelp.loadMxtAppService().GetChatContent(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * Sends the room id.
     */
    public static Observable GetUserResourceCount( long roreID) throws Exception {
        GetUserResourceCountReqInfo reqInfo = new GetUserResourceCountReqInfo();
        reqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        reqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        reqInfo.RoomID = roreID;
        return MxtLoadApiServiceHelp.loadMxtAppService().GetUserResourceCount(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }

    /**
     * Sends only the login fields.
     */
    public static Observable GetTjList( ) throws Exception {
        BaseUserInfoRequestInfo reqInfo = new BaseUserInfoRequestInfo();
        reqInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        reqInfo.UserID = MxtLoginManager.getInstance().getUserID();
        return MxtLoadApiServiceHelp.loadMxtAppService().GetTjList(new BaseRequestInfo().toMapPrames(reqInfo)).compose(ApiServiceHelp.applySchedulers());
    }
}
