/*
 * Loads a paged room list filtered by a search word and a label map, accumulating pages into one
 * list shown through an IBaseRecycleView. refreshLoad asks for page 1 and load asks for the page
 * after the last response's Page, stopping once that page is the last; both send only while
 * position is 1. A page-1 response clears the list first and later pages append. The response
 * handler then toggles footers on a shared HeaderAndFooterWrapper: a tap-to-retry empty view when
 * no rooms are held, or a no-more view once the last page has arrived.
 */
package com.beltato.xylive.presenter;

import android.view.LayoutInflater;
import android.view.View;

import com.zalrezo.widget.adapter.IAdapterHelp;
import com.zalrezo.widget.help.LoadViewResultHelper;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.PageInfo;
import com.beltato.xylive.bean.respone.RecommentRoomListResInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.ScreenTeamRoomInfo;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.ui.adapter.IndexPlayRoomAdapter;
import com.beltato.xylive.ui.inf.IBaseRecycleView;
import com.beltato.xylive.ui.views.PlayTeamHallListView;
import com.beltato.xylive.widget.base.presenter.inf.IHttpPresenter;
import com.beltato.xylive.widget.base.recyclerview.HeaderAndFooterWrapper;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

/**
 * 描述：Team列表获取的数据
 *
 */

public class PlayTeamHallListPresenter implements IHttpPresenter {

    //数据源
    private List<ScreenTeamRoomInfo> list = new ArrayList<>();
    /**
     * Built lazily by handleEmptyView or handleNoMoreView and then installed as the recycler
     * view's adapter; each add is preceded by removeFootView, so it holds one footer at a time.
     */
    private HeaderAndFooterWrapper adapterWrapper;
    //下一页的分页有关信息
    private PageInfo pageInfo;
    //是否已添加空数据底部视图
    private boolean hasFooterView = false;
    //是否已添加没有更多数据底部视图
    private boolean hasNoMoreView = false;
    //当前页面
    private int position = 1;
    /**
     * Set only when a request is sent, which then blocks refreshLoad until a response clears it.
     */
    private volatile boolean isRequesting = false;
    private IBaseRecycleView iRecyclerLoadView;
    /**
     * 是否展现的空数据展现
     */
    private boolean isEmptyData = false;
    /**
     * Sent unchanged with every room-list request.
     */
    private String searchWord = "";
    //事件ID
    private long screenID = 0;
    //场次版本ID
    private long versionID = 0;

    /**
     * Filter map sent with every request; its keys are written only by setSearchLabel.
     */
    private HashMap<String, Object> searchLabel = new HashMap<>();

    public PlayTeamHallListPresenter(IBaseRecycleView recycleView) {
        this.iRecyclerLoadView = recycleView;
    }

    /**
     * Requests are sent only when this is 1, so any other value turns load and refreshLoad into
     * no-ops.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setScreenIDAndVersionID(long screenID, long versionID) {
        this.screenID = screenID;
        this.versionID = versionID;
    }

    @Override
    public void load() {
        // getPage returns 1 before any response and 0 after the last page, which ends paging here.
        int nextPage = getPage(pageInfo);
        if (nextPage == 0) {
            return;
        }
        try {
            if (position == 1) {
                isRequesting = true;
                HttpUtil.getRoomList(nextPage, searchWord, searchLabel).subscribe(new PlayListSubscriber());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshLoad() {
        try {
            if (MxtLoginManager.getInstance().isLogin() && !isRequesting) {
                if (position == 1) {
                    isRequesting = true;
                    // Always page 1, and a CurrentPage of 1 in the response clears the list, so
                    // the results replace the held ones instead of appending.
                    HttpUtil.getRoomList(1, searchWord, searchLabel).subscribe(new PlayListSubscriber());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public String getSearchWord() {
        return searchWord;
    }

    /**
     * -1 leaves a key out, and the map is cleared first so earlier values drop; e.g. (1, -1, 2)
     * gives {UserSex=1, IsPay=true}, and payType 1 gives IsPay=false.
     */
    public void setSearchLabel(int userSex, int dmSex, int payType) {
        if (searchLabel == null) {
            searchLabel = new HashMap<>();
        } else {
            searchLabel.clear();
        }
        if (userSex != -1) {
            searchLabel.put("UserSex", userSex);
        }
        if (dmSex != -1) {
            searchLabel.put("DMSex", dmSex);
        }
        if (payType != -1) {
            searchLabel.put("IsPay", (payType == 2) ? true : false);
        }
    }

    private class PlayListSubscriber extends Subscriber {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            isRequesting = false;
            LoadViewResultHelper.loadIsFailed(null, iRecyclerLoadView.getIILoadViewState(), iRecyclerLoadView);
            // Stays set until a response with rooms clears it, so onLoadSuccess is skipped until
            // then.
            isEmptyData = true;
        }

