/*
 * Describes one session label: its code, name, start and end picture numbers with their display
 * times, background picture name and display order. Eight of its nine fields are parcelled.
 * isChoosed is left out of both writeToParcel and the Parcel constructor, so a label rebuilt from
 * a parcel reports false there whatever it held before writing.
 */
package com.beltato.xylive.bean.ksong;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *    场次 标签 配置信息类
 */
public class TVLabelInfo implements Parcelable {
    public TVLabelInfo() {
    }
    /**
     *  标签Code
     */
    public long LabelCode;
    /**
     *  标签名称
     */
    public String LabelName;
    /**
     *  开始图片编号
     */
    public int StartPicNum;
    /**
     *  开始图片显示时间
     */
    public long StartPicShowTime;
    /**
     * 结束图片编号
     */
    public int EndPicNum;
    /**
     *  结束图片显示时间
     */
    public long EndPicShowTime;
    /**
     *  背景图片名称
     */
    public String BGPicName;
    /**
     *  标签顺序
     */
    public int ShowOrder;
    /**
     *  标签是否被选中   不写入 Parcel
     */
    public boolean isChoosed=false;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the sequence long, string, int, long, int, long, string, int. The constructor must
     * keep the same pattern, because the start and end number/time pairs use identical types and
     * could be swapped without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.LabelCode);
        dest.writeString(this.LabelName);
        dest.writeInt(this.StartPicNum);
        dest.writeLong(this.StartPicShowTime);
        dest.writeInt(this.EndPicNum);
        dest.writeLong(this.EndPicShowTime);
        dest.writeString(this.BGPicName);
        dest.writeInt(this.ShowOrder);
    }

    protected TVLabelInfo(Parcel in) {
        this.LabelCode = in.readLong();
        this.LabelName = in.readString();
        this.StartPicNum = in.readInt();
        this.StartPicShowTime = in.readLong();
        this.EndPicNum = in.readInt();
        this.EndPicShowTime = in.readLong();
        this.BGPicName = in.readString();
        this.ShowOrder = in.readInt();
    }

    public static final Creator<TVLabelInfo> CREATOR = new Creator<TVLabelInfo>() {
        @Override
        public TVLabelInfo createFromParcel(Parcel source) {
            return new TVLabelInfo(source);
        }

        @Override
        public TVLabelInfo[] newArray(int size) {
            return new TVLabelInfo[size];
        }
    };
}
