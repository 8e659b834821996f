/*
 * Builds, once per class load, the absolute paths the app uses for cached images, config files,
 * emoji packs, downloaded gift and skill resources, music, video and avatar files, and makes sure
 * a few of them exist on disk. The static block first resolves ROOT_DIR from the app-specific
 * external files directory named xylive, falling back to an xylive folder under internal storage.
 * It then derives every other path by appending segments to FILE_DIR or to another derived
 * directory, so the assignments form a tree whose order must be kept. Only ZONE_PHOTO_DIR hangs
 * off the shared-storage root in SD_FILE_DIR instead.
 */
package com.beltato.xylive.constants;

import android.os.Environment;

import com.zalrezo.util.FileUtils;
import com.beltato.xylive.application.BaseApplication;

import java.io.File;

/**
 * 文件路径
 *
 */
public class FilePathCfg {

	/**
	 * Compile-time constants such as this one and FILE_SOURCE_CONFIG_NAME are inlined by the Java
	 * compiler, so reading them does not run the static block below; reading any other field here
	 * does.
	 */
	public static final String FILE_TXT_CONFIG_NAME = "cfg.txt";

	public static final String FILE_SOURCE_CONFIG_NAME = "config.o";
	/**
	 * Shared-storage root plus xylive, ending in a separator; of all the paths here only
	 * ZONE_PHOTO_DIR is built from it.
	 */
	public static final String SD_FILE_DIR;
	/**
	 * Absolute path without a trailing separator; FILE_DIR adds one, and every derived directory
	 * path below also ends with a separator so a child name can be appended directly.
	 */
	public static final String ROOT_DIR;
	public static final String FILE_DIR;
	public static final String FILE_IMG_DIR;
	public static final String FILE_CONFIG_DIR;
	public static final String FILE_TEMP_DIR;
	public static final String FILE_VI_DIR;
	/**
	 * Both temp image files sit directly in FILE_DIR, not in FILE_TEMP_DIR, and neither is created
	 * by this class.
	 */
	public static final String FILE_IMG_TEMP1_PATH;
	public static final String FILE_IMG_TEMP2_PATH;

	public static final String FACE_ZIP_DIR;
	public static final String VI_FACE_ZIP_DIR;
	public static final String VI_PHOTO_ZIP_DIR;
	public static final String VI_PHOTO_SHARE_ZIP_DIR;
	public static final String FACE_CONFIG;
	public static final String FACE_CONFIG_VERSION;

	public static final String FACE_ZIP_DIR_VOICE_ROOM;
	public static final String FACE_ZIP_DIR_VOICE_ROOM_PIC;
	public static final String FACE_CONFIG_VOICE_ROOM;

	public static final String FILE_SOURCE_DIR;
	public static final String SOURCE_SOURCE_ITEM_DIR;

	public static final String SOURCE_PICTURE_DIR;
	public static final String SOURCE_NOBILITY_DIR;
	public static final String SOURCE_LIVE_VOI_BG_DIR;
	public static final String SOURCE_DEFAULT_TEXT_DIR;
	public static final String SOURCE_VI_POSE_DIR;

	public static final String SOURCE_LIVE_PKMAGIC_XX_DIR;
	public static final String SOURCE_LIVE_PKMAGIC_ST_DIR;
	public static final String SOURCE_LIVE_PKMAGIC_ZJ_DIR;

	/**
	 * Unlike most paths here, SOURCE_FILTER_WORDS_DIR and SOURCE_JBS_DIR are relative
	 * (filter_words/ and jbs/) and carry no root, so whatever uses them supplies the base.
	 */
	public static final String SOURCE_FILTER_WORDS_DIR;
	public static final String SOURCE_MUSIC_DIR;
	public static final String SOURCE_KSONG_DIR;
	public static final String SOURCE_VIDEO_DIR;

	public static final String SOURCE_GIFT_DIR;

	public static final String SOURCE_PASTE_DIR;

	public static final String SOURCE_OFFICIAL_BOX;
	public static final String SOURCE_OFFICIAL_PENDANT;
	public static final String SOURCE_OFFICIAL_EXPRESSION;

	public static final String SOURCE_GIFT_SMALL_DIR;

