package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonLiveActCurrentInfo implements Parcelable {
    // 活动任务的总价值
    public double TotalDistanceValue;
    // 完成次数所需要的价值
    public double CompletedNeedValue;

    public CommonLiveActCurrentInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both fields are doubles, and their order is the only thing telling them apart. Swapping
        // the write order here without doing the same in the constructor would silently exchange
        // the two values.
        dest.writeDouble(this.TotalDistanceValue);
        dest.writeDouble(this.CompletedNeedValue);
    }

    protected CommonLiveActCurrentInfo(Parcel in) {
        this.TotalDistanceValue = in.readDouble();
        this.CompletedNeedValue = in.readDouble();
    }

    public static final Creator<CommonLiveActCurrentInfo> CREATOR = new Creator<CommonLiveActCurrentInfo>() {
        @Override
        public CommonLiveActCurrentInfo createFromParcel(Parcel source) {
            return new CommonLiveActCurrentInfo(source);
        }

        @Override
        public CommonLiveActCurrentInfo[] newArray(int size) {
            return new CommonLiveActCurrentInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
