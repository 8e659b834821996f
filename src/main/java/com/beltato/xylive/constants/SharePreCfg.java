/*
 * Maps each stored setting, hint flag and timestamp to a fixed key, and wraps SharedPreUtil reads
 * and writes in typed static getters and setters. Many keys are built at call time by appending
 * the logged-in user id from MxtLoginManager, a target or room id, or the start of the current
 * day. One prefix therefore holds a separate entry per user, per object or per day. Once-a-day
 * reminders store Util.getCurrentDayStarTime(), and callers compare that value with the current
 * day start later. Two pairs of methods store whole objects through saveClass and return a fresh
 * default object when jsonToClass gives null.
 */
package com.beltato.xylive.constants;

import android.content.Context;

import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.audio.IMAudioConfig;
import com.beltato.xylive.bean.teen.TeenagersInfo;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.utils.SharedPreUtil;
import com.beltato.xylive.tools.utils.Util;

public class SharePreCfg {

    /**
     * Group name passed to saveClass and jsonToClass for the teenager mode record; the plain put
     * and get calls in this class take no group name.
     */
    public static final String SP_CFG = "SP_CFG";
    public static final String SP_IS_AGREE_POLICY = "sp_is_agree_policy";
    public static final String SP_MYSTERY_STEALTH_HINT = "sp_mystery_stealth_hint"; // 神秘人隐身提示
    public static final String SP_USER_BOMB_HINT = "sp_user_bomb_hint"; // 祝福炸弹托提示
    public static final String SP_VIDEO_SHOW_SHARE_HINT = "sp_video_show_share_hint";//视频秀分享提示
    public static final String SP_VIDEO_SHOW_SCROLL_HINT = "sp_video_show_scroll_hint";//视频秀上下滚动播放提示
    public static final String SP_VIDEO_SHOW_FLOAT = "sp_video_show_float";//视频秀小窗开关是否打开
    public static final String SP_GIRLS_TEAM_LIST_FILE_NAME = "sp_girls_team_list_file_name";//女神团列表资源文件名字
    public static final String SP_GIRLS_TEAM_LIST_NODE_NAME = "sp_girls_team_list_node_name";//女神团列表资源节点名字
    public static final String SP_IF_RECEIVE_FAIMLY_MSG = "sp_if_receive_faimly_msg";//是否接收家族信息
    public static final String SP_IF_RECEIVE_UNFOLLOW_MSG = "sp_if_receive_unfollow_msg";//是否接收未关注的人信息
    public static final String SP_INDEX_LETTER_VISIBLE_STATUS = "sp_index_letter_visible_status";//首页私信入口点的状态
    public static final String SP_IS_SELECTED_ZNTJ = "sp_is_selected_zntj";//是否开启智能推荐
    public static final String SP_HAS_ADD_FAMILY = "sp_has_add_family";//是否加入家族
    public static final String SP_MSG_PUSH_TIP = "SP_MSG_PUSH_TIP";//消息推送设置提示
    public static final String SP_ENABLE_CHANGE_GENDER = "sp_enable_change_gender";//是否性别变更
    public static final String SP_USER_ENTER_PRIVATE_ROOM_PWD = "sp_user_enter_private_room_pwd";//用户输入进入密码
    /**
     * Prefixes ending in an underscore are joined to an id, so a user id of 7 gives the key
     * "sp_pet_tick_7".
     */
    public static final String SP_PET_TICK = "sp_pet_tick_";//领取宠物
    public static final String SP_PET_FIRST_SHOW = "sp_pet_first_show_";
    public static final String SP_PLAY_WITH_TICK = "sp_play_with_tick_";
    public static final String SP_LIVE_VOI_BG = "sp_live_voi_bg";//视频直播语音模式背景
    public static final String SP_LIVE_VI_SWITCH = "sp_live_vi_switch";//视频直播视频开关
    public static final String SP_LIVE_NET_REMIND_NODE = "live_net_remind";
    public static final String SP_LOGIN_TYPE_IS_PHONE = "loginTypeIsPhone";//是否为手机登录
    public static final String SP_LAST_OFFICIAL_ROOM_TITLE = "sp_last_official_room_title";//上次官方房间标题
    public static final String OFFICAL_NEWS_RED_POINT_STAR_CIRCLE_VISIBLE = "official_news_red_point_star_circle_visible";//官方消息红点星舟圆动画是否显示
    public static final String SP_STAR_CARD_ACT_IN_TIME = "sp_star_card_act_in_time";//星舟圆点击过顶部星卡活动入口条
    public static final String SP_IS_SELECT_LOGIN_PROTOCOL = "sp_is_select_login_protocol";//登录页是否选择了协议
    public static final String SP_NEED_TIP_SOURCE_DOWNLOAD = "sp_need_tip_source_download";//正在下载资源包时提示一回
    public static final String PLAY_KILL_NOTE = "play_kill_note";//是否提示过狼人杀预测功能
    public static final String SP_FIRST_ANCHOR_START_SET_HINT = "sp_first_anchor_start_set_hint";//是否再次开播提示进入设置
    public static final String SP_IS_FIRST_REQUEST_CAMERA = "sp_is_first_request_camera";//是否第一次获取摄像头权限
    public static final String SP_IS_FIRST_REQUEST_RECORD_AUDIO = "sp_is_first_request_record_audio";//是否第一次获取录音权限
    public static final String SP_NEARBY_SELECT_PROVINCE = "sp_nearbr_select_province";//用户上次选择的省份
    public static final String SP_IS_FIRST_CLICK_FAMILY_BROADCAST = "sp_is_first_click_family_broadcast";//点击家族广播
    public static final String SP_IS_FIRST_REMIND_ANCHOR_SHARE_PW = "sp_is_first_remind_anchor_share_pw";//是否第一次提醒主播分享密码
    public static final String FAMILY_NEWS_RED_POINT_STAR_CIRCLE_VISIBLE = "family_news_red_point_star_circle_visible";//家族消息红点星舟圆动画是否显示
    public static final String SP_BEAUTY_VERSION_TIP = "SP_BEAUTY_VERSION_TIP";//美颜资源包版本
    public static final String SP_TEAM_BEFORE_CHAT_TIME = "sp_team_before_chat_time";//提醒上次聊天时间
    public static final String SP_IS_FIRST_REMIND_AUTH_INFO = "sp_is_first_remind_auth_info";//是否第一次提醒完善资料
    public static final String SP_ALREADY_SHOW_SELECT_CAREER_DIALOG = "alreadyShowSelectCareerDialog";//提醒选择职业
    public static final String SP_INDEX_AD_HINT_ID = "sp_index_ad_hint_id";//首页弹窗广告id
    public static final String SP_LAST_CHOOSE_PET_GIFT_ID = "sp_last_choose_pet_gift_id";//宠物首页上次选择喂养礼物
    public static final String SP_LAST_CHOOSE_PET_GIFT_NUM = "sp_last_choose_pet_gift_num";
    public static final String SP_ADVENTURE_FIRST_SHOW = "sp_adventure_first_show";//宠物页面首次展示
    public static final String SP_IM_AUDIO_EFFECT_INFO = "SP_IM_AUDIO_EFFECT_INFO"; //保存IM直播间音效音量的记录
    public static final String SP_LIVE_AUDIO_EFFECT_INFO = "SP_LIVE_AUDIO_EFFECT_INFO"; //保存语音直播间音效音量的记录
    public static final String SP_VOICE_AUDIO_EFFECT_INFO = "SP_VOICE_AUDIO_EFFECT_INFO"; //保存语音相亲间音效音量的记录
    public static final String SP_VIDEO_AUDIO_EFFECT_LIVE_TIP = "SP_VIDEO_AUDIO_EFFECT_LIVE_TIP"; //保存音视频直播间音效是否有提示过
    public static final String SP_TEAM_VOICE_LOCAL = "SP_TEAM_VOICE_LOCAL";
    public static final String SP_TEAM_VOICE_REMOTE = "SP_TEAM_VOICE_REMOTE";
    public static final String SP_NEW_USER_GIFT_STAR_NUM = "newUserGiftStarNum";//滑动星星点数
    public static final String SP_NEW_USER_ALREADY_SEND_GIFT = "newUseralreadySendGift";//新用户送礼物
    public static final String SP_SHOW_ONCE_SUPERCARE_OVERDUE_TIP = "sp_show_once_supercard_overdue_tip_time";//超级有米卡到期提示一次
    public static final String SP_ALREADY_SHOW_XYZP_DIALOG = "sp_xyzp_dialog_time";//旋运转盘提示一次
    public static final String SP_IS_FIRST_ENTER_OFFICIAL_ROOM = "sp_is_first_enter_official_room";//第一次进入创建自己的房间
    public static final String SP_IS_FIRST_REMIND_INTERACTIOG_GIFT = "sp_is_first_remind_interaction_gift";//是否第一次提醒领互动礼物
    public static final String PLAY_KILL_MODEL_ANIM = "play_kill_model_anim";//狼人杀首次排麦
    public static final String PLAY_KILL_LASTROOMID = "play_kill_last_roomid";//上次狼人杀房间id
    public static final String PLAY_KILL_BG_VOLUME = "is_play_kill_bg_volume";//狼人杀背景音量大小默认值为0
    public static final String SP_CURRENT_SELECT_MAGIC_FACE = "sp_current_select_magic_face";//当前选择的魔法贴纸用于标识状态
    public static final String SP_BEAUTY_FILTER_POSITION = "sp_beauty_filter_position";//美颜滤镜位置
    public static final String SP_SELECTED_PUSH_STREAM = "sp_selected_push_stream";//是否开启公网推流
    public static final String SP_ALL_PUSH_STREAM = "sp_all_push_stream";//为所有用户开启/关闭公网推流
    public static final String NOBLE_FREE_GIFT_DATA = "noble_free_gift_data";//用户可领取免费礼物数量
    public static final String CHAPTER_SCROLL_LENGTH = "chapter_scroll_length";//通告板滚动长度
    public static final String OFFICIAL_EFFECT_SWITCH = "official_effect_switch";//官方房间礼物动效是否显示开关
    public static final String HAS_GUILD = "has_guild";//是否开通了公会
    public static final String APPOINTMENT_NOT_TIP = "appointment_not_tip";//不再提示约像素
    public static final String INDEX_AD_ONCE = "index_ad_once";
    public static final String INDEX_AD_EVERYDAY_ONCE = "index_ad_everyday_once";//每天提示一次广告
    public static final String SP_NEARBY_FILTER_CONFIG = "SP_NEARBY_FILTER_CONFIG";
    public static final String NOT_SHOW_PAY_INTRO = "not_show_pay_intro"; // 不显示充值页


