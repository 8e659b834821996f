/*
 * Describes one scheduled session (scene): its titles, timing values, state, display type and
 * reward. It is parcelled field by field so it can move between Android components. writeToParcel
 * and the Parcel constructor share one field sequence, and the FirstItem flag is carried last as a
 * single byte.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class PrevueInfo implements Parcelable {
    /**
     * 场次ID
     */
    public long SceneID;
    /**
     * 场次标题
     */
    public String DateTitle;
    /**
     * 场次奖励
     */
    public String AwardTitle;
    /**
     * 场次开始时间戳
     */
    public long BeginTime;
    /**
     * 场次开始时间
     */
    public String BeginTimeStr;
    /**
     * 场次状态 0:未开始 1:进行中 2:已过期
     */
    public int State;
    /**
     * 场次开始倒计时
     */
    public long BeginTimeDown;
    /**
     * 场次出场方式 0:道具动画 1:大嘴星
     */
    public int ScenelType;
    /**
     * 场次大嘴星/标语
     */
    public String ScenelName;
    /**
     * 场次图标
     */
    public String ScenelICON;
    /**
     * 每场预播时长
     */
    public int PreTime;
    /**
     * 奖励额度
     */
    public int AwardStar;
    /**
     * 场次结束倒计时
     */
    public int OverTimeDown;
    /**
     * 本地添加 首页点大嘴星冒泡的时候，第一个需要跳转
     */
    public boolean FirstItem;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.SceneID);
        dest.writeString(this.DateTitle);
        dest.writeString(this.AwardTitle);
        dest.writeLong(this.BeginTime);
        dest.writeString(this.BeginTimeStr);
        dest.writeInt(this.State);
        dest.writeLong(this.BeginTimeDown);
        dest.writeInt(this.ScenelType);
        dest.writeString(this.ScenelName);
        dest.writeString(this.ScenelICON);
        dest.writeInt(this.PreTime);
        dest.writeInt(this.AwardStar);
        dest.writeInt(this.OverTimeDown);
        // FirstItem survives the parcel round trip: true is written as byte 1, and the reader
        // treats any non-zero byte as true.
        dest.writeByte(this.FirstItem ? (byte) 1 : (byte) 0);
    }

    /**
     * No-argument constructor for creating an instance before its fields are set.
     */
    public PrevueInfo() {
    }

    /**
     * Reads the fields in the same order and with the same widths that writeToParcel wrote them.
     */
    protected PrevueInfo(Parcel in) {
        this.SceneID = in.readLong();
        this.DateTitle = in.readString();
        this.AwardTitle = in.readString();
        this.BeginTime = in.readLong();
        this.BeginTimeStr = in.readString();
        this.State = in.readInt();
        this.BeginTimeDown = in.readLong();
        this.ScenelType = in.readInt();
        this.ScenelName = in.readString();
        this.ScenelICON = in.readString();
        this.PreTime = in.readInt();
        this.AwardStar = in.readInt();
        this.OverTimeDown = in.readInt();
        this.FirstItem = in.readByte() != 0;
    }

    /**
     * The platform uses this CREATOR to rebuild instances: createFromParcel calls the protected
     * constructor, and newArray supplies typed arrays.
     */
    public static final Creator<PrevueInfo> CREATOR = new Creator<PrevueInfo>() {
        @Override
        public PrevueInfo createFromParcel(Parcel source) {
            return new PrevueInfo(source);
        }

        @Override
        public PrevueInfo[] newArray(int size) {
            return new PrevueInfo[size];
        }
    };
}
