// Stand-in for the Baidu location wrapper (com.ha.cjy.bdlocation): the device location is the one given by the
// system property "bdlocation" as "longitude,latitude,country,province,city", or none.
package com.ha.cjy.bdlocation.util;

import com.ha.cjy.bdlocation.bean.LocationInfo;

public interface LocationResultCallback {
    void onLocationResult(LocationInfo locationInfo);
}
