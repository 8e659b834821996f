/*
 * Holds the string keys for Intent and Bundle extras and the action names for broadcasts passed
 * between screens and background work such as unzipping and downloads. A sender and its receiver
 * must use the same constant, because an extra put under one key and read under another simply
 * comes back absent or as the default. Only the string values matter at runtime: renaming a
 * constant is harmless, but editing a value breaks any intent already built with the old text,
 * such as a pending one.
 */
package com.beltato.xylive.constants;

/**
 * Activity之间交换数据及广播所用的Key
 *
 */
public class IntentCfg {

    public static final String BUNDLE_INLIVE_USERID = "bundle_inlive_userid";

    public static final String BUNDLE_ROOM_USER_PHOEO = "bundle_room_user_photo";

    public static final String BUNDLE_ROOM_USER_NAME = "bundle_room_user_name";

    public static final String BUNDLE_ROOM_USER_LIANG = "bundle_room_user_liang";

    /**
     * 主页关注用户列表
     */
    public static final String BUNDLE_INDEX_FOLLOW_VIEW_IMG = "bundle_index_follow_view_img";

    public static final String BUNDLE_INDEX_FOLLOW_VIEW_CONTENT = "bundle_index_follow_view_content";

    /**
     * 推送信息
     */
    public static final String INTENT_PUSH_INFO = "intentPushInfo";
    public static final String INTENT_PUSH_IGNORE = "intentPushIgnore";
    /**
     * 推送原生数据
     */
    public static final String INTENT_PUSH_INFO_ORIGIN_MSG = "intentPushInfoOriginMsg";


    /** 广播类型 **/
    public static final String BR_UNZIP_COMPLETE = "broadcastUnzipComplete";
    /**
     * 表情解压广播
     */
    public static final String BR_FACE_UNZIP_COMPLETE = "broadcastFaceUnzipComplete";
    /**
     * Differs from BR_FACE_UNZIP_COMPLETE only by the Version suffix, so matching actions by
     * prefix or contains would confuse the two; compare with equals.
     */
    public static final String BR_FACE_UNZIP_COMPLETE_VERSION = "broadcastFaceUnzipCompleteVersion";

    public static final String BR_PHOTO_UNZIP_COMPLETE = "broadcastPhotoUnzipComplete";
    /**
     * The action value is camelCase while this extra key is snake_case; the style differs but each
     * value must still match exactly on both sides.
     */
    public static final String BR_PHOTO_UNZIP_COMPLETE_CODE = "br_photo_unzip_complete_code";

    /**
     * Its value repeats the constant name in upper case, unlike the camelCase and snake_case
     * values around it.
     */
    public static final String BR_FILE_DOWN = "BR_FILE_DOWN";

    public static final String BR_FACE_VOICE_ROOM_UNZIP_COMPLETE = "br_face_voice_room_unzip_complete";
    /**
     * Like the face pair above, this value only adds a _version suffix to the previous action
     * string, so exact comparison is needed to tell them apart.
     */
    public static final String BR_FACE_VOICE_ROOM_UNZIP_COMPLETE_VERSION = "br_face_voice_room_unzip_complete_version";

    public static final String BR_KICK_OUT = "xylive.kickout";


    /** 音乐解压传递数据 **/
    public static final String BR_KSONG_UNZIP_START = "br_ksong_unzip_start";/** 开始解压音乐包 **/
    public static final String BR_KSONG_UNZIP_COMPLETE = "br_ksong_unzip_complete";/** 音乐解压完成 **/
    public static final String BR_KSONG_UNZIP_COMPLETE_SONG_PATH = "br_ksong_unzip_complete_song_path";/** 音乐伴奏地址 **/
    public static final String BR_KSONG_UNZIP_COMPLETE_LRC_PATH = "br_ksong_unzip_complete_lrc_path";/** 音乐歌词地址 **/
    public static final String BR_KSONG_UNZIP_COMPLETE_SONG_CODE = "br_ksong_unzip_complete_song_code";/** 音乐id **/

    /*VI*/
    public static final String VI_PHOTO_SOURCE_DONWLOAD = "vi_photo_source_donwload";

    /*doll update*/
    public static final String Doll_SOURCE_DONWLOAD = "doll_source_donwload";/** 形象ui *****/
    public static final String Doll_SOURCE_DONWLOAD_PARAM1 = "doll_source_donwload_param1";/** 界面 *****/
    public static final String Doll_SOURCE_DONWLOAD_PARAM2 = "doll_source_donwload_param2";/** 二级界面 *****/
    public static final String Doll_SOURCE_DONWLOAD_PARAM3 = "doll_source_donwload_param3";/** 站立动作 *****/
    public static final String Doll_SOURCE_DONWLOAD_PARAM4 = "doll_source_donwload_param4";/** 打招呼动作 *****/


    /** 资源下载结果通知 **/
    public static final String BR_SOURCE_DONWLOAD = "br_source_donwload";

    public static final String INTENT_MUSIC_DOWNLOAD_STATUS = "intentMusicDownloadStatus";/** 歌曲下载状态 **/
    public static final String INTENT_MUSIC_DOWNLOAD_PROGRESS = "intentMusicDownloadProgress";/** 歌曲下载进度 **/
    public static final String INTENT_MUSIC_DOWNLOAD_ID = "intentMusicDownloadId";/** 下载歌曲id **/


    public static final String BR_MUSIC_DOWNLOAD_STATUS = "broadMusicDownloadStatus";/** 歌曲下载状态广播 **/


    public static final String REGISTER_TELEPHONE_NUMBER = "registerTelephoneNumber";



    /** 设置验证码所属的业务类型 **/
    public static final String INTENT_VERIFY_CODE_BUS_TYPE = "intentVerifyCodeBusType";
    public static final String INTENT_VIDEO_CONNECT_ID = "INTENT_VIDEO_CONNECT_ID";

    public static final String INTENT_CHANNEL_NAME = "INTENT_CHANNEL_NAME";
    public static final String INTENT_IM_VIDEO_TYPE = "INTENT_IM_VIDEO_TYPE";

}
