/*
 * Holds one user's profile, account, balance, role and live-room state as public fields, and
 * carries it between Android components through the Parcelable contract. writeToParcel flattens
 * every field in a fixed sequence, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence, so the two lists must change together. Equality and
 * hashing depend on UserID alone. UserShowStyle is the shared state behind setPigHeadShow, which
 * derives PigHead from it, and getUserAnchorLevelDes, which maps its LiveLevelCode to a tier name.
 * The WeChat helpers combine IsCanSetWechat with whether Wechat is empty.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.beltato.xylive.bean.career.LiveUserCareerInfo;
import com.beltato.xylive.bean.career.LiveUserExtendInfo;
import com.beltato.xylive.bean.invisible.MysteryStealthInfo;
import com.beltato.xylive.bean.privilege.ShowStyle;
import com.beltato.xylive.bean.renou.ViUserFaceInfo;
import com.beltato.xylive.bean.respone.BackPackInfo;
import com.beltato.xylive.bean.respone.NewRegGift;
import com.beltato.xylive.bean.respone.RedPointInfo;
import com.beltato.xylive.bean.respone.ShareUserReg;
import com.beltato.xylive.bean.respone.SysAward;
import com.beltato.xylive.bean.respone.UserStarActInfo;
import com.beltato.xylive.bean.respone.WeekStarInfo;
import com.beltato.xylive.bean.respone.pw.PwUserGame;
import com.beltato.xylive.menum.EAnchorLevelCode;
import com.beltato.xylive.mxt.function.bean.response.SysUserRoleInfo;

import java.util.ArrayList;
import java.util.List;

public class BaseUserInfo implements Parcelable {
    public long UserID;

    public long UserLiang;
    public String  XYAccount;// 喜言直播平台账号
    public String  NeteaseToken;// 网易imtoken
    public String  UserName;// 会员昵称
    public String  UserSignature;// 个性签名
    public int     UserGender;// 性别 0 保密 1 男 2 女
    public int     IsVIGender;// 会员 vi 资料是否被设置过 0 未被设置过 1 已经设置过
    public String  UserPhoto;// 会员头像
    public String  UserPhotoSmall;// 会员头像小图
    public int     UserLevel;// 会员等级
    @Deprecated
    public long    UserCharm;// 魅力值
    public double  NewUserCharm;// 魅力值美化符显
    public double  StarShine;// 收入星光
    @Deprecated
    public Long    ADayxm;// 近30天规定日流水，用于计算StarShine
    public Double  NewADayxm;// 新算法的30 天明星光值
    public long    UserStar;// 拥有的余额
    public long    UserStarSpend;// 花费的星钻
    public long    UserFans;// 粉丝数量
    public long    UserFavorites;// 关注了多少人
    public long    Friends;// 好友数量
    public int     UserRoleType;// 会员角色类型(0-普通用户 1-游戏陪玩师 2-普通房间主播 3-认证签约主播 4-经纪人
    // 5-喜言官方)
    public ArrayList<Integer> NewUserRoleType;// 会员角色类型(0-普通用户 1-游戏陪玩师 2-普通房间主播 3-认证签约主播 4-经纪人
    // 5-喜言官方)
    public UserPermInfo       UserPerm;// 会员权限组
    public int                LiveType;// 是否允许直播： 0 不允许    1 允许
    public String             TXAccessID;// 会员腾讯SDKAppID
    public String             TXSig;// 用于即时通信服务的Api签名，该签名是根据请求的内容和签名计算规则生成的一段具备时效性的字符串。
    public int                IsNobility;// 是否是贵族 0 否  1 是
    public ArrayList<NobilityInfo> NobilityList;// 贵族权益信息列表
    public ArrayList<UserPowerInfo> PowerList;// 会员权益信息列表
    public int                      NobilityLevel;// 贵族等级
    public int                      IsVistor; // 是否可以游客登录 0 否 1 是
    public int                      VirtualStar; //是否是虚拟星票（1-是，0否）
    public int                      RkVirtualStar;//是否是虚拟星票（1-是，0否）(新)
    public LiveUserExtendInfo       UserExtend;// 会员扩展信息
    public String                   enterPwd_diy;// 会员设置的密码
    public LiveUserCareerInfo        CareerInfo;// 登陆用户的生涯资料
    public boolean ChooseCareer; //是否选择过 生涯选择
    public boolean PigHead; //是否是猪头（夫妻房）

    /**
     * Stores the style and recomputes PigHead from it in one step. PigHead becomes true only when
     * the style is non-null and its DztCountDown is non-zero. For example, a DztCountDown of 120
     * gives true, while 0 or a null style gives false. Assigning UserShowStyle directly does not
     * touch PigHead, so use this setter when both must agree.
     */
    public void setPigHeadShow(ShowStyle userShowStyle) {
        UserShowStyle = userShowStyle;
        if(userShowStyle!=null&&userShowStyle.DztCountDown!=0){
            PigHead=true;
        }else{
            PigHead=false;
        }
    }

    public boolean IsHide; //是否隐身（夫妻房）

    /**
     * True when setting is allowed but no WeChat ID is stored yet; TextUtils.isEmpty counts both
     * null and the empty string as missing. With IsCanSetWechat true, this and showWechatGift are
     * exact opposites; with it false, both return false.
     */
    public boolean needSetWechat(){
        return IsCanSetWechat&&TextUtils.isEmpty(Wechat);
    }

    public boolean showWechatGift(){
        return IsCanSetWechat&&!TextUtils.isEmpty(Wechat);
    }

    public boolean isCanChooseCareer(){
        return ChooseCareer;
    }


    /**
     * Two BaseUserInfo objects with the same UserID are equal regardless of every other field.
     * hashCode is derived from UserID only, so equal objects land in the same hash bucket.
     */
    @Override
    public boolean equals(Object obj) {
        // Anything that is not a BaseUserInfo, including null, falls through to Object.equals, a
        // reference check that cannot succeed for such an argument, so the result is false.
        if(!(obj instanceof BaseUserInfo)){
            return super.equals(obj);
        }
        BaseUserInfo userInfo = (BaseUserInfo)obj;
        // When the IDs differ, the reference check in Object.equals cannot succeed either, because
        // an object always shares its own UserID, so this path yields false.
        if(this.UserID==userInfo.UserID){
            return true;
        }else{
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit ID into 32 bits by XORing the high half onto the low half, the same
        // formula Long.hashCode uses. Example: UserID 0x100000005 gives 0x100000005 ^ 0x1 =
        // 0x100000004, which truncates to the int 4.
        return (int) (UserID ^ (UserID >>> 32));
    }

    /**
     * Starts from the not-opened label and returns it unchanged when UserShowStyle is null or
     * LiveLevelCode matches none of the seven EAnchorLevelCode values. Otherwise the first
     * matching comparison, checked from bronze up to king, supplies the tier name.
     */
    public String getUserAnchorLevelDes(){
        String str = "未开通";
        if(UserShowStyle==null){
                return str;
        }
        if(UserShowStyle.LiveLevelCode==EAnchorLevelCode.E_BRONZE.getIntValue()){
            str = "青铜";
        }else if(UserShowStyle.LiveLevelCode==EAnchorLevelCode.E_SILVER.getIntValue()){
            str = "白银";
        }else if(UserShowStyle.LiveLevelCode==EAnchorLevelCode.E_GOLD.getIntValue()){
            str = "黄金";
        }else if(UserShowStyle.LiveLevelCode==EAnchorLevelCode.E_PLATINUM.getIntValue()){
            str = "铂金";
        }else if(UserShowStyle.LiveLevelCode==EAnchorLevelCode.E_MASONRY.getIntValue()){
            str = "钻石";
        }else if(UserShowStyle.LiveLevelCode==EAnchorLevelCode.E_STARLIGHT.getIntValue()){
            str = "星耀";
        }else if(UserShowStyle.LiveLevelCode==EAnchorLevelCode.E_KING.getIntValue()){
            str = "王者";
        }
        return str;
    }

    /**
     * Read by getUserAnchorLevelDes and written by setPigHeadShow; null yields the not-opened
     * label there and makes setPigHeadShow clear PigHead.
     */
    public ShowStyle UserShowStyle;// 主播等级

    public SysAward SysAwardInfo;// 通知活动中签消息
    public ShareUserReg ShareUserRegInfo;//分享获取星钻信息

    public List<RedPointInfo>  RedPoints;// 该用户拥有的红点信息
    public float               MyMoney;// 金币数量


    /**
     * Starts at -1, outside the 0–3 states listed, so a newly built object is distinguishable from
     * one whose seat status was assigned; the value is parcelled as is.
     */
    public int         voiceSeatStatusApp=-1;//0:没开启 1:开启了，但是没人 2: 双排 3：单排
    public int         voiceKSongStateApp;//是否正在唱歌 1 正在唱歌
    public boolean IsMVP;// 是否是MVP用户

    public boolean isUserSpeaking;//该用户是否在说话

    public UserStarActInfo   UserActInfo;//获取我的活动信息
    public int    InGame;// 是否在游戏中 1 是 0 否

    public int    MyCard;// 用户拥有的星能卡个数

    public WeekStarInfo WeekStar;// 活动信息

    public NewRegGift Gift;//关注获得的钻石信息

    public int   NewUserAwardStar;//新手导航充值奖励信息

    public String FamilyName;// 我的家族名称

    public BackPackInfo MyBackpack;//背包信息

    public long ShuoShuoCount;//发说说的个数

    public MysteryStealthInfo MysteryStealth;//隐身消费信息

    public DMUserInfo DMUserInfo;

    public boolean allMikeSendGiftIsChoosed = false;//是否选择全麦送礼（房间公用）

    public long myUserId4SendAllMikeGift;//全麦送礼给谁

    public List<ViUserFaceInfo> VIUserFaces;//会员 VI 装扮列表

    public String Wechat;//微信号

    public boolean IsCanSetWechat;//是否可以设置微信号

    public List<FreeGift> FangroupGifts;//剩余的房主免费礼物

    public boolean IsSetMount;//是否装备坐骑

    public boolean IsPw;// 是否是陪玩师

    public boolean isOpenVideo;//正在开麦视频

    public boolean IsCompere; //是否是司仪

    public boolean isSelected;

    public List<PwUserGame> PwUserGameList;//陪玩师的游戏信息

    public int UserPhotoBorderCode;//用户头像框编码

    public long StarShineBalance;//主播明星光余额

    public int Height;//身高

    public String Constellation;//星座

    public float Weight;//体重

    public String Home;//家乡

    public String NickName;//昵称

    public String Birthday;//出生日期 $Y-m-d格式的字符串

    public String SelfInfo;//个人介绍

    public List<String> PhotoAlbum;//相册

    public String PersonalLabel;//个人标签

    public String PCLoginCode;//PC端登录二维码


    public boolean IsRechargeAwardStar;//是否有可领取的充值奖励

    public boolean IsDM;//是否是萌新

    public String Province;

    public String City;

    public String UserPhone;

    public int CP; // 1 已领取过 0 未领取过

    public int SK; // 1 已领取过 0 未领取过, 该字段由手机端自己判断

    public int MVP; // 1 是 0 不是

    public List<SysUserRoleInfo> SysUserRoles;

    public List<UserIMAccountInfo> UserIMAccounts;

    public boolean IsRealNameAuth;//是否实名认证

    /**
     * Leaves every field at its Java default, with object and list fields null, except
     * voiceSeatStatusApp, which starts at -1, and allMikeSendGiftIsChoosed, which is explicitly
     * false.
     */
    public BaseUserInfo() {
    }

 @Override
    public int describeContents() {
        // Returns 0, so no special objects such as file descriptors are flagged in the parcelled
        // contents.
        return 0;
    }

 @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format. The Parcel constructor reads values back by
        // position with no names or tags, so every write needs a matching read of the same type at
        // the same position. Inserting, removing or reordering a field on only one side shifts
        // every later read and yields wrong values or a read failure.
        dest.writeLong(this.UserID);
        dest.writeLong(this.UserLiang);
        dest.writeString(this.XYAccount);
        dest.writeString(this.NeteaseToken);
        dest.writeString(this.UserName);
        dest.writeString(this.UserSignature);
        dest.writeInt(this.UserGender);
        dest.writeInt(this.IsVIGender);
        dest.writeString(this.UserPhoto);
        dest.writeString(this.UserPhotoSmall);
        dest.writeInt(this.UserLevel);
        dest.writeLong(this.UserCharm);
        dest.writeDouble(this.NewUserCharm);
        dest.writeDouble(this.StarShine);
        // The constructor reads these two with readValue and casts back to Long and Double, using
        // the type tag writeValue stored.
        dest.writeValue(this.ADayxm);
        dest.writeValue(this.NewADayxm);
        dest.writeLong(this.UserStar);
        dest.writeLong(this.UserStarSpend);
        dest.writeLong(this.UserFans);
        dest.writeLong(this.UserFavorites);
        dest.writeLong(this.Friends);
        dest.writeInt(this.UserRoleType);
        // Untyped writeList stores each Integer with its type tag; the constructor reads it back
        // into a new ArrayList using Integer's class loader.
        dest.writeList(this.NewUserRoleType);
        // Nested Parcelables are written with their class name so readParcelable can locate their
        // creator; a null object is recorded as null and read back as null.
        dest.writeParcelable(this.UserPerm, flags);
        dest.writeInt(this.LiveType);
        dest.writeString(this.TXAccessID);
        dest.writeString(this.TXSig);
        dest.writeInt(this.IsNobility);
        // writeTypedList writes element data without class names, so the constructor must pass the
        // CREATOR of the same element type, here NobilityInfo and UserPowerInfo.
        dest.writeTypedList(this.NobilityList);
        dest.writeTypedList(this.PowerList);
        dest.writeInt(this.NobilityLevel);
        dest.writeInt(this.IsVistor);
        dest.writeInt(this.VirtualStar);
        dest.writeInt(this.RkVirtualStar);
        dest.writeParcelable(this.UserExtend, flags);
        dest.writeString(this.enterPwd_diy);
        dest.writeParcelable(this.CareerInfo, flags);
        // Booleans travel as one byte, 1 or 0; the constructor treats any non-zero byte as true.
        dest.writeByte(this.ChooseCareer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.PigHead ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsHide ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.UserShowStyle, flags);
        dest.writeParcelable(this.SysAwardInfo, flags);
        dest.writeParcelable(ShareUserRegInfo, flags);
        dest.writeTypedList(this.RedPoints);
        dest.writeFloat(this.MyMoney);
        dest.writeInt(this.voiceSeatStatusApp);
        dest.writeInt(this.voiceKSongStateApp);
        dest.writeByte(this.IsMVP ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUserSpeaking ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.UserActInfo, flags);
        dest.writeInt(this.InGame);
        dest.writeInt(this.MyCard);
        dest.writeParcelable(this.WeekStar, flags);
        dest.writeParcelable(this.Gift,flags);
        dest.writeInt(this.NewUserAwardStar);
        dest.writeString(this.FamilyName);
        dest.writeParcelable(this.MyBackpack, flags);
        dest.writeLong(this.ShuoShuoCount);
        dest.writeParcelable(this.MysteryStealth, flags);
        dest.writeParcelable(this.DMUserInfo, flags);
        dest.writeByte(this.allMikeSendGiftIsChoosed ? (byte) 1 : (byte) 0);
        dest.writeLong(this.myUserId4SendAllMikeGift);
        dest.writeTypedList(this.VIUserFaces);
        dest.writeString(this.Wechat);
        dest.writeByte(this.IsCanSetWechat ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.FangroupGifts);
        dest.writeByte(this.IsSetMount ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsPw ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOpenVideo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCompere ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.PwUserGameList);
        dest.writeInt(this.UserPhotoBorderCode);
        dest.writeLong(this.StarShineBalance);
        dest.writeInt(this.Height);
        dest.writeString(this.Constellation);
        dest.writeFloat(this.Weight);
        dest.writeString(this.Home);
        dest.writeString(this.NickName);
        dest.writeString(this.Birthday);
        dest.writeString(this.SelfInfo);
        // Written as a String list and rebuilt by createStringArrayList as a new ArrayList.
        dest.writeStringList(this.PhotoAlbum);
        dest.writeString(this.PersonalLabel);
        dest.writeString(this.PCLoginCode);
        dest.writeByte(this.IsRechargeAwardStar ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsDM ? (byte) 1 : (byte) 0);
        dest.writeString(this.Province);
        dest.writeString(this.City);
        dest.writeString(this.UserPhone);
        dest.writeInt(this.CP);
        dest.writeInt(this.SK);
        dest.writeInt(this.MVP);
        dest.writeTypedList(this.SysUserRoles);
        dest.writeTypedList(this.UserIMAccounts);
        // Last value written, so the constructor's final read must stay IsRealNameAuth for the two
        // layouts to match.
        dest.writeByte(this.IsRealNameAuth ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance by reading in exactly the sequence writeToParcel wrote. It is
     * protected, so it is reached through CREATOR, subclasses or the same package.
     */
    protected BaseUserInfo(Parcel in) {
        this.UserID = in.readLong();
        this.UserLiang = in.readLong();
        this.XYAccount = in.readString();
        this.NeteaseToken = in.readString();
        this.UserName = in.readString();
        this.UserSignature = in.readString();
        this.UserGender = in.readInt();
        this.IsVIGender = in.readInt();
        this.UserPhoto = in.readString();
        this.UserPhotoSmall = in.readString();
        this.UserLevel = in.readInt();
        this.UserCharm = in.readLong();
        this.NewUserCharm = in.readDouble();
        this.StarShine = in.readDouble();
        this.ADayxm = (Long) in.readValue(Long.class.getClassLoader());
        this.NewADayxm = (Double) in.readValue(Double.class.getClassLoader());
        this.UserStar = in.readLong();
        this.UserStarSpend = in.readLong();
        this.UserFans = in.readLong();
        this.UserFavorites = in.readLong();
        this.Friends = in.readLong();
        this.UserRoleType = in.readInt();
        // readList appends into an existing list rather than creating one, so the list is
        // allocated first.
        this.NewUserRoleType = new ArrayList<Integer>();
        in.readList(this.NewUserRoleType, Integer.class.getClassLoader());
        this.UserPerm = in.readParcelable(UserPermInfo.class.getClassLoader());
        this.LiveType = in.readInt();
        this.TXAccessID = in.readString();
        this.TXSig = in.readString();
        this.IsNobility = in.readInt();
        // createTypedArrayList rebuilds each element with the given CREATOR, which must belong to
        // the type writeTypedList was given.
        this.NobilityList = in.createTypedArrayList(NobilityInfo.CREATOR);
        this.PowerList = in.createTypedArrayList(UserPowerInfo.CREATOR);
        this.NobilityLevel = in.readInt();
        this.IsVistor = in.readInt();
        this.VirtualStar = in.readInt();
        this.RkVirtualStar = in.readInt();
        this.UserExtend = in.readParcelable(LiveUserExtendInfo.class.getClassLoader());
        this.enterPwd_diy = in.readString();
        this.CareerInfo = in.readParcelable(LiveUserCareerInfo.class.getClassLoader());
        this.ChooseCareer = in.readByte() != 0;
        this.PigHead = in.readByte() != 0;
        this.IsHide = in.readByte() != 0;
        this.UserShowStyle = in.readParcelable(ShowStyle.class.getClassLoader());
        this.SysAwardInfo = in.readParcelable(SysAward.class.getClassLoader());
        this.ShareUserRegInfo=in.readParcelable(ShareUserReg.class.getClassLoader());
        this.RedPoints = in.createTypedArrayList(RedPointInfo.CREATOR);
        this.MyMoney = in.readFloat();
        this.voiceSeatStatusApp = in.readInt();
        this.voiceKSongStateApp = in.readInt();
        this.IsMVP = in.readByte() != 0;
        this.isUserSpeaking = in.readByte() != 0;
        this.UserActInfo = in.readParcelable(UserStarActInfo.class.getClassLoader());
        this.InGame = in.readInt();
        this.MyCard = in.readInt();
        this.WeekStar = in.readParcelable(WeekStarInfo.class.getClassLoader());
        this.Gift = in.readParcelable(NewRegGift.class.getClassLoader());
        this.NewUserAwardStar = in.readInt();
        this.FamilyName = in.readString();
        this.MyBackpack = in.readParcelable(BackPackInfo.class.getClassLoader());
        this.ShuoShuoCount = in.readLong();
        this.MysteryStealth = in.readParcelable(MysteryStealthInfo.class.getClassLoader());
        this.DMUserInfo = in.readParcelable(com.beltato.xylive.bean.DMUserInfo.class.getClassLoader());
        this.allMikeSendGiftIsChoosed = in.readByte() != 0;
        this.myUserId4SendAllMikeGift = in.readLong();
        this.VIUserFaces = in.createTypedArrayList(ViUserFaceInfo.CREATOR);
        this.Wechat = in.readString();
        this.IsCanSetWechat = in.readByte() != 0;
        this.FangroupGifts = in.createTypedArrayList(FreeGift.CREATOR);
        this.IsSetMount = in.readByte() != 0;
        this.IsPw = in.readByte() != 0;
        this.isOpenVideo = in.readByte() != 0;
        this.IsCompere = in.readByte() != 0;
        this.isSelected = in.readByte() != 0;
        this.PwUserGameList = in.createTypedArrayList(PwUserGame.CREATOR);
        this.UserPhotoBorderCode = in.readInt();
        this.StarShineBalance = in.readLong();
        this.Height = in.readInt();
        this.Constellation = in.readString();
        this.Weight = in.readFloat();
        this.Home = in.readString();
        this.NickName = in.readString();
        this.Birthday = in.readString();
        this.SelfInfo = in.readString();
        this.PhotoAlbum = in.createStringArrayList();
        this.PersonalLabel = in.readString();
        this.PCLoginCode = in.readString();
        this.IsRechargeAwardStar = in.readByte() != 0;
        this.IsDM = in.readByte() != 0;
        this.Province = in.readString();
        this.City = in.readString();
        this.UserPhone = in.readString();
        this.CP = in.readInt();
        this.SK = in.readInt();
        this.MVP = in.readInt();
        this.SysUserRoles = in.createTypedArrayList(SysUserRoleInfo.CREATOR);
        this.UserIMAccounts = in.createTypedArrayList(UserIMAccountInfo.CREATOR);
        this.IsRealNameAuth = in.readByte() != 0;
    }

    /**
     * Android reads this static field by name to unparcel BaseUserInfo. createFromParcel defers to
     * the protected constructor, and newArray supplies typed arrays for array unparcelling.
     */
    public static final Creator<BaseUserInfo> CREATOR = new Creator<BaseUserInfo>() {
        @Override
        public BaseUserInfo createFromParcel(Parcel source) {
            return new BaseUserInfo(source);
        }

        @Override
        public BaseUserInfo[] newArray(int size) {
            return new BaseUserInfo[size];
        }
    };
}
