/*
 * Describes one photo by its ID, sort position, big and small URLs and default flag, plus local
 * state: selection, item type, local path and upload state. All of these, the local ones included,
 * are written to and read from a Parcel in one order, so selection and upload state travel with
 * the object.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 主播照片
 */

public class UserSpaceLiveImg implements Parcelable {
    public long ID;
    public int Sort;            //照片位置顺序
    public String BigUrl;       //大图
    public String SmallUrl;     //缩略图
    public int IsDefault;       //是否为默认照片 1=是 0=否
    //是否选中/显示选择框
    public boolean isSelect = false;
    //0:正常图片  1:显示最后添加照片
    public int type = 0;
    public String localPath;    //本地照片地址 正在上传时 显示
    public int State;           // 0上传中，1是成功，2是失败
    public UserSpaceLiveImg() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeInt(this.Sort);
        dest.writeString(this.BigUrl);
        dest.writeString(this.SmallUrl);
        dest.writeInt(this.IsDefault);
        // isSelect goes out as byte 1 or 0 and comes back true for any nonzero byte.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeString(this.localPath);
        dest.writeInt(this.State);
    }

    protected UserSpaceLiveImg(Parcel in) {
        this.ID = in.readLong();
        this.Sort = in.readInt();
        this.BigUrl = in.readString();
        this.SmallUrl = in.readString();
        this.IsDefault = in.readInt();
        this.isSelect = in.readByte() != 0;
        this.type = in.readInt();
        this.localPath = in.readString();
        this.State = in.readInt();
    }

    public static final Parcelable.Creator<UserSpaceLiveImg> CREATOR = new Parcelable.Creator<UserSpaceLiveImg>() {
        @Override
        public UserSpaceLiveImg createFromParcel(Parcel source) {
            return new UserSpaceLiveImg(source);
        }

        @Override
        public UserSpaceLiveImg[] newArray(int size) {
            return new UserSpaceLiveImg[size];
        }
    };
}
