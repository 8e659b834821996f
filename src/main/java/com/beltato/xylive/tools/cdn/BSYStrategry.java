/*
 * Pushes through one CDN vendor's nodes, finding push node IPs and rewriting push addresses to go
 * to a chosen IP. When the server sends no CDN lines, setPushIpList falls back to a built-in
 * default push address and asks HttpUtil for IPs. BSYPushSubscriber parses that reply into the
 * shared mPushIpList. Both paths end in the base class's getAfterPingPushIpList, which pings the
 * IPs and reports them through the stored callback. getNewUrl turns an rtmp address plus an IP
 * into a vhost-style URL.
 */
package com.beltato.xylive.tools.cdn;

import com.zalrezo.util.StringUtil;
import com.beltato.xylive.bean.cdn.CDNInfo;
import com.beltato.xylive.bean.cdn.CDNNewAddressInfo;
import com.beltato.xylive.bean.cdn.CDNNewInfo;
import com.beltato.xylive.bean.cdn.CDNPushInfo;
import com.beltato.xylive.menum.ECDNType;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;

public class BSYStrategry extends BaseStrategry {
    private final String TAG = BSYStrategry.class.getSimpleName();

    public static BSYStrategry create() {
        return new BSYStrategry();
    }

    /**
     * CDNStrategryManager.findStrategry matches a push info's ManufacturerType against either this
     * value or getCdnType, so both identify this strategy.
     */
    @Override
    public int getType() {
        return ECDNType.E_BSY.getIntValue();
    }

    @Override
    public int getCdnType() {
        return 2;
    }

    @Override
    public void loadPullIp() {

    }

    @Override
    public void setPushIpList(CDNInfo cdnInfo) {

        // A null CDNInfo or an empty line list both take the local fallback, so the ping step
        // still runs with vendor-supplied IPs.
        if (cdnInfo == null || Util.isCollectionEmpty(cdnInfo.CdnLineList)) {
            // 如果这个CDN参数都没有传过来，再去本地请求
            localRequestPush(getBSYCDNNewInfo().PushFlowAddress);
        } else {
            // Keeps only the server lines of this strategy's type, then pings them asynchronously;
            // the callback set by load fires when pinging finishes.
            mPushIpList = CDNUtil.filterIpList(cdnInfo, getType());
            getAfterPingPushIpList();
        }
    }

    /**
     * 本地直接查询推流CDN，默认的推流地址
     */
    private void localRequestPush(CDNNewAddressInfo cdnNewAddressInfo) {
        // With no address nothing is requested, so the callback registered through load is never
        // called from this path.
        if (cdnNewAddressInfo != null && !StringUtil.isEmpty(cdnNewAddressInfo.Address)) {
            String url = cdnNewAddressInfo.Address.toString().trim();
            String isp = Util.getHostIP();
            HttpUtil.loadBSYPush(new BSYPushSubscriber(), url, isp);
        }
    }

    /**
     * Built fresh on each call; only its PushFlowAddress is read by setPushIpList.
     */
    private CDNNewInfo getBSYCDNNewInfo() {
        // 白山云默认的推流地址
        CDNNewInfo cdnNewInfo = new CDNNewInfo();
        cdnNewInfo.CDNName = "白山云";
        cdnNewInfo.IsMain = 0;
        CDNNewAddressInfo newPushInfo = new CDNNewAddressInfo();
        newPushInfo.Address = "live-cdn.example";
        newPushInfo.IsAuth = false;
        newPushInfo.ManufacturerType = 1004;
        cdnNewInfo.PushFlowAddress = newPushInfo;

        return cdnNewInfo;
    }

    @Override
    public String getNewUrl(String pushAddress, String ip) {
        // An empty IP leaves the address unchanged, which is what getPushUrl gets when no pinged
        // IP exists yet.
        if (!StringUtil.isEmpty(ip)) {
            try {
                String appName = pushAddress.substring(7, pushAddress.length());
                String[] split = appName.split("/");
                String[] split2 = split[2].split("\\?");
                StringBuilder sb = new StringBuilder();
                sb.append("rtmp://");
                sb.append(ip);
                sb.append("/");
                sb.append(split[1]);
                sb.append("/");
                sb.append(split2[0]);
                sb.append("?vhost=");
                sb.append(split[0]);
                // Without a query string the result ends at "?vhost=host".
                if (split2.length >= 2) {
                    sb.append("&");
                    sb.append(split2[1]);
                }
                return sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
                return pushAddress;
            }
        }
        return pushAddress;
    }

    @Override
    public String getPullUrl(CDNPushInfo newInfo) {
        // Returns null rather than the base class's host-rewritten pull address.
        return null;
    }

    /**
     * Reply handler for the local push query; errors are only printed, so no ping or callback
     * follows a failed request.
     */
    private class BSYPushSubscriber extends Subscriber {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }

        @Override
        public void onNext(Object object) {
            try {
                String obj = (String) object;
                JSONObject json = new JSONObject(obj);
                String retCode = json.getString("retCode");
                // Any non-"0" retCode drops the reply silently.
                if (!retCode.equals("0")) {
                    return;
                }
                JSONObject data = json.getJSONObject("data");
                if (data == null) {
                    return;
                }
                // IPs are read from one fixed host key; a missing key throws and is caught below.
                JSONObject host = data.getJSONObject("pushstream.vbs.xyvrzb.com");
                JSONArray ips = host.getJSONArray("ips");
                int length = ips.length();
                if (mPushIpList == null) {
                    mPushIpList = new ArrayList<>();
                }
                for (int i = 0; i < length; i++) {
                    // Inserting at index 0 puts new IPs ahead of existing entries in reverse reply
                    // order: ips [a, b] yields [b, a, ...].
                    mPushIpList.add(0, ips.getString(i));
                }
                getAfterPingPushIpList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
