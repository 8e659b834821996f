/*
 * One entry in a fan ranking: the fan's base user info, the gift stars sent and the rank.
 * writeToParcel and the protected constructor pass these through a Parcel using the same
 * three-field order.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.BaseUserInfo;

public class FansUserRank implements Parcelable {

    /**
     * 粉丝用户信息
     */
    public BaseUserInfo UserBaseInfo;

    /**
     * 送出的礼物星光
     */
    public int SendGiftStar;

    /**
     * 排行
     */
    public int Rank;

    public FansUserRank() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.UserBaseInfo, flags);
        dest.writeInt(this.SendGiftStar);
        dest.writeInt(this.Rank);
    }

    protected FansUserRank(Parcel in) {
        // UserBaseInfo is resolved with the BaseUserInfo class loader and must be read first,
        // because writeToParcel writes it ahead of the two ints.
        this.UserBaseInfo = in.readParcelable(BaseUserInfo.class.getClassLoader());
        this.SendGiftStar = in.readInt();
        this.Rank = in.readInt();
    }

    public static final Creator<FansUserRank> CREATOR = new Creator<FansUserRank>() {
        @Override
        public FansUserRank createFromParcel(Parcel source) {
            return new FansUserRank(source);
        }

        @Override
        public FansUserRank[] newArray(int size) {
            return new FansUserRank[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
