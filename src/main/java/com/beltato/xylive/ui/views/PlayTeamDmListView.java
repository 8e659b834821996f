/*
 * Lists items loaded by PlayTeamDmListPresenter in a LocalDefaultRecyclerView. The view supplies
 * the base with the presenter, a PlayDmListAdapter and a load helper with empty and failure views.
 * The presenter is created in initDataBeforView, and firdata asks it to refresh. The sex and
 * screen id setters forward filters to that same presenter.
 */
package com.beltato.xylive.ui.views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.widget.adapter.IAdapterHelp;
import com.beltato.xylive.presenter.PlayTeamDmListPresenter;
import com.beltato.xylive.ui.adapter.PlayDmListAdapter;
import com.beltato.xylive.ui.inf.IBaseRecycleView;
import com.beltato.xylive.widget.base.presenter.inf.IHttpPresenter;
import com.beltato.xylive.widget.local.LoadstatueViewFactory;
import com.beltato.xylive.widget.local.LocalDefaultRecyclerView;
import com.beltato.xylive.widget.local.LocalLoadHelper;
import com.trello.rxlifecycle.components.support.RxFragment;

public class PlayTeamDmListView extends LocalDefaultRecyclerView implements IBaseRecycleView {

    private PlayTeamDmListPresenter presenter;

    private PlayDmListAdapter adapter;

    public PlayTeamDmListView(Context context) {
        super(context);
    }

    @Override
    public void initDataBeforView() {
        // firdata uses the presenter without a null check, so it needs this to have run first; the
        // setters instead drop their values while the presenter is null.
        presenter = new PlayTeamDmListPresenter(this);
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

    /**
     * Reloads from the start through the presenter, and every retry click in the load helper
     * routes here.
     */
    @Override
    public void firdata() {
        presenter.refreshLoad();
    }

    @Override
    public LocalLoadHelper getLocalLoadHelper() {
        // Builds a new helper on each call; the null argument is passed through as is. The empty
        // view, the failure view and the extra listener all reload through firdata.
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
        // Returns a fresh adapter on each call.
        return new PlayDmListAdapter(getContext());
    }

    public void setDmSex(int sex) {
        if (presenter != null) {
            presenter.setDmSex(sex);
        }
    }

    public void setScreenID(long id) {
        if (presenter != null) {
            presenter.setScreenID(id);
        }
    }

    /**
     * Returns null, so no fragment is tied to this list.
     */
    @Override
    public RxFragment getRecycleViewFragment() {
        return null;
    }
}