    /**
     * Stores the filter config as an opaque JSON string; getNearbyFilterConfig returns an empty
     * string, not null, when none is saved.
     */
    public static void putNearbyFilterConfig(Context context, String json) {
        SharedPreUtil.put(context, SP_NEARBY_FILTER_CONFIG, json);
    }

    public static String getNearbyFilterConfig(Context context) {
        return SharedPreUtil.getString(context, SP_NEARBY_FILTER_CONFIG, "");
    }

    public static void putMsgPushTip(Context context, boolean isShow) {
        SharedPreUtil.put(context, SP_MSG_PUSH_TIP, isShow);
    }

    /**
     * 是否展示消息推送设置提示
     */
    public static boolean getMsgPushTip(Context context) {
        // Defaults to true, so the tip shows until putMsgPushTip(context, false) has been stored.
        return SharedPreUtil.getBoolean(context, SP_MSG_PUSH_TIP, true);
    }

    //弹窗广告id
    public static void setIndexAdOnce(Context context, long id) {
        // The key is the prefix plus the ad id, so id 42 gives "index_ad_once42". Each ad is
        // marked as shown on its own, and the mark never expires.
        SharedPreUtil.put(context, INDEX_AD_ONCE + id, true);
    }

    public static boolean getIndexAdOnce(Context context, long id) {
        return SharedPreUtil.getBoolean(context, INDEX_AD_ONCE + id, false);
    }

