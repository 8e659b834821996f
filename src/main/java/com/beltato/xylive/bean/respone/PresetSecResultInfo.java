/*
 * Holds the second batch of preset configuration, filled by Gson from JSON keys that match the
 * field names, and passed between Android components as a Parcelable. writeToParcel and the
 * protected Parcel constructor walk the fields in one shared sequence, which is the only format
 * contract: a field added to one method but not the other, or placed at a different position,
 * shifts every later read. Nested objects travel through writeParcelable, lists of Parcelables
 * through writeTypedList, strings through writeString, string lists through writeStringList, and
 * boxed number lists through writeList. CREATOR is what the platform calls to rebuild an instance.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.beltato.xylive.bean.AdInfo;
import com.beltato.xylive.bean.ChatRoomInfo;
import com.beltato.xylive.bean.KsYunSetting;
import com.beltato.xylive.bean.LabelInfo;
import com.beltato.xylive.bean.LiveGiftInfo;
import com.beltato.xylive.bean.LoveLetterGiftTemp;
import com.beltato.xylive.bean.MinionsAutoActionSolution;
import com.beltato.xylive.bean.NobilityInfo;
import com.beltato.xylive.bean.ShortVideoConfigInfo;
import com.beltato.xylive.bean.career.LiveMountDisplayInfo;
import com.beltato.xylive.bean.career.LiveUserCareerInfo;
import com.beltato.xylive.bean.career.LiveUserCareerSkillInfo;
import com.beltato.xylive.bean.game.LiveBombGameRoomConfigInfo;
import com.beltato.xylive.bean.game.LiveBombGameSettingInfo;
import com.beltato.xylive.bean.game.LiveFunctionSwitch;
import com.beltato.xylive.bean.respone.pw.PwSetting;

import java.util.ArrayList;
import java.util.List;

/**
 * 第二次获取预设的数据
 */
