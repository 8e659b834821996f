/*
 * Holds app-wide keys, request codes, type codes, layout numbers and shared selections that other
 * classes read by name, plus two static methods that size a video area from the screen. Almost
 * every field is a static final primitive or string, so its value is copied into the classes that
 * use it, and a change takes effect only in classes rebuilt afterwards. A few fields are plain
 * mutable statics: the shown-guide id list, the last chosen gift ids and counts, input_size and
 * the photo bitmap size. Any caller can read and overwrite them for the life of the process. Both
 * methods measure the current screen through ScreenUtil with BaseApplication.getInstance(), so
 * they depend on that instance being usable when called.
 */
package com.beltato.xylive.constants;

import android.graphics.Color;

import com.zalrezo.util.ScreenUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.menum.E_ScreenType;

import java.util.ArrayList;
import java.util.List;

/**
 * 常量
 */

public class Constants {
    /**
     * Both flags are constant expressions, so code that branches on them has the value fixed in
     * when it is built; flipping one reaches only the classes rebuilt after the change.
     */
    public static final boolean isShengVideoAgora=false;
    public static final boolean isVideoAgora=true;


    /**
     * Shared, mutable and never reset here, so it grows for the life of the process unless a
     * caller clears it. ArrayList is not synchronized, so use from more than one thread needs
     * outside locking. It also accepts a repeated id, so callers that want each id once must check
     * contains before adding.
     */
    public static List<Long> sHadShowIMVideoGuideInfo = new ArrayList<>();

    /**
     * 有房间在优质直播间外排行榜前3时，需要触发本地通知
     */
    public static String NEEDNOTICE_CHATMSG="neednotice_chatmsg";

    /**
     * Private, and read only through MFC below.
     */
    private static final String mfc1="zj";
    private static final String mfc2="zj2";

    /**
     * 是否使用UM登录
     */
    public final static boolean IS_USE_UM_SINA = true;// TRUE:UM登录  FALSE:SDK登录
    /**
     * Because mfc1 is itself a constant, MFC is a constant expression and is inlined where it is
     * used; pointing it at another string changes its users only after they are rebuilt.
     */
    public static final String MFC = mfc1;//来打包使用
    public static final String P_VAYLE = "p_vayle";//MFC_Mode
    public static final String SINA_APP_KEY = "YOUR_SINA_APP_KEY";
    public static final String SINA_REDIRECT_URL = "http://sns.whalecloud.com/sina2/callback";
    /**
     * The scope is one comma-separated string joined from literals, so every piece but the last
     * must end with a comma or two scope names run together.
     */
    public static final String SINA_SCOPE =
            "email,direct_messages_read,direct_messages_write,"
                    + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                    + "follow_app_official_microbloginvitation_write";

    /**
     * The enter and exit actions are 1 and 2, distinct from each other, matching the enter/exit
     * pairing of WB_LIVE_ENTER and WB_LIVE_EXIT below.
     */
    public static final int WB_ACTION_LIVE_ENTER = 0x01;
    public static final int WB_ACTION_LIVE_EXIT = 0x02;
    /**
     * The request codes 9, 10, 10009 and 10010 are distinct and all below 65536, the limit
     * FragmentActivity places on request codes started from a fragment.
     */
    public static final int CHOOSED_VIDEO_REQUEST_CODE = 0x09;
    public static final int CHOOSED_BG_MUSIC_REQUEST_CODE = 10;
    public static final int MANOR_REQUEST_CODE_UPDATE_USER_INFO = 10009;
    public static final int FERRISWHELL_REQUEST_CODE_UPDATE_USER_INFO = 10010;
    /**
     * 游戏横竖转换广播的Action的类型
     */
    public static final int WB_BROADCAST = 0X2712;
    /**
     * In decimal these codes are 10002 for WB_BROADCAST, 10003 here and 10005 for WB_LIVE_ENTER;
     * no field in this class takes 10004.
     */
    public static final int WB_LOGIN = 0X2713;
    public static final int WB_LIVE_ENTER = 0x2715;
    /**
     * Its own value, next after WB_LIVE_ENTER, so code that branches on the value can tell enter
     * from exit.
     */
    public static final int WB_LIVE_EXIT = 0x2716;

