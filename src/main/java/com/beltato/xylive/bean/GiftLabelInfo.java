/*
 * Groups the gifts shown under one label tab, together with the label's name, display order, the
 * live room types it applies to and a selection flag, and flattens all of it into a Parcel.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物标签信息，包括在这标签下的所有的礼物列表
 */
public class GiftLabelInfo implements Parcelable {
    public  GiftLabelInfo(){}
    /**
     * 标签名字
     */
    public String LabelName;

    /**
     * 显示顺序
     */
    public int ShowOrder;

    /**
     * 该标签该预加载到哪个直播间类型(1.音视频，2.语聊厅，3.电台，4.小视频，5.纯视频，6.KTV,7.三国杀,8-私密视频，9-直播游戏,10-童话世界 - 11游戏直播）
     */
    public List<Integer> LiveTypeList;

    /**
     * 在这标签下的所有的礼物列表
     */
    public List<LiveGiftInfo> giftInfos;
    /**
     * Holds UI selection state; it is also written into the Parcel, so a selected label stays
     * selected after being passed along.
     */
    public boolean isChoosed = false;   //是否被选中

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest,int flags) {
        dest.writeString(this.LabelName);
        dest.writeInt(this.ShowOrder);
        // writeList tags each Integer with its type, and a null list is written as a length of -1.
        dest.writeList(this.LiveTypeList);
        dest.writeTypedList(this.giftInfos);
        dest.writeByte(this.isChoosed ? (byte) 1 : (byte) 0);
    }

    protected GiftLabelInfo(Parcel in) {
        this.LabelName = in.readString();
        this.ShowOrder = in.readInt();
        // readList adds to the list it is given, so a fresh ArrayList is created first; if a null
        // list was written, nothing is added and the field ends up empty rather than null.
        this.LiveTypeList = new ArrayList<Integer>();
        in.readList(this.LiveTypeList, Integer.class.getClassLoader());
        this.giftInfos = in.createTypedArrayList(LiveGiftInfo.CREATOR);
        this.isChoosed = in.readByte() != 0;
    }

    public static final Parcelable.Creator<GiftLabelInfo> CREATOR = new Parcelable.Creator<GiftLabelInfo>() {
        @Override
        public GiftLabelInfo createFromParcel(Parcel source) {
            return new GiftLabelInfo(source);
        }

        @Override
        public GiftLabelInfo[] newArray(int size) {
            return new GiftLabelInfo[size];
        }
    };
}
