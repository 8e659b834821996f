/*
 * Collects details about the user's phone and stream, such as model, system version, IP, network
 * type, frame rate and screen resolution, into one request and moves it through a Parcel. The
 * writer and the Parcel constructor go through the same fourteen fields in the same order, after
 * the base class's part.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/*上传用户手机信息*/
public class UserPhoneReqInfo extends BaseRequestValueInfo {

    public String AccessToken;
    public long UserID;
    public long UserLiang;
    //用户类型
    public int UserType;
    //手机型号
    public String PhoneType;

    //手机系统版本
    public String DeviceVersion;
    //IP地址
    public String IP;
    //所在地址
    public String FlowAddress;
    //流量分辨率
    public int Rate;
    //帧率
    public  int Frame;
    //手机屏幕分辨率
    public String Resolution;
    //网络类型
    public String NetworkType;
    //扩展字段
    public String Extend;

    /**
     * Every field starts at its default, strings null and numbers zero, until the caller sets it.
     */
    public UserPhoneReqInfo() {

    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.UserLiang);
        dest.writeInt(this.UserType);
        dest.writeString(this.PhoneType);
        dest.writeString(this.DeviceVersion);
        dest.writeString(this.IP);
        dest.writeString(this.FlowAddress);
        // Rate and Frame are two ints in a row. If their order changed here but not in the
        // constructor, their values would be swapped on read without any error.
        dest.writeInt(this.Rate);
        dest.writeInt(this.Frame);
        dest.writeString(this.Resolution);
        dest.writeString(this.NetworkType);
        dest.writeString(this.Extend);
        // PackageName is not declared in this class, so it is inherited. It is written last, after
        // this class's own fields, and must also be read last.
        dest.writeString(this.PackageName);
    }

    protected UserPhoneReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.UserLiang = in.readLong();
        this.UserType = in.readInt();
        this.PhoneType = in.readString();
        this.DeviceVersion = in.readString();
        this.IP = in.readString();
        this.FlowAddress = in.readString();
        this.Rate = in.readInt();
        this.Frame = in.readInt();
        this.Resolution = in.readString();
        this.NetworkType = in.readString();
        this.Extend = in.readString();
        this.PackageName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserPhoneReqInfo> CREATOR = new Creator<UserPhoneReqInfo>() {
        @Override
        public UserPhoneReqInfo createFromParcel(Parcel source) {
            return new UserPhoneReqInfo(source);
        }

        @Override
        public UserPhoneReqInfo[] newArray(int size) {
            return new UserPhoneReqInfo[size];
        }
    };
}