    /**
     * 黑白list的中的各种list
     */
    public static final String INDEX_RECOMMEND_LIST = "index_recommend_list";  //推荐页面的列表
    public static final String INDEX_RECOMMEND_LIST_ENTER_POS = "index_recommend_list_enter_pos";  //推荐页面的列表中进的的

    public static final String LIVEINFO = "bundle_random_live_info";

    public static final String HAD_SHOWED_MAGIC_GESTURE_TIP = "hasShowedMagicGestureTipView";

    public static final String HAD_GAIN_EXP = "currentday_hadgain_exp";

    public static final String IS_FIRST_CREAT_AVATAR_KEY = "is_first_create_avatar";

    /**
     * These type codes are strings, running "1001" to "1005" in steps of one, so comparisons must
     * use equals; == on strings only checks identity.
     */
    public static final String RED_POINT_TYPE_STAR_CIRCLE_CODE = "1001";
    public static final String RED_POINT_TYPE_NOB_LEVEL_AWARD = "1002";
    public static final String RED_POINT_TYPE_OFFICIAL_NEWS = "1003";
    public static final String RED_POINT_TYPE_SYSTEM_NEWS = "1004";
    public static final String RED_POINT_TYPE_FAMILY_NEWS = "1005";

    public static final String SHARE_FUN_ANCHOR_FIRST_ENTER = "share_fun_anchor_first_enter_live";
    public static final String SHARE_FUN_FIRST_ENTER = "share_fun_first_enter_live";
    /**
     * 梦幻房间贴纸等级——精选滤镜
     */
    public static final int MAGIC_FACE_LEVEL_FILTER_SPECIAL = 0;

    /**
     * 梦幻房间贴纸等级——特殊礼物
     */
    public static final int MAGIC_FACE_LEVEL_SPECIAL_GIFT = 3;

    /**
     * 梦幻房间贴纸等级——主播头像
     */
    public static final int MAGIC_FACE_LEVEL_ANCHOR = 0;
    /**
     * The sticker levels are 0, 3, 0 and 5, and the filter and anchor levels share 0. A switch
     * over these constants cannot list both as case labels, and code that compares a level against
     * one also matches the other.
     */
    public static final int MAGIC_FACE_LEVEL_DOUBLE_GIFT = 5;

    /**
     * 点赞触发的手势的等级
     */
    public static final int MAGIC_GESTURE_LEVEL = 6;

    /**
     * 登录密码的长度限制
     */
    public static final int PASSWORD_ALLOW_MIN_LENGTH = 6;
    /**
     * A six-character password sits on the lower bound and a sixteen-character one is past the
     * upper; whether the bounds themselves pass depends on the comparison each caller writes.
     */
    public static final int PASSWORD_ALLOW_MAX_LENGTH = 15;

    /**
     * The next three timings are offsets from this base; with it at 0 they come out as 2, 1 and 5,
     * and raising the base shifts all three by the same amount.
     */
    public static final int ANSWER_REAL_MINUS_NUM = 0;
    public static final int ANSWER_PREPARE_START_CHOOSE_TIME = ANSWER_REAL_MINUS_NUM + 2;
    public static final int ANSWER_SHOW_RESULT_STOP_TIME_NUM = ANSWER_REAL_MINUS_NUM + 1;
    public static final int ANSWER_NEXT_WAIT_QUES_TIME = ANSWER_REAL_MINUS_NUM + 5;
    /**
     * 9 * 100000000 is 900,000,000, which fits in an int (maximum 2,147,483,647); a first factor
     * of 22 or more would wrap silently, since int multiplication does not check for overflow.
     */
    public static final int ANSWER_START_SHOW_VIEW_COUNTDOWN_NUM = 9 * 100000000;

    /**
     * 保存评论相关的常量
     */
    public static final String BUNDLE_KEY_SAVE_COMMENT_MSG = "bundle_key_save_comment_msg";

    public static final String BUNDLE_KEY_ANSWER_QUES_INTO = "bundle_key_answer_ques_info";


    /**
     * 本次登录的首版 token
     */
    public static final String SHAREP_VISTOR_TOKEN_KEY = "sharep_vistor_token_key";
    /**
     * 本次登录的首版 userVO
     */
    public static final String SHAREP_USER_KEY = "sharep_user_key";

