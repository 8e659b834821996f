/*
 * Strategy for the E_WS CDN, built on BaseStrategry. setPushIpList normally filters a CDNInfo's
 * lines into mPushIpList and pings them through getAfterPingPushIpList. With no lines, it asks the
 * main preset entry's push address for a node list via HttpUtil.loadWSPull. WSPushSubscriber then
 * parses the reply with getNodeList into mPushIpList before the same ping step runs. loadPullIp
 * requests pull addresses from a fixed RTMP host, and getNewUrl points the URL at a node while
 * moving the original host into a wsHost query parameter.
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

import rx.Subscriber;

public class WSStrategry extends BaseStrategry {
    private final String TAG = WSStrategry.class.getSimpleName();

    public static WSStrategry create() {
        return new WSStrategry();
    }

    private void localRequestPush(CDNNewAddressInfo iNewAddressInfo) {
        if (iNewAddressInfo == null || StringUtil.isEmpty(iNewAddressInfo.Address)) {
            return;
        }

        String address = iNewAddressInfo.Address.toString().trim();
        HttpUtil.loadWSPull(new WSPushSubscriber(), "rtmp://" + address + "/", 5, 1, PresetManager.getInstance().getIP());
    }

    @Override
    public int getType() {
        return ECDNType.E_WS.getIntValue();
    }

    @Override
    public void setPushIpList(CDNInfo iInfo) {
        if (iInfo == null || Util.isCollectionEmpty(iInfo.CdnLineList)) {
            // Nothing is requested when no preset entry has IsMain set to 1.
            CDNNewInfo newInfo = CDNUtil.getMainNewCDNAddressInfo(PresetManager.getInstance().getNewCDNAddressInfo());

            if (newInfo == null) {
                return;
            }

            localRequestPush(newInfo.PushFlowAddress);
            return;
        }

        mPushIpList = CDNUtil.filterIpList(iInfo, getType());
        getAfterPingPushIpList();
    }

    @Override
    public void loadPullIp() {
        // Same request shape as the push fallback, but against a fixed pull host with 1 instead of
        // 5 as the third argument; results go to PullSubscriber.
        HttpUtil.loadWSPull(new PullSubscriber(), "rtmp://pullstream.vws.mediahost.example/", 1, 1, PresetManager.getInstance().getIP());
    }

    /**
     * 获得新地址
     * rtmp://host/app/stream?params
     * ===> rtmp://nodeId/app/stream?wsHost=host&params
     */
    @Override
    public String getNewUrl(String url, String nodeId) {
        if (!StringUtil.isEmpty(nodeId)) {//如果不为空的时候，则会判断url中是rtmp协议的在进行替换
            try {
                String result = url.substring(7, url.length());
                String[] split = result.split("/");
                String[] split1 = split[2].split("\\?");
                StringBuilder sb = new StringBuilder();
                sb.append("rtmp://").append(nodeId).append("/").append(split[1]).append("/").append(split1[0]).append("?wsHost=").append(split[0]);
                if (split1.length >= 2) {
                    sb.append("&").append(split1[1]);
                }

                String newUrl = sb.toString();
                CLog.e(TAG, "newUrl=" + newUrl);
                return newUrl;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return url;
    }


    /**
     * WS cdn推流节点返回的回调
     */
    private class WSPushSubscriber extends Subscriber {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // An error is only printed: mPushIpList is not touched and no ping follows.
            e.printStackTrace();
        }

        @Override
        public void onNext(Object o) {
            try {
                // The reply must be a String; anything else throws ClassCastException, is caught,
                // and leaves mPushIpList unchanged. getAfterPingPushIpList runs only after the new
                // list is stored.
                mPushIpList = getNodeList((String) o);
                getAfterPingPushIpList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public int getCdnType() {
        // 1 is the line type that CDNUtil pairs with E_WS in minConnHostList and filterIpList,
        // unlike getType, which returns the E_WS value itself.
        return 1;
    }
}
