/*
 * Maps one business code to its name and resource names for transfer through a Parcel. Only three
 * of the four fields travel: BusCode, BusCodeName and ResourceCodeName.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 通过code获取的系统资源
 */

public class SysSourceCode implements Parcelable{
    public long BusCode;//业务编号
    public String BusCodeName;//业务名称
    public List<Integer> ResourceCode;//资源编号，不参与序列化
    public List<String> ResourceCodeName;//资源名称
    public SysSourceCode(){}

    protected SysSourceCode(Parcel in) {
        BusCode = in.readLong();
        BusCodeName = in.readString();
        // ResourceCode is not read here, so on an object recreated from a parcel it stays null,
        // whatever the sender held.
        ResourceCodeName =in.createStringArrayList();
    }

    public static final Creator<SysSourceCode> CREATOR = new Creator<SysSourceCode>() {
        @Override
        public SysSourceCode createFromParcel(Parcel in) {
            return new SysSourceCode(in);
        }

        @Override
        public SysSourceCode[] newArray(int size) {
            return new SysSourceCode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(BusCode);
        dest.writeString(BusCodeName);
        dest.writeStringList(ResourceCodeName);
    }
}