    public static void setIndexAdEverydayOnce(Context context, long id) {
        // Stores the exact current time rather than the day start; isIndexAdEverydayOnceToday only
        // needs it to be at or after today's start.
        long time = System.currentTimeMillis();
        SharedPreUtil.put(context, INDEX_AD_EVERYDAY_ONCE + id, time);
    }

    public static boolean isIndexAdEverydayOnceToday(Context context, long id) {
        long time = SharedPreUtil.getLong(context, INDEX_AD_EVERYDAY_ONCE + id);
        // True when the saved time is not before today's start. A time saved yesterday at 23:59 is
        // below today's start, so this returns false and the ad can show again. With no saved
        // entry, the result depends on the default that SharedPreUtil.getLong returns.
        return time >= Util.getCurrentDayStarTime();
    }

    //不再显示充值介绍
    public static void setNotShowPayIntro(Context context) {
        // The user id is read on each call, so after an account switch the new user's own flag is
        // read and written.
        SharedPreUtil.put(context, NOT_SHOW_PAY_INTRO + MxtLoginManager.getInstance().getUserID(), true);
    }

    public static boolean getNotShowPayIntro(Context context) {
        return SharedPreUtil.getBoolean(context, NOT_SHOW_PAY_INTRO + MxtLoginManager.getInstance().getUserID(), false);
    }

