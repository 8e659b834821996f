/*
 * Shows rooms loaded by PlayTeamHallListPresenter in a LocalDefaultRecyclerView, using an
 * IndexPlayRoomAdapter and a load helper whose empty and failure views retry the load. The
 * presenter is created in initDataBeforView and reloaded through firdata. The setters forward to
 * the presenter a position, screen and version ids, a search word and three label levels, and drop
 * them while the presenter is null.
 */
package com.beltato.xylive.ui.views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.widget.adapter.IAdapterHelp;
import com.beltato.xylive.presenter.PlayTeamHallListPresenter;
import com.beltato.xylive.ui.adapter.IndexPlayRoomAdapter;
import com.beltato.xylive.ui.inf.IBaseRecycleView;
import com.beltato.xylive.widget.base.presenter.inf.IHttpPresenter;
import com.beltato.xylive.widget.local.LoadstatueViewFactory;
import com.beltato.xylive.widget.local.LocalDefaultRecyclerView;
import com.beltato.xylive.widget.local.LocalLoadHelper;
import com.trello.rxlifecycle.components.support.RxFragment;

public class PlayTeamHallListView extends LocalDefaultRecyclerView implements IBaseRecycleView {

    private PlayTeamHallListPresenter presenter;

    private IndexPlayRoomAdapter adapter;

    public PlayTeamHallListView(Context context) {
        super(context);
    }

    @Override
    public void initDataBeforView() {
        // firdata uses the presenter without a null check, so this must run before any reload.
        presenter = new PlayTeamHallListPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public RecyclerView getRecyclerView() {
        return this.mRecyclerView;
    }

    @Override
    public void firdata() {
        presenter.refreshLoad();
    }

    @Override
    public LocalLoadHelper getLocalLoadHelper() {
        // Builds a new helper on each call, and all three click handlers retry through firdata.
        return new LocalLoadHelper(getContext(), mSrfly, null,
                LoadstatueViewFactory.getLoadPhotoEmptyExploreView(getContext(), mSrfly,
                        new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                firdata();
                            }
                        }),
                LoadstatueViewFactory.getLoadPhotoFailedExploreView(getContext(), mSrfly,
                        new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                firdata();
                            }
                        }),
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        firdata();
                    }
                });
    }

    @Override
    public IHttpPresenter getIHttpPresenter() {
        return presenter;
    }

    @Override
    public IAdapterHelp getRecyclerViewAdapter() {
        // Returns a fresh IndexPlayRoomAdapter on each call; setScreenIDAndVersionID casts back to
        // this type.
        return new IndexPlayRoomAdapter(getContext());
    }

    public void setPosition(int position) {
        if (presenter != null) {
            presenter.setPosition(position);
        }
    }

    /**
     * Besides forwarding both ids, marks the current adapter with setNoInfo(true). The cast
     * assumes the installed adapter is the IndexPlayRoomAdapter that getRecyclerViewAdapter
     * returns. When no adapter is set, only the ids are forwarded.
     */
    public void setScreenIDAndVersionID(long screenID, long versionID) {
        if (presenter != null) {
            presenter.setScreenIDAndVersionID(screenID, versionID);
        }
        if (getAdapter() != null) {
            IndexPlayRoomAdapter playRoomAdapter = (IndexPlayRoomAdapter) getAdapter();
            playRoomAdapter.setNoInfo(true);
        }
    }

    public void setSearchWord(String searchWord) {
        if (presenter != null) {
            presenter.setSearchWord(searchWord);
        }
    }

    public String getSearchWord() {
        // Returns an empty string rather than null while the presenter has not been created yet.
        return presenter != null ? presenter.getSearchWord() : "";
    }

    public void setSearchLabel(int level1, int level2, int level3) {
        if (presenter != null) {
            presenter.setSearchLabel(level1, level2, level3);
        }
    }

    @Override
    public RxFragment getRecycleViewFragment() {
        return null;
    }

}
