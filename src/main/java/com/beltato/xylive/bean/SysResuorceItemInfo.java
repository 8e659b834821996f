/*
 * Describes one downloadable resource with string codes, a download path and sizes, and int flags,
 * plus an identification string that setId builds from three of the codes. The whole object,
 * including identification and Position, is written to and read from a Parcel in one fixed field
 * order shared by writeToParcel and the Parcel constructor.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 下载资源地址
 */

public class SysResuorceItemInfo implements Parcelable {
    public String BusCode;//业务类型
    public String ResourceCode;//编号
    public String Version;//版本
    public String ResourceType;//类型 map=地图，fursuit=套装,head=爱耳魔饰品,sticker=贴纸,pkgift= 礼物包,camera_effect=相机特效,mic_effect=麦特效,theme=主题
    public String DownPath;//资源地址
    public float DownSize;//资源大小
    public float IosDownSize;//ios资源包大小
    public String PicUrl;//图片类型地址或渲染路径
    public String Name;//自动生成的资源包名称
    public int IsDelay;//1=二段加载(部分配置文件加载),2=正常
    public int ResFileType;//1=动态效果 2=静态效果 3=资源包
    public String MFC;//对应的摄像头Z5/Z5pro/Z6/L11等
    /**
     * Only setId or the Parcel constructor fills this, so a freshly built instance holds null
     * here.
     */
    protected String identification;//自动生成标识符
    public String Position;//生成放置路径，不能加入到压缩过程中
    public long ID;//服务器端id

    /**
     * Joins the three strings with no separator, so "A"+"B1"+"x" and "AB"+"1"+"x" both give
     * "AB1x"; a null part becomes the text "null", e.g. MFC null gives "AB1null". Call it only
     * after BusCode, ResourceCode and MFC are set.
     */
    public void setId() {
        identification = BusCode + ResourceCode + MFC;
    }

    public SysResuorceItemInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.BusCode);
        dest.writeString(this.ResourceCode);
        dest.writeString(this.Version);
        dest.writeString(this.ResourceType);
        dest.writeString(this.DownPath);
        dest.writeFloat(this.DownSize);
        dest.writeFloat(this.IosDownSize);
        dest.writeString(this.PicUrl);
        dest.writeString(this.Name);
        dest.writeString(this.identification);
        dest.writeString(this.MFC);
        dest.writeInt(this.IsDelay);
        dest.writeString(this.Position);
        dest.writeInt(this.ResFileType);
        dest.writeLong(this.ID);
    }

    protected SysResuorceItemInfo(Parcel in) {
        this.BusCode = in.readString();
        this.ResourceCode = in.readString();
        this.Version = in.readString();
        this.ResourceType = in.readString();
        this.DownPath = in.readString();
        this.DownSize = in.readFloat();
        this.IosDownSize = in.readFloat();
        this.PicUrl = in.readString();
        this.Name = in.readString();
        this.identification = in.readString();
        this.MFC = in.readString();
        this.IsDelay = in.readInt();
        this.Position = in.readString();
        this.ResFileType = in.readInt();
        this.ID = in.readLong();
    }

    public static final Parcelable.Creator<SysResuorceItemInfo> CREATOR = new Parcelable.Creator<SysResuorceItemInfo>() {
        @Override
        public SysResuorceItemInfo createFromParcel(Parcel source) {
            return new SysResuorceItemInfo(source);
        }

        @Override
        public SysResuorceItemInfo[] newArray(int size) {
            return new SysResuorceItemInfo[size];
        }
    };
}
