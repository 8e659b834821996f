/*
 * Home tab fragment that shows a banner of ads and a list of new scripts. The presenter fetches
 * both and calls back setBanner, setNewScript and finishRefresh through the contract.
 * Pull-to-refresh and refreshTab request both lists again. A script tap is resolved by position
 * against presenter.getScriptList(), so that list has to match the one shown. A banner tap goes to
 * presenter.clickBanner, which is expected to answer through bannerClick, where the ad's
 * ClickEvent chooses how it opens.
 */
package com.beltato.xylive.mxt.function.script;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beltato.xylive.bean.AdInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.mxt.function.home.HomeBannerItem;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.tools.ad.AdClickDataFactory;
import com.beltato.xylive.tools.umeng.UMManager;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.widget.base.fragment.BaseFragment;
import com.brabenex.khb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class IndexScriptFragment extends BaseFragment implements IndexScriptFragmentContract.View {

    private SmartRefreshLayout smartRefreshLayout;
    private ImageView ivRefreshLoading;
    private ConvenientBanner banner;
    private TextView tvMoreScript;
    private RecyclerView rvNewScript;

    private IndexScriptFragmentPresenter presenter;

    private NewScriptRvAdapter newScriptAdapter;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.index_script_fragment;
    }

    @Override
    protected void initViews() {
        smartRefreshLayout = (SmartRefreshLayout)findViewById(R.id.sf_index_script_fragment);
        ivRefreshLoading = (ImageView)findViewById(R.id.iv_index_script_fragment_loading);
        banner = (ConvenientBanner)findViewById(R.id.banner_index_script_fragment);
        tvMoreScript = (TextView)findViewById(R.id.tv_index_home_fragment_more_scrpit);
        rvNewScript = (RecyclerView)findViewById(R.id.rv_index_home_fragment_new_script);

        // Loads the animated refresh indicator. Any exception is printed and ignored so the rest
        // of the view setup still runs.
        try {
            Glide.with(this)
                    .load(R.drawable.refresh_loading)
                    .into(ivRefreshLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only pull-down refresh is offered, and the content ignores touches while a refresh is
        // running.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);

        newScriptAdapter = new NewScriptRvAdapter();
        rvNewScript.setAdapter(newScriptAdapter);
    }

    @Override
    protected void initData() {
        // The presenter is created here rather than in initViews, which is why refreshTab may find
        // it null and creates one itself.
        presenter = new IndexScriptFragmentPresenter(this);

        presenter.getBanner();
        presenter.getNewScript();
    }
    /**
     * Starts the refresh indicator only if it is not already running, then requests both the
     * banner and the new script list.
     */
    public void refreshTab(){
        if (presenter == null) {  // 这里防止其崩溃
            presenter = new IndexScriptFragmentPresenter(this);
        }
        if (smartRefreshLayout != null){
            if (!smartRefreshLayout.isRefreshing()){
                smartRefreshLayout.autoRefresh();
            }
        }

        presenter.getBanner();
        presenter.getNewScript();
    }


    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each pull reloads both lists. The contract's finishRefresh is the hook that
                // stops the indicator.
                presenter.getBanner();
                presenter.getNewScript();
            }
        });

        tvMoreScript.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMManager.getInstance().clickEvent(getContext(), "Enter_script_library");

                IntentUtil.toPlayStore(getContext());
            }
        });

        newScriptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that FastClickUtil reports as too quick are dropped.
                if (FastClickUtil.isFastClick())
                    return;
                // The row position indexes the presenter's list, so it must be the same list that
                // was passed to setNewScript.
                IntentUtil.toPlayInfo(getContext(),presenter.getScriptList().get(position),true);
            }
        });
    }

    @Override
    public void setBanner(List<AdInfo> list) {
        // Returns early if initViews has not yet set banner.
        if (banner == null)
            return;
        // A null list leaves the current banner untouched.
        if (list != null){

            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new HomeBannerItem(itemView,getContext());
                }

                @Override
                public int getLayoutId() {
                    return R.layout.home_banner_item;
                }

            },list)
                    .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                    .setPointViewVisible(list.size() > 1)
                    .setOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                        }

                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                        }

                        @Override
                        public void onPageSelected(int position) {

                        }
                    })
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The presenter receives only the position and resolves the AdInfo
                            // itself.
                            presenter.clickBanner(position);
                        }
                    });

            // Auto-turning every 3000 ms and the page dots apply only with more than one ad. With
            // a single ad the page neither turns nor shows dots.
            if (list.size() > 1)
                banner.startTurning(3000);
        }
    }

    @Override
    public void setNewScript(List<ScreenBaseInfo> list) {
        // setNewData replaces the whole list. The empty view appears when the list has no items.
        newScriptAdapter.setNewData(list);
        newScriptAdapter.setEmptyView(R.layout.common_empty_view,rvNewScript);
    }

    @Override
    public void bannerClick(AdInfo conclusBanner) {
        // ClickEvent 1000 opens the built URL in an outside browser and 1003 opens it in the
        // in-app web page with the ad's title. Any other value does nothing.
        switch (conclusBanner.ClickEvent){
            case 1000:
                IntentUtil.toOutBrowser(getContext(),AdClickDataFactory.buildBrowserUrl(conclusBanner.Data,0));
                break;
            case 1003:
                final String url = AdClickDataFactory.buildBrowserUrl(conclusBanner.Data,0) ;
                IntentUtil.toWebActivity(getContext(),conclusBanner.Title,url,url);
                break;
        }
    }

    @Override
    public void finishRefresh() {
        // Null-safe, and it stops the indicator only while a refresh is actually running.
        if (smartRefreshLayout != null) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh();
            }
        }

    }
}
