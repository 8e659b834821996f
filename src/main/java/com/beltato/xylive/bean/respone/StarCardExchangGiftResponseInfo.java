/*
 * Carries a prize's name, type, delivery address, claim status and date gained through Android
 * Parcels. The five slots run in the same order as the first five of StarCardExchangGiftInfo,
 * without the order ID or picture.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class StarCardExchangGiftResponseInfo implements Parcelable {
    //奖品名称
    public String PrizeName;
    //奖品类型
    public int PrizeType;
    //收货地址
    public AddressInfo Address;
    //领取状态
    public int Status;
    //获得时间
    public String GetDate;


    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.PrizeName);
        dest.writeInt(this.PrizeType);
        // AddressInfo must be Parcelable; a null address is allowed and is read back as null.
        dest.writeParcelable(this.Address, flags);
        dest.writeInt(this.Status);
        dest.writeString(this.GetDate);
    }

    public StarCardExchangGiftResponseInfo() {
    }

    /**
     * Reads in write order; reading status before the address would misread the address's
     * parcelled data as an int.
     */
    protected StarCardExchangGiftResponseInfo(Parcel in) {
        this.PrizeName = in.readString();
        this.PrizeType = in.readInt();
        this.Address = in.readParcelable(AddressInfo.class.getClassLoader());
        this.Status = in.readInt();
        this.GetDate = in.readString();
    }

    public static final Creator<StarCardExchangGiftResponseInfo> CREATOR = new Creator<StarCardExchangGiftResponseInfo>() {
        @Override
        public StarCardExchangGiftResponseInfo createFromParcel(Parcel source) {
            return new StarCardExchangGiftResponseInfo(source);
        }

        @Override
        public StarCardExchangGiftResponseInfo[] newArray(int size) {
            return new StarCardExchangGiftResponseInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
