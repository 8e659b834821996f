/*
 * Describes one image entry: an int Sort, the ImgContent string and an int ImgFormat, parceled in
 * that order after the base request data.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class ImgReqinfo extends BaseRequestValueInfo {

    public int Sort;
    public String ImgContent;
    public int ImgFormat;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.Sort);
        // ImgContent sits between the two ints, and the constructor reads it in the same slot. If
        // the order of Sort and ImgFormat changed on one side only, their values would be
        // exchanged without any error, because both are ints.
        dest.writeString(this.ImgContent);
        dest.writeInt(this.ImgFormat);
    }

    public ImgReqinfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }


    protected ImgReqinfo(Parcel in) {
        super(in);
        this.Sort = in.readInt();
        this.ImgContent = in.readString();
        this.ImgFormat = in.readInt();
    }

    public static final Creator<ImgReqinfo> CREATOR = new Creator<ImgReqinfo>() {
        @Override
        public ImgReqinfo createFromParcel(Parcel source) {
            return new ImgReqinfo(source);
        }

        @Override
        public ImgReqinfo[] newArray(int size) {
            return new ImgReqinfo[size];
        }
    };
}