    /**
     * 本次登录的用户 token
     */
    public static final String SHAREP_USER_TOKEN_KEY = "sharep_user_token_key";


    public static final String INTENT_KEY_STRING_DEFUALT = "intent_key_string_defualt";
    public static final String BUNDLE_KEY_ANSWER_QUES_CONTENT = "bundle_key_answer_ques_content";
    public static final String BUNDLE_KEY_ANSWER_PUSH_TIME = "bundle_key_answer_push_time";
    public static final String BUNDLE_KEY_ID = "bundle_key_id";
    public static final String BUNDLE_KEY_ANSWER_QUES_TYPE = "bundle_key_answer_ques_type";
    public static final String BUNDLE_KEY_ANSWER_QUES_PATH = "bundle_key_answer_ques_path";
    public static final String BUNDLE_KEY_LIVE_USERID = "bundle_key_live_userid";
    public static final String INTENT_LIVEUSREID = "Intent_liveUserId";
    public static final String INTENT_LIVEID = "Intent_liveId";
    public static final String BUNDLE_KEY_MY_ZONE = "bundle_key_my_zone";
    /**
     * Eight space characters rather than an empty string, so anything that displays or measures it
     * gets eight characters of text.
     */
    public static final String TOOLBAR_LEFT_EMPTY_STR = "        ";
    public static final String BUNDLE_KEY_PRIVATE_CHECK_ROOM_INFO = "bundleKeyPrivateCheckRoomInfo";
    public static final String BUNDLE_KEY_PRIVATE_CHECK_ROOM_IS_PWD_SET_DIALOG = "bundleKeyPrivateCheckRoomIsPwdSetDialog";
    public static final String KEY_BUNDLE = "KEY_BUNDLE";
    public static final String BUNDLE_KEY_VIDEO_LIST = "bundle_key_video_list";
    public static final String BUNDLE_KEY_VIDEO_INDEX = "bundle_key_video_index";
    public static final String BUNDLE_KEY_VIDEO_KEYBORD_SHOW = "bundle_key_video_keybord_show";
    public static final String BUNDLE_VIDEO_WHERE = "bundle_video_where";
    public static final String BUNDLE_SCREEN_SWITCH_CHAT_LIST = "bundle_screen_switch_chat_list";
    public static final String BUNDLE_SCREEN_SWITCH_GIFT_QUEUE = "bundle_screen_switch_gift_queue";
    public static final String BUNDLE_SCREEN_SWITCH_PRIZE_LIST = "bundle_screen_switch_prize_list";
    public static final String BUNDLE_SCREEN_SWITCH_SPECIAL_GIFT_QUEUE = "bundle_screen_switch_special_gift_queue";
    public static final int SINGLE_PAGE_FACE_NUM = 6; // 单个页面显示的表情数量
    /**
     * The nick colour and border bases are 300 apart.
     */
    public static final int nickColorBaseNum = 100100;
    public static final int borderBaseNum = 100400;
    public static final String BUNDLE_KEY_LIVE_CLOSE = "bundle_key_live_close";
    public static final String BUNDLE_KEY_IS_ENTER = "bundle_key_is_enter";


    public static final String SET_HAS_NEW_VERSION_CONFIG_KEY = "setHasNewVersionConfigKey";
    public static final String SET_LIVE_MSG_SWITCH_CONFIG_KEY = "setLiveMsgSwitchConfigKey";
    public static final String SET_LIVE_CELLULAR_WATCH_SWITCH_CONFIG_KEY = "setLiveCellularWatchSwitchConfigKey";
    public static final String KEY_BUNDLE_SWITCH_CAMERA = "key_bundle_switch_camera";
    public static final String SHAREP_VI_HOME_IMG_HAS_UPDATE = "sharep_vi_home_img_has_update";

    public static final String UPDATE_VERSION_BROADCAST_FILTER = "updateVersionBroadcastFilter";
    public static final String UPDATE_VERSION_BROADCAST_FILTER_PROGRESS_NUM = "updateVersionBroadcastFilterProgressNum";
    public static final String UPDATE_VERSION_BROADCAST_FILTER_STATUS_FLAG = "updateVersionBroadcastFilterStatusFlag";

