/*
 * Shared state and logic for CDN strategies. Subclasses fill mPushIpList; getAfterPingPushIpList
 * pings it into mPushPingIpList, resets the cursor and reports through the callback stored by
 * load. getPushHost and getPullHost pick the current entry by index, and pushPing moves the push
 * index to the user's saved selection. Subclasses supply getNewUrl to splice the chosen host into
 * an address.
 */
package com.beltato.xylive.tools.cdn;

import com.zalrezo.core.utils.jsons.JsonUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.cdn.CDNPushInfo;
import com.beltato.xylive.tools.utils.SharedPreUtil;
import com.beltato.xylive.tools.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;

public abstract class BaseStrategry implements ICDNStrategry {

    /**
     * Raw push IPs, before pinging.
     */
    protected List<String> mPushIpList;

    /**
     * Set by load; must be set before setPushIpList for ping results to be reported.
     */
    protected GetCDNCallback mCallback;

    protected List<String> mPullIpList;

    /**
     * Pinged push nodes; getPushHost reads from it and pushPing may seed it.
     */
    protected List<PingIpInfo> mPushPingIpList = new ArrayList<>();

    /**
     * Cursors into the pinged push list and the pull list, wrapped modulo size when read.
     */
    protected int mCurrPushIpIndex, mCurrPullIpIndex;

    @Override
    public void load(GetCDNCallback callback) {
        this.mCallback = callback;
    }

    protected abstract String getNewUrl(String pushAddress, String ip);

    protected List<String> getNodeList(String data) {
        List<String> nodes = new ArrayList<>();
        // Splits a newline-separated node list; a trailing newline adds no empty last element, as
        // String.split drops trailing empties.
        nodes = Arrays.asList(data.split("\n"));
        return nodes;
    }

    @Override
    public String getPushUrl(CDNPushInfo newInfo) {
        String url = newInfo.Address;
        String pushHost = getPushHost();

        // The address is rewritten with whichever pinged host the cursor points at, or "" when
        // none exist yet.
        return getNewUrl(newInfo.Address, pushHost);
    }

    @Override
    public String getPushHost() {
        String host = "";
        if (Util.isCollectionEmpty(mPushPingIpList)) {
            return "";
        }
        // The modulo keeps the cursor in range after the list is replaced by a shorter one: size
        // 3, index 4 gives 1.
        mCurrPushIpIndex %= mPushPingIpList.size();
        if (mPushPingIpList.get(mCurrPushIpIndex) != null) {
            host = mPushPingIpList.get(mCurrPushIpIndex).ip;
        }

        return host;
    }

    @Override
    public String getPullHost() {
        if (Util.isCollectionEmpty(mPullIpList)) {
            return "";
        }
        mCurrPullIpIndex %= mPullIpList.size();
        return mPullIpList.get(mCurrPullIpIndex);
    }

    @Override
    public String getPullUrl(CDNPushInfo newInfo) {
        String pullHost = getPullHost();
        return getNewUrl(newInfo.Address, pullHost);
    }

    /**
     * Replaces the whole pull list with each received newline-separated string.
     */
    protected class PullSubscriber extends Subscriber {


        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }

        @Override
        public void onNext(Object object) {
            try {
                String data = (String) object;
                mPullIpList = getNodeList(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCompleted() {

        }
    }

    protected void getAfterPingPushIpList() {
        // Pings the current raw push IPs for this strategy's type; each result replaces the pinged
        // list rather than merging.
        CDNUtil.minConnHostTaskList(mPushIpList, getType()).subscribe(new Subscriber<List<PingIpInfo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onNext(List<PingIpInfo> pingIpInfos) {
                mPushPingIpList = pingIpInfos;
                // Reset so the fastest-ranked result is used until pushPing selects another.
                mCurrPushIpIndex = 0;
                if (mCallback != null) {
                    mCallback.pushCallback(mPushPingIpList);
                }
            }
        });
    }

    @Override
    public void pushPing(CDNPushInfo newInfo) {
        // The selection is stored as JSON under "sp_selected_push_stream" by CDNStrategryManager.
        String currPushStream = SharedPreUtil.getString(BaseApplication.getInstance(), "sp_selected_push_stream",
                "");
        PingIpInfo selectedPingIp = JsonUtil.parsData(currPushStream, PingIpInfo.class);

        // Before any ping results exist, the saved selection becomes the only entry, so
        // getPushHost can still return it.
        if (Util.isCollectionEmpty(mPushPingIpList)) {
            if (mPushPingIpList != null && selectedPingIp != null) {
                mPushPingIpList.add(selectedPingIp);
            }
            return;
        }
        int index = mPushPingIpList.indexOf(selectedPingIp);
        // A saved selection not in the current list falls back to the first entry.
        if (index == -1) {
            mCurrPushIpIndex = 0;
        }else {
            mCurrPushIpIndex = index;
        }
    }

}
