/*
 * Holds the search state for the play-list screen and turns it into paged server requests. The
 * keyword and a map from label title to chosen item are set through bindData and refreshList.
 * getFirstData and getNextData send that state with a page number, and the two subscriber classes
 * write the results back through the View. currentPage is shared by the request methods and the
 * subscribers. It is reset to 1 for the first page and raised before each next page, then replaced
 * by the server's page number or lowered again once a response or an error arrives.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.store;

import com.beltato.xylive.bean.PageInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.PlayStoreListResultInfo;
import com.beltato.xylive.bean.respone.play.SearchLabelListResultInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscriber;

public class PlayStorePresenter implements PlayStoreContract.Presenter {
    private PlayStoreContract.View mView;
    private String keyWord = "";
    /**
     * Keys are label titles and values the chosen item; a title with no key is unfiltered.
     * bindData can set the map to null, and refreshList handles that case.
     */
    private HashMap<String, String> searchLabelMap = new HashMap<>();
    private int currentPage = 1;//当前页

    public PlayStorePresenter(PlayStoreContract.View mView) {
        this.mView = mView;
    }


    @Override
    public void getTipList() {
        try {
            // Errors are ignored, so the label area stays empty if this request fails; a result
            // reaches the view only when both Data and SearchLabels are present.
            HttpUtil.getSearchLabelList().subscribe(new Subscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Object o) {
                    ResultInfo<SearchLabelListResultInfo> resultInfo = (ResultInfo<SearchLabelListResultInfo>) o;
                    SearchLabelListResultInfo info = resultInfo.Data;
                    if (info != null) {
                        if (info.SearchLabels != null) {
                            mView.setTipList(info.SearchLabels);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void refreshList(String title, String item) {
        // The map is null after the screen calls bindData("", null), so it is created here on the
        // first label tap.
        if (searchLabelMap == null) {
            searchLabelMap = new HashMap<>();
        }
        // Choosing "全部" or "推荐" drops this title's filter; any other item sets or overwrites it.
        // Example: picking X under title T gives {T=X}, then picking "全部" under T leaves the map
        // empty.
        if (item.equals("全部") || item.equals("推荐")) {
            searchLabelMap.remove(title);
        } else {
            searchLabelMap.put(title, item);
        }
        // The view answers by calling bindData and getFirstData, so every label change reloads
        // from page 1 with this same map.
        mView.refreshLv(searchLabelMap);
    }

    @Override
    public void bindData(String keyWord, HashMap<String, String> searchLabelMap) {
        this.keyWord = keyWord;
        this.searchLabelMap = searchLabelMap;
    }

    /**
     * Replaces only the label filters and keeps the keyword; no request is started.
     */
    public void bindData(HashMap<String, String> searchLabelMap) {
        this.searchLabelMap = searchLabelMap;
    }

    public void bindData(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }

    @Override
    public void getFirstData() {
        // Reset here so the next getNextData asks for page 2 even if the first response carries no
        // page info.
        currentPage = 1;
        try {
            HttpUtil.getPlayStoreList(keyWord, searchLabelMap, 1).subscribe(new PlayListFirst());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getNextData() {
        // The page number is raised before the request and set again from the server's page info
        // on success. On failure it is lowered again, so the next load-more retries that page.
        currentPage += 1;
        try {
            HttpUtil.getPlayStoreList(keyWord, searchLabelMap, currentPage).subscribe(new PlayListNext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求第一页数据
     */
    private class PlayListFirst extends Subscriber<ResultInfo<PlayStoreListResultInfo>> {
        @Override
        public void onStart() {
            super.onStart();
        }

        /**
         * Completion and failure both close the pull-to-refresh header; an error leaves the
         * current list unchanged.
         */
        @Override
        public void onCompleted() {
            mView.setRefreshFinish();
        }

        @Override
        public void onError(Throwable e) {
            mView.setRefreshFinish();
        }

        @Override
        public void onNext(ResultInfo<PlayStoreListResultInfo> resultInfo) {
            try {
                // A null result or a non-zero Code leaves the list as it was.
                if (resultInfo == null || resultInfo.Code != 0) return;
                PlayStoreListResultInfo info = resultInfo.Data;
                // With no items, an empty page 1 is sent, which clears the list and shows the
                // adapter's empty view.
                if (info == null || Util.isCollectionEmpty(info.Screens)) {
                    mView.refreshData(new ArrayList<ScreenBaseInfo>(), 1);
                    return;
                }
                // Copies each matching ActInfo onto its screen by ScreenID; if several entries
                // share an ID, the last one wins.
                if (info.ScreenActInfos != null && info.Screens != null) {
                    for (int i = 0; i < info.Screens.size(); i++) {
                        for (int j = 0; j < info.ScreenActInfos.size(); j++) {
                            if (info.Screens.get(i).ScreenID == info.ScreenActInfos.get(j).ScreenID) {
                                info.Screens.get(i).ActInfo = info.ScreenActInfos.get(j).ActInfo;
                            }
                        }
                    }
                }
                mView.refreshData(info.Screens, 1);
                PageInfo pageInfo = info.Page;
                // Without page info, currentPage stays 1 and neither loadComplete nor loadOver is
                // called.
                if (pageInfo != null) {
                    currentPage = pageInfo.CurrentPage;
                    mView.loadComplete();
                    // Example: a first page with IsLastPage true calls loadComplete and then
                    // loadOver, so scrolling down requests no further page.
                    if (pageInfo.IsLastPage) {
                        mView.loadOver();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 请求其他页数据
     */
    private class PlayListNext extends Subscriber<ResultInfo<PlayStoreListResultInfo>> {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // loadComplete re-arms load-more, so reaching the end again sends the retry.
            currentPage -= 1;
            mView.loadComplete();
        }

        @Override
        public void onNext(ResultInfo<PlayStoreListResultInfo> resultInfo) {
            try {
                // A null result or a non-zero Code is handled the same way as an error.
                if (resultInfo == null || resultInfo.Code != 0) {
                    currentPage -= 1;
                    mView.loadComplete();
                    return;
                }
                PlayStoreListResultInfo info = resultInfo.Data;
                // An empty page marks the end of the list; currentPage keeps its raised value
                // until getFirstData resets it.
                if (info == null || Util.isCollectionEmpty(info.Screens)) {
                    mView.loadOver();
                    return;
                }
                if (info.ScreenActInfos != null && info.Screens != null) {
                    for (int i = 0; i < info.Screens.size(); i++) {
                        for (int j = 0; j < info.ScreenActInfos.size(); j++) {
                            if (info.Screens.get(i).ScreenID == info.ScreenActInfos.get(j).ScreenID) {
                                info.Screens.get(i).ActInfo = info.ScreenActInfos.get(j).ActInfo;
                            }
                        }
                    }
                }
                // Falls back to the requested page number when the response has no page info.
                mView.refreshData(info.Screens, info.Page != null ? info.Page.CurrentPage : currentPage);

                PageInfo pageInfo = info.Page;
                // Example: if page 2 was requested and the response has Page.CurrentPage 2 with
                // IsLastPage false, the items are appended and load-more stays open for page 3.
                if (pageInfo != null) {
                    currentPage = pageInfo.CurrentPage;
                    mView.loadComplete();
                    if (pageInfo.IsLastPage) {
                        mView.loadOver();
                    }
                } else {
                    mView.loadComplete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
