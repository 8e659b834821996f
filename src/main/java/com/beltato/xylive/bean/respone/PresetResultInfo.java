/*
 * Holds the first batch of preset configuration the client receives, as flat public fields that
 * Gson fills by field name, so each field name is the JSON key unless an annotation says
 * otherwise. The object can then be passed between Android components as a Parcelable.
 * writeToParcel flattens every field into a Parcel in one fixed sequence, and the protected Parcel
 * constructor reads them back in exactly that sequence, with CREATOR as the entry point the
 * platform calls. That shared sequence is the only format contract, so adding, removing or moving
 * a field means editing both methods at the same position; declaration order plays no part.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.beltato.xylive.bean.AdInfo;
import com.beltato.xylive.bean.ChatRoomInfo;
import com.beltato.xylive.bean.GiftLabelInfo;
import com.beltato.xylive.bean.IMConfigInfo;
import com.beltato.xylive.bean.ImpeachSettingInfo;
import com.beltato.xylive.bean.LevelColorSettingInfo;
import com.beltato.xylive.bean.LiveConfigInfo;
import com.beltato.xylive.bean.LiveGiftInfo;
import com.beltato.xylive.bean.LiveSettingInfo;
import com.beltato.xylive.bean.LoginSettingInfo;
import com.beltato.xylive.bean.PushSettingInfo;
import com.beltato.xylive.bean.RedEnvelopesPsInfo;
import com.beltato.xylive.bean.ShareSettingInfo;
import com.beltato.xylive.bean.SpeakerSettingInfo;
import com.beltato.xylive.bean.StarSaleInfo;
import com.beltato.xylive.bean.WelcomeAdInfo;
import com.beltato.xylive.bean.cdn.CDNAddressInfo;
import com.beltato.xylive.bean.cdn.CDNNewInfo;
import com.beltato.xylive.bean.game.LiveFunctionSwitch;

import java.util.ArrayList;
import java.util.List;

public class PresetResultInfo implements Parcelable {

    /**
     *房间心跳与精灵通知时间间隔
     */
    public int GameRoomInterval;
    /**
     * 广播聊天室ID
     */
    public List<ChatRoomInfo> YXBoardCastChatRoom;
    /**
     * 投诉配置
     */
    public List<ImpeachSettingInfo> ImpeachSettings;
    /**
     * 当前运行环境  0 正式环境，1 测试环境
     */
    public int RunEnvironment;
    /**
     * 盛大推送平台的密钥及图标
     */
    public List<PushSettingInfo> PushSettings;
    /**
     * 底部活动标签URL配置
     */
    public List<AppOpenPageUrlInfo> AppOpenPageUrls;
    /**
     * 直播间游戏功能开关
     */
    public List<LiveFunctionSwitch> FunctionSwitchs;
    /**
     * 欢迎动画-旧版
     */
    public List<WelcomeAdInfo> WelcomeAd;
    /**
     * 欢迎动画
     */
    public List<AdInfo> NewWelcomeAd;
    /**
     * 轮播图
     */
    public List<AdInfo> AdList;
    /**
     * 大嘴星球豆虚拟充值列表
     */
    public List<StarSaleInfo> StarSaleList;
    /**
     * 礼物列表
     */
    public List<LiveGiftInfo> GiftList;
    /**
     * 直播间设置
     */
    public LiveSettingInfo LiveSetting;
    /**
     * 首页顶部分享链接(测试版的内容)
     */
    public ShareSettingInfo ShareSetting;
    /**
     * 小喇叭赠送限制
     */
    public List<SpeakerSettingInfo> SpeakerSetting;
    /**
     * 支付设置
     */
    public PaySettingInfo PaySetting;
    /**
     * 登录设置
     */
    public LoginSettingInfo LoginSetting;
    /**
     * 声网CDN
     */
    public List<CDNAddressInfo> CDNAddressSetting;
    /**
     * 七牛CDN
     */
    public List<CDNNewInfo> NewCDNAddressSetting;
    /**
     * 人脸包参数
     */
    public ZipFaceInfo ZipFaceInfo;
    /**
     * 用户IP地址
     */
    public String IP;
    /**
     * 排行榜等级对应颜色设置
     */
    @SerializedName(value = "levelColorSetting", alternate = "LevelColorSetting")
    public List<LevelColorSettingInfo> levelColorSetting;
    /**
     * 直播配置
     */
    public LiveConfigInfo LiveConfigSetting;
    /**
     * IM的开关配置
     */
    public IMConfigInfo IMOpenConfig;
    /**
     * 顶部展示 官方最热聊天室ID
     */
    public String TXBChatRoom;
    /**
     * 是否开启签到功能;-1为否，1为是
     */
    public int IsOpenSign;
    /**
     * 红包设置
     */
    public RedEnvelopesPsInfo RPInfo;
    /**
     * 口令红包设置
     */
    public RedEnvelopesPsInfo PasswordRPInfo;
    /**
     * 礼物敏感词
     * 1:发送礼物验证敏感词
     */
    public int FilterMsg;
    /**
     * 菜单标签
     */
    public List<MenuLabel> Labels;
    /**
     * 打赏分享奖励标志,true为开启，false为关闭
     */
    public boolean ShareAwardOpen;
    /**
     * 类页面标签礼物
     */
    public List<GiftLabelInfo> GiftLabelList;
    /**
     * 高清礼物标签
     */
    public GiftLabelInfo HdGiftLabel;
    /**
     * 开屏广告功能配置
     */
    public List<Long> DefaultPageCodes;
    /**
     * 游戏房间标签
     */
    public String GameRoomLabels;



    /**
     * No-argument constructor that Gson can use to create the object before it sets fields by
     * reflection; lists and nested objects stay null until a matching key appears in the JSON.
     */
    public PresetResultInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.YXBoardCastChatRoom);
        dest.writeTypedList(this.ImpeachSettings);
        dest.writeInt(this.RunEnvironment);
        dest.writeTypedList(this.PushSettings);
        dest.writeTypedList(this.AppOpenPageUrls);
        dest.writeTypedList(this.FunctionSwitchs);
        dest.writeTypedList(this.WelcomeAd);
        dest.writeTypedList(this.NewWelcomeAd);
        dest.writeTypedList(this.AdList);
        dest.writeTypedList(this.StarSaleList);
        dest.writeTypedList(this.GiftList);
        dest.writeParcelable(this.LiveSetting, flags);
        dest.writeParcelable(this.ShareSetting, flags);
        dest.writeTypedList(this.SpeakerSetting);
        dest.writeParcelable(this.PaySetting, flags);
        dest.writeParcelable(this.LoginSetting, flags);
        dest.writeTypedList(this.CDNAddressSetting);
        dest.writeTypedList(this.NewCDNAddressSetting);
        dest.writeParcelable(this.ZipFaceInfo, flags);
        dest.writeString(this.IP);
        dest.writeTypedList(this.levelColorSetting);
        dest.writeParcelable(this.LiveConfigSetting, flags);
        dest.writeParcelable(this.IMOpenConfig, flags);
        dest.writeString(this.TXBChatRoom);
        dest.writeInt(this.IsOpenSign);
        dest.writeParcelable(this.RPInfo, flags);
        dest.writeParcelable(this.PasswordRPInfo, flags);
        dest.writeInt(this.FilterMsg);
        dest.writeTypedList(this.Labels);
        // The flag travels as one byte: true is written as 1 and false as 0, and the reader turns
        // any non-zero byte back into true.
        dest.writeByte(this.ShareAwardOpen ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.GiftLabelList);
        dest.writeParcelable(this.HdGiftLabel, flags);
        // The boxed Long codes use the generic writeList, which tags each element with its type,
        // because they are plain numbers rather than Parcelables.
        dest.writeList(this.DefaultPageCodes);
        // GameRoomInterval is declared first but written here, near the end; the reader takes it
        // at the same late position, and only that match matters.
        dest.writeInt(this.GameRoomInterval);
        dest.writeString(this.GameRoomLabels);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. Each read must line up with
     * the write at the same position; otherwise later fields receive bytes meant for another field
     * and reading fails or yields wrong values.
     */
    protected PresetResultInfo(Parcel in) {
        // createTypedArrayList builds each entry through the element type's CREATOR, so the
        // CREATOR passed must belong to the class that was written at this position.
        this.YXBoardCastChatRoom = in.createTypedArrayList(ChatRoomInfo.CREATOR);
        this.ImpeachSettings = in.createTypedArrayList(ImpeachSettingInfo.CREATOR);
        this.RunEnvironment = in.readInt();
        this.PushSettings = in.createTypedArrayList(PushSettingInfo.CREATOR);
        this.AppOpenPageUrls = in.createTypedArrayList(AppOpenPageUrlInfo.CREATOR);
        this.FunctionSwitchs = in.createTypedArrayList(LiveFunctionSwitch.CREATOR);
        this.WelcomeAd = in.createTypedArrayList(WelcomeAdInfo.CREATOR);
        this.NewWelcomeAd = in.createTypedArrayList(AdInfo.CREATOR);
        this.AdList = in.createTypedArrayList(AdInfo.CREATOR);
        this.StarSaleList = in.createTypedArrayList(StarSaleInfo.CREATOR);
        this.GiftList = in.createTypedArrayList(LiveGiftInfo.CREATOR);
        this.LiveSetting = in.readParcelable(LiveSettingInfo.class.getClassLoader());
        this.ShareSetting = in.readParcelable(ShareSettingInfo.class.getClassLoader());
        this.SpeakerSetting = in.createTypedArrayList(SpeakerSettingInfo.CREATOR);
        this.PaySetting = in.readParcelable(PaySettingInfo.class.getClassLoader());
        this.LoginSetting = in.readParcelable(LoginSettingInfo.class.getClassLoader());
        this.CDNAddressSetting = in.createTypedArrayList(CDNAddressInfo.CREATOR);
        this.NewCDNAddressSetting = in.createTypedArrayList(CDNNewInfo.CREATOR);
        this.ZipFaceInfo = in.readParcelable(ZipFaceInfo.class.getClassLoader());
        this.IP = in.readString();
        this.levelColorSetting = in.createTypedArrayList(LevelColorSettingInfo.CREATOR);
        this.LiveConfigSetting = in.readParcelable(LiveConfigInfo.class.getClassLoader());
        this.IMOpenConfig = in.readParcelable(IMConfigInfo.class.getClassLoader());
        this.TXBChatRoom = in.readString();
        this.IsOpenSign = in.readInt();
        this.RPInfo = in.readParcelable(RedEnvelopesPsInfo.class.getClassLoader());
        // RPInfo and PasswordRPInfo share a type, so only their order tells them apart; swapping
        // these two reads would silently exchange the two settings.
        this.PasswordRPInfo = in.readParcelable(RedEnvelopesPsInfo.class.getClassLoader());
        this.FilterMsg = in.readInt();
        this.Labels = in.createTypedArrayList(MenuLabel.CREATOR);
        this.ShareAwardOpen = in.readByte() != 0;
        this.GiftLabelList = in.createTypedArrayList(GiftLabelInfo.CREATOR);
        this.HdGiftLabel = in.readParcelable(GiftLabelInfo.class.getClassLoader());
        // A fresh ArrayList is created and then filled by readList, so this field is never null
        // after unparceling, even though Gson can leave it null.
        this.DefaultPageCodes = new ArrayList<Long>();
        in.readList(this.DefaultPageCodes, Long.class.getClassLoader());
        this.GameRoomInterval = in.readInt();
        this.GameRoomLabels = in.readString();
    }

    /**
     * The platform uses this CREATOR to rebuild instances: createFromParcel delegates to the
     * protected constructor, and newArray supplies typed arrays when an array of these objects is
     * read.
     */
    public static final Creator<PresetResultInfo> CREATOR = new Creator<PresetResultInfo>() {
        @Override
        public PresetResultInfo createFromParcel(Parcel source) {
            return new PresetResultInfo(source);
        }

        @Override
        public PresetResultInfo[] newArray(int size) {
            return new PresetResultInfo[size];
        }
    };
}