    //通告文字滚动长度
    public static void setChapterScrollLength(Context context, int len) {
        SharedPreUtil.put(context, CHAPTER_SCROLL_LENGTH + MxtLoginManager.getInstance().getUserID(), len);
    }

    public static int getChapterScrollLength(Context context) {
        // Falls back to 0 when this user has saved no length.
        return SharedPreUtil.getInt(context, CHAPTER_SCROLL_LENGTH + MxtLoginManager.getInstance().getUserID(), 0);
    }

    //官方房间礼物动效是否开启
    public static void setOfficialEffectSwitch(Context context, boolean isOpen) {
        SharedPreUtil.put(context, OFFICIAL_EFFECT_SWITCH + MxtLoginManager.getInstance().getUserID(), isOpen);
    }

    public static boolean getOfficialEffectSwitch(Context context) {
        // Defaults to true, so effects stay on until the user turns them off.
        return SharedPreUtil.getBoolean(context, OFFICIAL_EFFECT_SWITCH + MxtLoginManager.getInstance().getUserID(), true);
    }

    //当前用户是否开通了公会
    public static void setHasGuild(Context context, boolean has) {
        SharedPreUtil.put(context, HAS_GUILD + MxtLoginManager.getInstance().getUserID(), has);
    }

    public static boolean getHasGuild(Context context) {
        return SharedPreUtil.getBoolean(context, HAS_GUILD + MxtLoginManager.getInstance().getUserID(), false);
    }

    //神秘约像素不再提示
    public static void setAppointmentNotTip(Context context, boolean notTip) {
        SharedPreUtil.put(context, APPOINTMENT_NOT_TIP + MxtLoginManager.getInstance().getUserID(), notTip);
    }

    public static boolean getAppointmentNotTip(Context context) {
        return SharedPreUtil.getBoolean(context, APPOINTMENT_NOT_TIP + MxtLoginManager.getInstance().getUserID(), false);
    }

    //存储直播间音效信息
    public static void putAudioConfig(Context context, String flag, IMAudioConfig config) {
        // Serialized into the "SHARE_CFG" group, not SP_CFG, under the caller's flag; only the
        // flag tells records apart, so each flag keeps its own config.
        SharedPreUtil.saveClass(context, "SHARE_CFG", flag, config);
    }