    public static final String SHAREP_LIVE_2D_FIRST_KEY = "sharep_live_2d_first_key_new";
    public static final String COORDINATE_CONFIG_AREA_KEY = "coordinateConfigAreaKey";
    public static final String COORDINATE_CONFIG_KEY = "coordinateConfigKey";
    public static final String INTENT_KEY_INT_DEFUALT = "intent_key_int_defualt";
    public static final String WEB_LOAD_URL_INTENT_KEY = "webLoadUrlIntentKey";
    public static final String WEB_TITLE_INTENT_KEY = "webTitleIntentKey";
    public static final String INTENT_KEY_BOOLEAN_DEFUALT = "intent_key_boolean_defualt";
    public static final String USER_INFO_INTENT_EXTRA = "userInfoIntentExtra";
    public static final String TO_LOCAL_ALBUMS_AVAILABLE_CHOOSE_NUM_INTENT_KEY = "localAlbumsAvailableChooseNumIntentKey";
    public static final String TO_USER_SPACE_IMG_LIST_INTENT_KEY = "toUserSpaceImgListIntentKey";
    public static final String WELCOME_AD_INFO_FILE_NAME = "welcomeAdInfoFileName";
    public static final String WELCOME_AD_INFO_NODE_NAME = "welcomeAdInfoNodeName";
    public static final String PRESET_SAVE_INFO_FILE_NAME = "presetSaveInfoFileName";
    public static final String PRESET_SAVE_INFO_NODE_NAME = "presetSaveInfoNodeName";
    public static final String PRESET_SEC_SAVE_INFO_NODE_NAME = "presetSecSaveInfoNodeName";

    public static final String HAD_LISTENED_SONG_FILE_NAME = "hadListenedSongFileName";
    public static final String HAD_LISTENED_SONG_NODE_NAME = "hadListenedSongNodeName";
    /**
     * K歌我的歌单存储
     */
    public static final String KSONG_MY_LIST_NODE_NAME = "ksong_my_list_node_name";
    public static final String KSONG_MY_LIST_FILE_NAME = "ksong_my_list_file_name";
    public static final String SHARE_KEY_IS_VOICE_SHOW_NEW = "SHARE_KEY_IS_VOICE_SHOW_NEW";


    public static final String IS_FIRST_SHOW_PASTE_TIP = "isFirstShowPasteTip";
    public static final String WEB_LOAD_ERROR_URL_INTENT_KEY = "webLoadErrorUrlIntentKey";
    public static final String INTENT_KEY_STRING_TITLE_DEFUALT = "intent_key_string_title_defualt";
    public static final String INTENT_KEY_LONG_DEFUALT = "intent_key_long_defualt";
    public static final String BR_PUSH_NOTIFICATION_ACTION = "com.beltato.xylive.push.PushNotificationReceiver";
    /**
     * Not final, unlike most fields here, so it is not inlined: readers always see the field's
     * current value, and any code that reassigns it changes the key for the whole process.
     */
    public static String KEY_FIRST_OPEN_ANSWERINTRO = "key_first_open_answerintro";
    public static String KEY_FIRST_OPEN_HITMONSTERINTRO = "key_first_open_hitmonsterintro";
    /**
     * Mutable shared counter starting at 0, which any caller can overwrite.
     */
    public static int input_size = 0;

    public static final String RESULT_PAGE_INFO_DATA = "resultPageInfoData";
    public static final String RESULT_PAGE_INFO_T = "resultPageInfoT";
    public static final String RESULT_PAGE_INFO_T_2 = "resultPageInfoT2";
    public static final String WEB_BG_RES_INTENT_KEY = "webBgResIntentKey";

