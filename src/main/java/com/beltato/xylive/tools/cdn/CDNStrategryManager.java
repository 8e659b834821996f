/*
 * Central entry point for CDN push and pull addresses. It holds one registered strategy per vendor
 * and routes each request to the strategy matching the push info's manufacturer type. load fetches
 * live parameters from the server, hands the CDN info to every strategy, and merges their pinged
 * push nodes into one list. That list is numbered, persisted, and handed back only after every
 * strategy has answered. A one-second timer can re-ping the persisted nodes while streaming;
 * stopTimer ends it.
 */
package com.beltato.xylive.tools.cdn;

import com.zalrezo.core.utils.jsons.JsonUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.cdn.CDNInfo;
import com.beltato.xylive.bean.cdn.CDNLineInfo;
import com.beltato.xylive.bean.cdn.CDNPushInfo;
import com.beltato.xylive.bean.respone.GetLiveParameterResultInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.function.live.anchor.create.ICDNLoadCallback;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.SharedPreUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.ui.widget.WaitDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CDNStrategryManager implements ICDNStrategry {

    /**
     * Last CDN info received from the server, reused when a later fetch fails.
     */
    private CDNInfo mCdnInfo;

    /**
     * Volatile so the double-checked locking in getInstance sees a fully constructed instance.
     */
    private static volatile CDNStrategryManager mInstance;

    /**
     * Static, so registration is shared across all callers and survives instance use.
     */
    private static List<ICDNStrategry> mCdnStrategryList = new ArrayList<>();

    private String mCurrPath;

    /**
     * Weak references so the manager, held statically, does not keep the caller alive.
     */
    private WeakReference<GetCDNCallback> mGetCDNCallback;

    private WeakReference<ICDNLoadCallback> mICDNLoadCallback;

    private List<PingIpInfo> mCurrentPushIpList = new ArrayList<>();

    /**
     * One entry per strategy callback since the last load; its size is compared with the strategy
     * count.
     */
    private List<Integer> runCallbackList;

    private Subscription mSubscription;

    private CDNStrategryManager() {
    }

    public static CDNStrategryManager getInstance() {
        if (mInstance == null) {
            synchronized (CDNStrategryManager.class) {
                if (mInstance == null) {
                    mInstance = new CDNStrategryManager();
                }
            }
        }
        // Runs on every call, but registers only while the list is empty.
        initStrategry();
        return mInstance;
    }

    /**
     * 初始化各个CDN厂家
     */
    private static void initStrategry() {
        // All three are added only while the list is empty, so an earlier addStrategry call from
        // elsewhere skips these defaults.
        if (Util.isCollectionEmpty(mCdnStrategryList)) {
            addStrategry(WSStrategry.create());
            addStrategry(HwStrategry.create());
            addStrategry(BSYStrategry.create());
        }
    }

    public static void addStrategry(ICDNStrategry cdnStrategry) {
        boolean findStrategry = false;
        for (ICDNStrategry icdnStrategry : mCdnStrategryList) {
            // Deduplicates by simple class name, so a second instance of an already registered
            // class is ignored.
            if (icdnStrategry.getClass().getSimpleName().equals
                    (cdnStrategry.getClass().getSimpleName())) {
                findStrategry = true;
                break;
            }
        }
        if (!findStrategry) {
            mCdnStrategryList.add(cdnStrategry);
        }
    }


    @Override
    public String getPullUrl(CDNPushInfo newInfo) {
        String url = newInfo.Address;
        ICDNStrategry cdnStrategry = findStrategry(newInfo);
        if (cdnStrategry == null) {
            return url;
        }
        // The built URL is remembered for getCurrPath.
        mCurrPath = cdnStrategry.getPullUrl(newInfo);
        return mCurrPath;
    }

    @Override
    public String getPushUrl(CDNPushInfo newInfo) {
        if (newInfo == null) {
            return "";
        }
        // Moves the matching strategy's cursor to the saved selection before building the URL, so
        // the user's chosen node is used.
        pushPing(newInfo);
        String url = newInfo.Address;
        ICDNStrategry cdnStrategry = findStrategry(newInfo);
        // 找不到CDN直接返回URL
        if (cdnStrategry == null) {
            return url;
        }
        mCurrPath = cdnStrategry.getPushUrl(newInfo);
        return mCurrPath;
    }

    @Override
    public void pushPing(CDNPushInfo newInfo) {
        if (newInfo == null) {
            return;
        }
        ICDNStrategry cdnStrategry = findStrategry(newInfo);
        if (cdnStrategry != null) {
            cdnStrategry.pushPing(newInfo);
        }
    }

    private ICDNStrategry findStrategry(CDNPushInfo newInfo) {
        for (ICDNStrategry strategry : mCdnStrategryList) {
            // The first strategy in registration order whose getType or getCdnType equals
            // ManufacturerType wins.
            if (strategry.getType() == newInfo.ManufacturerType ||
                    newInfo.ManufacturerType == strategry.getCdnType()) {
                return strategry;
            }
        }
        return null;
    }

    public String getCurrPath() {
        return mCurrPath;
    }

    public void load(GetCDNCallback callback, ICDNLoadCallback cdnLoadCallback, int from) {
        if (callback != null) {
            mGetCDNCallback = new WeakReference<>(callback);
        }
        if (cdnLoadCallback != null) {
            mICDNLoadCallback = new WeakReference<>(cdnLoadCallback);
        }
        // Reset so the all-strategies-answered check counts only callbacks from this load.
        if (runCallbackList != null) {
            runCallbackList.clear();
        }
        if (mCurrentPushIpList != null) {
            mCurrentPushIpList.clear();
        }
        // The from value is passed along but not read in the shown paths.
        getPushIpList(from);
    }

    private void getPushIpList(final int from) {
        try {
            // 请求能ping的ip地址
            HttpUtil
                    .getLiveParameter()
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure, strategies still run with the previous CDN info; before
                            // any success that is null, which BSYStrategry treats as a reason to
                            // use its default address.
                            WaitDialog.dismissDialog();
                            e.printStackTrace();
                            // 请求失败，使用上次获取的CDN信息
                            dealData(from, mCdnInfo);
                        }

                        @Override
                        public void onNext(Object resultInfo) {
                            WaitDialog.dismissDialog();
                            GetLiveParameterResultInfo getLiveParameterResultInfo = (GetLiveParameterResultInfo) ((ResultInfo) resultInfo).Data;
                            CDNInfo cdnInfo = getLiveParameterResultInfo.CdnInfo;
                            mCdnInfo = cdnInfo;
                            // Strategies are started before the default selection is saved below,
                            // so a strategy's pushPing in the meantime may read an older
                            // selection.
                            dealData(from, mCdnInfo);

                            saveDefaultPushUrl(cdnInfo);
                            if (mICDNLoadCallback != null && mICDNLoadCallback.get() != null) {
                                mICDNLoadCallback.get().run(getLiveParameterResultInfo);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dealData(int from, CDNInfo cdnInfo) {
        int size = mCdnStrategryList.size();
        // Each strategy gets its own callback before setPushIpList, because setPushIpList may
        // report results through that callback.
        for (int i = 0; i < size; i++) {
            if (size <= 0) {
                break;
            }
            ICDNStrategry cdnStrategry = mCdnStrategryList.get(i);
            cdnStrategry.load(new GetCDNCallback() {
                @Override
                public void pushCallback(List<PingIpInfo> pingIpInfo) {
                    if (runCallbackList == null) {
                        runCallbackList = new ArrayList<>();
                    }
                    // Counts reports, including empty ones, so a strategy that finds no nodes
                    // still counts toward completion.
                    runCallbackList.add(1);
                    if (!Util.isCollectionEmpty(pingIpInfo)) {
                        mCurrentPushIpList.addAll(pingIpInfo);
                    }
                    CLog.e("callback执行了几次", "" + runCallbackList.size());
                    // Results are merged, sorted by CDNUtil, cut to the first three, then numbered
                    // and persisted on each report, so the saved list grows as strategies answer.
                    CDNUtil.sortList(mCurrentPushIpList);
                    if (mCurrentPushIpList != null && mCurrentPushIpList.size() > 3) {
                        mCurrentPushIpList = mCurrentPushIpList.subList(0, 3);
                    }
                    initPushIpList();
                    // The outer callback fires only when the report count equals the strategy
                    // count; a strategy that never reports blocks it, and extra reports past that
                    // count do not fire it again.
                    if (!Util.isCollectionEmpty(runCallbackList) && runCallbackList.size() == size) {
                        // 当所有的CDN都处理完毕的时候才可以进行回调
                        if (mGetCDNCallback != null && mGetCDNCallback.get() != null) {
                            mGetCDNCallback.get().pushCallback(mCurrentPushIpList);
                        }
                    }
                }

                @Override
                public void pullCallback(List<String> pullIps) {

                }
            });
            cdnStrategry.setPushIpList(cdnInfo);
        }
    }

    private void saveDefaultPushUrl(CDNInfo cdnInfo) {
        // 缓存默认的推流地址
        if (cdnInfo != null && !Util.isCollectionEmpty(cdnInfo.CdnLineList)) {
            // Only the first server line becomes the default selection that pushPing later looks
            // up.
            CDNLineInfo cdnLineInfo = cdnInfo.CdnLineList.get(0);
            PingIpInfo pingIpInfo = new PingIpInfo();
            pingIpInfo.ip = cdnLineInfo.CdnIP;
            pingIpInfo.cdnType = cdnLineInfo.CdnType;
            saveCurrentPushStream(pingIpInfo);
        }
    }

    /**
     * 保存当前用户选择的推流地址
     */
    private void saveCurrentPushStream(PingIpInfo ipInfo) {
        if (ipInfo != null) {
            SharedPreUtil.saveClass(BaseApplication.getInstance(), "sp_selected_push_stream", ipInfo);
        }
    }

    public void startTimer(final int from) {
        // Guarded so repeated calls do not start a second timer; emissions are observed on the
        // Android main thread.
        if (mSubscription == null) {
            mSubscription = Observable.interval(1, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(Long aLong) {
                    getPingList(from);
                }
            });
        }
    }

    public void stopTimer() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
            // Cleared so a later startTimer can start a fresh timer.
            mSubscription = null;
        }
    }

    public void getPingList(int from) {
        // Each tick reads the persisted nodes, pings them, then renumbers and saves the new order.
        mCurrentPushIpList = getLocalPushStream();
        CDNUtil.minConnHostList(mCurrentPushIpList)
                .subscribe(new Subscriber<List<PingIpInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<PingIpInfo> pingIpInfos) {
                        mCurrentPushIpList = pingIpInfos;
                        initPushIpList();
                    }
                });
    }

    private void initPushIpList() {
        // 给每条线路编号命名
        if (!Util.isCollectionEmpty(mCurrentPushIpList)) {
            // Names run from one, e.g. a list of three gets indexes 0 to 2 and names ending 1 to
            // 3.
            for (int i = 0; i < mCurrentPushIpList.size(); i++) {
                mCurrentPushIpList.get(i).index = i;
                mCurrentPushIpList.get(i).name = "线路" + (i + 1);
            }

            // Signal and duplicate filtering run after numbering, so the saved names keep their
            // pre-filter order.
            mCurrentPushIpList = CDNUtil.setSignal(mCurrentPushIpList);

            // 过滤相同的节点
            mCurrentPushIpList = CDNUtil.filterSameData(mCurrentPushIpList);
            savePushStream(mCurrentPushIpList);
        }
    }

    /**
     * 保存全部推流节点
     */
    private void savePushStream(List<PingIpInfo> ips) {
        if (!Util.isCollectionEmpty(ips)) {
            // An empty list is never saved, so the stored nodes from an earlier run stay in place.
            SharedPreUtil.saveClass(BaseApplication.getInstance(), "sp_all_push_stream", ips);
        }
    }

    public List<PingIpInfo> getLocalPushStream() {
        try {
            List<PingIpInfo> ips;
            String strList = SharedPreUtil.getString(BaseApplication.getInstance(), "sp_all_push_stream", "");
            ips = JsonUtil.parseToList(strList, PingIpInfo.class);
            return ips;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when reading or parsing the stored JSON throws.
        return mCurrentPushIpList;
    }

    public CDNInfo getCdnInfo() {
        // Returns an empty CDNInfo rather than null before the first successful fetch.
        if (mCdnInfo != null) {
            return mCdnInfo;
        }
        return new CDNInfo();
    }

    @Override
    public void loadPullIp() {
        // Forwards to every registered strategy; BSYStrategry's version does nothing.
        for (ICDNStrategry strategry : mCdnStrategryList) {
            strategry.loadPullIp();
        }
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getCdnType() {
        return 0;
    }

    @Override
    public void load(GetCDNCallback callback) {

    }

    @Override
    public void setPushIpList(CDNInfo cdnInfo) {

    }

    @Override
    public String getPullHost() {
        return null;
    }

    @Override
    public String getPushHost() {
        return null;
    }

    public void clearCallback() {
        // Drops both references so no later result reaches the previous caller.
        mGetCDNCallback = null;
        mICDNLoadCallback = null;
    }
}