    public static IMAudioConfig getAudioConfig(Context context, String flag) {
        IMAudioConfig entity = SharedPreUtil.jsonToClass(context, "SHARE_CFG", flag, IMAudioConfig.class);
        // Never returns null: when jsonToClass gives null, a new IMAudioConfig with its default
        // fields is returned instead.
        if (entity == null) {
            entity = new IMAudioConfig();
        }
        return entity;
    }


    //贵族免费礼物数据，按用户和当天保存
    public static void setNobleFreeGiftData(Context context, String json) {
        // The key ends with today's start time, so for user 5 it is "noble_free_gift_data5"
        // followed by that number. Data saved yesterday sits under another key and is not read
        // today, so each day starts empty.
        SharedPreUtil.put(context, NOBLE_FREE_GIFT_DATA + MxtLoginManager.getInstance().getUserID() + Util.getCurrentDayStarTime(), json);
    }

    public static String getNobleFreeGiftData(Context context) {
        // Returns "" when nothing is saved for this user today.
        return SharedPreUtil.getString(context, NOBLE_FREE_GIFT_DATA + MxtLoginManager.getInstance().getUserID() + Util.getCurrentDayStarTime(), "");
    }

    //保存提醒过用户音视频直播间音效tip的记录
    public static void putVideoAudioEffectLiveTip(Context context, Boolean hasTip) {
        SharedPreUtil.put(context, SP_VIDEO_AUDIO_EFFECT_LIVE_TIP, hasTip);
    }

    //读取是否提示音视频音效使用操作说明
    public static boolean getVideoAudioEffectLiveTip(Context context) {
        return SharedPreUtil.getBoolean(context, SP_VIDEO_AUDIO_EFFECT_LIVE_TIP, false);
    }


    //青少年模式信息
    public static void putTeenAgersInfo(TeenagersInfo info) {
        // Uses the application instance instead of a passed context, so it can be called where no
        // Context is at hand; the record sits in the SP_CFG group under SP_TEENAGERS_TYPE.
        SharedPreUtil.saveClass(BaseApplication.getInstance(), SP_CFG, SP_TEENAGERS_TYPE, info);
    }

    public static TeenagersInfo getTeenAgersInfo() {
        TeenagersInfo info = SharedPreUtil.jsonToClass(BaseApplication.getInstance(), SP_CFG, SP_TEENAGERS_TYPE, TeenagersInfo.class);
        // A missing record yields a fresh TeenagersInfo, so callers never get null.
        if (info == null) {
            info = new TeenagersInfo();
        }
        return info;
    }

    public static final String SP_PERSONAL_SERVICE = "SP_PERSONAL_SERVICE";

    /**
     * Declared below its first use; as a compile-time constant it is still inlined into the
     * methods above.
     */
    public static final String SP_TEENAGERS_TYPE = "SP_TEENAGERS_INFO"; //保存青少年模式的记录

    public static void putBeautyVersionTip(Context context, long versionId, long versionNum) {
        // One entry per version id, holding the last version number stored; versionId 3 stores
        // under "SP_BEAUTY_VERSION_TIP3".
        SharedPreUtil.put(context, SP_BEAUTY_VERSION_TIP + versionId, versionNum);
    }

    public static long getBeautyVersionTip(Context context, long versionId) {
        return SharedPreUtil.getLong(context, SP_BEAUTY_VERSION_TIP + versionId);
    }

    public static void putZNTJSelected(Context context, boolean selected) {
        SharedPreUtil.put(context, SP_IS_SELECTED_ZNTJ + MxtLoginManager.getInstance().getUserID(), selected);
    }

    public static boolean getZNTJSelected(Context context) {

        // Off by default for each user.
        return SharedPreUtil.getBoolean(context, SP_IS_SELECTED_ZNTJ + MxtLoginManager.getInstance().getUserID(), false);
    }

    /**
     * 提醒主播分享密码一天一次
     */
    public static void putRemindAnchorSharePW(Context context) {
        // Stores the start of today, not the current time, so callers can compare it with
        // Util.getCurrentDayStarTime() to tell whether the reminder was already shown today.
        SharedPreUtil.put(context, SP_IS_FIRST_REMIND_ANCHOR_SHARE_PW + MxtLoginManager.getInstance().getUserID(), Util.getCurrentDayStarTime());
    }