public class PresetSecResultInfo implements Parcelable {
    /**
     * 小视频配置信息
     */
    @SerializedName(value = "ShortVideoConfig", alternate = "shortVideoConfig")
    public ShortVideoConfigInfo ShortVideoConfig;
    /**
     * 视频礼物列表
     */
    public List<LiveGiftInfo> VideoGiftList;
    /**
     * 连微礼物列表
     */
    public List<LiveGiftInfo> LwGiftList;
    /**
     *私密直播间类型开关
     */
    public boolean PrivateLiveRoomOpen;
    /**
     * 广播聊天室ID
     */
    public List<ChatRoomInfo> YXBoardCastChatRoom;
    /**
     * 首页轮播图
     */
    public List<AdInfo> HomeAdList;
    /**
     * 角色等级设置
     */
    public List<LiveUserCareerInfo> CareerInfos;
    /**
     * 技能设置
     */
    public List<LiveUserCareerSkillInfo> SkillInfos;
    /**
     * 敏感词列表
     */
    public List<String> DangerKeyWord;
    /**
     * 坐骑显示方式
     */
    public List<LiveMountDisplayInfo> MountDisplayMode;
    /**
     * 底部活动标签
     */
    public List<AppOpenPageUrlInfo> AppOpenPageUrls;
    /**
     * 奖箱标志图片
     */
    public String AwardBoxTag;
    /**
     * 是否开启现金红包系统
     */
    public boolean IsOpenCashAward;
    /**
     * 清屏用户列表 , 升序排列
     */
    public List<Long> ClearScreenUsers;
    /**
     * 清屏开关
     */
    public boolean ClearScreenSwitch;
    /**
     * 点亮星卡配置
     */
    public List<StarCardTypeInfo> StarCardList;
    /**
     * 全服点亮星卡活动信息
     */
    public StarCardActInfo ActStarCardInfo;
    /**
     * 安卓 盛大推送平台信息
     */
    public String AndroidPushSetting;
    /**
     * IOS 盛大推送平台信息
     */
    public String IosPushSetting;
    /**
     * 游戏设置
     */
    public LiveBombGameSettingInfo GameSetting;
    /**
     * 游戏设置房间列表
     */
    public List<LiveBombGameRoomConfigInfo> BombGameRoomList;
    /**
     * 直播间游戏功能开关
     */
    public List<LiveFunctionSwitch> FunctionSwitchList;
    /**
     *问答活动名称
     */
    public String AnswerActivityName;
    /**
     *爱心信封礼物列表
     */
    public List<LoveLetterGiftTemp> LoveLetterGiftTempList;
    /**
     *贵族列表
     */
    public List<NobilityInfo> NobilityList;
    /**
     *金山云配置
     */
    public KsYunSetting KsyunSetting;
    /**
     *标签列表
     */
    public List<LabelInfo> Labels;
    /**
     *主播提现系统百分比
     */
    public double AnchorWithdrawSysPercent;
    /**
     * 无家族主播提现百分比
     */
    public double NoFamilyAnchorWithdrawSysPercent;
    /**
     * 小弟自动行为方案配置
     */
    public List<MinionsAutoActionSolution> MinionsAutoActionSolutionConfig;
    /**
     * 获取Udp的用户列表
     */
    public List<Long> UdpUserList;
    /**
     * 盛大阿里云推送平台密匙 key
     */
    public String AliPushAppkey;
    /**
     * 盛大阿里云推送平台密匙 secret
     */
    public String AliPushAppsecret;
    /**
     * 盛大小米推送平台密匙 id
     */
    public String Xiaomi_AppID;
    /**
     * 盛大小米推送平台密匙 key
     */
    public String Xiaomi_AppKey;
    /**
     * 盛大小米推送平台密匙 secret
     */
    public String Xiaomi_AppSecret;
    /**
     * 盛大华为推送平台密匙 id
     */
    public String Huawei_APPID;
    /**
     * 盛大华为推送平台密匙 secret
     */
    public String Huawei_AppSecret;
    /**
     * 当前运行环境  0 正式环境，1 测试环境
     */
    public int RunEnvironment;
    /**
     * 安卓适配机型
     */
    public String AnroidSuitModels;
    /**
     * 粉丝团配置
     */
    public FangroupConfig FangroupConfig;
    /**
     * 粉丝团特权列表
     */
    public List<FangroupPrivilege> FangroupPrivilege_2;
    /**
     * 陪玩功能配置
     */
    public PwSetting PwSetting;
    /**
     * KTV标签列表
     */
    public String KTVLabels;
    /**
     * 交友标签列表
     */
    public List<JyLabel> JYLabels;
    /**
     * 渠道号
     */
    public List<SysSourceCode> SysSourceCodes;
    /**
     * 福袋显示直播平台配置
     */
    public List<Integer> LuckyLotteryLiveTypes;



