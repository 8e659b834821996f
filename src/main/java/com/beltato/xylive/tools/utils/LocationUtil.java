/*
 * Finds the device location and saves it through SharedPreUtil: longitude and latitude under one
 * key, a province and city pair under another, each read back with fallback values. requestLoc
 * settles permission, then parsingLocation starts the Baidu locator and reads the last known
 * system location; both store coordinates. The coordinates are reverse-geocoded over HTTP, and
 * address parts from either Baidu or the HTTP reply go through filterSpecialArea to normalize
 * region names before putCoordinateArea stores them. The HTTP lookup is asynchronous, so stored
 * values can change after requestLoc returns.
 */
package com.beltato.xylive.tools.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.ha.cjy.bdlocation.bean.LocationInfo;
import com.ha.cjy.bdlocation.util.BDLocationManager;
import com.ha.cjy.bdlocation.util.LocationResultCallback;
import com.beltato.xylive.application.BaseApplication;
import com.brabenex.khb.R;
import com.evvario.permission.PermissionCallback;
import com.evvario.permission.PermissionsUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定位工具類
 */
public class LocationUtil {

    /**
     * Same as the two-argument form with no follow-up action.
     */
    public static void requestLoc(final Activity context){
        requestLoc(context,null);
    }

    public static void requestLoc(final Activity context, final Runnable runnable) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // The dialog appears only when neither fine nor coarse location is granted; holding
            // either one skips it. Only the fine permission is requested.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The runnable runs in every outcome, after parsingLocation when granted and on
                // its own when denied, so the caller's follow-up always happens.
                PermissionsUtil.requestPermissions(context, new PermissionCallback() {
                    @Override
                    public void requestPermissionsSuccess() {
                        parsingLocation(context);
                        if(runnable != null) runnable.run();
                    }

                    @Override
                    public void denyPermission(String[] BeforePermissions) {
                        if(runnable != null) runnable.run();
                    }

                    @Override
                    public void denyNotRemindPermission(String[] BeforePermissions) {
                        if(runnable != null) runnable.run();
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);

            }else{
                parsingLocation(context);
                if(runnable != null) runnable.run();
            }
        }else {
            // Below Android 6.0 there are no runtime permissions, so location is read directly.
            parsingLocation(context);
            if(runnable != null) runnable.run();
        }
    }

    /**
     * Returns {longitude, latitude}, or zeros when nothing is known or an exception occurs;
     * requestLoc ignores the return value and relies on what gets stored.
     */
    private static double[] parsingLocation(Activity context) {
        try {
            startLocation(context);

            double[] coord = new double[2];
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            // Only enabled providers are listed, and GPS is preferred over network.
            List<String> providers = locationManager.getProviders(true);
            Location location;
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                //如果GPS存在
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                //如果GPS不存在
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } else {
                //GPS 和無線網絡都不存在
                accordingLocReturnAddress(context, coord);
                // coord is still {0,0} here, so the call above ends at once without a request.
                return coord;
            }
            // Index 0 holds longitude and index 1 latitude, the order every other method here
            // expects.
            if (location != null) {
                coord[0] = location.getLongitude();
                coord[1] = location.getLatitude();
            } else {
                //優先獲取GPS, 沒有再獲取無線地址信息
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    coord[0] = location.getLongitude();
                    coord[1] = location.getLatitude();
                }
            }

            // A pair that is zero on both axes is not saved, so a failed read never overwrites
            // earlier coordinates.
            if (coord[0] != 0 || coord[1] != 0) {
                putCoordinate(context, coord[0], coord[1]);
            }

            // Both this lookup and the Baidu callback feed filterSpecialArea, so whichever
            // finishes last decides the stored province and city.
            accordingLocReturnAddress(context, coord);
            return coord;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new double[]{0.0, 0.0};
    }

    /**
     * 开启百度定位
     */
    private static void startLocation(final Context context) {
        // The Baidu callback saves its coordinates and hands its country, province and city
        // straight to filterSpecialArea, with no reverse geocoding.
        BDLocationManager.startLocation(context, new LocationResultCallback() {
            @Override
            public void onLocationResult(LocationInfo locationInfo) {
                if (locationInfo != null) {
                    //保存定位信息
                    putCoordinate(context, locationInfo.lontitude, locationInfo.latitude);
                    String country = locationInfo.country;
                    String provinceCode = locationInfo.province;
                    String cityCode = locationInfo.city;
                    CLog.e("地址=", country + provinceCode + cityCode + ",(" + locationInfo.latitude + "," + locationInfo.lontitude + ")");

                    //存储定位信息
                    filterSpecialArea(context, country, provinceCode, cityCode);
                }
            }
        });
    }

    /**
     * 将坐标转换成地理位置信息
     */
    public static void accordingLocReturnAddress(final Context context, final double[] loc) {
        // A {0,0} pair means no location was found, so no request is made.
        if (loc[0] == 0 && loc[1] == 0) {
            return;
        }
        OkHttpClient client = new OkHttpClient();
        // The latlng parameter wants latitude first, so loc[1] comes before loc[0].
        Request request = new Request.Builder()
                .url("http://maps.google.cn/maps/api/geocode/json?latlng=" + loc[1] + "," + loc[0] + "&sensor=true&language=zh-CN")
                .build();
        // enqueue returns at once and the callbacks run later on an OkHttp thread; a failure is
        // only printed and nothing is stored.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                e.printStackTrace();

            }

            @Override
            public void onResponse(Response response) throws IOException {
                // toString() does not read the body, so string() below can still consume it once.
                CLog.e(getClass().getName(), response.body().toString());
                JSONArray jsonArray = null;
                try {
                    // The reply goes to getLocation; if that or the parsing throws, getLocation2
                    // gets whatever jsonArray holds, which is still null when the JSON itself
                    // failed, so that fallback then does nothing.
                    jsonArray = new JSONObject(response.body().string()).optJSONArray("results");
                    getLocation(context, jsonArray);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    getLocation2(context, jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                    getLocation2(context, jsonArray);
                }
            }

        });
    }

    private static void getLocation2(Context context, JSONArray jsonArray) {
        if (jsonArray != null && jsonArray.length() > 0) {
            // Uses the result third from the end, so at least three results are needed; its last
            // three address components are read as country, province and city, e.g. 5 components
            // give indices 4, 3 and 2.
            JSONObject jb2 = jsonArray.optJSONObject(jsonArray.length() - 3);
            JSONArray jb2Array = jb2.optJSONArray("address_components");
            //国,省/城市,市/区县
            if (jb2Array.length() > 2) {
                String country = jb2Array.optJSONObject(jb2Array.length() - 1).optString("long_name");
                String provinceCode = jb2Array.optJSONObject(jb2Array.length() - 2).optString("long_name");
                String cityCode = jb2Array.optJSONObject(jb2Array.length() - 3).optString("long_name");

                filterSpecialArea(context, country, provinceCode, cityCode);
            }
        }
    }

    /**
     * Scans the first result's address_components from the last down to index 1, matching each by
     * type; index 0 is never examined, a later match of the same type replaces an earlier one, and
     * types not found stay empty strings.
     */
    private static void getLocation(Context context, JSONArray jsonArray) {
        String oversea = BaseApplication.getInstance().getString(R.string.location_oversea_str);
        if (jsonArray == null || jsonArray.length() <= 0) return;
        JSONObject jb = jsonArray.optJSONObject(0);
        JSONArray jbArray = jb.optJSONArray("address_components");
        if (jbArray == null || jbArray.length() <= 0) return;
        String country = "";
        String provinceCode = "";
        String cityCode = "";

        for (int i = jbArray.length() - 1; i > 0; i--) {
            JSONObject data = jbArray.optJSONObject(i);
            JSONArray addressType = data.optJSONArray("types");
            if (containType(addressType, "country")) {
                country = jbArray.optJSONObject(i).optString("long_name");
            } else if (containType(addressType, "administrative_area_level_1")) {
                provinceCode = jbArray.optJSONObject(i).optString("long_name");
            } else if (containType(addressType, "locality")) {
                cityCode = jbArray.optJSONObject(i).optString("long_name");
            }
        }
        filterSpecialArea(context, country, provinceCode, cityCode);
    }

    /**
     * True when any entry's string form equals type; a null or empty array gives false, and an
     * unreadable entry is skipped.
     */
    private static boolean containType(JSONArray jsonArray, String type) {
        boolean ret = false;
        if (jsonArray != null && jsonArray.length() > 0) {
            int len = jsonArray.length();
            for (int i = 0; i < len; i++) {
                try {
                    if (jsonArray.get(i).toString().equals(type)) {
                        return true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * 指定区域展示信息过滤
     */
    private static void filterSpecialArea(Context context, String country, String provinceCode, String cityCode) {

        // country_name ends up holding the city-level name and province_name the province-level
        // one; putCoordinateArea receives the province first and the city second.
        String country_name = null;
        String province_name = null;
        Resources resources = context.getResources();
        // For the hk and mc matches both fields get the region name itself.
        if (country.equals(resources.getString(R.string.location_province_name_hk))) {//香港
            province_name = resources.getString(R.string.location_province_name_hk);
            country_name = province_name;


        } else if (country.equals(resources.getString(R.string.location_province_name_mc))) {//澳门
            province_name = resources.getString(R.string.location_province_name_mc);
            country_name = province_name;

        } else if (country.equals(resources.getString(R.string.location_province_name_taiwan))) {//台湾
            province_name = resources.getString(R.string.location_province_name_taiwan);
            // For the taiwan match the city comes from provinceCode with both city-suffix strings
            // removed.
            country_name = provinceCode.replaceAll(resources.getString(R.string.location_filter_city), "").replaceAll(resources.getString(R.string.location_filter_city2), "");//过滤市字

        } else if (country.equals(resources.getString(R.string.location_country_name_china))) {//中国
            // replaceAll treats the resource strings as regular expressions; here they strip the
            // province and city suffixes.
            province_name = provinceCode.replaceAll(resources.getString(R.string.location_filter_province), "");//过滤省字
            country_name = cityCode.replaceAll(resources.getString(R.string.location_filter_city), "");//过滤市字

            //四个大直辖市过滤
            if (province_name.contains(resources.getString(R.string.location_province_name_beijing))) {//北京市
                // A province containing one of the four municipality names sets both fields to
                // that name; the five region cases that follow only normalize the province and
                // keep the city.
                country_name = resources.getString(R.string.location_province_name_beijing);
                province_name = country_name;
            } else if (province_name.contains(resources.getString(R.string.location_province_name_tianjin))) {//天津市
                country_name = resources.getString(R.string.location_province_name_tianjin);
                province_name = country_name;
            } else if (province_name.contains(resources.getString(R.string.location_province_name_shanghai))) {//上海市
                country_name = resources.getString(R.string.location_province_name_shanghai);
                province_name = country_name;
            } else if (province_name.contains(resources.getString(R.string.location_province_name_chongqing))) {//重庆市
                country_name = resources.getString(R.string.location_province_name_chongqing);
                province_name = country_name;
            } else if (province_name.contains(resources.getString(R.string.location_province_name_xinjiang))) {//新疆
                province_name = resources.getString(R.string.location_province_name_xinjiang);
            } else if (province_name.contains(resources.getString(R.string.location_province_name_tibet))) {//西藏
                province_name = resources.getString(R.string.location_province_name_tibet);
            } else if (province_name.contains(resources.getString(R.string.location_province_name_guangxi))) {//广西
                province_name = resources.getString(R.string.location_province_name_guangxi);
            } else if (province_name.contains(resources.getString(R.string.location_province_name_neimenggu))) {//内蒙古
                province_name = resources.getString(R.string.location_province_name_neimenggu);
            } else if (province_name.contains(resources.getString(R.string.location_province_name_ningxia))) {//宁夏
                province_name = resources.getString(R.string.location_province_name_ningxia);
            }
        } else {//海外
            // Any other country stores the oversea label as city and an empty province, which
            // putCoordinateArea declines to save, so the previous area stays.
            country_name = context.getString(R.string.location_oversea_str);
            province_name = "";
        }
        CLog.e("wulianshu","cityName:"+country_name);
        putCoordinateArea(context, province_name, country_name);
    }

    /**
     * 保存用户定位 - 經度 緯度
     */
    private static void putCoordinate(Context context, double longitude, double latitude) {
        // Saved as the string array [longitude, latitude] under coordinateConfigKey, the layout
        // getCoordinate reads back.
        String[] coord = new String[]{String.valueOf(longitude), String.valueOf(latitude)};
        SharedPreUtil.put(context, "coordinateConfigKey", coord);
    }

    /**
     * 获取用户定位 - 經度 緯度
     */
    public static String[] getCoordinate(Context context) {
        String[] coord = SharedPreUtil.getStringArray(context, "coordinateConfigKey");

        // A missing or short entry falls back to default longitude and latitude strings from
        // resources.
        if (coord == null || coord.length < 2) {
            coord = new String[]{BaseApplication.getInstance().getString(R.string.location_longitude_str)
                    , BaseApplication.getInstance().getString(R.string.location_latitude_str)};
        }

        return coord;
    }

    /**
     * 保存用户定位 - 省 市
     */
    public static void putCoordinateArea(Context context, String longitude, String latitude) {
        // filterSpecialArea passes the province as the first argument and the city as the second.
        CLog.e("定位信息存储", ":" + longitude + "_" + latitude );
        String oversea = context.getString(R.string.location_oversea_str);
        // Saves only when both are non-empty and neither equals the oversea label, so an overseas
        // or failed lookup keeps the last saved area.
        if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)
                && !oversea.equals(longitude) && !oversea.equals(latitude)) {
            String[] coord = new String[]{longitude, latitude};
            SharedPreUtil.put(context, "coordinateConfigAreaKey", coord);
            CLog.e("定位信息存储","成功:" +longitude + "_" + latitude);
        }
    }

    /**
     * 获取用户定位 - 省 市
     */
    public static String[] getCoordinateArea(Context context) {
        String[] coord = SharedPreUtil.getStringArray(context, "coordinateConfigAreaKey");

        // With nothing saved, both entries default to the oversea label.
        if (coord == null || coord.length < 2) {
            coord = new String[]{BaseApplication.getInstance().getString(R.string.location_oversea_str)
                    , BaseApplication.getInstance().getString(R.string.location_oversea_str)};
            CLog.e("定位信息取出", ":为空");
        }
        CLog.e("定位信息取出", ":" + coord[0] + "_" + coord[1]);
        return coord;
    }
}
