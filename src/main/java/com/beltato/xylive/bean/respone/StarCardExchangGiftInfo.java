/*
 * Describes one won prize: name, type, delivery address, claim status, date gained, order ID and
 * picture URL. Fields go through Android Parcels in one fixed order, and the nested AddressInfo is
 * parcelled through its own class loader.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class StarCardExchangGiftInfo implements Parcelable {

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
    public long OrderID;
    public String PrizePicUrl;



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.PrizeName);
        dest.writeInt(this.PrizeType);
        dest.writeParcelable(this.Address, flags);
        dest.writeInt(this.Status);
        dest.writeString(this.GetDate);
        // OrderID and PrizePicUrl come after the five fields shared with
        // StarCardExchangGiftResponseInfo, so the two Parcel layouts match only up to GetDate.
        dest.writeLong(this.OrderID);
        dest.writeString(this.PrizePicUrl);
    }

    public StarCardExchangGiftInfo() {
    }

    protected StarCardExchangGiftInfo(Parcel in) {
        this.PrizeName = in.readString();
        this.PrizeType = in.readInt();
        // A missing address is written as a null marker and read back here as null.
        this.Address = in.readParcelable(AddressInfo.class.getClassLoader());
        this.Status = in.readInt();
        this.GetDate = in.readString();
        this.OrderID = in.readLong();
        this.PrizePicUrl = in.readString();
    }

    public static final Creator<StarCardExchangGiftInfo> CREATOR = new Creator<StarCardExchangGiftInfo>() {
        @Override
        public StarCardExchangGiftInfo createFromParcel(Parcel source) {
            return new StarCardExchangGiftInfo(source);
        }

        @Override
        public StarCardExchangGiftInfo[] newArray(int size) {
            return new StarCardExchangGiftInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
