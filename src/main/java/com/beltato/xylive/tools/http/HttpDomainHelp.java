/*
 * Holds the app's server URLs as public static strings and rebuilds them from a DomainInfo, which
 * maps a service key to a protocol and a host. A static block installs a built-in default and
 * binds once when the class loads. Later, loadDomain fetches a DomainInfo through HttpUtil and, if
 * one arrives, stores it and binds again. bindDomain builds base hosts with bindDomainItem,
 * preferring a matching SpecialSet entry over the default domain, and then forms derived URLs by
 * appending paths to bases set earlier in the same pass.
 */
package com.beltato.xylive.tools.http;

import android.text.TextUtils;

import com.zalrezo.core.rxjava.RxjavaHelp;
import com.zalrezo.util.FileUtils;
import com.beltato.xylive.bean.DomainInfo;
import com.beltato.xylive.bean.DomainItemInfo;
import com.beltato.xylive.tools.utils.Util;

import rx.Observable;
import rx.functions.Func1;

public class HttpDomainHelp {

    /**
     * The final constants are fixed and are never rebuilt; most of the non-final fields below are
     * reassigned on each bindDomain run.
     */
    public static final String API_WS_URL = "http://sdkoptedge.chinanetcenter.com";
    public static final String API_DL_URL = "http://dnlive.fastcdn.com/";
    public static final String API_BSY_URL = " http://crab.qingcdn.com/";
    public static final String API_UP_URL = "http://httpdns.upyun.com";
    public static final String API_QQ_UNIONID = "https://graph.qq.com";
    //获取域名信息
    public static final String API_GET_DOMAIN_URL = "http://config.host-one.example";

    public static String API_RED_ENVELOP_URL;
    public static String API_SAVE_CHAT_MSG_URL;

    public static String API_GIFT_URL;
    public static String API_SECOND_GIFT_URL;//送礼物二级URL

    public static String API_MOYUN_URL;
    public static String API_MOYUN_SECOND_URL;

    public static String APi_MOYUN_SPECIAL_URL;

    public static String API_SOCKET_URL;
    //天下的base url
    public static String API_BASE_URL;
    //天下二级url
    public static String APP_SECOND_URL;
    //盟校团的url
    public static String API_MXT_BASE_URL;

    public static String API_PAY_URL;
    public static String API_VIDEO_BASE_URL;

    public static String API_VIDEO_SECOND_URL;//视频 API_VIDEO_BASE_URL二手地址
    public static String API_BASE_TWO_URL;

    public static String API_GAME_BASE_URL;
    public static String API_XXTOKEN_URL;
    public static String API_MANOR_BASE_URL;
    public static String GAME_BASE_URL;
    public static String UT_GAME_BASE_URL;
    public static String API_SKAPP_BASE_URL;
    //某些地方上传名字的地址
    public static String JSY_UPLOAD_BASE_URL;
    //开播上传声音的地址
    public static String RES_VOICE;

    public static String API_BASE_WEB_URL;//全局 ASP
    public static String API_SECOND_SAVE_CHAT_MSG_URL;
    public static String API_SECOND_RED_ENVELOP_URL;
    public static String API_ANSWER_BASE_URL;

    public static String API_WEB_STATIC_URL;//web静态地址
    public static String ZONE_BASE_URL;
    public static String ZONE_BASE_API_URL;//动态
    public static String ZONE_UPLOAD_IMG;
    public static String UPLOAD_SHUOSHUO_PIC_BASE_URL;
    public static String UPLOAD_SHUOSHUO_PIC_API_URL;

    public static String VIRES_BASE_URL;
    public static String VI_BASE_URL;

    public static String VI_FACERESOURCE_URL;//api 表情基础Url
    public static String VI_PHOTORESOURCE_URL;//api 形象照片

    public static String VI_FACER_URL;

    public static String VI_PHOTO_PIC_URL;///vi/photo/
    public static String RES_BASE_URL;
    public static String NOBILITY_PHOTO_BASE_URL;

    public static String STAR_CARD_ACT_BASE_URL;
    public static String STAR_CARD_ACT_BASE_API_URL;
    public static String STAR_CARD_CONTACTADDRESS;
    public static String API_SHARE_BONUS_HINT_DIALOG_URL;
    public static String ACT_EGG_URL;
    public static String API_GAME_TUTORIAL_URL;//游戏教程地址