    public static long getRemindAnchorSharePW(Context context) {
        return SharedPreUtil.getLong(context, SP_IS_FIRST_REMIND_ANCHOR_SHARE_PW + MxtLoginManager.getInstance().getUserID());
    }

    /**
     * 按主播记录当天的提醒时间，一天一次
     */
    public static void putNotifyAnchorSmartTj(Context context, long sourceUserId) {
        // Uses the same prefix as putRemindAnchorSharePW but keys by the given anchor id. When
        // sourceUserId equals the logged-in user id, both methods read and write one entry.
        SharedPreUtil.put(context, SP_IS_FIRST_REMIND_ANCHOR_SHARE_PW + sourceUserId, Util.getCurrentDayStarTime());
    }

    public static long getNotifyAnchorSmartTj(Context context, long sourceUserId) {
        return SharedPreUtil.getLong(context, SP_IS_FIRST_REMIND_ANCHOR_SHARE_PW + sourceUserId);
    }

    public static boolean getFirstEnterOfficialRoom(Context context) {
        // Defaults to true until putFirstEnterOfficialRoom(context, false) is stored for this
        // user.
        return SharedPreUtil.getBoolean(context, SP_IS_FIRST_ENTER_OFFICIAL_ROOM + MxtLoginManager.getInstance().getUserID(), true);
    }

    public static void putFirstEnterOfficialRoom(Context context, boolean isFirst) {
        SharedPreUtil.put(context, SP_IS_FIRST_ENTER_OFFICIAL_ROOM + MxtLoginManager.getInstance().getUserID(), isFirst);
    }

    public static void putPetId(Context context, long id) {
        SharedPreUtil.put(context, SP_PET_TICK + MxtLoginManager.getInstance().getUserID(), id);
    }

    public static long getPetId(Context context) {
        return SharedPreUtil.getLong(context, SP_PET_TICK + MxtLoginManager.getInstance().getUserID());
    }

    public static void putPetFirstShow(Context context, boolean first) {
        SharedPreUtil.put(context, SP_PET_FIRST_SHOW + MxtLoginManager.getInstance().getUserID(), first);
    }

    public static boolean getIsPetFirstShow(Context context) {
        // No default is passed, so a missing entry returns whatever default
        // SharedPreUtil.getBoolean uses.
        return SharedPreUtil.getBoolean(context, SP_PET_FIRST_SHOW + MxtLoginManager.getInstance().getUserID());
    }

    public static void putAdventureFirstShow(Context context, boolean first) {
        SharedPreUtil.put(context, SP_ADVENTURE_FIRST_SHOW + MxtLoginManager.getInstance().getUserID(), first);
    }

    public static boolean getIsAdventureFirstShow(Context context) {
        return SharedPreUtil.getBoolean(context, SP_ADVENTURE_FIRST_SHOW + MxtLoginManager.getInstance().getUserID(), false);
    }

    public static String getLastOfficialRoomTitle(Context context) {
        return SharedPreUtil.getString(context, SP_LAST_OFFICIAL_ROOM_TITLE + MxtLoginManager.getInstance().getUserID(), "");
    }

    public static void putLastOfficialRoomTitle(Context context, String title) {
        SharedPreUtil.put(context, SP_LAST_OFFICIAL_ROOM_TITLE + MxtLoginManager.getInstance().getUserID(), title);
    }

    /**
     * 提醒用户完善资料一天提示一次
     */
    public static long getRemindAuthInfo(Context context) {
        return SharedPreUtil.getLong(context, SP_IS_FIRST_REMIND_AUTH_INFO + MxtLoginManager.getInstance().getUserID());
    }

    public static void putRemindAuthInfo(Context context) {
        // Stores the day start, so a later check against Util.getCurrentDayStarTime() can limit
        // the reminder to once per day.
        SharedPreUtil.put(context, SP_IS_FIRST_REMIND_AUTH_INFO + MxtLoginManager.getInstance().getUserID(), Util.getCurrentDayStarTime());
    }

