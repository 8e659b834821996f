/*
 * Carries the host account and voice-room numbers for a boss info query. It can be flattened into
 * an Android Parcel. writeToParcel and the Parcel constructor both handle the inherited fields
 * first and then two longs in a fixed order.
 */
package com.beltato.xylive.bean.request.official.boss;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class BossInfoReqInfo extends BaseUserInfoRequestInfo {

    /**
     * Android uses this to rebuild instances from a Parcel, and newArray returns an array whose
     * slots are all null.
     */
    public static final Parcelable.Creator<BossInfoReqInfo> CREATOR = new Parcelable.Creator<BossInfoReqInfo>() {
        @Override
        public BossInfoReqInfo createFromParcel(Parcel source) {
            return new BossInfoReqInfo(source);
        }

        @Override
        public BossInfoReqInfo[] newArray(int size) {
            return new BossInfoReqInfo[size];
        }
    };

    //预约房间主持人账户编号
    public long LiveUserID;
    //语音房编号
    public long LiveID;

    public BossInfoReqInfo() {
    }

    /**
     * Reads the base fields, then LiveUserID, then LiveID, which is the order writeToParcel uses.
     */
    protected BossInfoReqInfo(Parcel in) {
        super(in);
        this.LiveUserID = in.readLong();
        this.LiveID = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both longs are written after the inherited fields, so the reading constructor must call
        // super(in) before it reads them.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.LiveID);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the flattened values.
        return 0;
    }
}
