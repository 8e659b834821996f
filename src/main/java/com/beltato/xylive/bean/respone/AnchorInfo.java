/*
 * Describes an anchor's room: identity, level, gender, nobility list and levels, live type, medal,
 * nickname style, follow flag and Pw labels. writeToParcel and the protected constructor handle
 * the seventeen fields in the same fixed sequence. Nested data goes through NobilityInfo.CREATOR,
 * ShowStyle's own parcelling and a plain string list. Any new field has to be added at the same
 * position in both methods, or every later value is misread.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.NobilityInfo;
import com.beltato.xylive.bean.privilege.ShowStyle;

import java.util.List;

/**
 * 主播房间
 */
public class AnchorInfo implements Parcelable {
    /**
     * 用户ID
     */
    public long UserID;
    /**
     * 用户名称
     */
    public String UserName;
    /**
     * 累计获取靓号数
     */
    public long UserLiang;
    /**
     * 是否开播：“0不开播;”、“1开播”
     */
    public int Living;
    /**
     * 头像Url
     */
    public String UserPhotoSmall;
    /**
     * 等级
     */
    public int UserLevel;
    /**
     * 性别：0未设置; 1:男; 2:女
     */
    public int UserGender;
    /**
     * 是否贵族 0：普通；1：贵族；3：守护尊贵守护
     */
    public int IsNobility;
    /**
     * 爵位等级名称
     */
    public List<NobilityInfo> NobilityList;

    public int NobilityLevel;
    public int NobilityType;
    /**
     * 播放类型：0直播;1录播
     */
    public int LiveType;

    /**
     * 靓号等级： 0:新人; 10:一星;20:两星;…… 100:十星;200:二十冠;300:三十冠;400:四十冠;500:五十冠
     */
    public int LiangMedal;
    /**
     * 昵称样式
     */
    public ShowStyle UserShowStyle;
    /**
     * 是否关注
     */
    public int IsAttention = 0;
    /**
     * 是否是陪玩
     */
    public boolean IsPw;
    /**
     * 陪玩标签
     */
    public List<String> PwGameLabels;

    public AnchorInfo() {
    }


    /**
     * Each read must stay in step with writeToParcel below; the IsAttention initializer value is
     * replaced by whatever was parcelled.
     */
    protected AnchorInfo(Parcel in) {
        this.UserID = in.readLong();
        this.UserName = in.readString();
        this.UserLiang = in.readLong();
        this.Living = in.readInt();
        this.UserPhotoSmall = in.readString();
        this.UserLevel = in.readInt();
        this.UserGender = in.readInt();
        this.IsNobility = in.readInt();
        // NobilityList is rebuilt through NobilityInfo.CREATOR; a list that was written as null
        // comes back null.
        this.NobilityList = in.createTypedArrayList(NobilityInfo.CREATOR);
        this.NobilityLevel = in.readInt();
        this.NobilityType = in.readInt();
        this.LiveType = in.readInt();
        this.LiangMedal = in.readInt();
        // ShowStyle's class loader is passed so the class name stored by writeParcelable can be
        // resolved; a null UserShowStyle reads back as null.
        this.UserShowStyle = in.readParcelable(ShowStyle.class.getClassLoader());
        this.IsAttention = in.readInt();
        // IsPw was stored as a single byte, and any nonzero value means true.
        this.IsPw = in.readByte() != 0;
        // PwGameLabels comes back as a new ArrayList of strings, or as null if null was written.
        this.PwGameLabels = in.createStringArrayList();
    }

    public static final Creator<AnchorInfo> CREATOR = new Creator<AnchorInfo>() {
        @Override
        public AnchorInfo createFromParcel(Parcel in) {
            return new AnchorInfo(in);
        }

        @Override
        public AnchorInfo[] newArray(int size) {
            return new AnchorInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes longs, strings and ints up to IsNobility, then NobilityList, the remaining ints,
     * UserShowStyle, IsAttention, the IsPw byte and last PwGameLabels, which is exactly the order
     * the constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeString(this.UserName);
        dest.writeLong(this.UserLiang);
        dest.writeInt(this.Living);
        dest.writeString(this.UserPhotoSmall);
        dest.writeInt(this.UserLevel);
        dest.writeInt(this.UserGender);
        dest.writeInt(this.IsNobility);
        dest.writeTypedList(this.NobilityList);
        dest.writeInt(this.NobilityLevel);
        dest.writeInt(this.NobilityType);
        dest.writeInt(this.LiveType);
        dest.writeInt(this.LiangMedal);
        // flags are passed on so the nested ShowStyle is written with the same flags as this
        // object.
        dest.writeParcelable(this.UserShowStyle, flags);
        dest.writeInt(this.IsAttention);
        dest.writeByte(this.IsPw ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.PwGameLabels);
    }
}