    public static long getTeamBeforeChatTime(Context context, long targetId) {
        // The underscore keeps ids apart: user 1 with target 23 gives "...1_23", and user 12 with
        // target 3 gives "...12_3". Without it, both would end in "123".
        return SharedPreUtil.getLong(context, SP_TEAM_BEFORE_CHAT_TIME + MxtLoginManager.getInstance().getUserID() + "_" + targetId);
    }

    public static void putTeamBeforeChatTime(Context context, long targetId) {
        // Saves today's start, so the stored time has day precision only.
        SharedPreUtil.put(context, SP_TEAM_BEFORE_CHAT_TIME + MxtLoginManager.getInstance().getUserID() + "_" + targetId, Util.getCurrentDayStarTime());
    }

    public static int getLastChoosePetGiftId(Context context, long userId) {
        // Keyed by the passed user id, not the logged-in one, so the caller decides whose choice
        // is read or stored.
        return SharedPreUtil.getInt(context, SP_LAST_CHOOSE_PET_GIFT_ID + userId);
    }

    public static void putLastChoosePetGiftId(Context context, long userId, int giftId) {
        SharedPreUtil.put(context, SP_LAST_CHOOSE_PET_GIFT_ID + userId, giftId);
    }

    public static int getLastChoosePetGiftNum(Context context, long userId) {
        return SharedPreUtil.getInt(context, SP_LAST_CHOOSE_PET_GIFT_NUM + userId);
    }

    public static void putLastChoosePetGiftNum(Context context, long userId, int num) {
        SharedPreUtil.put(context, SP_LAST_CHOOSE_PET_GIFT_NUM + userId, num);
    }

    public static boolean getPlayKillModelAnimSP(Context context) {
        return SharedPreUtil.getBoolean(context, PLAY_KILL_MODEL_ANIM + MxtLoginManager.getInstance().getUserID(), false);
    }

    public static void setPlayKillModelAnimSP(Context context, boolean isFirst) {
        SharedPreUtil.put(context, PLAY_KILL_MODEL_ANIM + MxtLoginManager.getInstance().getUserID(), isFirst);
    }

    public static String getPlayKillNote(Context context) {
        // Stores a status string under a key with no user id, so it is shared by all accounts on
        // the device.
        return SharedPreUtil.getString(context, PLAY_KILL_NOTE, "");
    }

    public static void setPlayKillNote(Context context, String status) {
        SharedPreUtil.put(context, PLAY_KILL_NOTE, status);
    }


    public static long getPlayKillLastRoomID(Context context) {
        // Also not keyed by user; the last room id is shared across accounts.
        return SharedPreUtil.getLong(context, PLAY_KILL_LASTROOMID);
    }

    public static void setPlayKillLastRoomID(Context context, long roomID) {
        SharedPreUtil.put(context, PLAY_KILL_LASTROOMID, roomID);
    }

    public static long getRemindInteractionGiftTip(Context context, long roomId) {
        return SharedPreUtil.getLong(context, SP_IS_FIRST_REMIND_INTERACTIOG_GIFT + roomId);
    }

    public static void putRemindInteractionGiftTip(Context context, long roomId) {
        // Keyed by room id only and storing today's start, so the tip is tracked per room per day,
        // the same for every account.
        SharedPreUtil.put(context, SP_IS_FIRST_REMIND_INTERACTIOG_GIFT + roomId, Util.getCurrentDayStarTime());
    }

    public static int getPlayKillBgVolume(Context context) {
        // The volume defaults to 0 for a user who has not set it.
        return SharedPreUtil.getInt(context, PLAY_KILL_BG_VOLUME + MxtLoginManager.getInstance().getUserID(), 0);
    }

    public static void setPlayKillBgVolume(Context context, int value) {
        SharedPreUtil.put(context, PLAY_KILL_BG_VOLUME + MxtLoginManager.getInstance().getUserID(), value);
    }
}
