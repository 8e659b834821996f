/*
 * Holds one side's result in a PK match: user id, PK value, final state, PK id, the MVP user, like
 * points and a type flag. writeToParcel and the Parcel constructor handle these seven values in
 * one fixed order that mixes longs, ints, a nested parcelable and a double.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.BaseUserInfo;

public class PKResultItemInfo implements Parcelable {


    public long UserID;

    public long PKValue;
    /**
     * 选手最终PKID（0平局，1PK-1赢，2PK-2赢）
     */
    public int State;

    public int PKID;

    public BaseUserInfo MVPUserInfo;

    public double LikePoints;
    /**
     * 0对应人，1大神
     */
    public int PKType;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeLong(this.PKValue);
        dest.writeInt(this.State);
        dest.writeInt(this.PKID);
        // MVPUserInfo is written with its class name, so it may be null; readParcelable then
        // returns null, and LikePoints and PKType after it still line up.
        dest.writeParcelable(this.MVPUserInfo, flags);
        dest.writeDouble(this.LikePoints);
        dest.writeInt(this.PKType);
    }

    public PKResultItemInfo() {
    }

    protected PKResultItemInfo(Parcel in) {
        this.UserID = in.readLong();
        this.PKValue = in.readLong();
        this.State = in.readInt();
        this.PKID = in.readInt();
        this.MVPUserInfo = in.readParcelable(BaseUserInfo.class.getClassLoader());
        // LikePoints is a double (eight bytes) read between the nested user and the int PKType;
        // changing its type on only one side would shift PKType.
        this.LikePoints = in.readDouble();
        this.PKType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PKResultItemInfo> CREATOR = new Parcelable.Creator<PKResultItemInfo>() {
        @Override
        public PKResultItemInfo createFromParcel(Parcel source) {
            return new PKResultItemInfo(source);
        }

        @Override
        public PKResultItemInfo[] newArray(int size) {
            return new PKResultItemInfo[size];
        }
    };
}
