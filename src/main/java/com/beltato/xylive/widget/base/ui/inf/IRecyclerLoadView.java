package com.beltato.xylive.widget.base.ui.inf;

import com.beltato.xylive.widget.base.presenter.inf.IHttpPresenter;
import com.beltato.xylive.widget.local.LocalLoadHelper;
import com.zalrezo.widget.adapter.IAdapterHelp;
import com.zalrezo.widget.inf.IloadViewResult;

/**
 * A paged list fed by a presenter: it shows the load states (loading, empty, failed, content)
 * that the presenter reports.
 */
public interface IRecyclerLoadView extends IloadViewResult {

    /**
     * The list's adapter (made once from getRecyclerViewAdapter).
     */
    IAdapterHelp getAdapter();

    /**
     * Where the presenter reports the end of a load.
     */
    IloadViewResult getIILoadViewState();

    /**
     * Loads from the first page.
     */
    void firdata();

    /**
     * The views shown for loading, empty and failed.
     */
    LocalLoadHelper getLocalLoadHelper();

    /**
     * Serves both pull-to-refresh (refreshLoad) and paging (load).
     */
    IHttpPresenter getIHttpPresenter();

    /**
     * Called once, while the view is built. DefaultRecyclerView also needs the result to be a
     * RecyclerView.Adapter.
     */
    IAdapterHelp getRecyclerViewAdapter();
}
