package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PlayKillGlobalConfigResultInfo implements Parcelable {
    /**
     * 默契值来源，用户进入剧本的时长
     */
    public int GameGetTacitTimeSecond;
    /**
     * 默契值获取间隔时间
     */
    public int GetTacitIntervalTimeSecond;
    /**
     * 默契上限值
     */
    public int MaxTacit;
    /**
     * 每次使用技能需要的默契值
     */
    public int TacitValue;
    /**
     * 最大每局免费赠送的礼物数量
     */
    public int MaxFreeGiftCount;
    /**
     * DM 飞屏的内容
     */
    public List<String> DMTickOutText;
    /**
     * 平台拆分比例
     */
    public double PlatformSharRation;
    /**
     * 二维码地址
     */
    public String WechatUrl;
    /**
     * 通告开局后多少秒关闭剧本
     */
    public int BookGameQuitTime;
    /**
     * 延迟自动离开房间的 时间
     */
    public int DelayQuitTime;

    /**
     * Reads in the same order as writeToParcel below, even though this constructor appears first
     * in the file.
     */
    protected PlayKillGlobalConfigResultInfo(Parcel in) {
        this.GameGetTacitTimeSecond = in.readInt();
        this.GetTacitIntervalTimeSecond = in.readInt();
        this.MaxTacit = in.readInt();
        this.TacitValue = in.readInt();
        this.MaxFreeGiftCount = in.readInt();
        // Pairs with writeStringList. A null list comes back null.
        this.DMTickOutText = in.createStringArrayList();
        this.PlatformSharRation = in.readDouble();
        this.WechatUrl = in.readString();
        this.BookGameQuitTime = in.readInt();
        this.DelayQuitTime = in.readInt();
    }

    /**
     * The order must match the constructor above. The double is stored at full precision.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.GameGetTacitTimeSecond);
        dest.writeInt(this.GetTacitIntervalTimeSecond);
        dest.writeInt(this.MaxTacit);
        dest.writeInt(this.TacitValue);
        dest.writeInt(this.MaxFreeGiftCount);
        dest.writeStringList(this.DMTickOutText);
        dest.writeDouble(this.PlatformSharRation);
        dest.writeString(this.WechatUrl);
        dest.writeInt(this.BookGameQuitTime);
        dest.writeInt(this.DelayQuitTime);
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by name to unparcel the class.
     */
    public static final Parcelable.Creator<PlayKillGlobalConfigResultInfo> CREATOR = new Parcelable
            .Creator<PlayKillGlobalConfigResultInfo>() {
        @Override public PlayKillGlobalConfigResultInfo createFromParcel(Parcel source) {
            return new PlayKillGlobalConfigResultInfo(source);
        }

        @Override public PlayKillGlobalConfigResultInfo[] newArray(int size) {
            return new PlayKillGlobalConfigResultInfo[size];
        }
    };
}
