/*
 * Reports the last known location once, without asking for updates. It picks GPS if enabled,
 * otherwise network, otherwise it returns. If the chosen provider has no cached fix, it tries the
 * network provider's fix. Coordinates are sent with isLocality true, so the city comes from the
 * locality. Any exception, such as a permission error, is printed and swallowed.
 */
package com.beltato.xylive.mxt.function.local;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;

public class LocaltionModel {
    private LocationCallback mCallback;

    public void start(Context context){
        try{
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            List<String> providers = locationManager.getProviders(true);
            // Every branch that continues overwrites this default.
            String locationProvider = LocationManager.GPS_PROVIDER;
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                locationProvider = LocationManager.GPS_PROVIDER;
            }else if (providers.contains(LocationManager.NETWORK_PROVIDER)){
                locationProvider = LocationManager.NETWORK_PROVIDER;
            }else{
                return;
            }
            Location location = locationManager.getLastKnownLocation(locationProvider);
            if (location != null) {
                double lon = location.getLongitude();
                double lat = location.getLatitude();
                if(null != mCallback){
                    mCallback.coordinate(lat, lon,true);
                }
            } else {
                // If network was already the chosen provider, this repeats the same query.
                Location location2 = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location2 != null && null != mCallback) {
                    double lat = location2.getLatitude();
                    double lng = location2.getLongitude();
                    mCallback.coordinate(lat, lng,true);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setCallback(LocationCallback callback) {
        this.mCallback = callback;
    }
}
