/*
 * Gathers a user's profile-space data in public fields: identity, live state, a nobility list,
 * counters, charm values, show style, personal details, career info and an extra PCLoginCode.
 * writeToParcel and the Parcel constructor move every field in one shared order, write ShowStyle
 * and LiveUserCareerInfo as nested Parcelables, and rebuild NobilityList through
 * NobilityInfo.CREATOR. Any new field has to be written and read at the same position on both
 * sides.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.career.LiveUserCareerInfo;
import com.beltato.xylive.bean.privilege.ShowStyle;

import java.util.List;

public class UserSpaceAnchor implements Parcelable {
    public int UserID;
    public long LiveID;
    public String UserName;
    public String Sign;
    public String Like;
    public int Attention;
    public String UserLiang;
    public int UserGender;      //用户性别 1.男 2.女 3.保密
    public int Liveing;         //0=不在直播  1=直播间人脸直播  2=直播间投影直播
    public String UserPhotoSmall;
    public int UserLevel;       //土豪等级,当IsNobility为1时显示
    public int IsNobility;      // 0=非贵族 1=贵族
    public List<NobilityInfo> NobilityList;//用户贵族类型
    public int NobilityLevel; //主播贵族等级
    public long UserStarSpend;       //星享币消费数量
    public int UserFans;
    public int UserFavorites;   //点赞数
    public int IsCloseLiveCharm;//是否关闭魅力值
    /**
     * Though deprecated, it is still written and read next to NewUserCharm in the Parcel, so
     * removing it means dropping both of those lines together.
     */
    @Deprecated
    public long UserCharm;      //魅力值  已弃用
    public double NewUserCharm; //魅力值新属性  保留1位小数点
    public String Address;
    public ShowStyle UserShowStyle;
    public String Home;
    public String Birthday;
    public String Constellation;//基本信息 星座
    public int Height;          //身高
    public String Weight;       //体重
    public String PersonalLabel;//个性标签
    public String UserPhotoBorderCode;//用户头像框资源编号
    public int NobilityType;    //贵族类型Id
    public int ExpLevel;        //经验值等级
    public int CareerCode;      //职业编号
    public LiveUserCareerInfo CareerInfo;//职业信息
    public boolean IsPw;
    public int LiveType;      //0 日常直播
    //1 运动直播

    /*以下数据为附加数据，在使用本实体类请注意*/
    public String PCLoginCode;//PC登录口令

    public UserSpaceAnchor() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.UserID);
        dest.writeLong(this.LiveID);
        dest.writeString(this.UserName);
        dest.writeString(this.Sign);
        dest.writeString(this.Like);
        dest.writeInt(this.Attention);
        dest.writeString(this.UserLiang);
        dest.writeInt(this.UserGender);
        dest.writeInt(this.Liveing);
        dest.writeString(this.UserPhotoSmall);
        dest.writeInt(this.UserLevel);
        dest.writeInt(this.IsNobility);
        // writeTypedList records the element count and then each NobilityInfo; a null list is
        // recorded as a marker, so the reader gets null back rather than an empty list.
        dest.writeTypedList(this.NobilityList);
        dest.writeInt(this.NobilityLevel);
        dest.writeLong(this.UserStarSpend);
        dest.writeInt(this.UserFans);
        dest.writeInt(this.UserFavorites);
        dest.writeInt(this.IsCloseLiveCharm);
        dest.writeLong(this.UserCharm);
        dest.writeDouble(this.NewUserCharm);
        dest.writeString(this.Address);
        // Written with the caller's flags; a null style is stored as a null Parcelable and read
        // back as null.
        dest.writeParcelable(this.UserShowStyle, flags);
        dest.writeString(this.Home);
        dest.writeString(this.Birthday);
        dest.writeString(this.Constellation);
        dest.writeInt(this.Height);
        dest.writeString(this.Weight);
        dest.writeString(this.PersonalLabel);
        dest.writeString(this.UserPhotoBorderCode);
        dest.writeInt(this.NobilityType);
        dest.writeInt(this.ExpLevel);
        dest.writeInt(this.CareerCode);
        dest.writeParcelable(this.CareerInfo, flags);
        // The boolean IsPw goes out as byte 1 or 0.
        dest.writeByte(this.IsPw ? (byte) 1 : (byte) 0);
        dest.writeInt(this.LiveType);
        // PCLoginCode is written last, so any field appended later has to come after it in both
        // methods.
        dest.writeString(this.PCLoginCode);
    }

    protected UserSpaceAnchor(Parcel in) {
        this.UserID = in.readInt();
        this.LiveID = in.readLong();
        this.UserName = in.readString();
        this.Sign = in.readString();
        this.Like = in.readString();
        this.Attention = in.readInt();
        this.UserLiang = in.readString();
        this.UserGender = in.readInt();
        this.Liveing = in.readInt();
        this.UserPhotoSmall = in.readString();
        this.UserLevel = in.readInt();
        this.IsNobility = in.readInt();
        // Rebuilds the list through NobilityInfo.CREATOR, giving a new ArrayList, or null when a
        // null list was written.
        this.NobilityList = in.createTypedArrayList(NobilityInfo.CREATOR);
        this.NobilityLevel = in.readInt();
        this.UserStarSpend = in.readLong();
        this.UserFans = in.readInt();
        this.UserFavorites = in.readInt();
        this.IsCloseLiveCharm = in.readInt();
        this.UserCharm = in.readLong();
        this.NewUserCharm = in.readDouble();
        this.Address = in.readString();
        // The class loaders of ShowStyle and LiveUserCareerInfo let the Parcel find these nested
        // types while unmarshalling.
        this.UserShowStyle = in.readParcelable(ShowStyle.class.getClassLoader());
        this.Home = in.readString();
        this.Birthday = in.readString();
        this.Constellation = in.readString();
        this.Height = in.readInt();
        this.Weight = in.readString();
        this.PersonalLabel = in.readString();
        this.UserPhotoBorderCode = in.readString();
        this.NobilityType = in.readInt();
        this.ExpLevel = in.readInt();
        this.CareerCode = in.readInt();
        this.CareerInfo = in.readParcelable(LiveUserCareerInfo.class.getClassLoader());
        // Any nonzero byte reads as true.
        this.IsPw = in.readByte() != 0;
        this.LiveType = in.readInt();
        this.PCLoginCode = in.readString();
    }

    public static final Parcelable.Creator<UserSpaceAnchor> CREATOR = new Parcelable.Creator<UserSpaceAnchor>() {
        @Override
        public UserSpaceAnchor createFromParcel(Parcel source) {
            return new UserSpaceAnchor(source);
        }

        @Override
        public UserSpaceAnchor[] newArray(int size) {
            return new UserSpaceAnchor[size];
        }
    };
}
