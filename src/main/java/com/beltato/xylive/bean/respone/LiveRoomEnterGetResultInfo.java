/*
 * Gathers the data fetched asynchronously after entering a live room: shared room info, rights,
 * private-room auth type, activity and lock-user lists, box config, PK state and activity flags.
 * writeToParcel and the Parcel constructor walk all fourteen fields in one fixed order, mixing
 * nested parcelables, typed lists, ints, a long and booleans stored as bytes. Nested objects are
 * read with their own class's loader so the Parcel can instantiate them. Any reordering on one
 * side breaks every field after it.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.AdInfo;
import com.beltato.xylive.bean.LiveRoomRightInfo;
import com.beltato.xylive.bean.pk.PKSearchUserInfo;
import com.beltato.xylive.bean.privilege.LetterInfo;

import java.util.List;

/**
 * 就进入直播之后, 某些异步请求的返回参数
 */
public class LiveRoomEnterGetResultInfo implements Parcelable{

    /**
     * 存在的直播通用返回信息对象
     */
    public LiveRoomEnterResultInfo ExistsLiveData;

    public LiveRoomRightInfo LiveRoomRight;
    /**
     * 私密直播 私密直播认证类型
     * 认证类型(1、允许所有人观看 ,2、允许粉丝观看,3、允许续次上的观众观看)
     */
    public int AuthType;
    /**
     *  活动列表
     */
    public List<AdInfo> ActConfigs;
    /**
     * 房间锁 -- 用户信息
     */
    public List<LetterInfo> LetterInfoList ;
    /**
     * 宝箱配置对象
     */
    public AwardBoxInfo AwardBoxConfig;

    //----------活动新增------------
    /**
     * PK标识
     */
    public boolean IsPK;
    /**
     * PK邀请用户列表
     */
    public List<PKSearchUserInfo> PKInviteUserList;

    /**
     * 明星活动相关配置参数
     */
    UserStarActInfo UserActInfo;
    /**
     * 家族PK ID
     */
    public long FamilyPKID;
    /**
     * 是否有活动特定礼物
     */
    public boolean HaveActGift;

    /**
     * 是否有七夕魔法道具
     */
    public boolean Act7XI;
    /**
     * 语音直播活动相关配置参数 1：进入;2:开启
     */
    public int SpeechLiveActInfo;

    /**
     * 语音直播活动是否达标
     */
    public int SpeechCompleteInfo;

    public LiveRoomEnterGetResultInfo() {
    }

    protected LiveRoomEnterGetResultInfo(Parcel in) {
        // readParcelable reads back the class name that writeParcelable stored and returns null
        // when null was written, so these nested objects may be null after unparceling.
        ExistsLiveData = in.readParcelable(LiveRoomEnterResultInfo.class.getClassLoader());
        LiveRoomRight = in.readParcelable(LiveRoomRightInfo.class.getClassLoader());
        AuthType = in.readInt();
        ActConfigs = in.createTypedArrayList(AdInfo.CREATOR);
        LetterInfoList = in.createTypedArrayList(LetterInfo.CREATOR);
        AwardBoxConfig = in.readParcelable(AwardBoxInfo.class.getClassLoader());
        // IsPK comes back true for any nonzero byte, while the writer only emits 1 or 0.
        IsPK = in.readByte() != 0;
        PKInviteUserList = in.createTypedArrayList(PKSearchUserInfo.CREATOR);
        // UserActInfo has no access modifier, so only code in this package can read it, yet it
        // still travels through the Parcel like the public fields.
        UserActInfo  = in.readParcelable(UserStarActInfo.class.getClassLoader());
        FamilyPKID = in.readLong();
        HaveActGift = in.readByte() !=0;
        Act7XI = in.readByte() !=0;
        SpeechLiveActInfo = in.readInt();
        SpeechCompleteInfo = in.readInt();
    }

    public static final Creator<LiveRoomEnterGetResultInfo> CREATOR = new Creator<LiveRoomEnterGetResultInfo>() {
        @Override
        public LiveRoomEnterGetResultInfo createFromParcel(Parcel in) {
            return new LiveRoomEnterGetResultInfo(in);
        }

        @Override
        public LiveRoomEnterGetResultInfo[] newArray(int size) {
            return new LiveRoomEnterGetResultInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores each nested object's class name ahead of its data, which is what
        // lets the constructor rebuild it. The flags are passed through unchanged.
        dest.writeParcelable(ExistsLiveData, flags);
        dest.writeParcelable(LiveRoomRight, flags);
        dest.writeInt(AuthType);
        dest.writeTypedList(ActConfigs);
        dest.writeTypedList(LetterInfoList);
        dest.writeParcelable(AwardBoxConfig, flags);
        dest.writeByte((byte) (IsPK ? 1 : 0));
        dest.writeTypedList(PKInviteUserList);
        dest.writeParcelable(UserActInfo, flags);
        dest.writeLong(FamilyPKID);
        dest.writeByte((byte) (HaveActGift ? 1 : 0));
        dest.writeByte((byte) (Act7XI ? 1 : 0));
        dest.writeInt(SpeechLiveActInfo);
        dest.writeInt(SpeechCompleteInfo);
    }
}
