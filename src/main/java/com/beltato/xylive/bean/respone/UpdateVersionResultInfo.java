/*
 * Holds the details of an app update offer and passes them through a Parcel. The fields are the
 * name, numeric version, version string, download address, size, update type and content.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 更新实体
 */
public class UpdateVersionResultInfo implements Parcelable{
    public String AppName;//APP名称
    public int AppVersion;//版本编号
    public String AppVersionCode;//版本号
    public String AppUrl;//下载链接
    public String AppSize;//大小
    public int UpdateType;//更新类型
    public String UpdateContent;//更新内容


    /**
     * Field order must match writeToParcel exactly. AppVersion and UpdateType are the only ints,
     * second and sixth in the sequence, and the rest are strings that may be null.
     */
    protected UpdateVersionResultInfo(Parcel in) {
        AppName = in.readString();
        AppVersion = in.readInt();
        AppVersionCode = in.readString();
        AppUrl = in.readString();
        AppSize = in.readString();
        UpdateType = in.readInt();
        UpdateContent = in.readString();
    }

    public static final Creator<UpdateVersionResultInfo> CREATOR = new Creator<UpdateVersionResultInfo>() {
        @Override
        public UpdateVersionResultInfo createFromParcel(Parcel in) {
            return new UpdateVersionResultInfo(in);
        }

        @Override
        public UpdateVersionResultInfo[] newArray(int size) {
            return new UpdateVersionResultInfo[size];
        }
    };
    /**
     * Lets code build an empty instance and fill in the public fields. Ints start at zero and
     * strings start at null.
     */
    public UpdateVersionResultInfo(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AppName);
        dest.writeInt(AppVersion);
        dest.writeString(AppVersionCode);
        dest.writeString(AppUrl);
        dest.writeString(AppSize);
        dest.writeInt(UpdateType);
        dest.writeString(UpdateContent);
    }
}
