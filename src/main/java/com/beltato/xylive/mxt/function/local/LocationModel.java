/*
 * On Android N and later, requests live GPS updates and forwards the first fix to a weakly held
 * LocationCallback, then unregisters itself. start does nothing on older versions, when GPS is
 * off, or without fine-location permission. It also registers a GNSS status callback, which is
 * removed together with the location listener. stop removes both and prints any error.
 */
package com.beltato.xylive.mxt.function.local;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

public class LocationModel {

    private LocationManager manager;
    private LocaCallback mLocaCallback;
    /**
     * Held weakly, so the callback must be strongly referenced elsewhere; LocalManager keeps it as
     * a field of the singleton.
     */
    private WeakReference<LocationCallback> mCallback;

    public void start(Context context){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // Each call creates a new status callback and reassigns manager, replacing references
            // from any earlier call.
            mLocaCallback = new LocaCallback();
            manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            //进行判断GPS当前是否开启
            if(!manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)){
                return;
            }
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            manager.registerGnssStatusCallback(mLocaCallback);
            //开始定位，设置定位时间间隔和距离移动间隔，以及设置监听器
            manager.requestLocationUpdates(android.location.LocationManager.GPS_PROVIDER, 1000, 1, mLocationListener);
        }
    }

    public void setCallback(LocationCallback callback) {
        mCallback = new WeakReference<LocationCallback>(callback);
    }

    /**
     * 遍历当前接收到的每颗卫星，读取其星座类型
     * @param gnssStatus
     * @param svCount
     */
    private void makeGnssStatus(GnssStatus gnssStatus, int svCount){
        if(svCount > 0){
            for (int i = 0; i < svCount; i++) {
                gnssStatus.getConstellationType(i);
            }
        }
    }

    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if(null != mCallback && null != mCallback.get()){
                    // isLocality is false, so LatLngToAddress takes the city from the sub-admin
                    // area.
                    mCallback.get().coordinate(location.getLatitude(), location.getLongitude(),false);
                }
                // Unregistering after the first fix makes this a single-shot request. LocalManager
                // may later call stop, which repeats the removal.
                manager.removeUpdates(mLocationListener);
                manager.unregisterGnssStatusCallback(mLocaCallback);
            }
        }
        @Override
        public void onProviderDisabled(String provider) {

        }
        @Override
        public void onProviderEnabled(String provider) {}
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}
    };

    /**
     * If start returned early or never ran on this Android version, manager can be null; the
     * resulting exception is caught and printed.
     */
    public void stop(){
        try {
            manager.removeUpdates(mLocationListener);
            manager.unregisterGnssStatusCallback(mLocaCallback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public class LocaCallback extends GnssStatus.Callback{
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            super.onSatelliteStatusChanged(status);
            // 卫星状态改变
            int satelliteCount = status.getSatelliteCount(); // 获取卫星数
            makeGnssStatus(status, satelliteCount);
        }

        @Override
        public void onStarted() {
            super.onStarted();
            // 开始搜索卫星
        }

        @Override
        public void onStopped() {
            super.onStopped();
            // 停止搜索卫星
        }
    }

}
