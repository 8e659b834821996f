/*
 * Runs an ad carousel in a ViewPager with a row of dot indicators. The paging code assumes the
 * adapter places an extra page at each end: dot i stands for page i + 1, and settling on either
 * end page jumps silently to the matching real page. Scroll state drives the presenter field,
 * resuming the auto-loop when idle and pausing it while the user drags. initData must run before
 * the dot, refresh and event methods, because it creates the dot list and the presenter.
 */
package com.beltato.xylive.ui.views.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.zalrezo.widget.base.view.BaseView;
import com.beltato.xylive.bean.AdInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.presenter.IndexOperationAdViewPresenter;
import com.zalrezo.util.ScreenUtil;
import com.beltato.xylive.ui.adapter.IndexOperationAdAdapter;
import com.beltato.xylive.ui.inf.IIndexOperationAdView;
import com.beltato.xylive.widget.ui.ForbidScrollViewPager;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页运营广告轮播图
 */
public class IndexOperationAdView extends BaseView implements IIndexOperationAdView, ViewPager.OnPageChangeListener {

    /**
     * One dot per real ad, built by addSelectPointUI; index i matches pager position i + 1.
     */
    private List<ImageView> dotViewsList;
    private IndexOperationAdViewPresenter mP;
    private IndexOperationAdAdapter mAdapter;
    private LinearLayout dotLayout;
    /**
     * Last selected pager position, which counts the extra end pages.
     */
    private int mCurrentItemPos;
    private ForbidScrollViewPager mViewPager;

    public IndexOperationAdView(Context context) {
        super(context);
    }

    public IndexOperationAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_index_operation_view_layout, this, true);
        mViewPager = (ForbidScrollViewPager) findViewById(R.id.viewPager);
        mViewPager.addOnPageChangeListener(this);
        dotLayout = (LinearLayout) findViewById(R.id.ll_dot);
    }

    @Override
    public void initData() {
        dotViewsList = new ArrayList<>();
        mP = new IndexOperationAdViewPresenter(this);
        mP.initData();
    }

    @Override
    public void initListener() {

    }

    /**
     * Forwards the flag unchanged to the presenter's setVisible.
     */
    public void bindPKInfo(boolean bindPK) {
        mP.setVisible(bindPK);
    }

    /**
     * Only the first call builds the adapter from list. Later calls pass just the new liveUserId
     * and notify the adapter, so their list argument is not handed on.
     */
    @Override
    public void refreshDataUI(List<AdInfo> list, long liveUserId) {
        mP.setLiveUserId(liveUserId);
        if (mAdapter == null) {
            mAdapter = new IndexOperationAdAdapter(getContext(), list);
            mViewPager.setFocusable(true);
            mViewPager.setAdapter(mAdapter);
            mViewPager.addOnPageChangeListener(this);
            mAdapter.setLiveUserId(liveUserId);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.setLiveUserId(liveUserId);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the dots from scratch each time. A count of 0 or 1 hides the row; a count of 3 with
     * position 0 adds three dots with only the first one selected.
     */
    @Override
    public void addSelectPointUI(int count, int position) {
        dotViewsList.clear();
        dotLayout.removeAllViews();
        if (count <= 1) {
            dotLayout.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < count; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(R.drawable.select_larp_plot_slide);

                if (i == position) {
                    imageView.setSelected(true);
                } else {
                    imageView.setSelected(false);
                }

                // Each dot is 4dp square with a 2dp left margin, converted to pixels for the
                // current screen.
                int px = ScreenUtil.dip2px(getContext(), 4);
                int margin = ScreenUtil.dip2px(getContext(), 2);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(px, px);
                params.leftMargin = margin;
                dotLayout.addView(imageView, params);
                dotViewsList.add(imageView);
            }
            dotLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setCanScroll(boolean canScroll) {
        mViewPager.setCanScroll(canScroll);
    }

    @Override
    public void initDataUI(List<AdInfo> list, long liveUserId) {
        mP.setLiveUserId(liveUserId);
        mP.refreshAdView(new Event.AdUpdate(null, list, 2));
    }

    /**
     * Skipped while the presenter is still null, meaning before initData has run.
     */
    @Override
    public void registerEvent() {
        if (mP != null) {
            mP.register();
        }
    }

    @Override
    public void unRegisterEvent() {
        mP.unregister();
        mViewPager.removeOnPageChangeListener(this);
    }

    @Override
    public int getCurrentItemIndex() {
        return this.mCurrentItemPos;
    }

    @Override
    public void setViewPagerForIndex(int index) {
        mViewPager.setCurrentItem(index);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * With an adapter count of 5 (three ads plus two end pages), page 1 selects dot 0 and page 3
     * selects dot 2. Page 4 matches no dot in the loop, so the block after it selects dot 0. Page
     * 0 matches none either, and the last dot (index 2) is selected.
     */
    @Override
    public void onPageSelected(int position) {
        mCurrentItemPos = position;
        for (int i = 0; i < dotViewsList.size(); i++) {
            if (i == position - 1) {
                dotViewsList.get(i).setSelected(true);
            } else {
                dotViewsList.get(i).setSelected(false);
            }
        }

        if (mCurrentItemPos == mViewPager.getAdapter().getCount() - 1) {
            dotViewsList.get(0).setSelected(true);
        } else if (mCurrentItemPos == 0) {
            dotViewsList.get(dotViewsList.size() - 1).setSelected(true);
        }

    }

    /**
     * On idle with a count of 5, page 4 jumps to page 1 and page 0 jumps to page 3 without
     * animation, and the auto-loop restarts. Dragging pauses it. The settling state matches
     * neither case and leaves the loop unchanged.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE: {
                if (mCurrentItemPos == mViewPager.getAdapter().getCount() - 1) {
                    mViewPager.setCurrentItem(1, false);
                } else if (mCurrentItemPos == 0) {
                    mViewPager.setCurrentItem(mViewPager.getAdapter().getCount() - 2, false);
                }
                mP.startLoopPlayAdImg();
                break;
            }
            case ViewPager.SCROLL_STATE_DRAGGING: {
                mP.pauseLoopPlayAdImg();
                break;
            }
        }
    }

    @Override
    public View getCurRootView() {
        return this;
    }

    @Override
    public void setAdVisible(int gone) {
        setVisibility(gone);
    }

    /**
     * GONE is turned into INVISIBLE, so the view keeps its layout space. setAdVisible passes
     * through here as well.
     */
    @Override
    public void setVisibility(int visibility) {
        if (visibility == View.GONE) {
            super.setVisibility(INVISIBLE);
        } else {
            super.setVisibility(visibility);
        }
    }
}