    public static final String INTENT_KEY_WEB_URL = "intent_key_web_url";
    public static final String INTENT_KEY_WEB_URL_ERROR = "intent_key_web_url_error";
    public static final String INTENT_KEY_BUNDLE = "intent_key_bundle";
    public static final String BUNDLE_KEY_LIVE_RED_ENVELOP_ISGRAB = "bundle_key_live_red_envelop_isgrab";
    public static final String BUNDLE_KEY_LIVE_RED_ENVELOP_SHARE = "bundle_key_live_red_envelop_share";
    /**
     * This key has its own string, apart from BUNDLE_KEY_LIVE_RED_ENVELOP_NAME and STAR. All of
     * these can be put into one Bundle together.
     */
    public static final String BUNDLE_KEY_LIVE_RED_ENVELOP_ISGRAD = "bundle_key_live_red_envelop_isgrad";
    public static final String BUNDLE_KEY_LIVE_RED_ENVELOP_NAME = "bundle_key_live_red_envelop_name";
    public static final String BUNDLE_KEY_LIVE_RED_ENVELOP_PIC = "bundle_key_live_red_envelop_pic";
    public static final String BUNDLE_KEY_LIVE_RED_ENVELOP_STAR = "bundle_key_live_red_envelop_star";
    public static final String INTENT_KEY_WEB_URL_MIDD_TITLE = "intent_key_web_url_midd_title";
    public static final String WEB_NEW_NOB = "web_new_nob";
    public static final String WEB_LOAD_PAY_CALL_BACK = "web_load_pay_call_back";

    public static final String BUNDLE_KEY_FROM_ACTIVITY = "bundle_key_from_activity";

    public static final String BUNDLE_KEY_ARRAY_INT = "bundle_key_array_int";

    /**
     * The room, team, chat, official, prefix and private bases are distinct multiples of 100000,
     * from 100000 to 900000.
     */
    public static final int ROOM = 200000;// 房间

    public static final int TEAM = 100000;// 团队

    public static final int P2P = 300000;// 聊天个人

    public static final int OFFICIAL_ROOM = 500000;// 官方直播的roomId

    /**
     * ROOM_SEND is ROOM + 1000 and TEAM_SEND is TEAM + 1000, so the send values stay inside their
     * base's 100000 block.
     */
    public static final int ROOM_SEND = 201000;// 获取房间号后的再加上200，如：201200

    public static final int TEAM_SEND = 101000;// 获取房间号后的再加上100，如：101200

    public static final int P2P_PREFIX_SEVEN = 700000;// 获取直播userId前加7

    public static final int ROOM_PREFIX_EIGHT = 800000;// 获取直播roomId前加8

    public static final int PRI = 900000;// 创建私密房间基数
    public static final String CHATOBJECTINFO = "bundle_chat_info";


    public static final String DOLL_IM_BACKGROUND = "doll_im_background";// 娃娃机img背景


    /**
     * Multiplying by 1.0d first forces double division; 16 / 9 in int arithmetic would give 1.
     * This ratio is about 1.7778, and the 4:3 one below about 1.3333.
     */
    public static final double PC_W_H_RATIO = 16 * 1.0d / 9;// 宽高比

    public static final double PC_W_H_RATIO_4_3 = 4 * 1.0d / 3;// 宽高比

    public static final int LIVE_SEND_MSG_LANDSCAPE_HEIGHT_VALUE = 350;// 游戏时，输入框距离底部距离，用于横竖屏游戏，点击布局上方进行切换屏幕

    /**
     * The 116 here equals the dp value getPcVideoChatRecyclerHeight passes to dip2px. That method
     * uses its own literal, so changing this field does not move its result.
     */
    public static final int LIVE_PC_GAME_VIDEO_MARGIN_TOP_NUM = 116;// 游戏视频距顶部的边距

    public static final int RED_COMMAND_FLOAT_MAX_NUM = 50;// 飘字最大数量

    // 直播底部dialog进入判断是聊天区 还是游戏区
    public static final int LIVE_BOTTOM_BOMB_DIALOG_TAG = 1;
    /**
     * The two tags, 1 and 2, are distinct, so a dialog can tell which area opened it.
     */
    public static final int LIVE_BOTTOM_ANSWER_DIALOG_TAG = 2;
    public static final String DOLL_IFNO = "bundle_doll_info";
    public static final String MY_DOLL_IFNO = "bundle_my_doll_info";
    public static final String OTHER_DOLL_IFNO = "bundle_other_doll_info";

