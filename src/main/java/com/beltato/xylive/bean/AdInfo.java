/*
 * Holds one advertisement entry as delivered by the backend and lets it travel between Android
 * components as a Parcelable, with four optional nested Parcelable payloads. Instances compare by
 * ShowIndex through compareTo, so a list of ads can be put in display order with Collections.sort.
 * writeToParcel and the Parcel constructor must stay in step: each field is written and read in
 * one fixed sequence that starts with AdUrl, not in declaration order.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AdInfo implements Parcelable, Comparable<AdInfo> {
    public long ID;//广告ID
    public String Title;//广告名称
    public int AdType;//广告类型 1=网页2=房间3=活动
    public int ResourceLocation;//广告位置 1=首页广告banner位置 2-=即将开播处9个广告位 3=守护共勉榜右边
    public String IconUrl;//广告图片地址
    public String IconUrlNew;//新的广告图片地址
    public String AdUrl;//跳转链接地址
    public int PlayTime;//播放时间
    public int ClickEvent;//点击事件：   //1为跳转网址，2为社区话题，3为直播间，4为社区活动，5为声音团， 6为语音房，8为面试特权，9为K爱Song，10为新人主播，11为官方房，14为充值成功后大广告，15无动作 16分享直播间, 17. 早安唱吧
    public String Data;//后台自定义参数：根据ClickEvent配置，携带一些参数，App端自我解析
    public String localPath;//本地路径
    public int ShowType;//显示时间类型 1=一直显示 2=限时显示
    public int ShowTimesType;
    public String ButtonName;//开屏广告按钮名称
    public int ShowIndex;//显示顺序 跟后台还有个规则 0-12为一般广告位 打乱显示一次
    public String ShowText;//显示文本

    /**
     * Optional payloads; each may be null and is carried through the parcel with its own class
     * name.
     */
    public RecommendVoiceInfo recommendVoiceInfo;
    public KSongRecommendInfo kSongRecommendInfo;
    public NewLiveAnchorInfo newLiveAnchorInfo;
    public OfficialRoomInfo officialRoomInfo;

    @Override
    public int compareTo(AdInfo o) {
        return this.ShowIndex - o.ShowIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // AdUrl goes first here and the Parcel constructor reads it first too; moving it on one
        // side alone shifts every later field.
        dest.writeString(this.AdUrl);
        dest.writeLong(this.ID);
        dest.writeString(this.Title);
        dest.writeInt(this.AdType);
        dest.writeInt(this.ResourceLocation);
        dest.writeString(this.IconUrl);
        dest.writeString(this.IconUrlNew);
        dest.writeInt(this.PlayTime);
        dest.writeInt(this.ClickEvent);
        dest.writeString(this.Data);
        dest.writeString(this.localPath);
        dest.writeInt(this.ShowType);
        dest.writeInt(this.ShowTimesType);
        dest.writeString(this.ButtonName);
        dest.writeInt(this.ShowIndex);
        dest.writeString(this.ShowText);
        // Nested objects go last, in the same order the constructor reads them back.
        dest.writeParcelable(this.recommendVoiceInfo, flags);
        dest.writeParcelable(this.kSongRecommendInfo, flags);
        dest.writeParcelable(this.newLiveAnchorInfo, flags);
        dest.writeParcelable(this.officialRoomInfo, flags);
    }

    public AdInfo() {
    }

    protected AdInfo(Parcel in) {
        this.AdUrl = in.readString();
        this.ID = in.readLong();
        this.Title = in.readString();
        this.AdType = in.readInt();
        this.ResourceLocation = in.readInt();
        this.IconUrl = in.readString();
        this.IconUrlNew = in.readString();
        this.PlayTime = in.readInt();
        this.ClickEvent = in.readInt();
        this.Data = in.readString();
        this.localPath = in.readString();
        this.ShowType = in.readInt();
        this.ShowTimesType = in.readInt();
        this.ButtonName = in.readString();
        this.ShowIndex = in.readInt();
        this.ShowText = in.readString();
        // Each nested object is read with its own class's loader so the parceled class name can be
        // resolved.
        this.recommendVoiceInfo = in.readParcelable(RecommendVoiceInfo.class.getClassLoader());
        this.kSongRecommendInfo = in.readParcelable(KSongRecommendInfo.class.getClassLoader());
        this.newLiveAnchorInfo = in.readParcelable(NewLiveAnchorInfo.class.getClassLoader());
        this.officialRoomInfo = in.readParcelable(OfficialRoomInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<AdInfo> CREATOR = new Parcelable.Creator<AdInfo>() {
        @Override
        public AdInfo createFromParcel(Parcel source) {
            return new AdInfo(source);
        }

        @Override
        public AdInfo[] newArray(int size) {
            return new AdInfo[size];
        }
    };
}