	//代金券(现在代表技能)图标
	public static final String SOURCE_SKILL_DIR;

	//坐骑
	public static final String SOURCE_MOUNT_DIR;
	// 蛋糕
	public static final String SOURCE_GIFT_CAKE_DIR;
	//城堡
	public static final String SOURCE_GIFT_CASTLE_DIR;
	//跑钻
	public static final String SOURCE_GIFT_DIAMOND_DIR;
	//流星
	public static final String SOURCE_GIFT_METEOR_DIR;
	//萌宠汇
	public static final String SOURCE_GIFT_MGH_DIR;
	//麦克风
	public static final String SOURCE_GIFT_MICROPHONE_DIR;
	//海星沙动画
	public static final String SOURCE_GIFT_SAND_ANIM_DIR;
	//海洋和飞空
	public static final String SOURCE_GIFT_SEA_AND_SKY_DIR;

	//摩天轮
	public static final String SOURCE_GIFT_MOTIANLUN_DIR;

	//火箭
	public static final String SOURCE_GIFT_ROCKET_DIR;
	public static final String SOURCE_GIFT_ROCKET_ROOM_DIR;

	//形状赠送
	public static final String SOURCE_GIFT_SHIP_DIR;

	//系统给房间的音效
	public static final String SOURCE_GIFT_BONUS_ONE_DIR;
	public static final String SOURCE_GIFT_BONUS_TWO_DIR;
	public static final String SOURCE_GIFT_BONUS_THR_DIR;


	public static final String SOURCE_FSTX_STAR_DIR;
	//新流星dir
	public static final String SOURCE_FSTX_STAR_2_DIR;

	//发射星星，小球下落
	public static final String SOURCE_GIFT_STAR_1_DIR;
	public static final String SOURCE_GIFT_STAR_2_DIR;

	//直播间菜单-消音dir图标
	public static final String SOURCE_SKILL_NO_SHADOW_KICK_DIR;
	//直播间菜单-猪头dir图标
	public static final String SOURCE_SKILL_PIG_HEAD_DIR;

	//直播间菜单-封号dir图标
	public static final String SOURCE_SKILL_BIND_BAN_DIR;

	public static final String SOURCE_MOUNT_A4_DIR;

	//魔法表情
	public static final String SOURCE_MAGIC_FACE_DIR;
	public static final String SOURCE_ZJ_MAGIC_FACE_DIR;
	public static final String SOURCE_XX_MAGIC_FACE_DIR;
	public static final String SOURCE_ST_MAGIC_FACE_DIR;

	public static final String SOURCE_DOLL_LIVE_ACTION_DIR;
	public static final String SOURCE_DOLL_AVATAR_DIR;

	//IM动画背景
	public static final String SOURCE_IM_DOLL_RESOURCE;
	public static final String SOURCE_VI_MANOR;

	public static final String SOURCE_PET_DIR;

	public static final String SOURCE_SKIN_DIR;

	//绝版赠送
	public static final String SOURCE_JBS_DIR;

	/**
	 * FACE_ZIP_DIR (FILE_DIR/face/) and this one (FILE_DIR/source/face/) are distinct folders even
	 * though both end in face.
	 */
	public static final String SOURCE_FACE_DIR;
	public static final String LOG_PATH;
	/**
	 * Each blank final field declared above must be assigned exactly once in the static block
	 * below, or the class will not compile.
	 */
	public static final String ZONE_PHOTO_DIR;