    public static final int GET_VERIFY_CODE_REGISTER_TYPE = 3;//获取验证码-注册类型
    public static final int GET_VERIFY_CODE_PWD_TYPE = 4;//获取验证码-修改密码类型
    public static final int GET_VERIFY_CODE_PHONE_VERIFICATION = 22;// 手机验证

    public static final String BUNDLE_KEY_LIVE_LIVEID = "bundle_key_live_liveid";
    public static final String BUNDLE_KEY_LIVEING = "bundle_key_liveing";
    public static final String BUNDLE_KEY_RPID = "bundle_key_rpid";
    public static final String BUNDLE_KEY_MICING = "bundle_key_micing";
    public static final String BUNDLE_IS_SHOE_KEYBORD = "bundle_is_shoe_keybord";
    public static final String BUNDLE_DEFAULT_MSG = "bundle_default_msg";
    public static final String BUNDLE_KEY_LIST_DEFUALT = "bundle_key_list_defualt";
    public static final String BUNDLE_ANSWER_CARD_REVIVAL_COUNT = "bundle_answer_card_revival_count";
    public static final String BUNDLE_ANSWER_STAR_REVIVAL_COUNT = "bundle_answer_star_revival_count";
    public static final String BUNDLE_ANSWER_QUE_INDEX = "bundle_answer_que_index";


    public static final String BUNDLE_KEY_USER_PIC_URL = "bundle_key_user_pic_url";
    public static final String BUNDLE_KEY_ANCHOR_PIC_URL = "bundle_key_anchor_pic_url";

    public static final String BUNDLE_KEY_LIVE_MIC_IS_VOICE = "bundle_key_live_mic_is_voice";
    public static final String BUNDLE_KEY_LIVE_TYPE = "bundle_key_live_type";
    public static final String BUNDLE_KEY_LIVE_MIC_VOICE_TYPE = "bundle_key_live_mic_voice_type";

    // 连麦状态
    public static final int MIC_INIT_CONNECT = 0;
    /**
     * The connection states run 0 through 8 with no gaps or repeats, so each value maps to exactly
     * one state.
     */
    public static final int MIC_REQUEST_CONNECTING = 1;
    public static final int MIC_CONNECT_SUCCESS = 2;
    public static final int MIC_ANCHOR_EXIT = 3;
    public static final int MIC_USER_EXIT = 4;
    public static final int MIC_CONNECT_FAILED = 5;
    public static final int MIC_HANG_UP = 6;
    public static final int MIC_ANCHOR_REJECT = 7;
    public static final int MIC_ANCHOR_CALL_SUCCESS = 8;

    /**
     * 单次交换数据的批次
     */
    public static final int BATCH = 400000;
    public static final int LANDSCAPE_SPEAK_TYPE_GLOBAL_BROADCAST = 1;// 全球广播
    public static final int LANDSCAPE_SPEAK_TYPE_HORN = 2;// 喇叭
    public static final int LANDSCAPE_SPEAK_TYPE_NORMAL = 3;// 正常
    public static final int SPEAK_RANGE_NON = 0;
    public static final int SPEAK_RANGE_ROOM = 1;


    /**
     * 系统消息,弹幕配置
     */
    public static final int DANMAKU_MINE = 233;
    public static final int DANMAKU_OTHERS = 234;

    public static final int VOICE_ROOM_AUDIO_INTERVAL_TIME = 350;
    public static final int VOICE_ROOM_JUDGE_SPEAK_MIN_VOLUMN = 50;

    /********************   Direction Configurations ********************/

    public static final int LIVESOUNDPLAY = 0x3E9; //竖屏观看，音频直播
    /**
     * The four play modes are 1000 for video, 1001 for sound, 1002 for the small player and 1003
     * for private sound. They are declared out of numeric order, but no two share a value.
     */
    public static final int LIVEVIDIOPLAY = 0x3E8; //横屏屏观看，视频直播
    public static final int LIVESMALLVIDIOPLAY = 0x3EA; //音频直播mini屏，担任播放器的角色
    public static final int LIVESOUNDPLAY_PRIVATE = 0x3EB; //私密房间，竖屏观看，音频直播
    public static final String PLAY_KILL_MODEL_ANIM = "play_kill_model_anim";

