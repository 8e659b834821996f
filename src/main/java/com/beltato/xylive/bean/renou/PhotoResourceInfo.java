/*
 * Describes a photo resource entry with its type, name, display order, package URLs, owner details
 * and an extended point parameter. It sorts by ShowOrder through Comparable. All fields are
 * parceled in one fixed order that the Parcel constructor repeats exactly.
 */
package com.beltato.xylive.bean.renou;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.VirtualPhotoPointInfo;

/**
 * 写真资源信息
 */

public class PhotoResourceInfo implements Parcelable ,Comparable<PhotoResourceInfo>{


    /**
     * ID : 87
     * RType : 1
     * RName : 新民族服饰
     * ShowOrder : 1
     * PhotoCount : 3
     */

    public long ID;
    public int RType;
    public String RName;
    public int ShowOrder; //代表排序，越小的在前边

    public int PhotoCount; //人有多少款形象
    public String ZipUrl; //当前形象的资源包
    public String PicUrl; //缩略图
    public String BGZipUrl; //写真底图
    public long StarUserID;
    public long StarUserLing;
    public String StarUserName;
    public String StarUserPhoto;
    public int CurrentAvatarSex; //形象匹配性别


    public VirtualPhotoPointInfo ExtendParam;

    @Override
    public int compareTo(PhotoResourceInfo o) {
        // Sorts in ascending order. For ShowOrder 1 against 3 the result is -2, so the entry with
        // 1 sorts first, and equal orders give 0.
        return ShowOrder-o.ShowOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeInt(this.RType);
        dest.writeString(this.RName);
        dest.writeInt(this.ShowOrder);
        dest.writeInt(this.PhotoCount);
        dest.writeString(this.ZipUrl);
        dest.writeString(this.PicUrl);
        dest.writeString(this.BGZipUrl);
        dest.writeLong(this.StarUserID);
        dest.writeLong(this.StarUserLing);
        dest.writeString(this.StarUserName);
        dest.writeString(this.StarUserPhoto);
        // ExtendParam is written before CurrentAvatarSex. The constructor reads the two fields at
        // the same positions, so reordering either side shifts the int read after the nested
        // object.
        dest.writeParcelable(this.ExtendParam, flags);
        dest.writeInt(this.CurrentAvatarSex);
    }

    public PhotoResourceInfo() {
    }

    protected PhotoResourceInfo(Parcel in) {
        this.ID = in.readLong();
        this.RType = in.readInt();
        this.RName = in.readString();
        this.ShowOrder = in.readInt();
        this.PhotoCount = in.readInt();
        this.ZipUrl = in.readString();
        this.PicUrl = in.readString();
        this.BGZipUrl = in.readString();
        this.StarUserID = in.readLong();
        this.StarUserLing = in.readLong();
        this.StarUserName = in.readString();
        this.StarUserPhoto = in.readString();
        // The class loader of VirtualPhotoPointInfo is needed to resolve the nested object's
        // CREATOR. A null value comes back as null.
        this.ExtendParam = in.readParcelable(VirtualPhotoPointInfo.class.getClassLoader());
        this.CurrentAvatarSex = in.readInt();
    }

    public static final Parcelable.Creator<PhotoResourceInfo> CREATOR = new Parcelable.Creator<PhotoResourceInfo>() {
        @Override
        public PhotoResourceInfo createFromParcel(Parcel source) {
            return new PhotoResourceInfo(source);
        }

        @Override
        public PhotoResourceInfo[] newArray(int size) {
            return new PhotoResourceInfo[size];
        }
    };
}
