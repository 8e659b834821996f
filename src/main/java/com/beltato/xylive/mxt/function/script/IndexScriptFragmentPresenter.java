/*
 * Loads banner ads and the new-script list over HTTP for an index screen and pushes the results
 * into a view held through a WeakReference, so a view that is gone is skipped rather than kept
 * alive. getBanner and getNewScript each subscribe to an Rx observable, and on each onNext they
 * refill a cached list before handing it to the view. The cached banner list is what clickBanner
 * indexes into, so a click only resolves once getBanner has delivered data. getScriptList returns
 * the same live script list that the view was given.
 */
package com.beltato.xylive.mxt.function.script;

import com.beltato.xylive.bean.AdInfo;
import com.beltato.xylive.bean.respone.AdInfoResInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.PlayStoreListResultInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.tools.http.HttpUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class IndexScriptFragmentPresenter implements IndexScriptFragmentContract.Presenter {
    private WeakReference<IndexScriptFragmentContract.View> mView;
    /**
     * The same instance is passed to setNewScript and returned by getScriptList, so the view and
     * the presenter share one list that is cleared and refilled in place.
     */
    private List<ScreenBaseInfo> newScriptList = new ArrayList<>();
    private List<AdInfo> bannerlist = new ArrayList<>();

    public IndexScriptFragmentPresenter(IndexScriptFragmentContract.View mView) {
        this.mView = new WeakReference<>(mView);
    }


    @Override
    public void getBanner() {
        try {
            HttpUtil.getMxtAdInfo(2).subscribe(new Subscriber<ResultInfo<AdInfoResInfo>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(ResultInfo<AdInfoResInfo> adInfoInfoResInfoResultInfo) {
                    if (adInfoInfoResInfoResultInfo == null || adInfoInfoResInfoResultInfo.Data == null)
                        return;
                    AdInfoResInfo adInfoResInfo = adInfoInfoResInfoResultInfo.Data;
                    // Replaced wholesale so that clickBanner positions line up with the list just
                    // sent to setBanner.
                    bannerlist.clear();
                    bannerlist.addAll(adInfoResInfo.NewAdList);
                    if (mView != null && mView.get() != null)
                        mView.get().setBanner(adInfoResInfo.NewAdList);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getNewScript() {
        try {
            HttpUtil.getNewPlayStoreList().subscribe(new Subscriber<ResultInfo<PlayStoreListResultInfo>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    if (mView != null && mView.get() != null)
                        mView.get().finishRefresh();
                }

                @Override
                public void onNext(ResultInfo<PlayStoreListResultInfo> playStoreListResultInfoResultInfo) {
                    // A missing body still ends the refresh, so the view's refresh state is not
                    // left running.
                    if (playStoreListResultInfoResultInfo == null || playStoreListResultInfoResultInfo.Data == null) {
                        if (mView != null && mView.get() != null)
                            mView.get().finishRefresh();
                        return;
                    }
                    PlayStoreListResultInfo info = playStoreListResultInfoResultInfo.Data;
                    newScriptList.clear();
                    // When Screens is null the list stays cleared, so the view receives an empty
                    // list rather than the previous results.
                    if (info.Screens != null)
                        newScriptList.addAll(info.Screens);
                    if (mView != null && mView.get() != null) {
                        mView.get().setNewScript(newScriptList);
                        mView.get().finishRefresh();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<ScreenBaseInfo> getScriptList() {
        return newScriptList;
    }

    @Override
    public void clickBanner(int position) {
        try {
            // An out-of-range position, for example a click before any banner has loaded, throws
            // here and is caught below.
            AdInfo info = bannerlist.get(position);
            if (info != null && mView != null && mView.get() != null)
                mView.get().bannerClick(info);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }
}
