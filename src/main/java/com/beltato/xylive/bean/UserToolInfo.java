/*
 * Holds one tool card (ToolName, ToolType code, ToolUrl string and ToolCount) and copies it
 * through a Parcel in that order.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 工具卡信息
 */

public class UserToolInfo implements Parcelable {
    public String ToolName;
    public int ToolType;//1=禁言 2=踢人 3=禁止语音 4=禁止视频 5=禁止发言
    public String ToolUrl;
    public int ToolCount;//数量

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ToolName);
        dest.writeInt(this.ToolType);
        dest.writeString(this.ToolUrl);
        dest.writeInt(this.ToolCount);
    }

    public UserToolInfo() {
    }

    /**
     * Reads string, int, string, int just as writeToParcel wrote them; ToolName and ToolUrl are
     * both strings, so swapping them on one side would still run but exchange the two values.
     */
    protected UserToolInfo(Parcel in) {
        this.ToolName = in.readString();
        this.ToolType = in.readInt();
        this.ToolUrl = in.readString();
        this.ToolCount = in.readInt();
    }

    public static final Parcelable.Creator<UserToolInfo> CREATOR = new Parcelable.Creator<UserToolInfo>() {
        @Override
        public UserToolInfo createFromParcel(Parcel source) {
            return new UserToolInfo(source);
        }

        @Override
        public UserToolInfo[] newArray(int size) {
            return new UserToolInfo[size];
        }
    };
}
