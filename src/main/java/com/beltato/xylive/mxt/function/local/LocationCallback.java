/*
 * Two-step callback: raw coordinates first, then resolved country, province and city.
 */
package com.beltato.xylive.mxt.function.local;

public interface LocationCallback {

    public void coordinate(double lat, double lng, boolean isLocality);

    public void coordinateArea(String country,String pro,String city);
}
