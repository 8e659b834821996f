/*
 * Holds the result of an asynchronous picture upload: the async index, a sort number, a title and
 * the list of returned resource keys. It moves between components as a Parcel. The parcel order is
 * num, title, PicList, AsyncIndex, which differs from the order the fields are declared in.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 异步上传图片至七牛返回相关参数信息
 */
public class JSUploadPicInfo implements Parcelable {

    // 异步标识符，返回至主播页面，客户端进行回传作为异步上传图片回调服务端处理的唯一标识符
    public String AsyncIndex;
    // 索引编号，升序(相同情况下以客户端选择的先后顺序为优先级)
    public int num;
    // 图片标题
    public String title;
    //  七牛云返回的图片资源Key集合
    public ArrayList<String> PicList;

    public JSUploadPicInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, not the declaration order. Adding or moving
     * a field means changing both methods together, or later values are read from the wrong
     * offsets.
     */
    protected JSUploadPicInfo(Parcel in) {
        num = in.readInt();
        title = in.readString();
        PicList = in.createStringArrayList();
        AsyncIndex = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.num);
        parcel.writeString(this.title);
        parcel.writeStringList(this.PicList);
        parcel.writeString(this.AsyncIndex);
    }

    public static final Creator<JSUploadPicInfo> CREATOR = new Creator<JSUploadPicInfo>() {
        @Override
        public JSUploadPicInfo createFromParcel(Parcel source) {
            return new JSUploadPicInfo(source);
        }

        @Override
        public JSUploadPicInfo[] newArray(int i) {
            return new JSUploadPicInfo[i];
        }
    };
}
