/*
 * Holds one video entry with its media paths, owner details, counters, viewer flags, review state
 * and contact fields, and serves both as a Parcelable and as an item in a multi-type list adapter.
 * The Parcel constructor and writeToParcel must visit fields in the same order, and that order is
 * not the declaration order: videoType comes before UserShowStyle, VideoType comes after it, and
 * the contact fields come last. getItemType always reports VIDEO, so every instance uses the
 * adapter's video layout.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.beltato.xylive.bean.privilege.ShowStyle;

import java.util.List;

/**
 * 视频信息
 */
public class LiveVideoInfo implements Parcelable,MultiItemEntity {
    public long ID;//	Y	视频ID
    public String PicUrl; //	Y	主播视频图片路径
    public String CompressPicUrl; //	Y	主播视频图片路径
    public String Title; //	Y	视频标题
    public String Province; //	Y	省
    public String City; //	Y	市
    public String VideoPath; //	Y	视频路径
    public long WatchCount; //	Y	观看数量
    public long VideoOwnerID; //	Y	主播ID
    /**视频拥有者靓号*/
    public long VideoOwnerLiang;
    public String VideoOwnerName; //	Y	主播名字
    public String VideoOwnerPic; //	Y	主播头像
    public long CommentCount; //	Y	评论数量
    public String ShareTitle; //	Y	分享标题
    public long PlayTime; //	Y	时长
    public long ShareCount; //	Y	分享数量
    public long LikeCount; //	Y	喜欢数量
    public String UploadDate; //	Y	上传日期
    public List<String> Bullet; //	Y	$弹幕
    public boolean IsRelation; //	Y	是否关注
    public boolean IsLive; //	Y	是否在线
    public boolean IsLike; //	Y	是否喜欢
    public int ShowOrder; //	Y	显示顺序
    public ShowStyle UserShowStyle;//	Y	ShowStyle	用户展示样式

    public int VideoState; //	Y	视频审核状态 1:正在审核 2:审核成功 3:审核失败
    public boolean IsSetWechat;     //主播是否设置微信
    public String Wechat;           //主播微信号

    public LiveVideoInfo() {

    }

    protected LiveVideoInfo(Parcel in) {
        this.ID = in.readLong();
        this.PicUrl = in.readString();
        this.CompressPicUrl = in.readString();
        this.Title = in.readString();
        this.Province = in.readString();
        this.City = in.readString();
        this.VideoPath = in.readString();
        this.WatchCount = in.readLong();
        this.VideoOwnerID = in.readLong();
        this.VideoOwnerLiang = in.readLong();
        this.VideoOwnerName = in.readString();
        this.VideoOwnerPic = in.readString();
        this.CommentCount = in.readLong();
        this.ShareTitle = in.readString();
        this.PlayTime = in.readLong();
        this.ShareCount = in.readLong();
        this.LikeCount = in.readLong();
        this.UploadDate = in.readString();
        // createStringArrayList pairs with writeStringList, and a list written as null reads back
        // as null.
        this.Bullet = in.createStringArrayList();
        // Booleans travel as one byte each, written as 1 or 0; any nonzero byte reads back as
        // true.
        this.IsRelation = in.readByte() != 0;
        this.IsLive = in.readByte() != 0;
        this.IsLike = in.readByte() != 0;
        this.ShowOrder = in.readInt();
        this.VideoState = in.readInt();
        // videoType and VideoType are two separate fields whose names differ only in case, and
        // each has its own int slot. Swapping them here or in writeToParcel would silently
        // exchange their values.
        this.videoType = in.readInt();
        this.UserShowStyle = (ShowStyle) in.readParcelable(ShowStyle.class.getClassLoader());
        this.VideoType = in.readInt();
        this.Wechat = in.readString();
        this.IsSetWechat = in.readByte() != 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written with the call that matches its reader. A new field needs the same
        // call at the same position on both sides.
        dest.writeLong(this.ID);
        dest.writeString(this.PicUrl);
        dest.writeString(this.CompressPicUrl);
        dest.writeString(this.Title);
        dest.writeString(this.Province);
        dest.writeString(this.City);
        dest.writeString(this.VideoPath);
        dest.writeLong(this.WatchCount);
        dest.writeLong(this.VideoOwnerID);
        dest.writeLong(this.VideoOwnerLiang);
        dest.writeString(this.VideoOwnerName);
        dest.writeString(this.VideoOwnerPic);
        dest.writeLong(this.CommentCount);
        dest.writeString(this.ShareTitle);
        dest.writeLong(this.PlayTime);
        dest.writeLong(this.ShareCount);
        dest.writeLong(this.LikeCount);
        dest.writeString(this.UploadDate);
        dest.writeStringList(this.Bullet);
        dest.writeByte(this.IsRelation ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsLive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsLike ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ShowOrder);
        dest.writeInt(this.VideoState);
        dest.writeInt(this.videoType);
        dest.writeParcelable(this.UserShowStyle, flags);
        dest.writeInt(this.VideoType);
        dest.writeString(this.Wechat);
        dest.writeByte(this.IsSetWechat ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveVideoInfo> CREATOR = new Creator<LiveVideoInfo>() {
        @Override
        public LiveVideoInfo createFromParcel(Parcel source) {
            return new LiveVideoInfo(source);
        }

        @Override
        public LiveVideoInfo[] newArray(int size) {
            return new LiveVideoInfo[size];
        }
    };

    /**
     * LOAD_END and VIDEO are item type codes for the list adapter, and this class only ever
     * returns VIDEO.
     */
    public static final  int LOAD_END = 2;
    public static final  int VIDEO = 1;
    //视频类型；1热门视频 2最新视频
    public int videoType;
    @Override
    public int getItemType() {
        return VIDEO;
    }
    //视频类型：1：普通视频 2：红人街视频
    public int VideoType;
}