        @Override
        public void onNext(Object o) {
            isRequesting = false;
            // Shadows the field on purpose; it is copied to the field only after the response is
            // handled.
            PageInfo pageInfo = null;
            List<ScreenTeamRoomInfo> dataList = null;
            try {
                ResultInfo resultInfo = (ResultInfo) o;
                if (resultInfo.Data != null) {
                    pageInfo = ((RecommentRoomListResInfo) resultInfo.Data).Page;
                    IAdapterHelp adapterHelp = iRecyclerLoadView.getAdapter();
                    // Only page 1 clears; e.g. page 1 with 10 rooms then page 2 with 10 leaves 20
                    // in the list.
                    if (pageInfo.CurrentPage == 1) {
                        list.clear();
                    }

                    if (((RecommentRoomListResInfo) resultInfo.Data).ScreenTeamRoomInfo_2 != null) {
                        dataList = ((RecommentRoomListResInfo) resultInfo.Data).ScreenTeamRoomInfo_2;
                        list.addAll(dataList);
                    }
                    adapterHelp.notifyDataSetChanged(list);
                    if (adapterWrapper != null) {
                        adapterWrapper.notifyDataSetChanged();
                    }
                    // Scrolls to the top only for a fresh page 1 that has rooms, not when
                    // appending.
                    if (!Util.isCollectionEmpty(dataList) && pageInfo.CurrentPage == 1) {
                        ((PlayTeamHallListView) iRecyclerLoadView).getRecyclerView().scrollToPosition(0);
                    }
                }
                // Stored even when Data was null, which resets paging so the next load asks for
                // page 1 again.
                PlayTeamHallListPresenter.this.pageInfo = pageInfo;
            } finally {
                if (!Util.isCollectionEmpty(dataList)) {
                    isEmptyData = false;
                }
                // Any page with rooms removes whichever footer is present, since the wrapper
                // carries only one.
                if (!Util.isCollectionEmpty(dataList) && adapterWrapper != null && (hasFooterView || hasNoMoreView)) {
                    isEmptyData = false;
                    adapterWrapper.removeFootView();
                    adapterWrapper.notifyDataSetChanged();
                    hasFooterView = false;
                    hasNoMoreView = false;
                }
                // Runs after the removal above, so a last page with rooms (e.g. page 3,
                // IsLastPage, 5 rooms) ends with the no-more footer attached.
                if (list.size() > 0 && PlayTeamHallListPresenter.this.pageInfo != null
                        && PlayTeamHallListPresenter.this.pageInfo.IsLastPage) {
                    handleNoMoreView();
                }
                // Only when this response brought nothing and nothing is held; an empty later page
                // with rooms already listed leaves the view as it is.
                if (Util.isCollectionEmpty(dataList) && list.size() <= 0) {
                    handleEmptyView();
                }

                if (!isEmptyData) {
                    iRecyclerLoadView.onLoadSuccess();
                }
                iRecyclerLoadView.getIILoadViewState().onLoadComplete();
            }
        }
    }

    /**
     * Example: CurrentPage 2 and not the last page gives 3; IsLastPage gives 0.
     */
    private int getPage(PageInfo pageInfo) {
        if (pageInfo == null) {
            return 1;
        } else {
            return pageInfo.IsLastPage ? 0 : (pageInfo.CurrentPage + 1);
        }
    }

    private void handleEmptyView() {
        View emptyView = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.nodata_play_team_list_layout, null);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view retries from page 1.
                refreshLoad();
            }
        });
        if (adapterWrapper == null) {
            adapterWrapper = new HeaderAndFooterWrapper<>((IndexPlayRoomAdapter) iRecyclerLoadView.getAdapter());
        }
        // If the empty footer is already attached, the new view is discarded; a no-more footer, if
        // present, is removed and replaced.
        if (!hasFooterView) {
            adapterWrapper.removeFootView();
            adapterWrapper.addFootView(emptyView);
        }
        hasFooterView = true;
        ((PlayTeamHallListView) iRecyclerLoadView).getRecyclerView().setAdapter(adapterWrapper);
        adapterWrapper.notifyDataSetChanged();
    }

    private void handleNoMoreView() {
        View noMoreView = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.no_more_screen_data, null);
        if (adapterWrapper == null) {
            adapterWrapper = new HeaderAndFooterWrapper<>((IndexPlayRoomAdapter) iRecyclerLoadView.getAdapter());
        }
        // Adds the no-more footer only once; while it is attached, later last-page responses just
        // re-set the adapter.
        if (!hasNoMoreView) {
            adapterWrapper.removeFootView();
            adapterWrapper.addFootView(noMoreView);
        }
        hasNoMoreView = true;
        ((PlayTeamHallListView) iRecyclerLoadView).getRecyclerView().setAdapter(adapterWrapper);
        adapterWrapper.notifyDataSetChanged();
    }
}
