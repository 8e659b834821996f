/*
 * Turns a coordinate into country, province and city names with Android's Geocoder and hands them
 * to the LocationCallback given to setCallback. The lookup runs on the RxJava subscribe scheduler
 * and its result is handled on the main thread. Only the first address is used. filterSpecialArea
 * then normalizes the names: it gives fixed names for special regions, strips administrative
 * suffixes in mainland names, and blanks province and city outside the listed countries. Geocoder
 * errors reach onError, where they are only printed, so the callback is never called for a failed
 * lookup.
 */
package com.beltato.xylive.mxt.function.local;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.beltato.xylive.tools.utils.Util;
import com.zalrezo.core.rxjava.RxjavaHelp;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class LatLngToAddress {

    private LocationCallback mCallback;

    public void latLngToAddress(final Context context, final double lat, final double lng, final boolean isLocality) throws IOException {
        // The geocoder asks over the network, so it runs on a worker thread; the area reaches the
        // callback on the main thread.
        Observable.fromCallable(new Callable<List<Address>>() {
            @Override
            public List<Address> call() throws Exception {
                // Locale.CHINA asks for Chinese place names, which the string matches in
                // filterSpecialArea depend on.
                Geocoder geocoder = new Geocoder(context, Locale.CHINA);
                // Requests at most one result.
                return geocoder.getFromLocation(lat, lng, 1);
            }
        }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Address>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(List<Address> addressList) {
                try{
                    if(!Util.isCollectionEmpty(addressList)){
                        Address address = addressList.get(0);
                        // The city comes from the sub-admin area by default and from the locality
                        // when isLocality is true; LocaltionModel passes true and LocationModel
                        // passes false.
                        String city = address.getSubAdminArea();
                        if(isLocality){
                            city = address.getLocality();
                        }
                        // The array is always country, province, city in that order, matching the
                        // coordinateArea parameters.
                        String arr[] = filterSpecialArea(address.getCountryName(), address.getAdminArea(), city);
                        if(null != mCallback){
                            mCallback.coordinateArea(arr[0], arr[1], arr[2]);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 逻辑处理
     * if/else ：判断国家，根据特有关键字去取省、市，其他国家返回空的省、市
     */
    private String[] filterSpecialArea(String country, String adminArea, String city) {
        // A null country name throws here; the catch in onNext prints it and the callback is
        // skipped.
        if(country.equals("香港")){
            adminArea = "香港";
            city = "香港";
        }else if(country.equals("澳门")){
            adminArea = "澳门";
            city = "澳门";
        }else if(country.equals("台湾")){
            // The city is taken from the admin area with every 县 and 市 removed, e.g. an admin area
            // ending in 市 loses that character, and the province becomes the fixed name.
            city = adminArea.replaceAll("县","").replaceAll("市","");
            adminArea = "台湾";
        }else if(country.equals("中国")){
            //这里先替换掉不和谐字符
            adminArea = adminArea.replaceAll("省","");
            city = city.replaceAll("市","");
            //直辖市直接纳入进来，这种地区下面不显示市级地区
            if(adminArea.contains("北京")){
                adminArea = "北京";
                city = "北京";
            }else if(adminArea.contains("天津")){
                adminArea = "天津";
                city = "天津";
            }else if(adminArea.contains("上海")){
                adminArea = "上海";
                city = "上海";
            }else if(adminArea.contains("重庆")){
                adminArea = "重庆";
                city = "重庆";
            }else if(adminArea.contains("新疆")){
                adminArea = "新疆";
            }else if(adminArea.contains("西藏")){
                adminArea = "西藏";
            }else if(adminArea.contains("广西")){
                adminArea = "广西";
            }else if(adminArea.contains("内蒙古")){
                adminArea = "内蒙古";
            }else if(adminArea.contains("宁夏")){
                adminArea = "宁夏";
            }
        }else{
            // For other countries the country is kept but province and city are empty strings.
            adminArea = "";
            city = "";
        }
        return new String[]{country,adminArea,city};
    }

    private boolean containType(JSONArray list, String setting){
        boolean isContain = false;
        if(null != list && list.length() > 0){
            final int len = list.length();
            for(int i = 0; i < len; i++){
                try {
                    if(list.get(i).toString().equals(setting)){
                        isContain = true;
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return isContain;
    }

    /**
     * Results that arrive while no callback is set are dropped.
     */
    public void setCallback(LocationCallback callback) {
        this.mCallback = callback;
    }
}
