// Stand-in for the Baidu location wrapper (com.ha.cjy.bdlocation): the device location is the one given by the
// system property "bdlocation" as "longitude,latitude,country,province,city", or none.
package com.ha.cjy.bdlocation.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ha.cjy.bdlocation.bean.LocationInfo;

public class BDLocationManager {
    static final String PROPERTY = "bdlocation";

    /** Answers once with the location of the setting, or null when none is set or it is malformed. */
    public static void startLocation(Context context, final LocationResultCallback callback) {
        final LocationInfo info = fromSetting(System.getProperty(PROPERTY));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onLocationResult(info);
            }
        });
    }

    private static LocationInfo fromSetting(String setting) {
        if (setting == null) {
            return null;
        }
        String[] parts = setting.split(",", -1);
        if (parts.length != 5) {
            return null;
        }
        try {
            LocationInfo info = new LocationInfo();
            info.lontitude = Double.parseDouble(parts[0].trim());
            info.latitude = Double.parseDouble(parts[1].trim());
            info.country = parts[2].trim();
            info.province = parts[3].trim();
            info.city = parts[4].trim();
            return info;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
