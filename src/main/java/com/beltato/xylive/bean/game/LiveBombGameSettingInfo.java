/*
 * Holds bomb game settings: a verification time in seconds plus four texts (a fail tip, two share
 * picture links and the rules). They are parcelled as one int followed by four strings, and the
 * reading constructor mirrors that order. FirstSharePicUrl and OtherSharePicUrl are adjacent
 * strings of the same type, so changing the order on only one side would swap them silently.
 */
package com.beltato.xylive.bean.game;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 游戏配置
 */

public class LiveBombGameSettingInfo implements Parcelable {
    /**
     * 解密验证时间(秒)
     */
    public int BombGameVerificationTime;
    /**
     * 破解失败提示
     */
    public String BombGameFailTip;
    /**
     * 第一次分享游戏连接
     */
    public String FirstSharePicUrl;
    /**
     * 非第一次分享游戏连接
     */
    public String OtherSharePicUrl;
    /**
     * 游戏规则
     */
    public String GameRules;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.BombGameVerificationTime);
        // A null string written with writeString comes back as null from readString, so unset
        // texts stay null after a round trip.
        dest.writeString(this.BombGameFailTip);
        dest.writeString(this.FirstSharePicUrl);
        dest.writeString(this.OtherSharePicUrl);
        dest.writeString(this.GameRules);
    }

    protected LiveBombGameSettingInfo(Parcel in) {
        this.BombGameVerificationTime = in.readInt();
        this.BombGameFailTip = in.readString();
        this.FirstSharePicUrl = in.readString();
        this.OtherSharePicUrl = in.readString();
        this.GameRules = in.readString();
    }

    public static final Creator<LiveBombGameSettingInfo> CREATOR = new Creator<LiveBombGameSettingInfo>() {
        @Override
        public LiveBombGameSettingInfo createFromParcel(Parcel source) {
            return new LiveBombGameSettingInfo(source);
        }

        @Override
        public LiveBombGameSettingInfo[] newArray(int size) {
            return new LiveBombGameSettingInfo[size];
        }
    };
}
