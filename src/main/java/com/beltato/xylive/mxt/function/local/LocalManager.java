/*
 * A process-wide singleton that gathers the device location from two sources and resolves it to
 * place names. start loads any saved LocalInfo from shared preferences and publishes it, then
 * starts LocationModel for live GPS and LocaltionModel for a last-known fix, once per process.
 * Both report to mCallBack, which passes positive coordinates to LatLngToAddress. The resolved
 * names are saved, copied into DataCache and, on the first success, announced with a
 * PositionSuccess event, after which live GPS updates are stopped.
 */
package com.beltato.xylive.mxt.function.local;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.mxt.function.event.Event;
import com.beltato.xylive.tools.utils.SharedPreUtil;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class LocalManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile LocalManager manager;
    private LocationModel mLocationModel;
    private LocaltionModel mLocaltionModel;
    private LatLngToAddress mLatLngToCityModel;
    /**
     * start assigns this before any model is started, so the callbacks below find it non-null.
     */
    private LocalInfo mLocalInfo;
    private LocationCallback mCallBack = new LocationCallback() {
        @Override
        public void coordinate(double lat, double lng, boolean isLocality) {
            try {
                mLocalInfo.lat = lat;
                mLocalInfo.lng = lng;
                // Only fixes with both latitude and longitude above zero are geocoded. Other
                // coordinates are stored in mLocalInfo but never resolved or announced.
                if(mLocalInfo.lat > 0 && mLocalInfo.lng > 0){
                    mLatLngToCityModel.latLngToAddress(BaseApplication.getInstance(), mLocalInfo.lat, mLocalInfo.lng,isLocality);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void coordinateArea(String country, String pro, String city) {
            mLocalInfo.country = country;
            mLocalInfo.province = pro;
            mLocalInfo.city = city;
            SharedPreUtil.saveClass(BaseApplication.getInstance(), LocalInfo.class.getName(), mLocalInfo);
            DataCache.setLocation(mLocalInfo);
            // The event and the GPS stop happen only once; later results still refresh the saved
            // and cached location.
            if(!isLocalSuccess){
                isLocalSuccess = true;
                EventBus.getDefault().post(new Event.PositionSuccess());
                if(null != mLocationModel){
                    mLocationModel.stop();
                }
            }
        }
    };
    /**
     * Keeps repeated start calls from starting the two models again.
     */
    private boolean isLocal;
    private boolean isLocalSuccess;

    private LocalManager(){
        mLocationModel = new LocationModel();
        mLocationModel.setCallback(mCallBack);
        mLocaltionModel = new LocaltionModel();
        mLocaltionModel.setCallback(mCallBack);
        mLatLngToCityModel = new LatLngToAddress();
        mLatLngToCityModel.setCallback(mCallBack);
    }

    public static LocalManager getInstance(){
        if(null == manager){
            synchronized (LocalManager.class){
                if(null == manager){
                    manager = new LocalManager();
                }
            }
        }
        return manager;
    }

    public void start(Context context){
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
           && ContextCompat.checkSelfPermission(context,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            mLocalInfo = SharedPreUtil.jsonToClass(context, LocalInfo.class.getName(), LocalInfo.class);
            if(null == mLocalInfo){
                mLocalInfo = new LocalInfo();
            }else{
                DataCache.setLocation(mLocalInfo);
                // A saved location is announced at once, so listeners can get PositionSuccess
                // twice: once for the saved data and once for the first fresh result.
                EventBus.getDefault().post(new Event.PositionSuccess());
            }
            if(!isLocal){
                isLocal = true;
                mLocationModel.start(context);
                mLocaltionModel.start(context);
            }
        }else{
            // Without both permissions, the saved location is cleared, an empty LocalInfo is used
            // and no model is started.
            SharedPreUtil.put(context, LocalInfo.class.getName(), null);
            mLocalInfo = new LocalInfo();
        }
    }
}
