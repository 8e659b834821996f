/*
 * Describes one image to upload: an identifier, a sort position, the encoded image text, a format
 * code and a local file path. All five fields are copied through a Parcel. It implements
 * Parcelable directly, so no base-class fields come before its own.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class UserLocalPhotoUploadItem implements Parcelable {
    public String PicId;
    public int Sort;
    //图片内容，[图片文件byte[]转成base64字符串]
    public String ImgContent;
    //图片格式，jpg=1、gif=2、png=3
    public int ImgFormat;

    //本地图片路径
    public String photoPath;

    public UserLocalPhotoUploadItem() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.PicId);
        dest.writeInt(this.Sort);
        dest.writeString(this.ImgContent);
        dest.writeInt(this.ImgFormat);
        // photoPath is parcelled as well, so the local path travels with the item alongside the
        // encoded content.
        dest.writeString(this.photoPath);
    }

    /**
     * Reads the five fields back in write order: string, int, string, int, string. A null string
     * that was written comes back as null.
     */
    protected UserLocalPhotoUploadItem(Parcel in) {
        this.PicId = in.readString();
        this.Sort = in.readInt();
        this.ImgContent = in.readString();
        this.ImgFormat = in.readInt();
        this.photoPath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserLocalPhotoUploadItem> CREATOR = new Parcelable.Creator<UserLocalPhotoUploadItem>() {
        @Override
        public UserLocalPhotoUploadItem createFromParcel(Parcel source) {
            return new UserLocalPhotoUploadItem(source);
        }

        @Override
        public UserLocalPhotoUploadItem[] newArray(int size) {
            return new UserLocalPhotoUploadItem[size];
        }
    };
}
