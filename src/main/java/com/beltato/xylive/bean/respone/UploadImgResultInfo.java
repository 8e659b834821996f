/*
 * Describes the outcome for one image in a batch upload: its sort position, URL, result code and
 * message. It moves through a Parcel as a single object.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 批量上传图片Bean
 */

public class UploadImgResultInfo implements Parcelable {
    public int Sort;
    public String Url;
    public int Result;
    public String Msg;

    public UploadImgResultInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Sort);
        dest.writeString(Url);
        dest.writeInt(Result);
        dest.writeString(Msg);
    }

    /**
     * An int and a string alternate, Sort, Url, Result, Msg, in the same order writeToParcel uses.
     * The parcel carries no tags, so order alone identifies each value.
     */
    protected UploadImgResultInfo(Parcel in) {
        Sort = in.readInt();
        Url = in.readString();
        Result = in.readInt();
        Msg = in.readString();
    }

    public static final Creator<UploadImgResultInfo> CREATOR = new Creator<UploadImgResultInfo>() {
        @Override
        public UploadImgResultInfo createFromParcel(Parcel in) {
            return new UploadImgResultInfo(in);
        }

        @Override
        public UploadImgResultInfo[] newArray(int size) {
            return new UploadImgResultInfo[size];
        }
    };
}