	static {

		// The block calls methods on BaseApplication.getInstance(), so that instance has to be
		// available when the first non-constant field is read. Android returns null here when
		// shared storage is unavailable, which the null checks below and the ROOT_DIR fallback
		// cover.
		File externalFilesDir = BaseApplication.getInstance().getExternalFilesDir("xylive");
		// mkdirs also creates missing parents; when the directory is null this step is skipped,
		// and the internal fallback folder used by ROOT_DIR is not created here.
		if(externalFilesDir != null && !externalFilesDir.exists()) {
			externalFilesDir.mkdirs();
		}

		// Built from the shared-storage root whichever branch ROOT_DIR takes, so it can point
		// outside the app's own directories.
		SD_FILE_DIR = Environment.getExternalStorageDirectory().getPath() + File.separatorChar + "xylive" + File.separatorChar;

		// If shared storage is unavailable, the app's internal files directory is used instead.
		ROOT_DIR = (externalFilesDir != null ? externalFilesDir
				: new File(BaseApplication.getInstance().getFilesDir(), "xylive")).getAbsolutePath();

		// With ROOT_DIR = R this gives R/, so FILE_IMG_DIR becomes R/img/ and SOURCE_GIFT_CAKE_DIR
		// becomes R/source/gift/cake/.
		FILE_DIR = ROOT_DIR + File.separatorChar;

		// Every path below reads only fields assigned earlier in this block; Java rejects reading
		// a blank final by simple name before it is definitely assigned, so a base such as
		// SOURCE_GIFT_DIR must stay above its children.
		FILE_IMG_DIR = FILE_DIR + "img" + File.separatorChar;

		FILE_CONFIG_DIR = FILE_DIR + "config" + File.separatorChar;

		FILE_TEMP_DIR = FILE_DIR + "temp" + File.separatorChar;

		FILE_VI_DIR = FILE_DIR + "vi" + File.separatorChar;

		FILE_IMG_TEMP1_PATH = FILE_DIR + "temp1.jpg";
		FILE_IMG_TEMP2_PATH = FILE_DIR + "temp2.png";

		//直播间聊天表情缓存目录
		FACE_ZIP_DIR = FILE_DIR + "face" + File.separator;
		//私信表情缓存目录
		VI_FACE_ZIP_DIR = FILE_DIR + "vi" + File.separator + "face" + File.separator;

		//私人相册缓存目录
		VI_PHOTO_ZIP_DIR = FILE_DIR + "vi" + File.separator + "photo" + File.separator;

		//邀请 分享 私人相册缓存目录
		VI_PHOTO_SHARE_ZIP_DIR = FILE_DIR + "vi" + File.separator + "photo" + File.separator + "invite_share" + File.separator;

		//主播表情配置文件路径
		FACE_CONFIG = FACE_ZIP_DIR + "config.txt";
		//表情包版本控制
		FACE_CONFIG_VERSION = FACE_ZIP_DIR + "VersionConfig.txt";

		//语音房间缓存目录
		FACE_ZIP_DIR_VOICE_ROOM = FILE_DIR + "face_voiceRoom" + File.separatorChar;
		//语音房间表情缓存目录
		FACE_ZIP_DIR_VOICE_ROOM_PIC = FACE_ZIP_DIR_VOICE_ROOM + "voiceRoom" + File.separatorChar;
		//主播表情配置文件路径
		FACE_CONFIG_VOICE_ROOM = FACE_ZIP_DIR_VOICE_ROOM + "voiceRoom" + File.separatorChar + "config.txt";

		//礼物分享模块缓存目录
		FILE_SOURCE_DIR = FILE_DIR + "source" + File.separatorChar;

		//分享模块资源存放目录
		SOURCE_SOURCE_ITEM_DIR = FILE_SOURCE_DIR + "source" + File.separatorChar;
		//分享图片下载后存放位置
		SOURCE_PICTURE_DIR = FILE_SOURCE_DIR + "picture" + File.separatorChar;

		//等级头像目录
		SOURCE_NOBILITY_DIR = FILE_SOURCE_DIR + "nobility" + File.separatorChar;

		//直播界面animate缓存背景目录
		SOURCE_LIVE_VOI_BG_DIR = FILE_SOURCE_DIR + "voi_bg" + File.separatorChar;

		//默认文本目录
		SOURCE_DEFAULT_TEXT_DIR = FILE_SOURCE_DIR + "default_text" + File.separatorChar;

		//下载的形象pose的zip存放路径
		SOURCE_VI_POSE_DIR = VI_PHOTO_ZIP_DIR + "vi_share_pose" + File.separatorChar;

		/** PK模式，各类型魔法xml存放路径 */
		SOURCE_LIVE_PKMAGIC_XX_DIR = FILE_SOURCE_DIR + "pk_magic" + File.separatorChar + "xx" + File.separatorChar;/** 星星 */
		SOURCE_LIVE_PKMAGIC_ST_DIR = FILE_SOURCE_DIR + "pk_magic" + File.separatorChar + "st" + File.separatorChar;/** 生态 */
		SOURCE_LIVE_PKMAGIC_ZJ_DIR = FILE_SOURCE_DIR + "pk_magic" + File.separatorChar + "zj" + File.separatorChar;/** 陷阱 */

		//敏感词汇文件目录
		SOURCE_FILTER_WORDS_DIR = "filter_words" + File.separatorChar;

		//歌曲存放位置
		SOURCE_MUSIC_DIR = FILE_SOURCE_DIR + "music" + File.separatorChar;

		//K歌歌曲存放位置
		SOURCE_KSONG_DIR = FILE_SOURCE_DIR + "ksong" + File.separatorChar;

		//录制视频存放位置
		SOURCE_VIDEO_DIR = FILE_SOURCE_DIR + "video" + File.separatorChar;

		//礼物标签资源
		SOURCE_GIFT_DIR = FILE_SOURCE_DIR + "gift" + File.separatorChar;

		SOURCE_PASTE_DIR = FILE_SOURCE_DIR + "paste" + File.separatorChar;

		//官方礼包存储目录
		SOURCE_OFFICIAL_BOX = FILE_SOURCE_DIR + "box" + File.separatorChar;

		//官方挂件目录
		SOURCE_OFFICIAL_PENDANT = FILE_SOURCE_DIR + "pendant" + File.separatorChar;

		SOURCE_OFFICIAL_EXPRESSION = FILE_SOURCE_DIR + "expression" + File.separatorChar;

		SOURCE_GIFT_SMALL_DIR = FILE_SOURCE_DIR + "giftsmall" + File.separatorChar;

		//代金券(现在代表技能的图标)目录
		SOURCE_SKILL_DIR = FILE_SOURCE_DIR + "skill" + File.separatorChar;
		//坐骑
		SOURCE_MOUNT_DIR = FILE_SOURCE_DIR + "mount" + File.separatorChar;
		//蛋糕
		SOURCE_GIFT_CAKE_DIR = SOURCE_GIFT_DIR + "cake" + File.separatorChar;
		//城堡
		SOURCE_GIFT_CASTLE_DIR = SOURCE_GIFT_DIR + "castle" + File.separatorChar;
		//跑钻
		SOURCE_GIFT_DIAMOND_DIR = SOURCE_GIFT_DIR + "diamondv1" + File.separatorChar;
		//流星
		SOURCE_GIFT_METEOR_DIR = SOURCE_GIFT_DIR + "meteor" + File.separatorChar;
		//萌宠汇
		SOURCE_GIFT_MGH_DIR = SOURCE_GIFT_DIR + "mgh" + File.separatorChar;
		//麦克风
		SOURCE_GIFT_MICROPHONE_DIR = SOURCE_GIFT_DIR + "microphone" + File.separatorChar;
		//海星沙动画
		SOURCE_GIFT_SAND_ANIM_DIR = SOURCE_GIFT_DIR + "sand_anim" + File.separatorChar;
		//海洋和飞空
		SOURCE_GIFT_SEA_AND_SKY_DIR = SOURCE_GIFT_DIR + "sea_sky" + File.separatorChar;
		//摩天轮
		SOURCE_GIFT_MOTIANLUN_DIR = SOURCE_GIFT_DIR + "motianlun" + File.separatorChar;
		//火箭
		SOURCE_GIFT_ROCKET_DIR = SOURCE_GIFT_DIR + "rocket" + File.separatorChar;
		SOURCE_GIFT_ROCKET_ROOM_DIR = SOURCE_GIFT_DIR + "rocket_room" + File.separatorChar;
		//形状飞机赠送
		SOURCE_GIFT_SHIP_DIR = SOURCE_GIFT_DIR + "ship" + File.separatorChar;
		//系统给房间的音效
		SOURCE_GIFT_BONUS_ONE_DIR = SOURCE_GIFT_DIR + "sys_bonus_one" + File.separatorChar;
		//系统给房间的音效
		SOURCE_GIFT_BONUS_TWO_DIR = SOURCE_GIFT_DIR + "sys_bonus_two" + File.separatorChar;
		//系统给房间的音效
		SOURCE_GIFT_BONUS_THR_DIR = SOURCE_GIFT_DIR + "sys_bonus_thr" + File.separatorChar;
		//福娃送果
		SOURCE_FSTX_STAR_DIR = SOURCE_GIFT_DIR + "fstx_star_1" + File.separatorChar;
		//新流星
		SOURCE_FSTX_STAR_2_DIR = SOURCE_GIFT_DIR + "fstx_star_2" + File.separatorChar;

		//发射星星，小球下落
		SOURCE_GIFT_STAR_1_DIR = SOURCE_GIFT_DIR + "gift_star_1" + File.separatorChar;
		SOURCE_GIFT_STAR_2_DIR = SOURCE_GIFT_DIR + "gift_star_2" + File.separatorChar;

		//消音菜单
		SOURCE_SKILL_NO_SHADOW_KICK_DIR = SOURCE_SKILL_DIR + "skill_no_shadow_kick" + File.separatorChar;

		//整蛊菜单
		SOURCE_SKILL_PIG_HEAD_DIR = SOURCE_SKILL_DIR + "skill_pig_head" + File.separatorChar;

		//封号菜单
		SOURCE_SKILL_BIND_BAN_DIR = SOURCE_SKILL_DIR + "skill_band_ban" + File.separatorChar;

		//超跑A4
		SOURCE_MOUNT_A4_DIR = SOURCE_MOUNT_DIR + "car_a4" + File.separatorChar;

		//魔法表情配置目录
		SOURCE_MAGIC_FACE_DIR = FILE_SOURCE_DIR + "magic_face" + File.separatorChar;

		// These zj, xx and st folders sit under source/magic_face/, apart from the same-named
		// folders under source/pk_magic/.
		SOURCE_ZJ_MAGIC_FACE_DIR = SOURCE_MAGIC_FACE_DIR + "zj" + File.separatorChar;
		SOURCE_XX_MAGIC_FACE_DIR = SOURCE_MAGIC_FACE_DIR + "xx" + File.separatorChar;
		SOURCE_ST_MAGIC_FACE_DIR = SOURCE_MAGIC_FACE_DIR + "st" + File.separatorChar;

		//动画
		SOURCE_DOLL_LIVE_ACTION_DIR = FILE_VI_DIR + "live_action" + File.separatorChar;

		// The doll, IM room and manor paths all live under FILE_VI_DIR, beside the vi/face/ and
		// vi/photo/ folders.
		SOURCE_DOLL_AVATAR_DIR = FILE_VI_DIR + "avatar" + File.separatorChar;

		SOURCE_IM_DOLL_RESOURCE = FILE_VI_DIR + "room" + File.separatorChar;
		//庄园
		SOURCE_VI_MANOR = FILE_VI_DIR + "manor" + File.separatorChar;

		SOURCE_PET_DIR = FILE_SOURCE_DIR + "pet" + File.separatorChar;

		// 皮肤
		SOURCE_SKIN_DIR = FILE_SOURCE_DIR + "skin" + File.separatorChar;
		
		//绝版赠送
		SOURCE_JBS_DIR = "jbs" + File.separatorChar;

		SOURCE_FACE_DIR = FILE_SOURCE_DIR + "face" + File.separatorChar;

		LOG_PATH = FILE_DIR + "log.cfg";

		// With a shared-storage root S this becomes S/xylive/photo/.
		ZONE_PHOTO_DIR = SD_FILE_DIR + "photo"+File.separator;

		// Only these three directories and LOG_PATH go through the existence check and create call
		// at class load; every other path is just a string, and this class does not create it.
		if (!FileUtils.isFileExits(FILE_IMG_DIR)) {
			FileUtils.createDir(FILE_IMG_DIR);
		}

		if (!FileUtils.isFileExits(FILE_TEMP_DIR)) {
			FileUtils.createDir(FILE_TEMP_DIR);
		}

		if (!FileUtils.isFileExits(FILE_CONFIG_DIR)) {
			FileUtils.createDir(FILE_CONFIG_DIR);
		}

		if(!FileUtils.isFileExits(LOG_PATH)){
			FileUtils.createDir(LOG_PATH);
		}

	}
}
