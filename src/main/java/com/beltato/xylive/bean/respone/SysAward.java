/*
 * Holds a system award with the reward amount, the rewarded user's name, a share count and an
 * attached WawaInfo. It serializes them through a Parcel in a fixed field order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class SysAward implements Parcelable{
    public int AwardState;//领取状态：0、分享 1、领奖
    public long AwardMoney;//奖金
    public String UserName;//奖励人名称
    public int ShareAwardCount;//好友分享次数
    /**
     * Written last with writeParcelable, which records the concrete class, so the reader needs the
     * WawaInfo class loader. Null is allowed and is restored as null.
     */
    public WawaInfo WaWaInfo;

    public SysAward(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(AwardState);
        dest.writeLong(AwardMoney);
        dest.writeString(UserName);
        dest.writeInt(ShareAwardCount);
        dest.writeParcelable(WaWaInfo, flags);
    }

    protected SysAward(Parcel in) {
        AwardState = in.readInt();
        AwardMoney = in.readLong();
        UserName = in.readString();
        ShareAwardCount = in.readInt();
        WaWaInfo = in.readParcelable(WawaInfo.class.getClassLoader());
    }

    public static final Creator<SysAward> CREATOR = new Creator<SysAward>() {
        @Override
        public SysAward createFromParcel(Parcel in) {
            return new SysAward(in);
        }

        @Override
        public SysAward[] newArray(int size) {
            return new SysAward[size];
        }
    };
}