    public static String PAY_NOW_CALL_BACKURL;//立即充值成功回调地址
    public static String PAY_NOW_CALL_BACK_URL_ALIPAY;//立即充值成功回调地址

    public static String API_USER_CENTER_URL; //个人中心
    public static String ZONE_USER_SPACE_INFO; //个人空间
    public static String API_USER_NOBILITY_URL;//勋贵详情
    public static String API_USER_NOBILITY_EXPLAIN_URL;//勋贵说明
    public static String API_SECOND_NOBILITY_URL;
    public static String API_COLLECT_URL;//用户行为采集

    public static String MY_LEVEL_URL; //等级

    public static String API_LIVE_LIVERANKING_INDEX;
    public static String MY_CHARM_URL;//个人魅力（金豆）
    public static String API_FACE_URL;//粉丝
    public static String LIVE_HELP_URL;//连麦帮助中心
    public static String API_USER_AUTH_URL;//用户认证
    public static String USER_AUTH_URL;//用户升级
    public static String USER_AUTH_RESULT_URL;//用户升级结果
    public static String ABOUT_URL;//我的星值
    public static String STATIC_URL_MY_STAR_VALUE_NUM_URL;
    public static String API_SERVER_TIME_URL;
    public static String API_SHARE_AWARD_URL;

    public static String MY_RELATION;//未点开直播间时进入我的关注 或者我的粉丝

    public static String MY_MESSAGE;//我的消息

    public static String INDEX_RANK_WEB_URL;//首页排行榜

    public static String API_LETTER_WALL_URL;
    public static String API_MY_CAREER_URL;
    public static String API_CAREER_INFO_URL;
    public static String API_LETTER_INFO_URL;
    public static String API_MY_TOOL_URL;
    public static String API_BRING_FRIENDS_URL;//带朋友来秀场

    static {
        DomainItemInfo defaultSet = new DomainItemInfo();
        defaultSet.Domain = "live-site.example";
        defaultSet.Protocol = "http";
        domainInfo = new DomainInfo(defaultSet);
        test = "";

        bindDomain();
    }

    private static String bindDomainItem(DomainInfo info, String key) {

        if (!Util.isCollectionEmpty(info.SpecialSet)) {
            for (DomainItemInfo itemInfo : info.SpecialSet) {
                if (itemInfo.key.equals(key)) {
                    // The test prefix is joined with no separator, so any separator it needs has
                    // to be part of the prefix itself.
                    return itemInfo.Protocol + "://" + test + itemInfo.SLD + "." + itemInfo.Domain;
                }
            }
        }

        DomainItemInfo defaultSet = info.DefaultSet;
        return defaultSet.Protocol + "://" + test + key + "." + defaultSet.Domain;
    }


    /**
     * Does the same lookup, but protocol replaces the default protocol only in the fallback; a
     * matching special entry keeps its own protocol, and an empty or null protocol falls back to
     * the default one.
     */
    private static String bindDomainItem(DomainInfo info, String key, String protocol) {

        if (!Util.isCollectionEmpty(info.SpecialSet)) {
            for (DomainItemInfo itemInfo : info.SpecialSet) {
                if (itemInfo.key.equals(key)) {
                    return itemInfo.Protocol + "://" + test + itemInfo.SLD + "." + itemInfo.Domain;
                }
            }
        }

        DomainItemInfo defaultSet = info.DefaultSet;
        if (TextUtils.isEmpty(protocol))
            return defaultSet.Protocol + "://" + test + key + "." + defaultSet.Domain;

        return protocol + "://" + test + key + "." + defaultSet.Domain;
    }

    private static String bindDomainItem(String key, String protocol, String domain) {
        return protocol + "://" + test + key + "." + domain;
    }


    //用于测试 加上前缀之后 相应的某一个接口就能访问到相应的测试服了
    public static String test;

