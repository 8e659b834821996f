package com.beltato.xylive.bean.request.official.boss;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

/**
 * Request to switch the boss value or the PK entrance on or off for one voice room.
 */
public class SwitchBossOrPkOpReqInfo extends BaseUserInfoRequestInfo {


    public static final Parcelable.Creator<SwitchBossOrPkOpReqInfo> CREATOR = new Parcelable.Creator<SwitchBossOrPkOpReqInfo>() {
        @Override
        public SwitchBossOrPkOpReqInfo createFromParcel(Parcel source) {
            return new SwitchBossOrPkOpReqInfo(source);
        }

        @Override
        public SwitchBossOrPkOpReqInfo[] newArray(int size) {
            return new SwitchBossOrPkOpReqInfo[size];
        }
    };
    //预约房间主持人账户编号
    public long LiveUserID;
    //语音房编号
    public long LiveID;
    //申请操作类型：0代表申请关闭 1 代表 申请开启
    public int SwitchState;
    //开关类型：0 老板值开启 1 pk入口开启
    public int SwitchType;

    public SwitchBossOrPkOpReqInfo() {
    }

    /**
     * Reads the parent fields, then two longs, then SwitchState and SwitchType as ints, which is
     * the order writeToParcel uses.
     */
    protected SwitchBossOrPkOpReqInfo(Parcel in) {
        super(in);
        this.LiveUserID = in.readLong();
        this.LiveID = in.readLong();
        this.SwitchState = in.readInt();
        this.SwitchType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Keep this order in step with the Parcel constructor: parent fields, LiveUserID, LiveID,
        // SwitchState, SwitchType.
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.LiveID);
        dest.writeInt(this.SwitchState);
        dest.writeInt(this.SwitchType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
