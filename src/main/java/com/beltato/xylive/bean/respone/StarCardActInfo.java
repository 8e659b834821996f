/*
 * Parcelable holding whether a star card activity is open, its name and title, the share title,
 * text and icon, and five picture fields placed by screen position. The Parcel constructor reads
 * the one flag and ten strings in the same order writeToParcel writes them, so any new field must
 * go into both at the same slot.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <br/><strong>功　　能： </strong>星之卡活动信息
 */

public class StarCardActInfo implements Parcelable {

    //true表示有活动   false表示没有活动
    public boolean StarCardActOpen;
    //活动名称
    public String ActName;
    //活动标题
    public String ActTitle;
    //星之卡分享标题
    public String ShareTitle;
    //星之卡分享内容
    public String ShareContent;
    //星之卡分享图标
    public String ShareICON;
    //左上角图片
    public String Pic1;
    //右上角图片
    public String Pic2;
    //左中图片
    public String Pic3;
    //左下角图片
    public String Pic4;
    //右下角图片
    public String Pic5;

    public StarCardActInfo() {
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag travels as one byte, 1 for open and 0 for none; the reader treats any nonzero
        // byte as open.
        dest.writeByte(this.StarCardActOpen ? (byte) 1 : (byte) 0);
        dest.writeString(this.ActName);
        dest.writeString(this.ActTitle);
        dest.writeString(this.ShareTitle);
        dest.writeString(this.ShareContent);
        dest.writeString(this.ShareICON);
        // The five pictures are written Pic1 to Pic5 in sequence; swapping two here without the
        // same swap in the constructor would put images in the wrong positions.
        dest.writeString(this.Pic1);
        dest.writeString(this.Pic2);
        dest.writeString(this.Pic3);
        dest.writeString(this.Pic4);
        dest.writeString(this.Pic5);
    }

    protected StarCardActInfo(Parcel in) {
        this.StarCardActOpen = in.readByte() != 0;
        this.ActName = in.readString();
        this.ActTitle = in.readString();
        this.ShareTitle = in.readString();
        this.ShareContent = in.readString();
        this.ShareICON = in.readString();
        this.Pic1 = in.readString();
        this.Pic2 = in.readString();
        this.Pic3 = in.readString();
        this.Pic4 = in.readString();
        this.Pic5 = in.readString();
    }

    public static final Creator<StarCardActInfo> CREATOR = new Creator<StarCardActInfo>() {
        @Override
        public StarCardActInfo createFromParcel(Parcel source) {
            return new StarCardActInfo(source);
        }

        @Override
        public StarCardActInfo[] newArray(int size) {
            return new StarCardActInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