    public static void bindDomain() {
        //用于测试
        FileUtils.isFileExits("/sdcard/zsccs.txt");


        API_SOCKET_URL = bindDomainItem(domainInfo, "xyzbim", "ws") + ":20005";
        API_BASE_URL = bindDomainItem(domainInfo, "xyzbapi");
        API_MXT_BASE_URL = bindDomainItem(domainInfo, "mengxiaotan");
        API_GIFT_URL = bindDomainItem(domainInfo, "xyzbgift");
        API_PAY_URL = bindDomainItem(domainInfo, "xyzbp");

        API_MOYUN_URL = bindDomainItem(domainInfo, "moyun");

        APi_MOYUN_SPECIAL_URL = bindDomainItem("moyun", "http","media-site.example") + "/api/";
        API_BASE_WEB_URL = bindDomainItem(domainInfo, "xyzb");
        ZONE_BASE_URL = bindDomainItem(domainInfo, "xyzbzone");
        VIRES_BASE_URL = bindDomainItem(domainInfo, "vires");
        UPLOAD_SHUOSHUO_PIC_BASE_URL = bindDomainItem(domainInfo, "xyzbupload");
        STAR_CARD_ACT_BASE_URL = bindDomainItem(domainInfo, "act");

        API_RED_ENVELOP_URL = bindDomainItem(domainInfo, "redpacket");
        API_SAVE_CHAT_MSG_URL = bindDomainItem(domainInfo, "xyzbdc");

        API_VIDEO_BASE_URL = bindDomainItem(domainInfo, "xyzbVideo");

        API_WEB_STATIC_URL = bindDomainItem(domainInfo, "static");
        API_BASE_TWO_URL = bindDomainItem(domainInfo, "xyzbapi2");

        API_GAME_BASE_URL = bindDomainItem(domainInfo, "xyzbgame") + "/api/";
        API_XXTOKEN_URL = bindDomainItem(domainInfo, "xyzbgame") + "/VI/";
        API_MANOR_BASE_URL = bindDomainItem(domainInfo, "xyzbgame") + "/manor/";
        GAME_BASE_URL = bindDomainItem(domainInfo, "xyzbgame");
        UT_GAME_BASE_URL = bindDomainItem(domainInfo, "xyzbgame") + "/ut/";
        API_SKAPP_BASE_URL = bindDomainItem(domainInfo, "xyzbgame") + "/SkApp/";
        NOBILITY_PHOTO_BASE_URL = bindDomainItem(domainInfo, "res") + "/nobility/Level/";
        // From here on, URLs are derived by appending paths to fields set earlier in this method,
        // so order matters: moving a line above the base it reads would concatenate the previous
        // value, or "null" on the first run.
        VI_BASE_URL = VIRES_BASE_URL + "/vi/";
        VI_FACERESOURCE_URL = VIRES_BASE_URL + "/vi/faceresource/";
        VI_FACER_URL = VIRES_BASE_URL + "/vi/face/";
        VI_PHOTORESOURCE_URL = VIRES_BASE_URL + "/vi/photo/";
        VI_PHOTO_PIC_URL = bindDomainItem(domainInfo, "res") + "/vi/photo/";
        RES_BASE_URL = bindDomainItem(domainInfo, "res") + "/";
        API_SHARE_BONUS_HINT_DIALOG_URL = API_WEB_STATIC_URL + "/sp/sam/Index.html";
        API_GAME_TUTORIAL_URL = API_WEB_STATIC_URL + "/sp/AndroidCourse.html";
        API_VIDEO_SECOND_URL = API_VIDEO_BASE_URL + "/api/";
        APP_SECOND_URL = API_BASE_URL + "/api/";
        ACT_EGG_URL = STAR_CARD_ACT_BASE_URL + "/egg/";
        API_SECOND_GIFT_URL = API_GIFT_URL + "/api/";
        API_MOYUN_SECOND_URL = API_MOYUN_URL + "/api/";

        API_SECOND_RED_ENVELOP_URL = API_RED_ENVELOP_URL + "/api/";
        API_SECOND_SAVE_CHAT_MSG_URL = API_SAVE_CHAT_MSG_URL + "/api/";

        API_SECOND_NOBILITY_URL = API_BASE_WEB_URL + "/Nobility/";
        ZONE_BASE_API_URL = ZONE_BASE_URL + "/api/";
        UPLOAD_SHUOSHUO_PIC_API_URL = UPLOAD_SHUOSHUO_PIC_BASE_URL + "/api/";
        STAR_CARD_ACT_BASE_API_URL = STAR_CARD_ACT_BASE_URL + "/api/";

        // Bases that end in "/" are extended with paths that have no leading slash, as in
        // API_USER_CENTER_URL + "Level/MyLevel".
        API_USER_CENTER_URL = API_BASE_WEB_URL + "/UserCenter/";
        // This reads API_SECOND_NOBILITY_URL, so it must stay after the line that sets it.
        API_USER_NOBILITY_URL = API_SECOND_NOBILITY_URL + "ShowInfo";
        API_USER_NOBILITY_EXPLAIN_URL = API_SECOND_NOBILITY_URL + "ShowInfo/NobilityDesc";
        ZONE_USER_SPACE_INFO = ZONE_BASE_API_URL + "zone";
        MY_LEVEL_URL = API_USER_CENTER_URL + "Level/MyLevel";
        MY_CHARM_URL = API_USER_CENTER_URL + "UserWallet";
        ABOUT_URL = API_USER_CENTER_URL + "About/Index";
        PAY_NOW_CALL_BACKURL = API_PAY_URL + "/PayCenter/PayNow/CallBackUrl";
        PAY_NOW_CALL_BACK_URL_ALIPAY = API_PAY_URL + "/PayCenter/Alipay/CallBackUrl";
        MY_RELATION = API_USER_CENTER_URL + "Relation/MyRelation";
        MY_MESSAGE = API_USER_CENTER_URL + "MessageCenter/MyMessage";

        API_LIVE_LIVERANKING_INDEX = API_BASE_WEB_URL + "/Live/LiveRanking/Index";
        INDEX_RANK_WEB_URL = API_BASE_WEB_URL + "/Leaderboard/UserGiftRanking/Index";//首页排行
        API_FACE_URL = API_USER_CENTER_URL + "UserFans/Myfans";
        LIVE_HELP_URL = API_BASE_WEB_URL + "/Live/Help/Index";
        API_USER_AUTH_URL = API_BASE_WEB_URL + "/UserAuth/";
        USER_AUTH_URL = API_USER_AUTH_URL + "Auth/Index";   //升级页面
        USER_AUTH_RESULT_URL = API_USER_AUTH_URL + "Auth/Result";//升级结果
        API_SERVER_TIME_URL = APP_SECOND_URL + "GetServerTime";
        API_SHARE_AWARD_URL = API_BASE_WEB_URL + "/ShareAward/Award/Index";

        STATIC_URL_MY_STAR_VALUE_NUM_URL = API_USER_CENTER_URL + "About/StarCourse";
        API_LETTER_WALL_URL = API_BASE_WEB_URL + "/Career/LoveWall";
        API_MY_CAREER_URL = API_BASE_WEB_URL + "/Career/MyCareer";
        API_CAREER_INFO_URL = API_BASE_WEB_URL + "/Career/CareerIntro";
        API_MY_TOOL_URL = API_BASE_WEB_URL + "/Career/MyTool";
        API_LETTER_INFO_URL = API_BASE_WEB_URL + "/Career/LoveWall/LoveExplain";
        API_BRING_FRIENDS_URL=API_BASE_WEB_URL + "/ShareAward/ShareFriends/Index";
        API_ANSWER_BASE_URL = bindDomainItem(domainInfo, "xyzbanswer") + "/answer/";

        JSY_UPLOAD_BASE_URL = "ks3-cn-shanghai.ksyun.com";
        RES_VOICE = "http://res.media-site.example" + "." + JSY_UPLOAD_BASE_URL + "/";

        // Shares the xyzbdc host with API_SAVE_CHAT_MSG_URL.
        API_COLLECT_URL = bindDomainItem(domainInfo, "xyzbdc") + "/xyapp/CollectData/";
    }


