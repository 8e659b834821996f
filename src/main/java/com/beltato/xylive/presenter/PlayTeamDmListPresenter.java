/*
 * Fetches the DM list for one screen ID and shows it in the recycler view behind an
 * IBaseRecycleView, optionally filtered by DMSex. refreshLoad sends the request only when the user
 * is logged in and no request is outstanding. The subscriber stores the raw list, and handleData
 * filters it, pushes it to the adapter and manages a tap-to-retry empty footer through a lazily
 * built HeaderAndFooterWrapper. setDmSex re-runs handleData on the stored list without a new
 * request, and setScreenID must come before refreshLoad because the request reads screenID when it
 * is sent.
 */
package com.beltato.xylive.presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalrezo.widget.adapter.IAdapterHelp;
import com.zalrezo.widget.help.LoadViewResultHelper;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.DMUserInfo;
import com.beltato.xylive.bean.respone.DMListResInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.ui.adapter.PlayDmListAdapter;
import com.beltato.xylive.ui.inf.IBaseRecycleView;
import com.beltato.xylive.ui.views.PlayTeamDmListView;
import com.beltato.xylive.widget.base.presenter.inf.IHttpPresenter;
import com.beltato.xylive.widget.base.recyclerview.HeaderAndFooterWrapper;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class PlayTeamDmListPresenter implements IHttpPresenter {

    private List<DMUserInfo> list = new ArrayList<>();
    private HeaderAndFooterWrapper adapterWrapper;
    /**
     * True while the empty-data footer is attached; it stops the footer being added twice and
     * tells handleData when to remove it.
     */
    private boolean hasFooterView = false;
    /**
     * Set before subscribing and cleared in onNext or onError, so overlapping refreshLoad calls
     * are dropped.
     */
    private volatile boolean isRequesting = false;

    /**
     * 是否展现的空数据展现
     */
    private boolean isEmptyData = false;
    private IBaseRecycleView iRecyclerLoadView;
    private long screenID;
    /**
     * -1 means no filter; any other value keeps only entries whose DMSex equals it.
     */
    private int dmSex = -1;

    public PlayTeamDmListPresenter(IBaseRecycleView recycleView) {
        this.iRecyclerLoadView = recycleView;
    }

    /**
     * Does nothing; this presenter loads only through refreshLoad.
     */
    @Override
    public void load() {
    }

    public void setDmSex(int dmSex) {
        this.dmSex = dmSex;
        // Re-filters the list already held, so the new filter shows at once; before any response
        // that list is the initial empty one and the empty view appears.
        handleData();
    }

    public void setScreenID(long screenID) {
        this.screenID = screenID;
    }

    @Override
    public void refreshLoad() {
        try {
            // When logged out or already requesting, the call is dropped with no load-state
            // callback.
            if (MxtLoginManager.getInstance().isLogin() && !isRequesting) {
                isRequesting = true;
                HttpUtil.getDMList(screenID).subscribe(new PresenterListSubscriber());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private class PresenterListSubscriber extends Subscriber {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            isRequesting = false;
            LoadViewResultHelper.loadIsFailed(null, iRecyclerLoadView.getIILoadViewState(), iRecyclerLoadView);
            // Stays set until a non-empty result clears it, so later handleData runs skip
            // onLoadSuccess.
            isEmptyData = true;
        }

        @Override
        public void onNext(Object o) {
            isRequesting = false;
            ResultInfo resultInfo = (ResultInfo) o;
            if (resultInfo.Data != null) {
                // The stored list is replaced wholesale, and a null Data nulls it, which
                // handleData treats as empty.
                list = ((DMListResInfo) resultInfo.Data).DMList;
            } else {
                list = null;
            }
            handleData();
        }
    }


    private void handleData() {
        // Stays null when the stored list is null or empty, so the adapter receives null.
        List<DMUserInfo> dmList = null;
        try {
            if (!Util.isCollectionEmpty(list)) {
                dmList = getDmData();
            }
            IAdapterHelp adapterHelp = iRecyclerLoadView.getAdapter();
            adapterHelp.notifyDataSetChanged(dmList);
            // Once handleEmptyView installs the wrapper, the recycler view shows the wrapper
            // rather than the adapter, so it must be notified too.
            if (adapterWrapper != null) {
                adapterWrapper.notifyDataSetChanged();
            }
            if (!Util.isCollectionEmpty(dmList)) {
                ((PlayTeamDmListView) iRecyclerLoadView).getRecyclerView().scrollToPosition(0);
            }
        } finally {
            // This cleanup runs in finally, so footer and load-state updates still happen if the
            // adapter update throws.
            if (!Util.isCollectionEmpty(dmList)) {
                isEmptyData = false;
            }
            if (!Util.isCollectionEmpty(dmList) && adapterWrapper != null && hasFooterView) {
                adapterWrapper.removeFootView();
                adapterWrapper.notifyDataSetChanged();
                hasFooterView = false;
            }
            // Needs the raw list empty as well; if only the filter removes everything (dmSex 1,
            // every entry DMSex 0), no empty view is added and the list is just blank.
            if (Util.isCollectionEmpty(dmList) && (list == null || list.size() <= 0)) {
                handleEmptyView();
            }

            // onLoadComplete is always signalled, but onLoadSuccess only when no earlier error
            // left isEmptyData set.
            if (!isEmptyData) {
                iRecyclerLoadView.onLoadSuccess();
            }
            iRecyclerLoadView.getIILoadViewState().onLoadComplete();
        }
    }

    private List<DMUserInfo> getDmData() {
        List<DMUserInfo> newList = new ArrayList<>();
        if (dmSex == -1) {
            // No filter returns the stored list object itself rather than a new list.
            newList = list;
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).DMSex == dmSex) {
                    newList.add(list.get(i));
                }
            }
        }
        return newList;
    }

    private void handleEmptyView() {
        View emptyView = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.nodata_play_team_list_layout, null);
        TextView noDataHint = (TextView) emptyView.findViewById(R.id.noDataHint);
        noDataHint.setText("暂无数据");
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view retries the request.
                refreshLoad();
            }
        });
        if (adapterWrapper == null) {
            adapterWrapper = new HeaderAndFooterWrapper<>((PlayDmListAdapter) iRecyclerLoadView.getAdapter());
        }
        // If the footer is already attached, the new view is discarded and only the adapter is
        // re-set.
        if (!hasFooterView) {
            adapterWrapper.removeFootView();
            adapterWrapper.addFootView(emptyView);
        }
        hasFooterView = true;
        ((PlayTeamDmListView) iRecyclerLoadView).getRecyclerView().setAdapter(adapterWrapper);
        adapterWrapper.notifyDataSetChanged();
    }
}
