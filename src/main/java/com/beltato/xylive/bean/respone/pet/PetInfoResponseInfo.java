/*
 * Bundles a pet, its activity data and three long point counts into one Parcelable response. The
 * two nested objects are written with writeParcelable and read back using their own class loaders.
 * The three longs follow in a fixed order.
 */
package com.beltato.xylive.bean.respone.pet;

import android.os.Parcel;
import android.os.Parcelable;

public class PetInfoResponseInfo implements Parcelable {
    public PetInfoResponseInfo() {

    }

    public PetInfo PetInfo; //宠 物数据
    public LiveActInfo LiveActInfo; //宠物活动数据
    public long TotalPoint;//总正在进行中活动的总点点点数
    public long NeedPoint;//达到下一级别需要的总点点点数
    public long CompletedPoint;//用户当期已累计正在进行中活动获取的点数

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.PetInfo, flags);
        dest.writeParcelable(this.LiveActInfo, flags);
        // TotalPoint, NeedPoint and CompletedPoint are all longs. If any two were swapped in only
        // one of writeToParcel and the constructor, their values would be exchanged silently
        // rather than causing a failure.
        dest.writeLong(this.TotalPoint);
        dest.writeLong(this.NeedPoint);
        dest.writeLong(this.CompletedPoint);
    }

    protected PetInfoResponseInfo(Parcel in) {
        this.PetInfo = in.readParcelable(PetInfo.class.getClassLoader());
        this.LiveActInfo = in.readParcelable(com.beltato.xylive.bean.respone.pet.LiveActInfo.class.getClassLoader());
        this.TotalPoint = in.readLong();
        this.NeedPoint = in.readLong();
        this.CompletedPoint = in.readLong();
    }

    public static final Creator<PetInfoResponseInfo> CREATOR = new Creator<PetInfoResponseInfo>() {
        @Override
        public PetInfoResponseInfo createFromParcel(Parcel source) {
            return new PetInfoResponseInfo(source);
        }

        @Override
        public PetInfoResponseInfo[] newArray(int size) {
            return new PetInfoResponseInfo[size];
        }
    };
}
