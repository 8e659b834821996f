/*
 * Carries the outcome of a real-name check: the award details, a live permission flag, an
 * identifier and a state code. writeToParcel writes them to a Parcel in declaration order, and the
 * Parcel constructor reads them back in that order. A new field therefore belongs at the same
 * position in both methods.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class RealNameAuthResultInfo implements Parcelable {

    public int AuthState;//0为实名认证没有通过，1为通过
    public int AwardType;//实名认证奖励类型：0：贝壳，1：房管，家族管理员

    public int AwardCount;//实名认证赠送房管数量，贝壳数量（千贝）

    public boolean CanLive;//是否允许房间直播

    public String CertifyId;//实名认证编号

    public int ZhuboState;//主播状态(-1:被禁播,0:正常,1:冻结排班,2:上过工会后,解散工会导致主播没有工会)

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.AuthState);
        dest.writeInt(this.AwardType);
        dest.writeInt(this.AwardCount);
        // CanLive is packed into one byte, and the reader turns any nonzero value back into true.
        dest.writeByte(this.CanLive ? (byte) 1 : (byte) 0);
        dest.writeString(this.CertifyId);
        dest.writeInt(this.ZhuboState);
    }

    public RealNameAuthResultInfo() {
    }

    protected RealNameAuthResultInfo(Parcel in) {
        this.AuthState = in.readInt();
        this.AwardType = in.readInt();
        this.AwardCount = in.readInt();
        this.CanLive = in.readByte() != 0;
        this.CertifyId = in.readString();
        this.ZhuboState = in.readInt();
    }

    public static final Creator<RealNameAuthResultInfo> CREATOR = new Creator<RealNameAuthResultInfo>() {
        @Override
        public RealNameAuthResultInfo createFromParcel(Parcel source) {
            return new RealNameAuthResultInfo(source);
        }

        @Override
        public RealNameAuthResultInfo[] newArray(int size) {
            return new RealNameAuthResultInfo[size];
        }
    };
}