    /**
     * No-argument constructor that Gson can use before it sets fields by reflection; any field
     * whose key is absent from the JSON keeps its default (null, 0 or false).
     */
    public PresetSecResultInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the class name, so readParcelable can pick the matching
        // CREATOR; a null config is written as such and comes back as null.
        dest.writeParcelable(this.ShortVideoConfig, flags);
        dest.writeTypedList(this.VideoGiftList);
        dest.writeTypedList(this.LwGiftList);
        // Booleans travel as one byte, so true is written as 1 and false as 0; the reader treats
        // any non-zero byte as true.
        dest.writeByte(this.PrivateLiveRoomOpen ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.YXBoardCastChatRoom);
        dest.writeTypedList(this.HomeAdList);
        dest.writeTypedList(this.CareerInfos);
        dest.writeTypedList(this.SkillInfos);
        // The keyword list holds plain strings, so it pairs writeStringList with
        // createStringArrayList rather than with the typed-list calls.
        dest.writeStringList(this.DangerKeyWord);
        dest.writeTypedList(this.MountDisplayMode);
        dest.writeTypedList(this.AppOpenPageUrls);
        dest.writeString(this.AwardBoxTag);
        dest.writeByte(this.IsOpenCashAward ? (byte) 1 : (byte) 0);
        // writeList walks the list in order, so an ascending ClearScreenUsers list is still
        // ascending after it is read back.
        dest.writeList(this.ClearScreenUsers);
        dest.writeByte(this.ClearScreenSwitch ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.StarCardList);
        dest.writeParcelable(this.ActStarCardInfo, flags);
        dest.writeString(this.AndroidPushSetting);
        dest.writeString(this.IosPushSetting);
        dest.writeParcelable(this.GameSetting, flags);
        dest.writeTypedList(this.BombGameRoomList);
        dest.writeTypedList(this.FunctionSwitchList);
        dest.writeString(this.AnswerActivityName);
        dest.writeTypedList(this.LoveLetterGiftTempList);
        dest.writeTypedList(this.NobilityList);
        dest.writeParcelable(this.KsyunSetting, flags);
        dest.writeTypedList(this.Labels);
        // Both withdrawal percentages are written as full doubles and read back with readDouble,
        // so no precision is lost in transit.
        dest.writeDouble(this.AnchorWithdrawSysPercent);
        dest.writeDouble(this.NoFamilyAnchorWithdrawSysPercent);
        dest.writeTypedList(this.MinionsAutoActionSolutionConfig);
        // Like ClearScreenUsers, this boxed Long list goes through writeList, and each element is
        // tagged with its type.
        dest.writeList(this.UdpUserList);
        // Seven push-platform credential strings follow in a fixed run. Because they are all
        // Strings, a misordered pair would not fail at read time but would silently swap values.
        dest.writeString(this.AliPushAppkey);
        dest.writeString(this.AliPushAppsecret);
        dest.writeString(this.Xiaomi_AppID);
        dest.writeString(this.Xiaomi_AppKey);
        dest.writeString(this.Xiaomi_AppSecret);
        dest.writeString(this.Huawei_APPID);
        dest.writeString(this.Huawei_AppSecret);
        dest.writeInt(this.RunEnvironment);
        dest.writeString(this.AnroidSuitModels);
        dest.writeParcelable(this.FangroupConfig, flags);
        dest.writeTypedList(this.FangroupPrivilege_2);
        dest.writeParcelable(this.PwSetting, flags);
        dest.writeString(this.KTVLabels);
        dest.writeTypedList(this.JYLabels);
        dest.writeTypedList(this.SysSourceCodes);
        // The Integer list is written last, so the reader must also take it last.
        dest.writeList(this.LuckyLotteryLiveTypes);
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Each read must match the write
     * at the same position and use the same width; for example, reading an int where a double was
     * written would misplace every later field.
     */
    protected PresetSecResultInfo(Parcel in) {
        this.ShortVideoConfig = in.readParcelable(ShortVideoConfigInfo.class.getClassLoader());
        this.VideoGiftList = in.createTypedArrayList(LiveGiftInfo.CREATOR);
        this.LwGiftList = in.createTypedArrayList(LiveGiftInfo.CREATOR);
        this.PrivateLiveRoomOpen = in.readByte() != 0;
        this.YXBoardCastChatRoom = in.createTypedArrayList(ChatRoomInfo.CREATOR);
        this.HomeAdList = in.createTypedArrayList(AdInfo.CREATOR);
        this.CareerInfos = in.createTypedArrayList(LiveUserCareerInfo.CREATOR);
        this.SkillInfos = in.createTypedArrayList(LiveUserCareerSkillInfo.CREATOR);
        // createStringArrayList is the counterpart of writeStringList and returns a new list of
        // the written strings.
        this.DangerKeyWord = in.createStringArrayList();
        this.MountDisplayMode = in.createTypedArrayList(LiveMountDisplayInfo.CREATOR);
        this.AppOpenPageUrls = in.createTypedArrayList(AppOpenPageUrlInfo.CREATOR);
        this.AwardBoxTag = in.readString();
        this.IsOpenCashAward = in.readByte() != 0;
        // A fresh list is created before readList fills it, so ClearScreenUsers is never null
        // after unparceling.
        this.ClearScreenUsers = new ArrayList<Long>();
        in.readList(this.ClearScreenUsers, Long.class.getClassLoader());
        this.ClearScreenSwitch = in.readByte() != 0;
        this.StarCardList = in.createTypedArrayList(StarCardTypeInfo.CREATOR);
        this.ActStarCardInfo = in.readParcelable(StarCardActInfo.class.getClassLoader());
        this.AndroidPushSetting = in.readString();
        this.IosPushSetting = in.readString();
        this.GameSetting = in.readParcelable(LiveBombGameSettingInfo.class.getClassLoader());
        this.BombGameRoomList = in.createTypedArrayList(LiveBombGameRoomConfigInfo.CREATOR);
        this.FunctionSwitchList = in.createTypedArrayList(LiveFunctionSwitch.CREATOR);
        this.AnswerActivityName = in.readString();
        this.LoveLetterGiftTempList = in.createTypedArrayList(LoveLetterGiftTemp.CREATOR);
        this.NobilityList = in.createTypedArrayList(NobilityInfo.CREATOR);
        this.KsyunSetting = in.readParcelable(KsYunSetting.class.getClassLoader());
        this.Labels = in.createTypedArrayList(LabelInfo.CREATOR);
        this.AnchorWithdrawSysPercent = in.readDouble();
        this.NoFamilyAnchorWithdrawSysPercent = in.readDouble();
        this.MinionsAutoActionSolutionConfig = in.createTypedArrayList(MinionsAutoActionSolution.CREATOR);
        this.UdpUserList = new ArrayList<Long>();
        in.readList(this.UdpUserList, Long.class.getClassLoader());
        // Reads the seven credential strings in the same order they were written, from the app key
        // through the last secret.
        this.AliPushAppkey = in.readString();
        this.AliPushAppsecret = in.readString();
        this.Xiaomi_AppID = in.readString();
        this.Xiaomi_AppKey = in.readString();
        this.Xiaomi_AppSecret = in.readString();
        this.Huawei_APPID = in.readString();
        this.Huawei_AppSecret = in.readString();
        // RunEnvironment is read as an int at the position where writeToParcel stored it.
        this.RunEnvironment = in.readInt();
        this.AnroidSuitModels = in.readString();
        this.FangroupConfig = in.readParcelable(FangroupConfig.class.getClassLoader());
        this.FangroupPrivilege_2 = in.createTypedArrayList(FangroupPrivilege.CREATOR);
        this.PwSetting = in.readParcelable(PwSetting.class.getClassLoader());
        this.KTVLabels = in.readString();
        this.JYLabels = in.createTypedArrayList(JyLabel.CREATOR);
        this.SysSourceCodes = in.createTypedArrayList(SysSourceCode.CREATOR);
        // The list is created here and then filled in written order; passing Integer's class
        // loader lets readList resolve the boxed element type.
        this.LuckyLotteryLiveTypes = new ArrayList<Integer>();
        in.readList(this.LuckyLotteryLiveTypes, Integer.class.getClassLoader());
    }

    /**
     * The platform uses this CREATOR to rebuild instances: createFromParcel delegates to the
     * protected constructor, and newArray supplies typed arrays.
     */
    public static final Creator<PresetSecResultInfo> CREATOR = new Creator<PresetSecResultInfo>() {
        @Override
        public PresetSecResultInfo createFromParcel(Parcel source) {
            return new PresetSecResultInfo(source);
        }

        @Override
        public PresetSecResultInfo[] newArray(int size) {
            return new PresetSecResultInfo[size];
        }
    };
}
