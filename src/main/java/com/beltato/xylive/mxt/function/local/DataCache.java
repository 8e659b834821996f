/*
 * Holds one shared request-info object whose location fields are copied from a LocalInfo. init
 * must run before setLocation, because setLocation does nothing while mReqCacheInfo is null. When
 * either location permission is missing, init also blanks the LocalInfo saved in shared
 * preferences, so a previously saved location is not reused.
 */
package com.beltato.xylive.mxt.function.local;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.request.BaseRequestValueInfo;
import com.beltato.xylive.tools.utils.SharedPreUtil;

public class DataCache {

    public static BaseRequestValueInfo mReqCacheInfo;

    public static void init(Context context){
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context,Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            SharedPreUtil.saveClass(BaseApplication.getInstance(), LocalInfo.class.getName(),"");
        }
        // Each call replaces the object, so location fields set earlier are dropped until
        // setLocation runs again.
        mReqCacheInfo = new BaseRequestValueInfo();
    }

    /**
     * 设置定位信息
     * @param info
     */
    public static void setLocation(LocalInfo info){
        if(null != info && null != mReqCacheInfo){
            // Coordinates are stored as text, e.g. a latitude of 31.2 becomes "31.2".
            mReqCacheInfo.Latitude = String.valueOf(info.lat);
            mReqCacheInfo.Longitude = String.valueOf(info.lng);
            mReqCacheInfo.City = info.city;
            mReqCacheInfo.Province = info.province;
        }
    }
}
