/*
 * Holds the reply to an upload check and round-trips it through a Parcel: a check state, a remark,
 * a live state and three string lists, Pics, Local and Other. The two ints and the remark go
 * first, then the three lists in a fixed order that the Parcel constructor repeats.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 上传检查返回
 */

public class IntelligentSetResInfo implements Parcelable {


    public int CheckState;
    public String Remark;
    public int LiveState;
    public List<String> Pics;
    public List<String> Local;
    public List<String> Other;

    public IntelligentSetResInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.CheckState);
        dest.writeString(this.Remark);
        dest.writeInt(this.LiveState);
        // The three lists share one type, so only their order here and in the constructor keeps
        // them apart.
        dest.writeStringList(this.Pics);
        dest.writeStringList(this.Local);
        dest.writeStringList(this.Other);
    }

    protected IntelligentSetResInfo(Parcel in) {
        this.CheckState = in.readInt();
        this.Remark = in.readString();
        this.LiveState = in.readInt();
        this.Pics = in.createStringArrayList();
        this.Local = in.createStringArrayList();
        this.Other = in.createStringArrayList();
    }

    public static final Parcelable.Creator<IntelligentSetResInfo> CREATOR = new Parcelable.Creator<IntelligentSetResInfo>() {
        @Override
        public IntelligentSetResInfo createFromParcel(Parcel source) {
            return new IntelligentSetResInfo(source);
        }

        @Override
        public IntelligentSetResInfo[] newArray(int size) {
            return new IntelligentSetResInfo[size];
        }
    };
}
