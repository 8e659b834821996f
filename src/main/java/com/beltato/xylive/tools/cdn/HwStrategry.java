/*
 * Strategy for the E_HW CDN, built on BaseStrategry. setPushIpList narrows a CDNInfo's lines to
 * this type's IPs, stores them in mPushIpList and then calls getAfterPingPushIpList. loadPullIp
 * requests pull addresses from a fixed RTMP host through PullSubscriber, and getNewUrl points a
 * stream URL at a node. getType and getCdnType both return the E_HW value, which is also the type
 * filterIpList matches lines against.
 */
package com.beltato.xylive.tools.cdn;

import com.zalrezo.util.StringUtil;
import com.beltato.xylive.bean.cdn.CDNInfo;
import com.beltato.xylive.bean.cdn.CDNNewAddressInfo;
import com.beltato.xylive.bean.cdn.CDNNewInfo;
import com.beltato.xylive.menum.ECDNType;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.Util;

public class HwStrategry extends BaseStrategry {
    private final String TAG = HwStrategry.class.getSimpleName();

    public static HwStrategry create() {
        return new HwStrategry();
    }

    private void localRequestPush(CDNNewAddressInfo iNewAddressInfo) {
        if (iNewAddressInfo == null || StringUtil.isEmpty(iNewAddressInfo.Address)) {
            return;
        }
    }


    @Override
    public void setPushIpList(CDNInfo iInfo) {
        if (iInfo == null || Util.isCollectionEmpty(iInfo.CdnLineList)) {
            // Without lines, it falls back to the preset entry marked main and passes that entry's
            // PushFlowAddress to localRequestPush; if no entry is main, nothing happens.
            CDNNewInfo newInfo = CDNUtil.getMainNewCDNAddressInfo(PresetManager.getInstance().getNewCDNAddressInfo());

            if (newInfo == null) {
                return;
            }

            localRequestPush(newInfo.PushFlowAddress);
            return;
        }

        // The line list is non-empty here, so filterIpList returns a list, possibly empty, holding
        // lines whose CdnType is the E_HW value or 0.
        mPushIpList = CDNUtil.filterIpList(iInfo, getType());
        getAfterPingPushIpList();
    }

    /**
     * 获得新地址
     */
    @Override
    public String getNewUrl(String url, String nodeId) {
        if (!StringUtil.isEmpty(nodeId)) {//如果不为空的时候，则会判断url中是rtmp协议的在进行替换
            try {
                String result = url.substring(7, url.length());

                String newUrl = "rtmp://" + nodeId + "/" + result;
                CLog.e(TAG, "newUrl=" + newUrl);
                return newUrl;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return url;
    }

    @Override
    public int getType() {
        return ECDNType.E_HW.getIntValue();
    }

    @Override
    public int getCdnType() {
        return ECDNType.E_HW.getIntValue();
    }

    @Override
    public void loadPullIp() {
        HttpUtil.loadWSPull(new PullSubscriber(), "rtmp://pullstream.vhw.videohost.example/", 1, 1, PresetManager.getInstance().getIP());
    }
}
