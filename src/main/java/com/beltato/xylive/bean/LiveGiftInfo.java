/*
 * Carries one gift's catalog data (price, type, tags, effects, broadcast settings, free-gift and
 * magic-prize data) together with client-side selection state, and passes it between components as
 * an Android Parcelable. writeToParcel and the Parcel constructor handle the same fields in the
 * same order. Booleans go as single bytes and nested objects go through their own Parcelable code,
 * while CREATOR is how Android rebuilds an instance. Equality looks only at GiftID, and clone
 * gives a field-by-field shallow copy.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.respone.GiftCardInfo;

import java.util.List;

public class LiveGiftInfo implements Parcelable, Cloneable {
    /**
     * 礼物Id
     */
    public int GiftID;
    /**
     * 名称
     */
    public String GiftName;
    /**
     * 描述
     */
    public String GiftDescription;
    public String GiftImage;
    /**
     * 单价(喜玉)
     */
    public int GiftPrice;
    /**
     * 类型
     */
    public int GiftType;
    /**
     * 0=非连击,1=可连击
     */
    public int GiftEt;
    public String GiftEffectPic;
    /**
     * 标签:普通=0,热门=1,新品=2,限时=3
     */
    public int GiftTag;
    /**
     * 送出礼物个数
     */
    public int SendCount;
    /**
     * 礼物特效id
     */
    public int GiftEffectID;
    /**
     * 广播类型:0=本房间,1=本房间+跑道
     */
    public int BroadcastType;
    public int ShowOrder;
    public String SmallIcon;
    /**
     * 发送类型：0=直接发送,1=输入后发送
     */
    public int SendType;
    /**
     * 广播内容
     */
    public String BroadcastMsg;
    /**
     * 消息展示类型:0=展示在公屏,1=右上角跑道
     */
    public int MsgShowType;
    public FreeGift FreeGift;
    public long SkillLevelCode;
    public long SkillCode;
    public int MinExpLevel;
    public boolean IsShowEffect;
    /**
     * Starts true for objects made by the no-arg constructor; a copy built from a parcel takes
     * whatever byte was written instead.
     */
    public boolean isEnable = true;
    public String giftMsgApp;
    public int giftSendTypeApp;
    /**
     * 礼物来源
     */
    public String GiftLabel;
    /**
     * 等级限制
     */
    public int LevelLimit;
    /**
     * 是否全麦互动礼物
     */
    public int IsAllMike;
    /**
     * 是否礼物卡礼物
     */
    public boolean IsWechat;
    /**
     * 魔法礼物列表
     */
    public List<MagicGiftPrize> MagicGift;
    /**
     * 当前选中个数
     */
    public int mCurSelectedCount = 0;
    /**
     * 是否选中
     */
    public boolean mSelected;
    /**
     * 当选中为是否礼物卡礼物时候使用
     */
    public GiftCardInfo mGiftCardInfo;


    /**
     * Reads the count from FreeGift and gives 0 when that object is absent, so callers need no
     * null check of their own.
     */
    public int getFreeGiftNum() {
        if (FreeGift == null) {
            return 0;
        }
        return FreeGift.GiftCount;
    }

    /**
     * Object.clone copies each field as is, so the copy shares FreeGift, the MagicGift list and
     * mGiftCardInfo with the original. A change inside a shared object shows in both, while
     * setting a primitive such as mSelected or mCurSelectedCount on the copy leaves the original
     * alone.
     */
    @Override
    public LiveGiftInfo clone() {
        try {
            LiveGiftInfo o = (LiveGiftInfo) super.clone();
            return o;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two gifts are equal when their GiftID values match, whatever their counts, selection or
     * other fields. List lookups such as contains or indexOf therefore find a gift by id alone.
     */
    @Override
    public boolean equals(Object o) {
        if (null == o) {
            return false;
        } else if (o instanceof LiveGiftInfo) {
            LiveGiftInfo giftInfo = (LiveGiftInfo) o;
            return this.GiftID == giftInfo.GiftID;
        } else {
            return false;
        }
    }

    /**
     * The write order here is the read order in the Parcel constructor below. Adding, removing or
     * moving a field on one side only shifts every later read onto the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.GiftID);
        dest.writeString(this.GiftName);
        dest.writeString(this.GiftDescription);
        dest.writeString(this.GiftImage);
        dest.writeInt(this.GiftPrice);
        dest.writeInt(this.GiftType);
        dest.writeInt(this.GiftEt);
        dest.writeString(this.GiftEffectPic);
        dest.writeInt(this.GiftTag);
        dest.writeInt(this.SendCount);
        dest.writeInt(this.GiftEffectID);
        dest.writeInt(this.BroadcastType);
        dest.writeInt(this.ShowOrder);
        dest.writeString(this.SmallIcon);
        dest.writeInt(this.SendType);
        dest.writeString(this.BroadcastMsg);
        dest.writeInt(this.MsgShowType);
        dest.writeLong(this.SkillLevelCode);
        dest.writeLong(this.SkillCode);
        dest.writeInt(this.MinExpLevel);
        // Booleans go as one byte, 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(this.IsShowEffect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEnable ? (byte) 1 : (byte) 0);
        dest.writeString(this.giftMsgApp);
        dest.writeInt(this.giftSendTypeApp);
        dest.writeString(this.GiftLabel);
        dest.writeInt(this.LevelLimit);
        dest.writeInt(this.IsAllMike);
        dest.writeByte(this.IsWechat ? (byte) 1 : (byte) 0);
        // writeParcelable also stores the class name, so a null FreeGift is allowed and reads back
        // as null.
        dest.writeParcelable(this.FreeGift, flags);
        // writeTypedList stores only the items, not their class, so the reader must supply
        // MagicGiftPrize.CREATOR. A null list is written as a length of -1 and comes back null.
        dest.writeTypedList(this.MagicGift);
        dest.writeInt(this.mCurSelectedCount);
        dest.writeByte(this.mSelected ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.mGiftCardInfo, flags);
    }

    public LiveGiftInfo() {
    }

    protected LiveGiftInfo(Parcel in) {
        this.GiftID = in.readInt();
        this.GiftName = in.readString();
        this.GiftDescription = in.readString();
        this.GiftImage = in.readString();
        this.GiftPrice = in.readInt();
        this.GiftType = in.readInt();
        this.GiftEt = in.readInt();
        this.GiftEffectPic = in.readString();
        this.GiftTag = in.readInt();
        this.SendCount = in.readInt();
        this.GiftEffectID = in.readInt();
        this.BroadcastType = in.readInt();
        this.ShowOrder = in.readInt();
        this.SmallIcon = in.readString();
        this.SendType = in.readInt();
        this.BroadcastMsg = in.readString();
        this.MsgShowType = in.readInt();
        this.SkillLevelCode = in.readLong();
        this.SkillCode = in.readLong();
        this.MinExpLevel = in.readInt();
        this.IsShowEffect = in.readByte() != 0;
        this.isEnable = in.readByte() != 0;
        this.giftMsgApp = in.readString();
        this.giftSendTypeApp = in.readInt();
        this.GiftLabel = in.readString();
        this.LevelLimit = in.readInt();
        this.IsAllMike = in.readInt();
        this.IsWechat = in.readByte() != 0;
        // The class loader lets readParcelable resolve the class name that writeParcelable stored.
        this.FreeGift = in.readParcelable(FreeGift.class.getClassLoader());
        this.MagicGift = in.createTypedArrayList(MagicGiftPrize.CREATOR);
        this.mCurSelectedCount = in.readInt();
        this.mSelected = in.readByte() != 0;
        this.mGiftCardInfo = in.readParcelable(GiftCardInfo.class.getClassLoader());
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling; newArray serves
     * typed-array reads.
     */
    public static final Parcelable.Creator<LiveGiftInfo> CREATOR = new Parcelable.Creator<LiveGiftInfo>() {
        @Override
        public LiveGiftInfo createFromParcel(Parcel source) {
            return new LiveGiftInfo(source);
        }

        @Override
        public LiveGiftInfo[] newArray(int size) {
            return new LiveGiftInfo[size];
        }
    };
}