    /**
     * Emits true after a fetched DomainInfo has been stored and the URLs rebuilt, or false when
     * the fetch yields null, which leaves the current URLs in place. Nothing is fetched until the
     * Observable is subscribed, and the mapping runs on the helper's subscribe scheduler. Strings
     * that callers read before the update keep their old values.
     */
    public static Observable loadDomain() throws Exception {
        return HttpUtil.loadDomain()
                .observeOn(RxjavaHelp.getSubscribeOnSchedule())
                .map(new Func1<DomainInfo, Boolean>() {
                    @Override
                    public Boolean call(DomainInfo domainInfo) {

                        // The lambda parameter shadows the static field, so this checks the
                        // fetched value and not the stored one.
                        if (domainInfo == null)
                            return false;

                        updateDomain(domainInfo);
                        return true;
                    }
                });
    }

    /**
     * Holds the current domain settings that bindDomain reads; the static block sets them first,
     * and updateDomain replaces them.
     */
    public static DomainInfo domainInfo;

    private static void updateDomain(DomainInfo domainInfo) {
        // The field must be set before bindDomain runs, because bindDomain reads the static field
        // rather than a parameter; the class-qualified name is needed because the parameter
        // shadows the field.
        HttpDomainHelp.domainInfo = domainInfo;
        bindDomain();
    }
}
