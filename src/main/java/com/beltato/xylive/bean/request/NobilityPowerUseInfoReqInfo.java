/*
 * Adds one int, PowerCode, to the BaseUserIDAndATReqInfo request. writeToParcel lets the base
 * class write first and then appends PowerCode. The protected constructor reads the base data
 * through super(in) before taking PowerCode, so writing and reading stay aligned.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/*
 * 获取贵族特权使用信息请求
 */

public class NobilityPowerUseInfoReqInfo extends BaseUserIDAndATReqInfo{

    public int PowerCode;

    public NobilityPowerUseInfoReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.PowerCode);
    }

    protected NobilityPowerUseInfoReqInfo(Parcel in) {
        super(in);
        this.PowerCode = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NobilityPowerUseInfoReqInfo> CREATOR = new Creator<NobilityPowerUseInfoReqInfo>() {
        @Override
        public NobilityPowerUseInfoReqInfo createFromParcel(Parcel source) {
            return new NobilityPowerUseInfoReqInfo(source);
        }

        @Override
        public NobilityPowerUseInfoReqInfo[] newArray(int size) {
            return new NobilityPowerUseInfoReqInfo[size];
        }
    };
}
