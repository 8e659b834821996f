/*
 * Drives a looping ad carousel: ad lists arrive as EventBus events, are filtered by display slot,
 * padded for wrap-around and pushed to the view, while a handler advances the page every 10
 * seconds. The handler's message calls jumpViewPagerSelect, which moves to the next page and
 * schedules the next message, so the loop keeps itself going until message 1 is removed. register
 * must be called for events to arrive. unregister stops the loop and clears the handler, so it
 * should be the final call on this presenter.
 */
package com.beltato.xylive.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.beltato.xylive.bean.AdInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.ui.inf.IIndexOperationAdView;
import com.beltato.xylive.ui.views.ad.IndexOperationAdView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexOperationAdViewPresenter {
    private MyHandler handler;
    private long liveUserId;
    private final int LOOP_DURATION = 10000;//10s 定时轮询间隔

    private IIndexOperationAdView adView;

    /**
     * Holds the pages the view shows, including the padding pages added by refreshAdView; before
     * any ads arrive it holds only the placeholder from initData.
     */
    private List<AdInfo> adList = new ArrayList<>();

    /**
     * 直播间主播体验卡是否显示
     */
    private boolean isAnchorExpViewShow = false;

    public IndexOperationAdViewPresenter(IIndexOperationAdView adView) {
        this.adView = adView;
        handler = new MyHandler(this);
    }

    public void setLiveUserId(long liveUserId) {
        this.liveUserId = liveUserId;
    }

    public void initData() {
        // The placeholder keeps the view's list non-empty, and setVisible treats a single entry
        // with an empty IconUrl as having no ads.
        AdInfo fakeAdInfo = new AdInfo();
        fakeAdInfo.IconUrl = "";//tip:初始化是空白数据，并非真实数据
        adList.add(fakeAdInfo);
        adView.refreshDataUI(adList, liveUserId);
    }

    public void jumpViewPagerSelect() {
        // The index is taken modulo the padded list size, so it wraps: with three real ads the
        // list has five pages, and page 4 goes to page 0. This requires a non-empty list.
        int newPosition = (adView.getCurrentItemIndex() + 1) % adList.size();
        adView.setViewPagerForIndex(newPosition);
        handler.sendEmptyMessageDelayed(1, LOOP_DURATION);
    }

    //接收页面被触摸的消息，并让handler停用一次
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event.OperationViewPagerTouchedEvent baseEvent) {
        removeCallbackForHandler();
    }

    public void setVisible(boolean isVisible) {
        // Called with the anchor experience card's visibility. While that card shows, the ad root
        // is hidden; otherwise the ad shows only if the list holds something other than the lone
        // initData placeholder.
        View rootView = adView.getCurRootView();
        if (isVisible) rootView.setVisibility(View.GONE);
        else {
            //隐藏条件
            if (adList == null || adList.size() == 0) rootView.setVisibility(View.GONE);
            else if (adList != null && adList.size() == 1 && TextUtils.isEmpty(adList.get(0).IconUrl))
                rootView.setVisibility(View.GONE);
            else if (adList != null && adList.size() > 0) rootView.setVisibility(View.VISIBLE);
            else rootView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveAnchorExpCardViewGoneEvent(Event.AnchorLiveExpCardViewVisibleEvent anchorEvent) {
        isAnchorExpViewShow = anchorEvent.isVisible;
        setVisible(anchorEvent.isVisible);
    }

    /**
     * 刷新运营广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAdView(Event.AdUpdate baseEvent) {
        List<AdInfo> infoList = baseEvent.configList;
        // Position 1 keeps only ShowType 3 ads and position 2 only ShowType 4 ads; any other
        // position uses the configuration list unfiltered.
        if (baseEvent.position == 1) infoList = getIndexHotAd(infoList);
        else if (baseEvent.position == 2) infoList = getLiveAd(infoList);

        if (infoList != null && infoList.size() > 0) {

            adView.setAdVisible(View.VISIBLE);
            adList.clear();
            adList.addAll(infoList);

            // Cancels any pending advance so that a refresh never leaves two loops running.
            handler.removeMessages(1);

            if (infoList.size() >= 1) {
                // 首尾各补一页，用于循环滚动
                adList.add(0, infoList.get(infoList.size() - 1));
                // Together with the line above, this turns [A, B, C] into [C, A, B, C, A], so
                // scrolling past either end lands on a copy of the ad at the opposite end.
                adList.add(infoList.get(0));
                // The timer starts and scrolling is allowed only with at least two real ads; a
                // single ad stays still.
                if (infoList.size() > 1) {
                    handler.sendEmptyMessageDelayed(1, LOOP_DURATION);
                    ((IndexOperationAdView) adView).setCanScroll(true);
                } else {
                    ((IndexOperationAdView) adView).setCanScroll(false);
                }
                // The indicator dots count only the real ads, not the padding pages.
                adView.addSelectPointUI(infoList.size(), 0);

                adView.refreshDataUI(adList, liveUserId);
                //数据更新后，定位到第一页真实数据
                adView.setViewPagerForIndex(1);

            } else {
                adView.addSelectPointUI(0, 0);
                adView.refreshDataUI(adList, liveUserId);
            }
        } else {
            // An empty or null list hides the ad area but leaves the previous adList in place.
            adView.setAdVisible(View.INVISIBLE);
        }
    }

    private List<AdInfo> getLiveAd(List<AdInfo> infoList) {
        List<AdInfo> liveAdList = new ArrayList<>();
        for (AdInfo info : infoList) {
            if (info.ShowType == 4) {
                liveAdList.add(info);
            }
        }
        return liveAdList;
    }

    private List<AdInfo> getIndexHotAd(List<AdInfo> infoList) {
        List<AdInfo> indexHotAdList = new ArrayList<>();
        for (AdInfo info : infoList) {
            if (info.ShowType == 3) {
                indexHotAdList.add(info);
            }
        }
        return indexHotAdList;
    }

    public void pauseLoopPlayAdImg() {
        handler.removeMessages(1);
    }

    /**
     * Removing first keeps only one advance pending and restarts the 10-second wait.
     */
    public void startLoopPlayAdImg() {
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, LOOP_DURATION);
    }

    public void removeCallbackForHandler() {
        handler.removeCallbacks(null);
    }

    public void register() {
        EventBus.getDefault().register(this);
    }

    public void unregister() {
        handler.removeMessages(1);
        handler.removeCallbacksAndMessages(null);
        handler = null;
        EventBus.getDefault().unregister(this);
    }

    private static class MyHandler extends Handler {
        /**
         * Held weakly so that a delayed message queued on the looper does not keep the presenter
         * reachable; if the presenter has been collected, the message is dropped.
         */
        private WeakReference<IndexOperationAdViewPresenter> homePageAdPresenterWeakReference;

        public MyHandler(IndexOperationAdViewPresenter homePagerAdPresent) {
            homePageAdPresenterWeakReference = new WeakReference<>(homePagerAdPresent);
        }

        /**
         * Every message advances the pager whatever its what value; only what 1 is ever sent here.
         */
        @Override
        public void handleMessage(Message msg) {
            IndexOperationAdViewPresenter presenter = homePageAdPresenterWeakReference.get();
            if (presenter != null) {
                presenter.jumpViewPagerSelect();
            }
        }
    }
}
