/*
 * Base of the request value classes. Its no-arg constructor captures device, build, channel and
 * cached location details, and the class serializes itself to JSON for sending. Everything is read
 * from the BaseApplication singleton, so construction must happen after the application exists;
 * several lookups are guarded and leave their field null on failure. toJson passes the JSON
 * through SignUtil.des and is the form BaseRequestInfo sends as Data, while toJsonNoEncode returns
 * the plain JSON. Most subclasses append their own fields to the parcel after the fields written
 * here.
 */
package com.beltato.xylive.bean.request;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.zalrezo.core.utils.jsons.JsonUtil;
import com.zalrezo.util.PackageUtil;
import com.zalrezo.util.StringUtil;
import com.beltato.xylive.application.AppConfig;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.mxt.function.local.DataCache;
import com.beltato.xylive.tools.utils.SignUtil;
import com.beltato.xylive.tools.utils.Util;
import com.brabenex.khb.R;

public class BaseRequestValueInfo implements Parcelable {
    public  int DeviceType;
    public  String IMEI;
    public  String DeviceCode;
    public  int Version;
    public  String VersionName;
    public  String ChannelName;
    public  long TimeStamp;
    //包类型
    public String PackageType;
    public String PackageName;
    //省份
    public String Province;
    //市
    public String City;
    //经度
    public String Longitude;
    //纬度
    public String Latitude;
    public String OSVersion;
    public int Emulator;
    public String PhoneType;
    public String SystemArch;



    public BaseRequestValueInfo() {
        DeviceType = 1;
        try {
            IMEI = AppConfig.getInstance().getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            // Any exception here, such as a missing phone-state permission or a null service, is
            // swallowed and leaves DeviceCode null.
            TelephonyManager telephonyManager = (TelephonyManager) BaseApplication
                    .getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            DeviceCode = telephonyManager.getDeviceId();
        }catch (Exception ex){}
        Version = Util.getVersionCode(BaseApplication.getInstance());
        VersionName = PackageUtil.getVersionName(BaseApplication.getInstance(), BaseApplication.getInstance().getPackageName());
        ChannelName = getChannel();
        // The timestamp is set at construction, so an object that is reused keeps the time it was
        // built, not the time it is sent.
        TimeStamp = System.currentTimeMillis();
        PackageType = BaseApplication.getInstance().getString(R.string.package_type);
        PackageName = BaseApplication.getInstance().getPackageName();
        // Location is copied from the shared cache only when the cache has been filled; otherwise
        // all four location fields stay null.
        if(DataCache.mReqCacheInfo != null){
            Province = DataCache.mReqCacheInfo.Province;
            City = DataCache.mReqCacheInfo.City;
            Longitude = DataCache.mReqCacheInfo.Longitude;
            Latitude = DataCache.mReqCacheInfo.Latitude;
        }
        // The SDK level is stored as a decimal string; for example, API level 28 gives "28".
        OSVersion=Build.VERSION.SDK_INT+"";
        Emulator=0;
        try{
            PhoneType=android.os.Build.MODEL;
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Reads the channel name from the application's meta-data. Any exception, including meta-data
     * that is absent, returns "default", but a bundle that lacks the key returns null.
     */
    public String getChannel() {
        String str = "default";
        try {
            str = BaseApplication.getInstance().getPackageManager().getApplicationInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * Serializes this object with JsonUtil and passes the result through SignUtil.des. An empty
     * serialization returns "" without encoding, and exceptions from des propagate to the caller.
     */
    public String toJson() throws Exception {
        String json = JsonUtil.objectToString(this);
        if (StringUtil.isEmpty(json)) {
            return "";
        }
        return SignUtil.des(json);
    }

    /**
     * Performs the same serialization without the des step; a null or empty result gives "".
     */
    public String toJsonNoEncode() {
        String json = JsonUtil.objectToString(this);
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        return json;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence, not the declaration order, is the parcel layout. readFromParcel and the
        // Parcel constructor must read the same types in the same order, so any new field must go
        // at the same position in all three.
        dest.writeInt(this.DeviceType);
        dest.writeString(this.IMEI);
        dest.writeString(this.VersionName);
        dest.writeString(this.ChannelName);
        dest.writeLong(this.TimeStamp);
        dest.writeInt(this.Version);
        dest.writeString(this.PackageType);
        dest.writeString(this.DeviceCode);
        dest.writeString(this.PackageName);
        dest.writeString(this.Province);
        dest.writeString(this.City);
        dest.writeString(this.Longitude);
        dest.writeString(this.Latitude);
        dest.writeString(this.OSVersion);
        dest.writeInt(this.Emulator);
        dest.writeString(this.SystemArch);
    }

    /**
     * Refills an existing instance using the same sequence as the Parcel constructor.
     * BaseUserInfoRequestInfo overrides it to read its own fields afterwards.
     */
    public void readFromParcel(Parcel source) {
        this.DeviceType = source.readInt();
        this.IMEI = source.readString();
        this.VersionName = source.readString();
        this.ChannelName = source.readString();
        this.TimeStamp = source.readLong();
        this.Version = source.readInt();
        this.PackageType = source.readString();
        this.DeviceCode = source.readString();
        this.PackageName = source.readString();
        this.Province = source.readString();
        this.City = source.readString();
        this.Longitude = source.readString();
        this.Latitude = source.readString();
        this.OSVersion = source.readString();
        this.Emulator = source.readInt();
        this.SystemArch = source.readString();
    }

    /**
     * Subclasses reach this through super(in). The no-arg constructor does not run, so fields that
     * are not in the parcel, such as PhoneType, keep their default values.
     */
    protected BaseRequestValueInfo(Parcel in) {
        this.DeviceType = in.readInt();
        this.IMEI = in.readString();
        this.VersionName = in.readString();
        this.ChannelName = in.readString();
        this.TimeStamp = in.readLong();
        this.Version = in.readInt();
        this.PackageType = in.readString();
        this.DeviceCode = in.readString();
        this.PackageName = in.readString();
        this.Province = in.readString();
        this.City = in.readString();
        this.Longitude = in.readString();
        this.Latitude = in.readString();
        this.OSVersion = in.readString();
        this.Emulator = in.readInt();
        this.SystemArch = in.readString();
    }
}
