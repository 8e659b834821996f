/*
 * Holds the IDs, count and remark for a Pw buy request on top of the inherited user request
 * fields, and moves them through an Android Parcel. The inherited fields go first, then
 * LiveUserID, PwGameID, BuyCount and PwRemark, and the protected Parcel constructor reads them
 * back in that same order.
 */
package com.beltato.xylive.bean.request.pw;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class PwBuyRequestInfo extends BaseUserInfoRequestInfo {
    public long LiveUserID;
    public long PwGameID;
    public int BuyCount;
    public String PwRemark;

    public PwBuyRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state is written before the subclass fields because the Parcel
        // constructor calls super(in) first, and a Parcel is read strictly by position.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.PwGameID);
        dest.writeInt(this.BuyCount);
        dest.writeString(this.PwRemark);
    }

    protected PwBuyRequestInfo(Parcel in) {
        super(in);
        this.LiveUserID = in.readLong();
        this.PwGameID = in.readLong();
        this.BuyCount = in.readInt();
        this.PwRemark = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the object;
     * createFromParcel hands off to the protected constructor.
     */
    public static final Parcelable.Creator<PwBuyRequestInfo> CREATOR = new Parcelable.Creator<PwBuyRequestInfo>() {
        @Override
        public PwBuyRequestInfo createFromParcel(Parcel source) {
            return new PwBuyRequestInfo(source);
        }

        @Override
        public PwBuyRequestInfo[] newArray(int size) {
            return new PwBuyRequestInfo[size];
        }
    };
}
