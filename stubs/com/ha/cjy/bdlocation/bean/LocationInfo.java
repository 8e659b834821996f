// Stand-in for the Baidu location wrapper (com.ha.cjy.bdlocation): the device location is the one given by the
// system property "bdlocation" as "longitude,latitude,country,province,city", or none.
package com.ha.cjy.bdlocation.bean;

public class LocationInfo {
    public double lontitude;
    public double latitude;
    public String country;
    public String province;
    public String city;
}