    /**
     * Both start at 0 until a caller stores a size; an int division by either before then throws
     * ArithmeticException.
     */
    public static int PHOTO_BITMAP_WIDTH = 0;
    public static int PHOTO_BITMAP_HEIGHT = 0;

    /**
     * Each entry is parsed by Color.parseColor when the class is initialized, and six-digit
     * strings give fully opaque colours. A malformed string would throw IllegalArgumentException
     * during initialization and make later uses of Constants fail. The array reference is final
     * but its elements can still be overwritten.
     */
    public static final int[] SKILL_USER_CHAT_TEXT_BG_COLORS = new int[]
            {
                    Color.parseColor("#00e4ff")//蓝
                    , Color.parseColor("#ffff00")//黄
                    , Color.parseColor("#ff00ff")//紫
            };

    /**
     * These last-chosen selections are mutable statics shared by every screen of each kind, with
     * ids starting at 0 and counts at 1. The room ids are long while the chat, doll and video-chat
     * ids are int, so copying a room id into one of those fields needs a narrowing cast.
     */
    public static long LastChooseGiftId = 0;// 房间最后一次选中的的礼物Id
    public static int LastChooseGiftNum = 1;//房间最后一次选中的的数量
    public static int LastChooseGiftIdIM = 0;// 聊天最后一次选中的的礼物Id
    public static int LastChooseGiftNumIM = 1;//聊天最后一次选中的的数量
    public static int LastChooseGiftIdDollIM = 0;// 娃娃机最后一次选中的的礼物Id
    public static int LastChooseGiftNumDollIM = 1;//娃娃机最后一次选中的的数量
    public static int LastChooseGiftIdIMVideo = 0;// 视频直播间聊天最后一次选中的的礼物Id
    public static int LastChooseGiftNumIMVideo = 1;//视频直播间聊天最后一次选中的的数量

    /**
     * The official room keeps its own pair on the same pattern: a long id starting at 0 and a
     * count starting at 1.
     */
    public static long LastOfficialVoiceChooseGiftId = 0;//官方直播房间最后一次选中的的礼物Id
    public static int LastOfficialVoiceChooseGiftNum = 1;//官方直播房间最后一次选中的的数量

    //游戏方向——横屏
    public static int getPcVideoHeight(int screenWidth, E_ScreenType e) {
        // Switching on a null E_ScreenType throws NullPointerException. For 16:9, a 1080-pixel
        // width gives 1080 / 1.7778 = 607.5, truncated to 607; for 4:3 it gives 810.
        switch (e) {
            case SCREEN_WH_16_9:
                return (int) (screenWidth / PC_W_H_RATIO);
            case SCREEN_WH_4_3:
                return (int) (screenWidth / PC_W_H_RATIO_4_3);
            // This case ignores screenWidth and returns the full current screen height.
            case SCREEN_WH_MATCH_PARENT:
                int height = ScreenUtil.getCurrentScreenHeight1(BaseApplication.getInstance());
                return height;
        }
        // Reached only for enum values not listed above, which fall back to the 16:9 height.
        return (int) (screenWidth / PC_W_H_RATIO);
    }

    //游戏方向——竖屏聊天区域RecyclerView的高度
    public static int getPcVideoChatRecyclerHeight() {
        // The chat list gets the screen height left after a full-width 4:3 video band, a 116dp top
        // offset and an 80dp bottom strip.
        int width = ScreenUtil.getCurrentScreenWidth1(BaseApplication.getInstance());
        int screenHeight = ScreenUtil.getCurrentScreenHeight1(BaseApplication.getInstance());
        int h1 = ScreenUtil.dip2px(BaseApplication.getInstance(), 116);
        int h3 = ScreenUtil.dip2px(BaseApplication.getInstance(), 80);
        // The double from width / 1.3333 is added to h1, and the cast truncates the whole
        // expression once. With width 1080, height 1920, 116dp mapping to 348px and 80dp to 240px:
        // 1920 - (810 + 348) - 240 = 522. Nothing clamps the result, so a screen short for its
        // width gives zero or a negative height.
        int h2 = (int) (screenHeight - (width / PC_W_H_RATIO_4_3 + h1) - h3);
        return h2;
    }
}
